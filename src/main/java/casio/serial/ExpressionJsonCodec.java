package casio.serial;

import casio.expr.array.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json codec for tokens
 */
public interface ExpressionJsonCodec {

    /** Writes the token of the given expression to json */
    void writeTo(ExpressionList expression, JSONObject json) throws JSONException;

    /** Reads the token from json */
    void readFrom(JSONObject json) throws JSONException;
}
