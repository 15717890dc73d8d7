/*
 * Holds a static last link error shared by every instance and a volatile count for each instance.
 */
package casio.ui.variables.state;

public class LinkState {
    static UnsatisfiedLinkError lastLinkError;
    volatile Integer count;
}
