/*
 * Defines a postfix operator token with type OPERATOR_ENGINEER and precedence 180 that also
 * carries a text label.
 */
package casio.calc.operator;

import casio.expr.model.TokenType;
import casio.expr.array.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefixUnit extends PostfixOperator {
    private String label;

    PrefixUnit(String symbol, String label) {
        super(symbol, TokenType.OPERATOR_ENGINEER, 180);
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void writeTo(ExpressionList expressionList, JSONObject json) throws JSONException {
        super.writeTo(expressionList, json);
        // The label is stored under "value" after the base fields are written. readFrom reads the
        // same key back, so the two methods must stay in step.
        json.put("value", this.label);
    }

    @Override
    public void readFrom(JSONObject json) throws JSONException {
        super.readFrom(json);
        this.label = json.getString("value");
    }
}
