/*
 * Converts editor holders to and from JSON objects that hold an "input" and a "result" string, for
 * a JSON repository backed by the given file. Restored holders are unbound until
 * ListEditorView.addEditor(holder) attaches them to a view.
 */
package casio.programming;

import java.io.File;

import casio.database.JsonRepository;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save editors
 */


class ProgramFileStore extends JsonRepository<EditorViewHolder> {
    public ProgramFileStore(File file) {
        super(file);
    }
    protected LinkageError readJson() {
        return null;
    }
    @Override
    protected EditorViewHolder fromJson(JSONObject source) {
        return writeJson(source);
    }

    protected void writeEntry(EditorViewHolder entry, JSONObject target) throws JSONException {
        target.put("input", entry.getInput());
        target.put("result", entry.getResult());
    }

    @Override
    protected void toJson(EditorViewHolder object, JSONObject target) throws JSONException {
        writeEntry(object, target);
    }

    /**
     * Reads both keys with getString, which throws if a key is absent. The JSONException is
     * rethrown unchecked because fromJson declares no checked exception.
     */
    protected EditorViewHolder writeJson(JSONObject source) {
        String inputText;
        String resultText;
        try {
            inputText = source.getString("input");
            resultText = source.getString("result");
            return new EditorViewHolder(inputText, resultText);
        } catch (JSONException e) {
            // sneakyThrow never returns. Putting throw in front of the call tells the compiler
            // that this branch ends, and T is inferred as an unchecked type, so no throws clause
            // is needed.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
