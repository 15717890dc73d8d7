/*
 * Two constants distinguishing the source side from the target side.
 */
package casio.converter.currency.model;

public enum Side {
    SOURCE,
    TARGET
}
