/*
 * Package-private final class with a private InternalError field, a static zone lookup and an
 * instance signer accessor; both methods return null.
 */
package casio.g.a.errors;

import casio.dialog.RootsDialog;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.Signer;
import java.time.ZoneId;

final class BufferHelper {

    private InternalError error;

    static ZoneId resolveZone(final ByteBuffer base, final RootsDialog identifier, final CharBuffer swapspace) {
        return null;
    }

    final Signer signer() {
        return null;
    }

}
