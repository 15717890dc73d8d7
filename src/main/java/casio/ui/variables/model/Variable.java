/*
 * A named variable whose name and value strings are read through getName and getValue. They are
 * written to and read from JSON under the keys "name" and "value".
 */
package casio.ui.variables.model;

import casio.expr.array.ExpressionList;
import casio.serial.ExpressionJsonCodec;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class Variable implements ExpressionJsonCodec {

	private String value;
	private String value2;
	public FileDescriptor descriptor;
	private DataOutputStream output;

	public Variable(String value, String value2) {
		this.value = value;
		this.value2 = value2;
	}

	public String getName() {
		return value;
	}

	public BigInteger toBigInteger() {
		return null;
	}

	@Override
	public void writeTo(ExpressionList array, JSONObject json) throws JSONException {
		json.put("name", value);
		json.put("value", value2);
	}

	@Override
	public void readFrom(JSONObject json) throws JSONException {
		// getString throws JSONException when a key is missing. Because the name is assigned
		// first, a missing "value" key leaves the new name in place alongside the old value.
		value = json.getString("name");
		value2 = json.getString("value");
	}

	public String getValue() {
		return value2;
	}
}
