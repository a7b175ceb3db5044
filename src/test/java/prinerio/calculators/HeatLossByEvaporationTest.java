/*
 * Checks clear-sky long-wave loss through HeatLossByEvaporation.count, and that
 * HeatLossTable.getValue rejects bad cloudiness, visibility and cloud density with their own
 * exceptions.
 */
package prinerio.calculators;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import prinerio.dataparsers.HeatLossTable;
import prinerio.exceptions.IllegalCloudDensityValueException;
import prinerio.exceptions.IllegalCloudinessValueException;
import prinerio.exceptions.IllegalVisibilityRangeValueException;

public class HeatLossByEvaporationTest {

	@Test
	public void countsClearSkyLoss(){
		//c0 = 0.142, c1 = c2 = 0, e = 1633.4:
		//5.672e-8 * 293.15^4 * (0.613 * 1.142 + 97.5e-6 * 1633.4) - 5.445e-8 * 288.15^4 = 418.886 * 0.8593025 - 375.381
		assertEquals(-15.43, HeatLossByEvaporation.count(20, 15, 70, 0, 0, 3), 0.005);
	}

	@Test(expected = IllegalCloudinessValueException.class)
	public void cloudinessAboveOneIsRejected(){
		// Cloudiness is a fraction of sky cover, so 1.5 lies above the accepted range.
		HeatLossTable.getValue(1.5, 0, 3);
	}

	@Test(expected = IllegalVisibilityRangeValueException.class)
	public void visibilityWithoutRowIsRejected(){
		// Visibility 1 has no table row, unlike 3 used in the clear-sky case.
		HeatLossTable.getValue(0, 0, 1);
	}

	@Test(expected = IllegalCloudDensityValueException.class)
	public void cloudDensityOutsideRangeIsRejected(){
		// With cloudiness 0.5, density 3 lies outside the table's density range.
		HeatLossTable.getValue(0.5, 3, 3);
	}
}
