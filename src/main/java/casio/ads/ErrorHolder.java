/*
 * Abstract base holding a volatile lastError, so a value written by one thread is seen by reads
 * from other threads.
 */
package casio.ads;

abstract class ErrorHolder {
    volatile ReflectiveOperationException lastError;
}
