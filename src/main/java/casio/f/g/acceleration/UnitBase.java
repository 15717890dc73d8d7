/*
 * Abstract package-private class that declares three fields and no methods.
 */
package casio.f.g.acceleration;

abstract class UnitBase {
    public Boolean flag;
    private NoSuchMethodError methodError;
    static Comparable comparable;
}
