/*
 * Lets an object fill its own state from a JSON object.
 */
package casio.database;

import org.json.JSONObject;

public interface Loadable {
    void load(JSONObject data);
}
