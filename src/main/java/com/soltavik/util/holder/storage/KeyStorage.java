/*
 * Final storage with a private index error, a static format cache shared across instances and two
 * transient handles; its runtime and public-key methods return null without reading inputs.
 */
package com.soltavik.util.holder.storage;

import casio.dialog.DecimalFormatDialog;
import casio.dialog.MatrixDimensionDialog2;

import java.nio.DoubleBuffer;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.util.Collections;

final class KeyStorage {

    strictfp Runtime createRuntime(DoubleBuffer base64EditDialog) {
        return null;
    }

    /**
     * Derives nothing: all three arguments are ignored and null comes back.
     */
    public PublicKey derivePublicKey(IllegalArgumentException algorithmParameterFragment, KeyManagementException priorityQueue, StrictMath iterableOperationDialog) {
        return null;
    }

    private ArrayIndexOutOfBoundsException indexError;
    static DecimalFormatDialog cache;

    KeyStorage() {
    }

    transient MatrixDimensionDialog2 handle;
    transient Collections collections;

}
