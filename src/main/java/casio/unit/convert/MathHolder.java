/*
 * Holds one StrictMath field, which can only be null since StrictMath has no instances.
 */
package casio.unit.convert;

final class MathHolder {
    protected StrictMath mathRef;
}
