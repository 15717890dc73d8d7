/*
 * Declares an empty package-private abstract base with only a no-argument constructor.
 */
package casio.display.scan;

abstract class AbstractMarker {
    AbstractMarker() {
    }
}
