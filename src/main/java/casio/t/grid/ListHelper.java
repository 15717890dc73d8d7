/*
 * Holds a static parameter generator and a mark-error field. buildQueue returns null without using
 * its arguments.
 */
package casio.t.grid;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.time.OffsetTime;
import java.util.ArrayDeque;

public class ListHelper {

    static AlgorithmParameterGenerator generator;
    public InvalidMarkException markError;

    strictfp ArrayDeque buildQueue(OffsetTime time, IllegalMonitorStateException error) {
        return null;
    }
}
