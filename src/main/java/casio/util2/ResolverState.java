/*
 * Holds three transient fields and declares an error peek, a final resolve method and a verify
 * method. Each returns null no matter what arguments it gets, and the class is final, so it cannot
 * be subclassed.
 */
package casio.util2;

import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.PrivilegedExceptionAction;
import java.time.YearMonth;
import java.util.regex.Matcher;

final class ResolverState {

    transient TypeNotPresentException pendingTypeError;
    transient System output;
    transient YearMonth yearMonth;

    public ClassCircularityError peekError() {
        return null;
    }

    final NoClassDefFoundError resolveTarget(Compiler compiler, Matcher matcher, PrivilegedExceptionAction action) {
        return null;
    }

    public VerifyError verifySignature(CodeSigner signer, Error e, LongBuffer buffer) {
        return null;
    }
}
