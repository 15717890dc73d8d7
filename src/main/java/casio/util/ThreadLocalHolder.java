/*
 * Holds a string constant made by ByteConverter.decodeKey and a method that returns null.
 */
package casio.util;

import casio.util.bytes.ByteConverter;

public class ThreadLocalHolder {
    protected ThreadLocal createThreadLocal() {
        return null;
    }

    public static final String EMPTY_STRING = ByteConverter.decodeKey("");
}
