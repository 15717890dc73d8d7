/*
 * Reports a table request's outcome; TableMode's implementation shows the table on onResult and
 * the error on onError.
 */
package casio.table.model;

public interface TableCallback {
    void onResult(TableResult result);
    void onError(Exception error);
}
