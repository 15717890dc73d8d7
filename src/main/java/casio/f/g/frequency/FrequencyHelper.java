/*
 * Final package-private class with one field and a strictfp method returning null.
 */
package casio.f.g.frequency;

import java.nio.MappedByteBuffer;

final class FrequencyHelper {
    protected Comparable comparable;

    strictfp Enum enumValue(Integer integer, MappedByteBuffer buffer, ReflectiveOperationException error){
        return null;
    }
}
