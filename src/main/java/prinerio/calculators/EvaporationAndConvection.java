package prinerio.calculators;

import prinerio.TRVT;
import prinerio.dataparsers.SteamSaturation;
import prinerio.dataparsers.WaterSteamVoltage;

/**
 * Computes the combined evaporation and convection flux. The tables load from ./data, relative to
 * the working directory, when the class is first used.
 */
public class EvaporationAndConvection {
	private static final double W2_MULTIPLY_CONSTANT = 0.725; //konstanta rychlosti vzduchu w2=~w10*0.725;
	
	//Hranicna rychlost vetru pre rozdelenie na dva pripady - male prudenie vzduchu a vacsie
	private static final int W2_COMPARISON_CONSTANT = 3; //rychlost vetru porovnavana s w2 v metodach count(...)
	
	//Konstanty funerkcie za podmienky w2 <= 3
	private static final double W2_IS_SMALLER_CONSTANT_1 = 61.328;
	private static final double W2_IS_SMALLER_CONSTANT_2 = 0.1111;
	private static final double W2_IS_SMALLER_CONSTANT_3 = 0.0157;
	
	//Tabulka hodnot saturacie vodnych pár vo vzduchu v zavislosti na teplote zemského povrchu Tv.
	private static final SteamSaturation saturationDataTable = new SteamSaturation("./data/saturated_steam.xml");
	
	//Tabulka hodnot saturacie vlhkosti podla teploty vzduchu
	private static final WaterSteamVoltage waterSteamVoltageTable = new WaterSteamVoltage("./data/water_steam_voltage.xml");
	
	//Konstanty funkcie pre podmienku w2 > 3
	private static final double W2_IS_LARGER_CONSTANT_1 = 7.76;
	private static final double W2_IS_LARGER_CONSTANT_2 = 0.0909;
	private static final double W2_IS_LARGER_CONSTANT_3 = 1.0;
	private static final double W2_IS_LARGER_CONSTANT_4 = 0.26;
	
	public static double count(double w10, double t0, double tv, int vlhk){
		double result = 0;
		double firstBrackets = 0;
		double secondBrackets = 0;
		
		// Converts wind at 10 m to wind at 2 m. The default of 2 m/s gives w2 = 1.45, so the
		// low-wind formula applies.
		double w2 = W2_MULTIPLY_CONSTANT * w10;
		
		//Hodnota saturacie vodnych par
		double e = waterSteamVoltageTable.getValue(t0, vlhk);
		
		//hodnota saturacie vodnych pár vo vzduchu v zavislosti na teplote zemského povrchu Tv.
		double e0 = saturationDataTable.getValue(tv);
		
		// e0 is looked up by air temperature tv, so tv must lie within the saturation table's
		// degree range starting at 0, or the lookup throws.
		TRVT.log(EvaporationAndConvection.class, "w2 = 0.725 * w10   |  w10 = " + w10);
		TRVT.log(EvaporationAndConvection.class, "w2 = " + w2);
		TRVT.log(EvaporationAndConvection.class, "t0 = " + t0 + ", tv = " + tv + ", e = " + e + ", e0 = " + e0);
		
		// A w2 of exactly 3 still takes the low-wind formula. The two formulas weight (e - e0)
		// differently, 1 against 0.0909.
		if (w2 <= W2_COMPARISON_CONSTANT){
			TRVT.log(EvaporationAndConvection.class, "q1 + q2 = (61.328 * (t0 - tv) + (e - e0)) * (0.1111 + 0.0157 * w2 )    \n");
			firstBrackets = W2_IS_SMALLER_CONSTANT_1 * (t0 - tv) + (e - e0);
			secondBrackets = W2_IS_SMALLER_CONSTANT_2 + W2_IS_SMALLER_CONSTANT_3 * w2;
		}else{
			TRVT.log(EvaporationAndConvection.class, "q1 + q2 = (7.76 * (t0 - tv) + 0.0909 * (e - e0)) * (1.0+ 0.26 * w2 )");
			firstBrackets = W2_IS_LARGER_CONSTANT_1 * (t0 - tv) + W2_IS_LARGER_CONSTANT_2 * (e - e0);
			secondBrackets = W2_IS_LARGER_CONSTANT_3 + W2_IS_LARGER_CONSTANT_4 * w2;
		}
		TRVT.log(EvaporationAndConvection.class, "First brackets: " + firstBrackets);
		TRVT.log(EvaporationAndConvection.class, "Seconds brackets: " + secondBrackets);
		result = firstBrackets * secondBrackets;
		TRVT.log(EvaporationAndConvection.class, "Result: " + result);		
		return result;
	}

}
