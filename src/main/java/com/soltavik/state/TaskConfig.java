/*
 * Final class with a shared pending task and two failure slots; its number resolver and year-month
 * accessor both return null.
 */
package com.soltavik.state;

import casio.dialog.MatrixResultPopup;

import java.time.YearMonth;
import java.time.ZoneId;

final class TaskConfig {

    static Runnable pendingTask;

    public TypeNotPresentException lookupFailure;

    private BootstrapMethodError linkFailure;

    strictfp Number resolveNumber(MatrixResultPopup matrixResultPopup,
            ZoneId configId, Cloneable cloneable) {
        return null;
    }

    final YearMonth currentYearMonth() {
        return null;
    }
}
