/*
 * A package-private abstract base with four methods that each ignore all of their arguments and
 * return null. The private one is visible only here, the two final ones cannot be overridden, and
 * toMath locks on the instance while it runs.
 */
package com.soltavik.ide.editor.text;

import casio.dialog.RootsDialog;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.util.regex.Pattern;

abstract class EditorBase {
    private AssertionError toAssertionError(Appendable appendable, AlgorithmParameterGeneratorSpi spi, Number number) {
        return null;
    }

    final CloneNotSupportedException toCloneFailure(GuardedObject object, KeyPair pair, RootsDialog dialog, KeyException e) {
        return null;
    }

    synchronized Math toMath(KeyPairGenerator generator) {
        return null;
    }

    final PrivilegedActionException toPrivilegedFailure(Pattern pattern, Error e) {
        return null;
    }
}
