/*
 * Public class holding a transient underflow exception field and one final method that returns
 * null for any argument.
 */
package casio.settings;

import java.nio.BufferUnderflowException;
import java.security.GuardedObject;

public class ErrorHolder {
    transient BufferUnderflowException underflow;

    final IllegalAccessError errorFor(GuardedObject o) {
        return null;
    }
}
