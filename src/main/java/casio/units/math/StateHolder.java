/*
 * Keeps a volatile error field; getCachedError returns null under the instance lock.
 */
package casio.units.math;

final class StateHolder {
    volatile NullPointerException lazyError;
    synchronized ArithmeticException getCachedError() {return null;}
}
