/*
 * Holds a static enabled flag, initially true and shared by every instance, plus a pending error
 * field.
 */
package casio.keyboard;

import java.nio.DoubleBuffer;

public class FlagHolder {
    public static boolean enabled = true;

    private NoSuchMethodException pendingError;

    private DoubleBuffer createDoubleBuffer() {
        return null;
    }

    private AssertionError createAssertion() {
        return null;
    }
}
