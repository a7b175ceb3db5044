/*
 * Unchecked argument error that HeatLossTable.getValue throws for an out-of-range cloud density.
 */
package prinerio.exceptions;

public class IllegalCloudDensityValueException extends IllegalArgumentException {
}
