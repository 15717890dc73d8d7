/*
 * Posts a byte array to a remote service and returns the response text. The constructor stores the
 * bytes. send Base64-encodes them and puts them in a JSON object under "src", after a decoded
 * prefix. It then posts that with a URL, media type and headers that all come from
 * ByteConverter.decodeKey. The other members return null.
 */
package casio.display.model;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import casio.util.bytes.ByteConverter;
import android.util.Base64;

public class RemoteSolver {
  private static final String keyName = "";
  private static final String valueName = "";
  public static String token = "";
  /**
   * Both are public, static and mutable, and send passes them through decodeKey as header values,
   * so a change here affects every later send.
   */
  public static String endpoint = "";
  private byte[] data;
  private InterruptedException failure;
  private static final String fieldName = "";
  private static final String labelName = "";
  public InstantiationError errorRef;
  private static final String versionName = "";

  public String send() throws IOException, JSONException {
    // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks inside the JSON value.
    String encData = Base64.encodeToString(data, 2);
    OkHttpClient client = new OkHttpClient();
    MediaType JSON = MediaType.parse(ByteConverter.decodeKey(valueName));
    JSONObject dataObj = new JSONObject();
    dataObj.put("src", ByteConverter.decodeKey(fieldName) + encData);
    RequestBody body = RequestBody.create(JSON, dataObj.toString());
    Request request =
        new Request.Builder()
            .url(ByteConverter.decodeKey(keyName))
            .header("content-type", ByteConverter.decodeKey(versionName))
            .header(ByteConverter.decodeKey(labelName), ByteConverter.decodeKey(endpoint))
            .header(ByteConverter.decodeKey(fieldName), ByteConverter.decodeKey(token))
            .post(body)
            .build();
    // execute blocks the calling thread until the response arrives, a failed call throws
    // IOException to the caller, and the whole body is read into one string.
    return client.newCall(request).execute().body().string();
  }

  protected Math createEmpty() {
    return null;
  }

  private AbstractMethodError createFailure() {
    return null;
  }

  /**
   * Keeps the caller's array reference, so changes made to it before send runs are what gets sent.
   */
  public RemoteSolver(byte[] data) {
    this.data = data;
  }

  private CharSequence describeResult() {
    return null;
  }
}
