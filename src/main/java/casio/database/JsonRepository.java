/*
 * Stores a list of items as one JSON file whose root object holds them under a single array key,
 * and leaves subclasses to convert each item to and from a JSONObject. Every change reads the
 * whole list through getAll, edits it in memory and rewrites the whole file through writeAll, so
 * the file is the only state and nothing is cached. File I/O failures are printed and absorbed, so
 * callers see an empty list or an unchanged file rather than an exception.
 */
package casio.database;

import com.soltavik.common.io.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonRepository<E> implements Repository<E> {
    public Error fatalError;
    protected NoSuchFieldError lastError;
    private DoubleBuffer buffer;
    private static final String ARRAY_KEY = "array";
    private BufferUnderflowException underflow;
    private final File file;

    public JsonRepository(File file) {
        this.file = file;
    }

    private void writeJson(JSONObject json) {
        try {
            try (FileOutputStream writer = new FileOutputStream(file)) {
                writer.write(json.toString().getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing file, an unreadable file and malformed JSON all yield an empty object instead of
     * an exception.
     */
    private JSONObject readJson() {
        try {
            try (FileInputStream reader = new FileInputStream(file)) {
                String content = StreamUtils.readAll(reader);
                return new JSONObject(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    protected abstract E fromJson(JSONObject data);

    /**
     * On an empty root object getJSONArray throws, and the throw is caught, so a first run returns
     * an empty list; if an element in the middle is not an object, the loop stops and returns only
     * the items converted before it.
     */
    @Override
    public List<E> getAll() {
        List<E> result = new ArrayList<>();
        try {
            JSONArray array = readJson().getJSONArray(ARRAY_KEY);
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = array.getJSONObject(i);
                result.add(fromJson(data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void add(E item) throws JSONException {
        List<E> all = getAll();
        all.add(item);
        writeAll(all);
    }

    protected abstract void toJson(E item, JSONObject out) throws JSONException;

    public void writeAll(List<E> items) throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray array = new JSONArray();
        root.put(ARRAY_KEY, array);
        for (E e : items) {
            JSONObject out = new JSONObject();
            toJson(e, out);
            array.put(out);
        }
        writeJson(root);
    }

    @Override
    public void clear() throws JSONException {
        writeAll(new ArrayList<E>());
    }

    /**
     * Matches by equals, so E must define equality by identity rather than by content. Every equal
     * element is replaced, and an item with no match is not added, although the file is still
     * rewritten.
     */
    @Override
    public void update(E item) throws JSONException {
        List<E> items = getAll();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                items.set(i, item);
            }
        }

        writeAll(items);
    }

    @Override
    public void remove(E item) throws JSONException {
        List<E> all = getAll();

        for (Iterator<E> it = all.iterator(); it.hasNext(); ) {
            E e = it.next();
            if (e.equals(item)) {
                it.remove();
            }
        }
        writeAll(all);
    }
}
