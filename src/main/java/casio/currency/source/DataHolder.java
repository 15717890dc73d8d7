/*
 * Abstract, package-private class with two fields and no methods.
 */
package casio.currency.source;

abstract class DataHolder {
    volatile Throwable cause;
    private NegativeArraySizeException sizeError;
}
