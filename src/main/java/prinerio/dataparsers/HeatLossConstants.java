package prinerio.dataparsers;

//Konstanty c0, c1, c2 tepelnej straty vyzarovanim podla oblacnosti, hustoty oblakov a dohladnosti (HeatLossTable)
public class HeatLossConstants {
	/**
	 * All three fields are final, so an instance never changes after construction.
	 */
	public final double c0, c1, c2;
	
	public HeatLossConstants(double c0, double c1, double c2){
		this.c0 = c0;
		this.c1 = c1;
		this.c2 = c2;
	}
}
