/*
 * Declares an empty public interface with no methods.
 */
package casio.keyboard;

public interface KeyboardEvents {
}
