/*
 * Holds a cached security exception, a clone exception and a refresh thread, with no methods.
 */
package casio.table.model;

public class TableBuffer {
    transient SecurityException cachedError;
    volatile CloneNotSupportedException cloneError;
    volatile Thread refreshThread;
}
