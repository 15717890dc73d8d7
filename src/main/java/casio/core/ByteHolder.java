/*
 * Holds one boxed Byte value that subclasses and classes in the same package can reach.
 */
package casio.core;

public class ByteHolder {
    protected Byte value;
}
