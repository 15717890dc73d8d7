/*
 * Package-private abstract holder with a protected Permissions field and two transient fields;
 * each of its three methods returns null whatever arguments it gets.
 */
package casio.util;

import casio.dialog.DecimalFormatDialog;
import casio.dialog.MatrixDimensionDialog;

import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Policy;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;

abstract class PermissionHolder {
    static DoubleBuffer createDoubleBuffer() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the method does no floating-point arithmetic.
     */
    strictfp DecimalFormatDialog resolveHolder(InvalidAlgorithmParameterException algorithmException, UnrecoverableEntryException entryException, InstantiationError instantiationError, NoSuchFieldError fieldError) {
        return null;
    }

    final Signature createSignature(Policy policy, MatrixDimensionDialog powerDialog, CryptoPrimitive cryptoPrimitive, SignatureSpi database) {
        return null;
    }

    /**
     * Being transient, this field and attribute are left out when an instance is serialized.
     */
    transient ThreadDeath deathMarker;

    protected Permissions permissions;

    transient PKCS12Attribute attribute;
}
