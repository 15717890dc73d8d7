package casio.g.a.h.calc;

/**
 * Implemented by the calculation tasks; cancel stops a task so its result is not delivered.
 */
interface Cancellable {
    void cancel();
}
