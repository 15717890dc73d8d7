/*
 * Public empty class with no fields or methods.
 */
package casio.g.a.format;

public class Marker {}
