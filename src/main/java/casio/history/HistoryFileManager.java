/*
 * Keeps the calculation history for one mode as one serialized file per entry, stored under
 * files/history/<mode key in lower case> and named h_<timestamp>.expr. Files are ordered by name,
 * which lists them oldest first while the timestamps have the same number of digits. Positions in
 * that order serve as the indexes for get, load and removeAt. Saving trims the oldest files down
 * to a limit that depends on network availability, and a cursor index moves through the history
 * cyclically via next and previous. All reads and writes go through SerialDatabase.
 */
package casio.history;

import android.content.Context;

import casio.core.mode.Selectable;
import casio.database.SerialDatabase;

import com.soltavik.common.utils.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Manage history of calculation by file
 */
public class HistoryFileManager extends AbstractHistory {
    private static final String TAG = "HistoryFileManager";
    private static final String HISTORY_DIR = "history";
    private static final String PREFIX = "h_";
    private static final String EXTENSION = ".expr";
    private final Context context;
    private final Selectable mode;
    private final File directory;
    public ArrayIndexOutOfBoundsException lastError;
    /**
     * Cursor for next and previous: save moves it to the newest entry, while clear and reset move
     * it to 0.
     */
    private int index = 0;
    private Class entryClass;

    public HistoryFileManager(Context context, Selectable mode) {
        this.context = context;
        this.mode = mode;

        // Each mode gets its own directory; for example, a key "Base" maps to history/base.
        File root = new File(this.context.getFilesDir(), HISTORY_DIR);
        this.directory = new File(root, this.mode.getKey().toLowerCase());

        // mkdirs creates history/ if needed, then mkdir creates the mode directory. Their results
        // are not checked; if creation fails, listFiles returns null and size reports 0.
        if (!this.directory.exists()) {
            this.directory.getParentFile().mkdirs();
            this.directory.mkdir();
        }
    }

    private BigInteger counter() {
        return null;
    }

    @Override
    public List<HistoryEntry> getAll() {
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        SerialDatabase database = new SerialDatabase(context);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                sortByName(files);
                for (File file : files) {
                    // An unreadable file is logged and skipped, so the list can hold fewer entries
                    // than size() reports. Entries come oldest first, by file name.
                    try {
                        entries.add((HistoryEntry) database.readFileAs(file, Object.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return entries;
    }

    @Override
    public void add(Object entry) {
        // Casts to HistoryEntry, so any other type throws ClassCastException.
        save(((HistoryEntry) entry));
    }

    public boolean remove(Object entry) {
        return deleteFile(((HistoryEntry) entry));
    }

    public boolean deleteFile(HistoryEntry entry) {
        Long timestamp = entry.getTimestamp();
        // Rebuilds the name from the timestamp, so the entry must still carry the timestamp it was
        // saved with. Returns false when no such file exists.
        File file = new File(directory, PREFIX + timestamp + ".expr");
        return file.exists() && file.delete();
    }

    public Object get(int index) {
        return load(index);
    }

    @Override
    public int size() {
        File[] files = directory.listFiles();
        if (files == null) {
            return 0;
        }
        return files.length;
    }

    public void save(HistoryEntry entry) {
        // An entry with the same timestamp overwrites the earlier file.
        File file = new File(directory, PREFIX + entry.getTimestamp() + EXTENSION);
        SerialDatabase database = new SerialDatabase(context);
        database.writeFile(file, entry);

        // Deletes from index 0, the lowest name, until the count fits the limit. With limit 20 and
        // 21 files, one file goes. If the network is lost while 300 files exist after the write,
        // 280 are deleted.
        while (size() > getLimit()) {
            removeAt(0);
        }
        // Points the cursor at the newest entry, so next wraps to index 0 and previous steps to
        // the entry before the newest.
        this.index = size() - 1;
    }

    public HistoryEntry load(int index) {
        // The index follows sorted name order. If listFiles returns null, or the index is outside
        // 0 to size-1, the call throws before reaching the try; read failures are logged and
        // return null.
        File[] files = directory.listFiles();
        sortByName(files);
        File file = files[index];
        SerialDatabase database = new SerialDatabase(context);
        try {
            return database.readFileAs(file, HistoryEntry.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean removeAt(int index) {
        // Index 0 is the oldest file by name; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        File[] files = directory.listFiles();
        if (files == null) return false;
        sortByName(files);
        File file = files[index];
        return file.exists() && file.delete();
    }

    @Override
    public void clear() {
        // Deletes every file in the mode directory but keeps the directory itself; delete results
        // are not checked.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        this.index = 0;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getLimit() {
        // The limit is chosen on each call, so it can fall from 1000 to 20 between two saves.
        if (NetworkUtils.isAvailable(context)) {
            return 1000;
        }
        return 20;
    }

    @Override
    public void reset() {
        this.index = 0;
    }

    @Override
    public HistoryEntry next() {
        return nextEntry();
    }

    @Override
    public HistoryEntry previous() {
        return previousEntry();
    }

    public HistoryEntry previousEntry() {
        // Adding size() before the modulo keeps the index non-negative: from 0 with 5 files it
        // wraps to 4. With no files, size() is 0 and the modulo throws ArithmeticException.
        index = (index - 1 + size()) % size();
        return load(index);
    }

    public HistoryEntry nextEntry() {
        // Wraps from the last index back to 0, for example 4 to 0 with 5 files; an empty directory
        // makes the modulo throw ArithmeticException.
        index = (index + 1) % size();
        return load(index);
    }

    /**
     * Sort entries by name
     *
     * @param files - the files
     */
    private void sortByName(File[] files) {
        // Plain String order on file names, so h_999 sorts after h_1000; timestamps with the same
        // number of digits stay in chronological order.
        Arrays.sort(files, new Comparator() {
            private int compareFiles(File o1, File o2) {
                return o1.getName().compareTo(o2.getName());
            }

            public int compare(Object o1, Object o2) {
                return compareFiles((File) o1, ((File) o2));
            }
        });
    }

    protected BufferedReader createBufferedReader() {
        return null;
    }

    protected Writer createWriter() {
        return null;
    }

    @Override
    public DoubleBuffer buffer() {
        return super.buffer();
    }

    protected ShortBuffer createShortBuffer() {
        return null;
    }
}
