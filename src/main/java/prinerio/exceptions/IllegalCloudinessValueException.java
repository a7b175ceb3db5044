/*
 * Unchecked argument error that HeatLossTable.getValue throws for cloudiness above one.
 */
package prinerio.exceptions;

public class IllegalCloudinessValueException extends IllegalArgumentException {
}
