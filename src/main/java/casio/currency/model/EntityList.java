/*
 * Holds one private field. getCount synchronizes on the instance and, like the other two methods,
 * returns null.
 */
package casio.currency.model;

import java.nio.FloatBuffer;

public class EntityList {
    private NoSuchMethodError missingMethod;

    synchronized Short getCount() {
        return null;
    }

    final Math computeRatio(FloatBuffer floatBuffer, IllegalArgumentException e, AbstractMethodError abstractMethodError) {
        return null;
    }

    public Iterable listTasks(Runnable runnable) {
        return null;
    }
}
