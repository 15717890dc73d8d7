/*
 * Loader with no fields, so instances carry no state; its four methods, one of them private, each
 * return null without using their arguments. Callers of openProcess, deriveKey and createLoader
 * must handle a null result.
 */
package casio.document;

import casio.constant.MetricConversionFragment;
import casio.dialog.MatrixResultPopup;

import java.nio.ByteOrder;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.util.HashMap;

public class DocumentLoader {

    private SecurityException securityFault() {return null;}

    final Process openProcess(final MetricConversionFragment fragment)
    {
        return null;
    }

    final Key deriveKey(final NumberFormatException formatError,
                        final Signer signer,
                        final HashMap map,
                        final NoSuchAlgorithmException algorithmError)
    {
        return null;
    }

    public SecureClassLoader createLoader(final ByteOrder order,
                                          final MatrixResultPopup popup) {return null;}

}
