/*
 * Checks EvaporationAndConvection.count on both sides of its wind branch, a rejected humidity, and
 * WaterSteamVoltage interpolation between table rows.
 */
package prinerio.calculators;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import prinerio.dataparsers.WaterSteamVoltage;

public class EvaporationAndConvectionTest {

	//e(20 °C, 70 %) = 1633.4, e0(15 °C) = 1702.0 z tabuliek v data/
	@Test
	public void countsBothWindBranches(){
		//w2 = 0.725 * 2 = 1.45: (61.328 * 5 - 68.6) * (0.1111 + 0.0157 * 1.45) = 238.04 * 0.133865
		assertEquals(31.87, EvaporationAndConvection.count(2, 20, 15, 70), 0.005);
		//w2 = 7.25: (7.76 * 5 + 0.0909 * -68.6) * (1 + 0.26 * 7.25) = 32.56426 * 2.885
		assertEquals(93.95, EvaporationAndConvection.count(10, 20, 15, 70), 0.005);
	}

	@Test(expected = NumberFormatException.class)
	public void humidityMissingInTableIsRejected(){
		// The data table has no 60 % column, so the lookup fails with NumberFormatException.
		EvaporationAndConvection.count(2, 20, 15, 60);
	}

	/**
	 * At 20.5 degrees the value is the midpoint of the 20 and 21 degree rows.
	 */
	@Test
	public void steamVoltageIsInterpolatedBetweenWholeDegrees(){
		//riadky 20 °C a 21 °C pri 70 %: (1633.4 + 1737.3) / 2
		assertEquals(1685.35, new WaterSteamVoltage("./data/water_steam_voltage.xml").getValue(20.5, 70), 1e-9);
	}
}
