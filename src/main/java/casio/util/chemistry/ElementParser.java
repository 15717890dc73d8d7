/*
 * Builds ChemicalElement objects from the chemistry JSON. parseJsonFile reads the whole file into
 * one string, takes its "elements" array and turns each entry into an element with parseElement,
 * keeping file order. Any JSON error aborts the whole read with JSONException.
 */
package casio.util.chemistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import casio.util.TextFormatter;

/**
 * Reads the "elements" array of the chemistry data file (filesDir/chemistry/data.json).
 */
public class ElementParser {

    public static ArrayList<ChemicalElement> parseJsonFile(File file) throws IOException, JSONException {
        JSONObject root = new JSONObject(com.soltavik.common.io.StreamUtils.readString(new FileInputStream(file)));
        // getJSONArray throws JSONException when the key is missing or is not an array, so a file
        // without elements fails instead of giving an empty list.
        JSONArray array = root.getJSONArray("elements");
        ArrayList<ChemicalElement> elements = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            elements.add(parseElement(array.getJSONObject(i)));
        }
        return elements;
    }

    static ChemicalElement parseElement(JSONObject json) throws JSONException {
        ChemicalElement element = new ChemicalElement();
        // Only formula is required, because getString throws without it; the other texts default
        // to an empty string and searchable defaults to true.
        element.setFields(json.getString("formula"), json.optString("name"), json.optString("localized_name"),
                json.optString("mass"), json.optString("weight"), json.optString("boiling_point"),
                json.optString("melting_point"), json.optString("electronegativity"), json.optString("ion_power"),
                json.optBoolean("searchable", true));
        JSONObject details = json.optJSONObject("details");
        if (details != null) {
            Iterator<String> languages = details.keys();
            while (languages.hasNext()) {
                String language = languages.next();
                // Each key of details is a language, and a detail that lacks color or status
                // stores an empty string for it.
                HashMap<String, String> detail = TextFormatter.parseJsonMap(details.get(language));
                element.getDetails().put(language, new ChemicalElement.ElementDetail(
                        detail.containsKey("color") ? detail.get("color") : "",
                        detail.containsKey("status") ? detail.get("status") : ""));
            }
        }
        // An absent reactants or products key gives an empty list instead of failing.
        element.setEquations(
                json.has("reactants") ? TextFormatter.parseJsonArray(json.get("reactants")) : new ArrayList<String>(),
                json.has("products") ? TextFormatter.parseJsonArray(json.get("products")) : new ArrayList<String>());
        return element;
    }
}
