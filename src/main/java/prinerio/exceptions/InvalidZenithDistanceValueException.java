/*
 * Unchecked argument error for the sun below the horizon or an unreadable zenith table.
 */
package prinerio.exceptions;

public class InvalidZenithDistanceValueException extends IllegalArgumentException {
}
