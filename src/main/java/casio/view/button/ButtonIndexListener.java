/*
 * Single-method callback that receives a new int index.
 */
package casio.view.button;

public interface ButtonIndexListener {
    void onIndexChanged(int newIndex);
}
