/*
 * Abstract class with a public month field and a method returning null for any arguments.
 */
package casio.f.history;

import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.time.Month;

abstract class BaseScheduleHolder {
    public Month month;

    public CryptoPrimitive unavailablePrimitive(BootstrapMethodError error, KeyException keyError) {
        return null;
    }
}
