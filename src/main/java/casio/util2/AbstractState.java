/*
 * Abstract holder of three error fields: one volatile, one public and one transient.
 */
package casio.util2;

abstract class AbstractState {
    volatile LinkageError pendingLink;
    public NoClassDefFoundError errorRef;
    transient NullPointerException nullRef;
}
