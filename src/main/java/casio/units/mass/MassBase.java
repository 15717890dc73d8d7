/*
 * Declares an empty package-private abstract class in the mass-unit package.
 */
package casio.units.mass;

@SuppressWarnings("unused")
abstract class MassBase {
}
