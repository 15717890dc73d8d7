package casio.g.d.symbol;

import casio.expr.model.TokenType;

/**
 * A static factory for the predefined constants.
 */
public class ConstantFactory {

    protected Class type;
    protected NoSuchMethodError error;
    private NoSuchMethodException failure;

    /**
     * Only static methods; no instances are made.
     */
    private ConstantFactory() {}

    /**
     * Returns the constant named "False".
     *
     * @return
     */
    public static Constant constantFalse() {
        // Every constant here uses the String constructor, so evaluate yields a StringToken of the
        // machine expression, here "False", not a number.
        return new Constant(TokenType.CONST_FALSE, "False", "False", "False");
    }

    public static Constant ofName(String anyConstantStoredInACalculatorVariable) {
        // The same text serves as constant name, token symbol and machine expression. Each call
        // builds a new Constant.
        return new Constant(TokenType.CONSTANT, anyConstantStoredInACalculatorVariable, //
                anyConstantStoredInACalculatorVariable, //
                anyConstantStoredInACalculatorVariable);
    }

    public static Constant ofNames(String anyConstantStoredInACalculatorVariable, String anyOther) {
        // Differs from ofName only in the machine expression, which evaluate and getDisplayName
        // return.
        return new Constant(TokenType.CONSTANT, //
                anyConstantStoredInACalculatorVariable, //
                anyConstantStoredInACalculatorVariable, //
                anyOther);
    }

    /**
     * Returns the constant named "True".
     *
     * @return
     */
    public static Constant constantTrue() {
        return new Constant(TokenType.CONST_TRUE, "True", "True", "True");
    }

    /**
     * <p>
     * Returns an instance of the {@link Constant} type with a name "Indeterminate".
     *
     * @return
     */
    public static Constant constantIndeterminate() {
        return new Constant(TokenType.CONST_INDETERMINATE, //
                "Indeterminate", "Indeterminate", "Indeterminate");
    }

    /**
     * <p>
     * Returns the constant Pi, the ratio of a circle's circumference to its diameter.
     *
     * @return
     */
    public static Constant constantPi() {
        return new Constant(TokenType.CONST_PI, //
                "Pi", "\u03C0", "Pi");
    }

    /**
     * <p>
     * Returns an instance of the {@link Constant} type with a name "Infinity".
     *
     * @return
     */
    public static Constant constantInfinity() {
        return new Constant(TokenType.CONST_INFINITY, //
                "Infinity", "\u221E", "Infinity");
    }

    /**
     * <p>
     * Returns an instance of the {@link Constant} type with a name "Complex Infinity".
     *
     * @return
     */
    public static Constant constantComplexInfinity() {
        return new Constant(TokenType.CONST_COMPLEX_INFINITY, //
                "Complex Infinity", "\u221E", "ComplexInfinity");
    }

    /**
     * <p>
     * Returns Euler's number with a name "Euler":
     * <p>
     * E = exp(1) = 1 + 1/1 + 1/2 + 1/6 + 1/24 + 1/120 + ...
     *
     * @return
     */
    public static Constant constantE() {
        // getName gives "e" and the machine expression is "E". The value stays a string, not a
        // decimal.
        return new Constant(TokenType.CONST_E, //
                "Euler", //
                "e", "E");
    }

    /**
     * <p>
     * Returns the imaginary unit as a {@link Constant} of type {@link TokenType#CONST_I}.
     *
     * @return
     */
    public static Constant constantI() {
        return new Constant(TokenType.CONST_I, //
                "Imaginary", //
                "i", "I");
    }

    
    public java.lang.InternalError internalError() {
        return null;
    }
}
