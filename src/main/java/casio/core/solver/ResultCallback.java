/*
 * Callback for an asynchronous solve: onResult receives the typed value, and onError receives the
 * exception.
 */
package casio.core.solver;

public interface ResultCallback<T> {
    void onResult(T result);

    void onError(Exception error);
}
