/*
 * Declares a package-private abstract base with four methods that each return null regardless of
 * their arguments; kind and underflowFor are final, so subclasses cannot override them.
 */
package casio.display.scan;

import java.nio.BufferUnderflowException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.util.HashMap;

abstract class Operator {
    final Enum kind() {
        return null;
    }

    protected Integer codeFor(SignatureException error, StringBuffer buffer) {
        return null;
    }

    protected Short shortFor(ArrayStoreException storeError, PKCS12Attribute attribute, HashMap map, IllegalThreadStateException stateError) {
        return null;
    }

    final BufferUnderflowException underflowFor(KeyPairGeneratorSpi spi) {
        return null;
    }

    Operator() {
    }
}
