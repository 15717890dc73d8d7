/*
 * Provides a static factory for ArrayLists pre-sized with some spare room; the private constructor
 * blocks instances.
 */
package casio.expr.array;

import java.io.CharConversionException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Static utility methods for List operations.
 */
public final class Lists {
    public Comparable key;
    protected ThreadDeath failure;
    public System sink;
    private StackTraceElement trace;

    private Lists() {}

    private CharConversionException fail(){return null;}
    @SafeVarargs
    public static <E> ArrayList<E> newList(E... elements) {
        // Twenty elements give a capacity of 5 + 20 + 2 = 27.
        int capacity = capacityFor(elements.length);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    static int capacityFor(int size) {
        // The sum is computed as a long, so sizes close to Integer.MAX_VALUE cannot wrap before
        // clampToInt limits them.
        return clampToInt(5L + size + (size / 10));
    }

    static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) value;
    }

}
