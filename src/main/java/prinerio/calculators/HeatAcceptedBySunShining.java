package prinerio.calculators;

import prinerio.TRVT;
import prinerio.dataparsers.WaterSteamVoltage;
import prinerio.dataparsers.WaterSunshineAbsorption;
import prinerio.dataparsers.ZenithDistanceTable;

public class HeatAcceptedBySunShining {
	
	private static final double MAX_DECLINATION = 23.45;
	private static final int SUMMER_SOLSTICE_DAY = 172;
	
	private static final ZenithDistanceTable zenithDistanceTable = new ZenithDistanceTable("./data/zen_distance.xml");
	
	//Tabulka hodnot saturacie vlhkosti podla teploty vzduchu
	private static final WaterSteamVoltage waterSteamVoltageTable = new WaterSteamVoltage("./data/water_steam_voltage.xml");
	
	//Tabulka dlzky slnecneho svitu
	private static final WaterSunshineAbsorption waterSunshineAbs = new WaterSunshineAbsorption("./data/water_sunshine_absobtion.xml");
	
	/**
	 * tau is the hour angle in degrees, den the day of the year, fi the latitude and n the cloud
	 * cover. Declination is 23.45 on day 172 and about -23.45 half a year later.
	 */
	public static double count (final double tau, final int den, final double fi, final double t0, final int vlhk, final double n){
		
		log("tau: " + tau + ", den: " + den + ", fi: " + fi);
		
		//Deklinacia Slnka (v stupnoch!)
		double delta = MAX_DECLINATION * Math.cos(2.0 * Math.PI * (SUMMER_SOLSTICE_DAY - den)/365.0);
		
		double e = waterSteamVoltageTable.getValue(t0, vlhk);
		
		log("delta: " + delta);
		
		//udaj o sinuse vysky slnka nad obzorm 
		double sinH = Math.sin(Math.toRadians(fi)) * Math.sin(Math.toRadians(delta)) + Math.cos(Math.toRadians(fi)) * Math.cos(Math.toRadians(delta)) * Math.cos(Math.toRadians(tau));
		
		log("sinH: " + sinH);
		
		//zenitova vzdialenost Slnka Z (stupne)
		double Z = 90.0 - Math.toDegrees( Math.asin ( sinH ));
		
		log("Z: " + Z);
		
		//optická hmotnosť vzdušného stĺpca m
		
		double m;
		// A zenith distance of up to 70 uses 1/sinH; above that, the table covering 70 to 90 is
		// used. Example: latitude 49.5, day 172 and tau 0 give Z = 26.05 and m = 1.11. Z above 90,
		// such as at night, throws.
		if(Z <= 70.0){
			m = 1.0 / sinH;
		}else{
			m = zenithDistanceTable.getValue(Z);
		}
		
		log("m: " + m);
		
		//prietok záblesku y
		double y = Math.pow(10.0, -0.0568 * m + 0.00038 * m * m);
		
		log("y: " + y);
		
		//sila slnečného žiarenia vopred 
		double q40 = sinH * (1123.0 * y - 7.0*(1.14 + 0.2 * m) * (0.0075 * e - 6.0));
		
		log("q40: " + q40);
		
		//priemerná dĺžka slnečného svitu za 24 hodín za obdobie zenitovej vžialenosti Slnka Z
		double ni = waterSunshineAbs.getValue(Z);
		
		// The sunshine table accepts only Z from 20 to 90, so a higher sun than Z = 20 throws
		// here.
		log("n: " + ni);
		
		//parameter R závisiaci na krajinách mrakov n
		double R = ni/100.0 + 0.063*m;
		
		//povrch vody sa nakladá so slnečným žiarením
		double q4_q5p = q40 * (R * (1.0 - n) + 0.46 * n);

		log("q4_q5p: " + q4_q5p);
		
		return q4_q5p;
	}
	
	
	private static void log(String text){
		TRVT.log(HeatAcceptedBySunShining.class, text);
	}

}
