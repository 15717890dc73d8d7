/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package casio.currency.units;

public class UnitPlaceholder {}
