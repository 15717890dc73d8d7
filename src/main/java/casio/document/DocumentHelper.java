/*
 * Helper with one transient KeyRep field and four methods that all return null without reading
 * their arguments or the field.
 */
package casio.document;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.Certificate;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.time.DateTimeException;
import java.time.MonthDay;

public class DocumentHelper {

    /**
     * Marked transient, so default Java serialization would skip it in any serializable subclass.
     */
    transient KeyRep keyRep;

    /**
     * Static, so it can be called without an instance; the result is null for every input.
     */
    static DateTimeException buildDate(final KeyStore store, final MonthDay day, final IllegalAccessError error, final Number number)	
    {
        return null;
    }

    public StringBuffer renderText() {return null;}

    final BufferOverflowException encodeCertificate(final InvalidMarkException markError,
                                                    final StackOverflowError overflowError,
                                                    final Certificate certificate,
                                                    final Enum option)
    {
        return null;
    }

    strictfp KeyManagementException keyError() {return null;}
}
