/*
 * Checks solar heat gain at noon in summer and winter, its drop with hour angle, and rejection
 * when the sun is below the horizon or a table file is missing.
 */
package prinerio.calculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import prinerio.dataparsers.WaterSunshineAbsorption;
import prinerio.dataparsers.ZenithDistanceTable;
import prinerio.exceptions.InvalidZenithDistanceValueException;

public class HeatAcceptedBySunShiningTest {

	//t0 = 20, vlhkost 70 % (e = 1633.4), oblacnost 0, fi = 49.5
	private static double count(double tau, int den){
		// Fixes latitude 49.5, air temperature 20, humidity 70 and cloudiness 0, so only the hour
		// angle and the day vary.
		return HeatAcceptedBySunShining.count(tau, den, 49.5, 20, 70, 0);
	}

	@Test
	public void countsNoonInSummerAndWinter(){
		//delta = 23.45, Z = 49.5 - 23.45 = 26.05, m = 1 / cos(26.05) = 1.11308, y = 0.865462,
		//q40 = 819.616, n = 97.9 (riadky 25 a 30), R = 0.979 + 0.063 * m = 1.049124
		assertEquals(859.9, count(0, 172), 0.1);
		//delta = 23.45 * cos(2 pi (-183) / 365) = -23.4491, Z = 72.9491, m = 3.21 + 0.18 * 0.9491 = 3.38084 (zen_distance.xml),
		//y = 0.649100, q40 = 190.440, n = 86.7 - 7.9 * 2.9491 / 5 = 82.0404, R = 1.033397
		assertEquals(196.8, count(0, 355), 0.1);
	}

	@Test
	public void followsTheHourAngle(){
		// An hour angle of -45 puts the sun lower than at noon, so less heat arrives.
		assertTrue(count(-45, 172) < count(0, 172));
	}

	@Test(expected = InvalidZenithDistanceValueException.class)
	public void sunBelowHorizonIsRejected(){
		// Hour angle 180 is midnight, when the sun is below the horizon at this latitude on day
		// 172.
		count(180, 172);
	}

	@Test
	public void unreadTablesReportFailure(){
		// Both table readers report an unreadable file as an invalid zenith distance, not as an
		// I/O error.
		assertThrows(InvalidZenithDistanceValueException.class, () -> new WaterSunshineAbsorption("./data/missing.xml").getValue(30));
		assertThrows(InvalidZenithDistanceValueException.class, () -> new ZenithDistanceTable("./data/missing.xml").getValue(75));
	}
}
