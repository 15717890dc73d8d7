/*
 * Final package-private class with no members beyond an empty constructor.
 */
package casio.converter.currency.util;

final class EmptyMarker {
    EmptyMarker() {
    }
}
