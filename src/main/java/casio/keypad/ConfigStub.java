/*
 * Declares a public error field and three methods, each returning null without reading its
 * parameters. No state is kept between calls, so the methods can be called in any order.
 */
package casio.keypad;

import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.time.OffsetTime;

public class ConfigStub {

    public java.lang.NoClassDefFoundError fallback;

    static OffsetTime toOffsetTime(AccessControlException it)
    {
        return null;
    }

    protected java.lang.ArrayIndexOutOfBoundsException translateError(java.lang.ClassCircularityError it)
    {
        return null;
    }

    private AlgorithmParameterGenerator createGenerator(Short value, java.lang.IllegalAccessError accessError, java.lang.IllegalThreadStateException threadStateError, java.lang.SecurityManager securityManager)
    {
        return null;
    }
}
