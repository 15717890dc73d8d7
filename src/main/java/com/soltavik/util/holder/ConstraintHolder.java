/*
 * Final holder whose constraints method returns null and ignores its argument.
 */
package com.soltavik.util.holder;

import java.security.AlgorithmConstraints;

final class ConstraintHolder {
    private UnsupportedOperationException unsupported;

    protected AlgorithmConstraints constraints(UnknownError bug) {
        return null;
    }
}
