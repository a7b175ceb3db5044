package prinerio;

/**
 * TRVT.main overwrites these fields in place from its optional arguments before any calculation
 * reads them.
 */
public class Defaults {
	//OBECNE PARAMETRY PROSTREDI
	public static double DEFAULT_WIND_SPEED = 2; //rychlost vetru, meri sa vo vyske 10 metrov nad zemou.
	/**
	 * Only 30, 50, 70, 80, 90 or 100 are accepted by the vapour table lookup.
	 */
	public static int HUMIDITY = 70; //relatívna vlhkost (%) (alebo v desatinnom cisle)
	/**
	 * Zero is valid only together with CLOUD_DENSITY 0.
	 */
	public static double CLOUDINESS = 0; //pokrytost oblohy
	public static int CLOUD_DENSITY = 0;  //Hustota oblakov. 0 - male husty, 1 - stredne husty, 2 - hust
	public static double VISIBILITY_RANGE = 3; // dohlados (priehladnost) (km)
	public static String TIME = "12:00";
	public static double LATITUDE = 49.5; //zemepisna sirka, lokalna
	
	//PARAMETRY ZRAZOK
	public static double RAINFALL_INTENSITY = 0; //intenzita dazda - [mm/h]
	public static double SNOWFALL_INTENSITY = 0; //intenzita snezenia - [mm/h]
	public static double WATER_DENSITY = 998;
	public static double SNOW_DENSITY = 150;

}
