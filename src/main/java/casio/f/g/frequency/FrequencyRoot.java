/*
 * Declares an empty public class with no fields or methods.
 */
package casio.f.g.frequency;

public class FrequencyRoot {}
