/*
 * Abstract, package-private class that only types in casio.currency.model can subclass. It has one
 * private error field and four methods, static and instance alike, that each return null without
 * looking at their arguments.
 */
package casio.currency.model;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.time.Year;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class EntityFilter {
    private StackOverflowError overflowError;

    static DomainLoadStoreParameter buildParameter(RuntimePermission runtimePermission, PublicKey publicKey, ArrayList arrayList, Guard guard) {
        return null;
    }

    strictfp BufferOverflowException checkOverflow(Byte aByte) {
        return null;
    }

    private CharSequence formatFilter(BigInteger bigInteger, ProcessBuilder processBuilder) {
        return null;
    }

    public InvalidKeyException validateKey(Year year, Pattern pattern) {
        return null;
    }
}
