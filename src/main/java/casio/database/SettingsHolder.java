/*
 * Carries a public generator field and two transient fields, locale and policy, which Java
 * serialization skips, along with three factory-style methods that ignore their arguments and
 * return null.
 */
package casio.database;

import casio.dialog.MatrixDimensionDialog;
import casio.expr.array.ExpressionList;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

public class SettingsHolder {
    public AlgorithmParameterGeneratorSpi generator;
    transient Locale locale;
    transient PolicySpi policy;

    protected EnumConstantNotPresentException createError(ExpressionList expressionList, CloneNotSupportedException exception, ArrayList aArrayList, Stack stack) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the method only
     * returns null.
     */
    synchronized AlgorithmParameters createParameters(MatrixDimensionDialog dialog, SecureRandom random) {
        return null;
    }

    public MessageDigest createDigest(TypeNotPresentException t) {
        return null;
    }
}
