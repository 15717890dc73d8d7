/*
 * One-method callback; ComputeSetValuePresenter implements advance to move on to its next prompt.
 */
package casio.compute.list;

public interface Callback {
    void advance();
}
