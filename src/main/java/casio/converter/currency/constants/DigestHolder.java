/*
 * Holds a BigInteger, a BigDecimal and a class-wide DigestException slot, and offers three
 * factory-style methods that each return null whatever arguments they get, so any caller must be
 * ready for a null result.
 */
package casio.converter.currency.constants;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import casio.expr.array.ArrayExpression;

public class DigestHolder {

    private BigInteger integerValue;

    private BigDecimal decimalValue;
    /**
     * Static, so one value is shared by every instance of the class rather than kept per object.
     */
    static DigestException digestError;

    public CryptoPrimitive createPrimitive(DigestInputStream digestInputStream, Appendable appendable, ArrayExpression arrayExpression, String str) {
        return null;
    }

    synchronized GeneralSecurityException createSecurityException(UnknownError unknownError) {
        return null;
    }

    final InvalidAlgorithmParameterException createParameterException() {
        return null;
    }
}
