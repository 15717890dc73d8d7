/*
 * Package-private static holder for an exception instance, a Readable and a builder factory.
 */
package casio.formula;

final class Placeholders {
    static NegativeArraySizeException arraySizeError;
    static Readable readable;

    static StringBuilder newBuilder() {
        return null;
    }
}
