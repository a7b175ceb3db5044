/*
 * Runs the three heat-flux calculations from the command line. It parses t0, tv and the day
 * number, and lets extra positional arguments overwrite the shared static fields of Defaults. It
 * then converts the time of day to a solar hour angle and prints each calculator's result to two
 * decimals. The overrides must happen before the count calls, because those calls read the
 * Defaults fields.
 */
package prinerio;

import java.util.Locale;

import prinerio.calculators.EvaporationAndConvection;
import prinerio.calculators.HeatAcceptedBySunShining;
import prinerio.calculators.HeatLossByEvaporation;

public class TRVT{
	/**
	 * All logging goes through log, so this flag silences every calculator and table at once.
	 */
	private static final boolean LOG_ON = true;
	
	public static void log(Class logingClass, String string){
		if(LOG_ON) System.out.println(logingClass.getName() + ": " + string);
	}
	
	/**
	 * Spustenie: t0 tv den [w10 vlhkost oblacnost hustotaOblakov dohladnost cas zemepisnaSirka]
	 * Volitelne argumenty nahradzaju hodnoty v Defaults (v ich poradi).
	 */
	public static void main(String[] args){
		// Fewer than three arguments prints the usage line and exits without computing anything.
		if(args.length < 3){
			System.out.println("Usage: java prinerio.TRVT t0 tv den [w10 humidity cloudiness cloudDensity visibility time latitude]");
			return;
		}
		double t0 = Double.parseDouble(args[0]);
		double tv = Double.parseDouble(args[1]);
		int den = Integer.parseInt(args[2]);
		// Optional arguments are positional, so setting a later one such as latitude requires
		// giving every earlier one.
		if(args.length > 3) Defaults.DEFAULT_WIND_SPEED = Double.parseDouble(args[3]);
		if(args.length > 4) Defaults.HUMIDITY = Integer.parseInt(args[4]);
		if(args.length > 5) Defaults.CLOUDINESS = Double.parseDouble(args[5]);
		if(args.length > 6) Defaults.CLOUD_DENSITY = Integer.parseInt(args[6]);
		if(args.length > 7) Defaults.VISIBILITY_RANGE = Double.parseDouble(args[7]);
		if(args.length > 8) Defaults.TIME = args[8];
		if(args.length > 9) Defaults.LATITUDE = Double.parseDouble(args[9]);
		
		//hodinovy uhol Slnka (stupne), slnecny cas 12:00 = 0
		String[] time = Defaults.TIME.split(":");
		// Each hour away from noon is 15 degrees: 14:30 gives 15 * 2.5 = 37.5 and 09:00 gives -45.
		// TIME must contain a colon.
		double tau = 15.0 * (Integer.parseInt(time[0]) + Integer.parseInt(time[1]) / 60.0 - 12.0);
		
		// Locale.ROOT keeps a dot as the decimal separator whatever the default locale is.
		System.out.println(String.format(Locale.ROOT, "Evaporation and convection (W/m2): %.2f",
			EvaporationAndConvection.count(Defaults.DEFAULT_WIND_SPEED, t0, tv, Defaults.HUMIDITY)));
		System.out.println(String.format(Locale.ROOT, "Long-wave radiation loss (W/m2): %.2f",
			HeatLossByEvaporation.count(t0, tv, Defaults.HUMIDITY, Defaults.CLOUDINESS, Defaults.CLOUD_DENSITY, Defaults.VISIBILITY_RANGE)));
		System.out.println(String.format(Locale.ROOT, "Heat accepted by sunshine (W/m2): %.2f",
			HeatAcceptedBySunShining.count(tau, den, Defaults.LATITUDE, t0, Defaults.HUMIDITY, Defaults.CLOUDINESS)));
	}
}
