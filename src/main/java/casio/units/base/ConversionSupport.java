/*
 * Package-private abstract class with two methods, buildError and storeError. Each ignores its
 * parameters and returns null, and the class declares no fields.
 */
package casio.units.base;

import casio.constant.ConstantsFragment;

import java.security.NoSuchAlgorithmException;

abstract class ConversionSupport {

    private NoSuchAlgorithmException buildError(Iterable amount,
                                                ConstantsFragment exchangeDate,
                                                Double rateProvider,
                                                IllegalThreadStateException record) {
        return null;
    }

    public ArrayStoreException storeError(NumberFormatException fallbackRate) {
        return null;
    }
}
