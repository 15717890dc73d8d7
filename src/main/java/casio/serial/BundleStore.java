package casio.serial;

import android.content.Context;
import android.os.Bundle;

import casio.database.SerialDatabase;

import java.io.File;
import java.io.Serializable;

/**
 * Stores serializable objects in files whose paths are kept in an Android bundle
 */
public class BundleStore {

    private static final String TAG = "BundleSerial";

    /** Cache directory, where the files are stored */
    private final File cacheDir;

    private Thread worker;

    public BundleStore(Context context) {
        cacheDir = context.getCacheDir();
    }

    /**
     * Load serial data from a string which points to a file in an android bundle
     * @param deleteFile whether the file is deleted after loading
     */
    @SuppressWarnings("unchecked")
    public <T> T loadSerializable(Bundle bundle, String key, Class<T> binaryClass, boolean deleteFile) {
        // Returns null when the key is absent and on any failure, including a failed read. The
        // file is deleted only after a successful read.
        try {
            String fileName = bundle.getString(key);
            if (fileName == null)
                return null;

            SerialDatabase database = new SerialDatabase(null);
            File in = new File(fileName);
            Object ans = database.readFileAs(in, binaryClass);
            if (deleteFile) {
                in.delete();
            }
            // This cast is unchecked, so a type mismatch surfaces only where the caller uses the
            // result.
            return (T) ans;
        } catch (Exception err) {
        }
        return null;
    }

    /** Writes the object to a cache file and stores the file path in the bundle */
    public void saveSerializable(Bundle bundle, String key, Serializable stored) {
        // The key doubles as the file name, so saving under the same key overwrites the earlier
        // file. The bundle keeps only the path.
        File outputFile = new File(cacheDir, key);
        new SerialDatabase(null).writeFile(outputFile, stored);
        bundle.putString(key, outputFile.getPath());
    }
}
