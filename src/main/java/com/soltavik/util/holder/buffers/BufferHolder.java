/*
 * Abstract holder for a cached count and a byte marker, both null until set; its two static
 * factories return null whatever arguments they get.
 */
package com.soltavik.util.holder.buffers;

import java.nio.LongBuffer;
import java.security.AllPermission;

abstract class BufferHolder {

    static Runnable createRunnable(Short physicsFaultDialog, LongBuffer octalOperationDialog, NullPointerException shortOperationDialog) {
        return null;
    }

    transient Number cachedCount;
    static AllPermission createPermission(Iterable stringFunctionsDialog) {
        return null;
    }


    BufferHolder() {
    }

    protected Byte marker;
}
