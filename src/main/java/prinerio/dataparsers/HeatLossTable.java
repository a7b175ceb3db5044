/*
 * Selects the c0, c1 and c2 coefficients from cloud density z, cloudiness n and visibility d. It
 * throws a distinct exception for whichever input falls outside the table.
 */
package prinerio.dataparsers;

import prinerio.exceptions.IllegalCloudDensityValueException;
import prinerio.exceptions.IllegalCloudinessValueException;
import prinerio.exceptions.IllegalVisibilityRangeValueException;

public class HeatLossTable {
	public static HeatLossConstants getValue(double n, int z, double d){
		switch(z){
		case 0:
			// With the Defaults (z 0, n 0, d 3) this returns 0.142, 0, 0. A d of 2 or less falls
			// through to the visibility exception.
			if(n < 0.1){ //oblacnost n => 0.0 ~ 0.1
					if(d > 5)return new HeatLossConstants(0,0,0);
					if(2 < d && d <= 5)return new HeatLossConstants(0.142,0.0,0.0);
			}else{
				if(n <= 1.0){ //oblacnost n => 0.1 ~ 1.0
					if(d > 5)return new HeatLossConstants(0.0, 0.174, 0.154);
					if(2 < d &&	d <= 5)return new HeatLossConstants(0.142, 0.032, 0.154);
				} else throw new IllegalCloudinessValueException();
			}
			throw new IllegalVisibilityRangeValueException();
		case 1:
			if( n < 0.1 || n > 1.0 ) throw new IllegalCloudinessValueException();
			if(d > 5)return new HeatLossConstants(0.0, 0.355, 0.539);
			if(2 < d &&	d <= 5)return new HeatLossConstants(0.142, 0.213, 0.539);
			throw new IllegalVisibilityRangeValueException();
		case 2:
			if( n < 0.1 || n > 1.0 ) throw new IllegalCloudinessValueException();
			if(d > 5)return new HeatLossConstants(0.0, 0.485, 0.846);
			// Only dense cloud accepts visibility below 2, down to 0.2.
			if(1 <= d && d <= 5)return new HeatLossConstants(0.142, 0.416, 0.91);
			if(0.2 <= d && d < 1)return new HeatLossConstants(0.142, 0.46, 0.96);
			throw new IllegalVisibilityRangeValueException();
		}
		// Reached for any z other than 0, 1 or 2.
		throw new IllegalCloudDensityValueException();
	}
}
