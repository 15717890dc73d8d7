/*
 * Declares an empty public class with no fields or methods.
 */
package casio.expr.array;

public class Marker {}
