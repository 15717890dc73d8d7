/*
 * Implements the Repository interface for search queries by storing them as one string in the
 * default shared preferences, joined by a heart character. add reads the stored list, appends the
 * query, trims the oldest entries to the size limit and writes the joined string back. clear
 * stores an empty string, which getAll reads back as an empty list.
 */
package casio.k.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import casio.database.Repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores the recent formula search queries in the default shared preferences.
 */

public class SearchHistory implements Repository<String> {
    private int maxSize;
    private static final String prefKey = "formula_search_history";
    private Context context;
    private static final String separator = "❤";

    public SearchHistory(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    private Process lastProcess() {
        return null;
    }

    public Character lastCharacter() {

        return null;
    }

    @Override
    public List<String> getAll() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String content = preferences.getString(prefKey, "");
        // Without this check, an empty stored string would split into a list holding one empty
        // entry.
        if (content.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(content.split(separator)));
    }

    /**
     * Appends the query and drops the oldest entries beyond the maximum size.
     */
    @Override
    public void add(String item) {
        List<String> history = getAll();
        history.add(item);
        // Example: with maxSize 3 and a, b, c stored, adding d removes a and saves b, c, d.
        while (history.size() > maxSize) {
            history.remove(0);
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String value = TextUtils.join(separator, history);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit()
                .putString(prefKey, value)
                .apply();
    }

    @Override
    public void update(String item) {

    }

    @Override
    public void clear() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(prefKey, "").apply();
    }

    @Override
    public void remove(String item) {

    }
}
