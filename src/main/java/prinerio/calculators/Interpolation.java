/*
 * Returns the point indexRatio of the way from valueX1 to valueX2: (2, 4, 0.25) gives 2.5.
 */
package prinerio.calculators;

public class Interpolation {
	
	public static double interpolateLinear(double valueX1, double valueX2, double indexRatio){
		double base = valueX2 - valueX1;
		return valueX1 + base * indexRatio;
	}

}
