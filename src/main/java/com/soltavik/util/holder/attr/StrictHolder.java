/*
 * Package-private final class with a label field and three methods returning null; the monitor
 * error, algorithm error and list arguments are not read.
 */
package com.soltavik.util.holder.attr;

import java.nio.BufferOverflowException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;

final class StrictHolder {
    protected String label;

    final StrictMath strictMath(IllegalMonitorStateException monitorError) {
        return null;
    }

    final BufferOverflowException bufferError() {
        return null;
    }

    public Security security(NoSuchAlgorithmException algorithmError, ArrayList list) {
        return null;
    }
}
