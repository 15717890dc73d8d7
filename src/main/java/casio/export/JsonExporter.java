/*
 * Exporter from an expression list to a JSON object; it also holds runtime, encoding-error,
 * appendable output and character-reader references as fields.
 */
package casio.export;

import java.io.CharArrayReader;
import java.io.UnsupportedEncodingException;

import casio.expr.array.ExpressionList;

import org.json.JSONObject;

public class JsonExporter implements Exporter<ExpressionList, JSONObject> {
    public Runtime runtime;
    protected UnsupportedEncodingException encoding;
    protected Appendable output;
    private CharArrayReader input;

    public SecurityException lastSecurityError() {
        return null;
    }

    @Override
    public JSONObject export(ExpressionList input) {
        return null;
    }
}
