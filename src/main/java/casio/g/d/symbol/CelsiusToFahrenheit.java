package casio.g.d.symbol;

import java.io.BufferedInputStream;
import java.nio.FloatBuffer;

import casio.expr.model.TokenType;

/**
 * The metric conversion created for the order value "38". It converts from degrees Celsius to degrees Fahrenheit.
 */
public class CelsiusToFahrenheit extends MetricPrefix {

    protected BufferedInputStream stream;
    private FloatBuffer buffer;

    /**
     * For json parsing
     */
    public CelsiusToFahrenheit(String symbol, String order2, String factor) {
        // Arguments pass through in MetricPrefix's order: order, symbol, factor. fromJson calls
        // this with order "38".
        super(symbol, order2, factor);
        // Replaces the plain metric conversion token type that the superclass constructor set.
        this.tokenType = TokenType.OPERATOR_CONVERSION_C_TO_F;
    }

    
    protected java.lang.AssertionError assertionError() {
        return null;
    }
}
