/*
 * Package-private abstract class holding two transient fields, a DayOfWeek field, a static error
 * field and a private shortError method whose body returns null.
 */
package casio.units.base;

import casio.constant.ConstantsFragment;

import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.time.DayOfWeek;

abstract class ConversionDefaults {

    transient LongBuffer longBuffer;
    transient ConstantsFragment recordRef;

    private IncompatibleClassChangeError shortError(ShortBuffer currencyCode, AccessControlException rateProvider) {
        return null;
    }

    protected DayOfWeek dayOfWeek;
    static OutOfMemoryError defaultError;
}
