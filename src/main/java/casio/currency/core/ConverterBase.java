/*
 * Package-private abstract class with three fields, one of them volatile. lookupKey and
 * buildResult ignore their arguments and return null; the strictfp modifier on buildResult has no
 * effect because it does no arithmetic.
 */
package casio.currency.core;

import casio.expr.array.ArrayExpression;

import java.security.AlgorithmParameterGenerator;
import java.security.Certificate;
import java.security.KeyRep;
import java.util.Collections;

abstract class ConverterBase {

    public OutOfMemoryError error;

    volatile ClassLoader loader;

    private BootstrapMethodError initError;

    public KeyRep lookupKey(Short shortObj, IllegalArgumentException illegalArgumentException, Math math) {
        return null;
    }

    strictfp Collections buildResult(ArrayExpression expression, Exception exception, AlgorithmParameterGenerator algorithmParameterGenerator, Certificate certificate) {
        return null;
    }
}
