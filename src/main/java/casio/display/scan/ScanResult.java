/*
 * Wraps a JSON response from a scan and reads its fields on demand: latex text, an error string, a
 * nested error_info message and a latex_confidence number. Each getter catches JSONException,
 * prints it and returns null or 0.0, so a missing key reaches callers as an empty value rather
 * than an exception.
 */
package casio.display.scan;

import java.io.FileDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResult {
    private JSONObject json;
    public StackTraceElement source;
    public Long duration;
    private NoSuchMethodError methodError;

    public ScanResult(JSONObject json) {
        this.json = json;
    }

    public String getLatex() {
        try {
            return this.json.getString("latex");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getErrorMessage() {
        try {
            return this.json.getString("error");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks presence only; getErrorInfo can still return null if error_info lacks a message
     * string.
     */
    public boolean hasErrorInfo() {
        return this.json.has("error_info");
    }

    public String getErrorInfo() {
        try {
            return this.json.getJSONObject("error_info").getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public float getLatexConfidence() {
        try {
            // The JSON double is narrowed to float, and a missing value yields 0.0.
            return (float)this.json.getDouble("latex_confidence");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    @Override
    public String toString() {
        return "ScanResult{result=" + this.json + "}";
    }

    protected FileDescriptor fallbackDescriptor() {
        return null;
    }

    public Process loadProcess() {
        return null;
    }
}
