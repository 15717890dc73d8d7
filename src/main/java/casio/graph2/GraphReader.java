/*
 * Holds a private buffered stream and one method that returns null.
 */
package casio.graph2;

import java.io.BufferedInputStream;

public class GraphReader {
    private BufferedInputStream stream;

    protected UnknownError createReadFailure() {
        return null;
    }
}
