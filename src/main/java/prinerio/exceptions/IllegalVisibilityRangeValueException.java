/*
 * Unchecked argument error that HeatLossTable.getValue throws when visibility matches no table
 * row.
 */
package prinerio.exceptions;

public class IllegalVisibilityRangeValueException extends IllegalArgumentException {
}
