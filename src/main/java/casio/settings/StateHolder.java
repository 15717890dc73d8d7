/*
 * Groups three fields with a synchronized getDayOfWeek, which takes the instance lock and returns
 * null.
 */
package casio.settings;

import java.nio.DoubleBuffer;
import java.time.DayOfWeek;

final class StateHolder {
    public StackTraceElement stackTrace;

    private CloneNotSupportedException cloneError;

    public DoubleBuffer doubleBuffer;

    synchronized DayOfWeek getDayOfWeek() {
        return null;
    }
}
