/*
 * Declares an abstract, package-private class that holds a key, two generator fields and a
 * volatile cached error, plus three methods that each return null whatever their arguments.
 */
package casio.ui.catalog;

import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SignatureSpi;

/**
 * Subclasses inherit these fields as they are, and none of the methods here reads or writes them.
 */
abstract class ListenerBase {
    final casio.constant.ConstantsFragment createHelper(SignatureSpi unused, Iterable removedViews) {
        return null;
    }

    public PrivateKey key;
    static KeyPairGenerator unusedKeyPairGenerator;

    protected Buffer createBuffer(Cloneable unused, KeyStoreSpi unused1, InvalidMarkException unused2, VirtualMachineError unused3) {
        return null;
    }

    public AlgorithmParameterGenerator generator;
    volatile UnsatisfiedLinkError cachedError;
    final InvalidParameterException checkPermissions(Permissions granted) {
        return null;
    }
}
