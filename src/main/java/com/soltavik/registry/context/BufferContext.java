/*
 * Final class grouping a transient mapped buffer and two dialog references with three resolvers;
 * each resolver returns null whatever it is given, so none of them consults the stored fields.
 */
package com.soltavik.registry.context;

import casio.dialog.MatrixSelectSizeDialog;
import casio.dialog.RootsDialog;
import casio.constant.ConstantsFragment;

import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;

final class BufferContext {

    transient MappedByteBuffer mappedBuffer;

    transient MatrixSelectSizeDialog lookupRef;

    protected RootsDialog providerRef;

    static InvalidMarkException markError(Byte aByte) {
        return null;
    }

    private AccessControlContext accessContext(ConstantsFragment ignoredLookup) {
        return null;
    }

    protected ConstantsFragment accessorRef() {
        return null;
    }
}
