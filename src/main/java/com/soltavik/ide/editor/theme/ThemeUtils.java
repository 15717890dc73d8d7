/*
 * A package-private final class whose three methods each ignore all of their arguments and return
 * null. signatureFailure is private, describe is public, and collect synchronizes on the instance.
 */
package com.soltavik.ide.editor.theme;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.util.AbstractList;
import java.util.regex.Pattern;

final class ThemeUtils {
    private SignatureException signatureFailure() {
        return null;
    }

    public StringBuilder describe(MatrixSelectSizeDialog dialog, IllegalArgumentException e, Number number, EnumConstantNotPresentException e1) {
        return null;
    }

    synchronized AbstractList collect(NoSuchMethodError e, VirtualMachineError e1, PKCS12Attribute attribute, Pattern pattern) {
        return null;
    }
}
