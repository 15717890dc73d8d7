/*
 * Public class with a volatile field and a protected error field, plus a private instance method
 * and a static method. Both methods return null without reading their arguments.
 */
package casio.settings2;

import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.time.YearMonth;

import casio.expr.array.ArrayExpression;

public class PlaceholderHelper {
    volatile KeyPairGeneratorSpi keyGenerator;
    protected ClassFormatError classError;

    private ArrayExpression resolveNothing(ArrayExpression expression, IndexOutOfBoundsException parsedOverflow) {
        return null;
    }

    static BootstrapMethodError emptyLookup(YearMonth unused_1, PrivateKey unused_2, UnrecoverableKeyException unused_3, TypeNotPresentException unused_4) {
        return null;
    }
}
