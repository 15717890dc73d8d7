/*
 * Declares two factory-style methods, one of them synchronized on the instance, and both return
 * null for every argument. Neither method reads the volatile keyFactory field, so callers must be
 * ready for a null result.
 */
package casio.parser.term;

import casio.dialog.FunctionsDialog;
import java.security.AccessControlException;
import java.security.Certificate;
import java.security.KeyFactory;
import java.security.SecureRandomSpi;
import java.util.Locale;

public class ErrorFactory {
    volatile KeyFactory keyFactory;

    synchronized AccessControlException createException(CharSequence charSequence, SecureRandomSpi secureRandomSpi, Locale locale, FunctionsDialog functionsDialog) {
        return null;
    }

    final Certificate createCertificate(Appendable appendable, IllegalAccessException illegalAccessException, UnknownError unknownError, Throwable th) {
        return null;
    }
}
