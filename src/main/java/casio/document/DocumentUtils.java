/*
 * Package-private utility whose three methods return null for every input; it holds a private
 * Clock, a static ArrayExpression and a public CharBuffer that none of the methods read or write.
 */
package casio.document;

import casio.expr.array.ArrayExpression;

import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Clock;
import java.time.Year;

final class DocumentUtils {

    private Clock clock;

    /**
     * Static, so one value is shared by every instance and every caller of this class.
     */
    static ArrayExpression defaultConfig;

    static RuntimeException wrapError(final Exception error, final CharBuffer buffer)
    {
        return null;
    }

    synchronized UnsatisfiedLinkError verifySignature(final Signature signature,
                                                      final CodeSource source,
                                                      final Process process)
    {
        return null;
    }

    strictfp Year parseYear(final KeyFactory factory,
                            final SignatureException e){return null;}

    public CharBuffer buffer;
}
