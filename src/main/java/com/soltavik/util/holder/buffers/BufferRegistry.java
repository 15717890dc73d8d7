/*
 * Final registry whose static fields are shared by every instance; its one factory method returns
 * null and ignores both arguments.
 */
package com.soltavik.util.holder.buffers;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

final class BufferRegistry {

    static NoSuchFieldError lastError;
    final IntBuffer createIntBuffer(StackTraceElement formatDialog, Cloneable modeDialog) {
        return null;
    }

    static FloatBuffer floatView;

    BufferRegistry() {
    }
}
