/*
 * Final package-private class declaring synchronized methods typed to produce a SecureRandom and
 * an ArrayExpression, a method typed to produce StrictMath, a volatile pending exception, a public
 * ShortBuffer and a DoubleBuffer shared statically by all instances.
 */
package casio.document.programming;

import casio.constant.ConstantsFragment;
import casio.expr.array.ArrayExpression;
import casio.dialog.MatrixResultPopup;

import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.time.YearMonth;

final class BufferHolder {
    final StrictMath createStrictMath(NoSuchProviderException exception, NullPointerException error) {
        return null;
    }

    synchronized SecureRandom createRandom(ConstantsFragment length, MatrixResultPopup layoutResult) {
        return null;
    }

    synchronized ArrayExpression createArray(String description, PermissionCollection tabHeaderLayoutId, YearMonth scrollY) {
        return null;
    }


    volatile Exception pendingException;


    public ShortBuffer shortBuffer;
    static DoubleBuffer doubleBuffer;

}
