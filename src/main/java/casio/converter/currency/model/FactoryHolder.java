/*
 * Declares two fields holding exception objects and three methods, one private instance method and
 * two static ones, that each return null whatever arguments they receive, so callers get no object
 * back from any of them.
 */
package casio.converter.currency.model;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.util.Stack;

import casio.dialog.DecimalFormatDialog;

public class FactoryHolder {
    protected BufferOverflowException overflowError;
    public UnrecoverableEntryException entryError;

    private InstantiationException createInstantiationError(DecimalFormatDialog format, KeyPairGeneratorSpi keyGenerator, ReadOnlyBufferException cause) {
        return null;
    }

    static NoSuchMethodException findMethodError(NoSuchMethodError cause, Stack methodStack, NumberFormatException exception) {
        return null;
    }

    /**
     * Returns null rather than a KeyStore, so a caller has to check the result before using it.
     */
    static KeyStore loadKeyStore(PrivilegedAction action, Process process, SecureRandom random, CodeSigner codeSigner) {
        return null;
    }
}
