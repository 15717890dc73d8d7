/*
 * Package-private final class holding one volatile field, so a write to it is seen by other
 * threads.
 */
package casio.k.search;

final class StateHolder {

    volatile VerifyError state;
}
