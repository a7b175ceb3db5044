package prinerio.calculators;

import prinerio.TRVT;
import prinerio.dataparsers.HeatLossConstants;
import prinerio.dataparsers.HeatLossTable;
import prinerio.dataparsers.WaterSteamVoltage;

/**
 * main prints this result as long-wave radiation loss: emission from the water surface times an
 * atmospheric factor, minus a term driven by air temperature.
 */
public class HeatLossByEvaporation {

	//Tabulka hodnot saturacie vlhkosti podla teploty vzduchu
	private static final WaterSteamVoltage waterSteamVoltageTable = new WaterSteamVoltage("./data/water_steam_voltage.xml");
	
	//Parametre prenosových podmienok veľkosti hustoty
	private static final double STEFAN_BOLTZMANN_CONSTANT = 5.672; //x*10^(-8) (Wm^-2K^-4)
	private static final double ZERO_CELSIUS_IN_KELVIN = 273.15;  //Teplota v kelvinoch
	private static final double CONSTANT_3 = 0.613; 
	private static final double CONSTANT_4 = 97.5;
	private static final double CONSTANT_5 = 5.445;
	
	/**
	 * 
	 * @param t0 - teplota povrchu vodného zdroja, priemerná teplota za dané obdobie, vo °C
	 * @param tv - teplota vzduchu meraná vo výške 15m nad pôdou, čo opäť ovterpoluje teplotu, vo °C.
	 * @param vlhk - vlhkosť v percentách
	 * @param n - stupen oblačnosti (priemerná veľkosť pokrytia oblohy oblakmi za sledované obdobie) 
	 * @param z - hustota oblakov (0 - male husty, 1 - stredne husty, 2 - hust)
	 * @param d - dohladnost (3 - obycklá dohladnost
							  5 - vynikajuca dohlasnost
							  2 - zniznena dohlasnost)
	 * @return hodnota tepelnej straty vyparovaním
	 */
	public static double count(final double t0, final double tv,  int vlhk, double n, int z, double d){
		double result =  0;
		double firstPart = 0;
		double secondPart = 0;
		double thirdPart = 0;
		
		double e = waterSteamVoltageTable.getValue(t0,vlhk);
		
		// Throws unless n, z and d fit one of HeatLossTable's bands. The e lookup above also
		// requires one of the listed humidities.
		HeatLossConstants constants = HeatLossTable.getValue(n,z,d); 
		
		TRVT.log(HeatLossByEvaporation.class, "t0 = " + t0 + ", n = " + n + ", z = " + z + ", d = " + d + "\n"
			+"e = " + e + ", c0 = " + constants.c0 + ", c1 = " + constants.c1 + ", c2 = " + constants.c2);
		
		// The constant is stored scaled by 1e8, hence the factor 10^-8. At t0 = 10 °C: 5.672e-8 *
		// 283.15^4 ≈ 364.6 W/m2.
		firstPart = STEFAN_BOLTZMANN_CONSTANT * Math.pow(10.0, -8.0) * Math.pow(ZERO_CELSIUS_IN_KELVIN + t0, 4.0);
		
		TRVT.log(HeatLossByEvaporation.class, "firstPart: " + firstPart);
		
		secondPart = CONSTANT_3 * (1.0+constants.c0 + constants.c1 * n) + CONSTANT_4 * Math.pow(10.0, -6.0) * e * (1.0 - constants.c2 * n);
		
		TRVT.log(HeatLossByEvaporation.class, "secondPart: " + secondPart);
		
		// Same fourth-power law, but applied to the air temperature tv with its own coefficient.
		thirdPart = CONSTANT_5 * Math.pow(10.0, -8.0) * Math.pow(ZERO_CELSIUS_IN_KELVIN + tv, 4.0); 
		
		TRVT.log(HeatLossByEvaporation.class, "thirdPart: " + thirdPart);
		
		result = firstPart * secondPart - thirdPart;
		TRVT.log(HeatLossByEvaporation.class, "result: " +  result);
		return result;
	}
}
