/*
 * Runs TRVT.main with command-line arguments and checks the printed evaporation, radiation and
 * sunshine results, which match the calculator tests for 20 and 15 degrees on day 172.
 */
package prinerio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TRVTTest {

	/**
	 * Redirects System.out into a buffer for one main call and returns what it printed.
	 */
	private static String run(String... args){
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try{
			TRVT.main(args);
		}finally{
			// Restores the real stream even if main throws, so later tests still print normally.
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void startPrintsTheThreeResultsAndTakesOptionalArguments(){
		//12:00 = hodinovy uhol 0, slnko v Z = 26.05 (pozri HeatAcceptedBySunShiningTest)
		String printed = run("20", "15", "172");
		assertTrue(printed, printed.contains("Evaporation and convection (W/m2): 31.87"));
		assertTrue(printed, printed.contains("Long-wave radiation loss (W/m2): -15.43"));
		assertTrue(printed, printed.contains("Heat accepted by sunshine (W/m2): 859.88"));
		
		// Defaults.DEFAULT_WIND_SPEED is shared static state, so it is saved here and restored in
		// finally whatever main does with the fourth argument.
		double windSpeed = Defaults.DEFAULT_WIND_SPEED;
		try{
			//w10 = 10 vedie na vetvu w2 > 3 (pozri EvaporationAndConvectionTest)
			printed = run("20", "15", "172", "10");
			assertTrue(printed, printed.contains("Evaporation and convection (W/m2): 93.95"));
		}finally{
			Defaults.DEFAULT_WIND_SPEED = windSpeed;
		}
	}
}
