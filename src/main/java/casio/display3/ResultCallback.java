/*
 * Receives a scan's outcome: one method gets the result, the other an exception.
 */
package casio.display3;

import casio.display.scan.ScanResult;

public interface ResultCallback {
    void onSuccess(ScanResult results);

    void onFailure(Exception e);
}
