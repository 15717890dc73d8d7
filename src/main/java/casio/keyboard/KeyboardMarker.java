/*
 * Declares an empty public interface that carries no methods.
 */
package casio.keyboard;

public interface KeyboardMarker {
}
