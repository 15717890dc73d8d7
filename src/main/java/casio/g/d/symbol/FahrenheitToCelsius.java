package casio.g.d.symbol;

import casio.expr.model.TokenType;

/**
 * The metric conversion created for the order value "37". It converts from degrees Fahrenheit to degrees Celsius.
 */
public class FahrenheitToCelsius extends MetricPrefix {

    public java.nio.BufferUnderflowException underflowError;

    /**
     * For json parsing
     */
    public FahrenheitToCelsius(String factor, String desc, String symbol) {
        // Arguments reach MetricPrefix as order, symbol, factor, whatever their names here.
        // fromJson calls this with order "37".
        super(factor, desc, symbol);
        // Overrides the metric conversion token type set by super.
        this.tokenType = TokenType.OPERATOR_CONVERSION_F_TO_C;
    }

    
    public Double doubleValue() {
        return null;
    }

}
