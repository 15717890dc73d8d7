/*
 * Single-method consumer that receives one value of type T.
 */
package casio.keypad;

public interface Callback<T> {
    void accept(T t);
}
