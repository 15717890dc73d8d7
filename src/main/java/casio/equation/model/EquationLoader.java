/*
 * Parses a JSON file into a list of Equation objects, one for each entry of the root's equations
 * array, kept in array order. Each entry needs an integer id and an equation string. An optional
 * conditions object maps language keys to that language's details, process and phenomenon.
 */
package casio.equation.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import casio.util.TextFormatter;

/**
 * Reads the "equations" array of the chemistry data file (filesDir/chemistry/data.json).
 */
public class EquationLoader {

    /**
     * Throws JSONException when the root, the array, an id or an equation string is missing or has
     * the wrong type; a missing conditions object just leaves the map empty.
     */
    public static ArrayList<Equation> load(File file) throws IOException, JSONException {
        JSONObject root = new JSONObject(com.soltavik.common.io.StreamUtils.readString(new FileInputStream(file)));
        JSONArray array = root.getJSONArray("equations");
        ArrayList<Equation> equations = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Equation equation = new Equation(json.getInt("id"), json.getString("equation"));
            JSONObject conditions = json.optJSONObject("conditions");
            if (conditions != null) {
                Iterator<String> languages = conditions.keys();
                while (languages.hasNext()) {
                    String language = languages.next();
                    JSONObject c = conditions.getJSONObject(language);
                    // optString gives an empty string for a missing process or phenomenon, and opt
                    // hands details to TextFormatter as null when it is absent.
                    equation.getConditions().put(language, new Equation.Conditions(
                            TextFormatter.parseJsonMap(c.opt("details")), c.optString("process"), c.optString("phenomenon")));
                }
            }
            equations.add(equation);
        }
        return equations;
    }
}
