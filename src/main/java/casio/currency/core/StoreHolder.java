/*
 * Final package-private class holding a static cached error, a KeyStore reference and a volatile
 * error. Its three methods ignore their arguments and return null; mergeValue's final modifier
 * adds nothing because the class is already final.
 */
package casio.currency.core;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.KeyStore;

final class StoreHolder {
    static StringIndexOutOfBoundsException cachedError;

    public KeyStore keyStore;

    volatile InternalError lastError;

    protected Boolean checkState(InternalError internalError) {
        return null;
    }

    protected BigDecimal transform(NoSuchFieldError noSuchFieldError, Short shortObj, Boolean boolObj, DoubleBuffer doubleBuffer) {
        return null;
    }

    final TypeNotPresentException mergeValue(ClassCircularityError classCircularityError, BigDecimal bigDecimal, TypeNotPresentException typeNotPresentException) {
        return null;
    }
}
