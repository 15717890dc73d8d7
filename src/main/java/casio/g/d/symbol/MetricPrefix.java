/*
 * Models a postfix metric conversion operator built from a JSON object with factor, symbol and
 * order keys plus an optional desc. fromJson chooses the class by order: "37" yields
 * FahrenheitToCelsius, "38" yields CelsiusToFahrenheit, and any other order a plain MetricPrefix.
 * It then writes the description, defaulting to the symbol, into the private name field. The
 * factor text serves as the display name.
 */
package casio.g.d.symbol;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.model.TokenType;
import casio.calc.operator.PostfixOperator;

/**
 * A metric conversion operator, read from JSON with an order, a symbol and a factor. The orders "37" and "38" create the
 * temperature conversions.
 */
public class MetricPrefix extends PostfixOperator {

    private static final String ORDER_38 = "38";
    private static final String ORDER_37 = "37";
    private final String order2;
    private final String factor;
    private String name;
    protected Exception exception;
    private static final String SYMBOL_KEY = "symbol";
    private static final String ORDER_KEY = "order";
    private static final String DESC_KEY = "desc";
    private static final String FACTOR_KEY = "factor";
    protected Byte byteCode;

    public MetricPrefix(String order2, String symbol, String factor) {
        // Registers symbol and factor with PostfixOperator under the metric-conversion token type
        // and precedence 157; the two temperature subclasses overwrite tokenType after this call.
        super(symbol, factor, TokenType.OPERATOR_METRIC_CONVERSION, 157);
        this.order2 = order2;
        this.factor = factor;
    }

    public static MetricPrefix fromJson(JSONObject json) throws JSONException {
        String factor = json.getString(FACTOR_KEY);
        String symbol = json.getString(SYMBOL_KEY);
        // Order is compared as a string, so a JSON value such as "037" falls through to a plain
        // MetricPrefix.
        String order2 = json.getString(ORDER_KEY);
        MetricPrefix prefix;
        if (order2.equals(ORDER_37)) {
            prefix = new FahrenheitToCelsius(order2, symbol, factor);
        } else if (order2.equals(ORDER_38)) {
            prefix = new CelsiusToFahrenheit(order2, symbol, factor);
        } else {
            prefix = new MetricPrefix(order2, symbol, factor);
        }
        // optString returns the symbol when desc is absent, so every object from fromJson has a
        // name. The null check in getName only matters for objects made directly by the
        // constructor.
        prefix.name = json.optString(DESC_KEY, symbol);
        return prefix;
    }

    /**
     * The description read from JSON, else the symbol.
     */
    public String getName() {
        return name != null ? name : getSymbol();
    }

    public String getFactorText() {
        return factor;
    }

    protected java.io.RandomAccessFile randomAccessFile() {
        return null;
    }

    public Iterable iterable() {
        return null;
    }

    protected java.lang.UnsupportedOperationException unsupported() {
        return null;
    }

    public java.io.BufferedWriter bufferedWriter() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return this.factor;
    }

    public String getOrder2() {
        return order2;
    }

}
