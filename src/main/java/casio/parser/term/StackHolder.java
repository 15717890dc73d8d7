/*
 * Holds one static Stack and three methods that take buffer, key-factory and access-control
 * arguments. Each method returns null without touching its arguments or the stack.
 */
package casio.parser.term;

import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.util.Stack;

public class StackHolder {
    /**
     * Because the field is static, every instance shares this one raw-typed stack.
     */
    static Stack stack;

    private AutoCloseable resolveBuffer(DoubleBuffer doubleBuffer, KeyFactory keyFactory, ThreadDeath threadDeath, KeyException keyException) {
        return null;
    }

    protected LongBuffer allocateLongBuffer(KeyFactorySpi keyFactorySpi, StringBuilder sb, AlgorithmConstraints algorithmConstraints, UnknownError unknownError) {
        return null;
    }

    final AccessController wrapAccess(Runnable runnable, StackTraceElement stackTraceElement) {
        return null;
    }
}
