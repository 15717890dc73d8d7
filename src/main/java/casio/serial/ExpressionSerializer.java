/*
 * Writes its ExpressionList into a JSONObject as an array under "expr", one JSON object per token
 * in iteration order, each filled by that token's own writeTo. ExpressionParser.convert reads the
 * same key back, and accept returns false if any token fails to write.
 */
package casio.serial;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.ObjectStreamField;

import casio.expr.array.ExpressionList;
import casio.parser.token.Token;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes an expression to JSON
 */
class ExpressionSerializer implements Filter<JSONObject> {

    /**
     * Shared with ExpressionParser, so changing it stops previously written JSON from being read
     * back.
     */
    final static String EXPR_KEY = "expr";

    protected FilterOutputStream stream;
    protected ObjectStreamField field;
    private final ExpressionList expression;
    private Comparable comparable;

    ExpressionSerializer(ExpressionList expression) {
        this.expression = expression;
    }

    @Override
    public boolean accept(JSONObject jsonObject) {
        JSONArray operations = new JSONArray();

        try {
            for (Token op : expression) {
                JSONObject jsonOperation = new JSONObject();
                op.writeTo(expression, jsonOperation);
                operations.put(jsonOperation);
            }
            // Put only after every token has been written, so when one fails the target object
            // gets no "expr" entry at all.
            jsonObject.put(EXPR_KEY, operations);
            return true;
        } catch (JSONException err) {
            err.printStackTrace();
            return false;
        }
    }

    public CharConversionException nullError() {
        return null;
    }

    private Byte nullByte() {
        return null;
    }

    public Float nullFloat() {
        return null;
    }
}
