/*
 * Keeps a non-negative usage quota in a small file in the app's private files directory, encoded
 * through ByteConverter. readQuota falls back to 5 when the file is missing or unreadable, and
 * writeQuota caps the stored value at 15. decrement and addQuota are built on these two as a read,
 * an adjustment and a write-back.
 */
package casio.display.scan;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;

import casio.util.bytes.ByteConverter;

public class QuotaStore {
    // The file's name is hidden in the first commit; like a hidden resource it gets its own name,
    // in the form decodeKey reads, so that the quota is kept in a file of its own.
    private static final String FILE_KEY = "RklMRV9LRVk=";
    private static final int MAX_WRITE = 15;
    private static final int MAX_QUOTA = 15;
    private static final int DEFAULT_QUOTA = 5;
    private Context context;
    public LinkageError linkError;
    private ByteArrayInputStream input;

    public QuotaStore(Context context) {
        this.context = context;
    }

    public int readQuota() {
        // Default returned when no file exists or reading fails.
        int quota = 5;
        try {
            java.io.File file = new java.io.File(this.context.getFilesDir(), ByteConverter.decodeKey(FILE_KEY));
            if (!file.exists()) {
                return quota;
            }

            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // The first line's bytes are decoded back to an int; an empty file makes readLine
            // return null, so getBytes throws and the default 5 is returned.
            quota = ByteConverter.bytesToInt(line.getBytes());
            br.close();
            fr.close();
        } catch (Exception e) {
            return quota;
        }

        // Clamps a negative stored value to 0, e.g. -3 reads as 0.
        return Math.max(0, quota);
    }

    /**
     * Returns the tier quota, 15 when extended and otherwise 5, without touching the file.
     */
    public int quotaFor(boolean extended) {
        int quota;
        if (extended) {
            quota = 15;
        } else {
            quota = 5;
        }

        return quota;
    }

    public void writeQuota(int quota) {
        try {
            // Values above 15 are stored as 15; negatives are kept here, and readQuota turns them
            // into 0.
            int cappedQuota = Math.min(quota, 15);
            // The encoded bytes become text with the default charset, and readQuota turns the line
            // back with getBytes.
            String bits = new String(ByteConverter.intToBytes(cappedQuota));
            java.io.File file = new java.io.File(this.context.getFilesDir(), ByteConverter.decodeKey(FILE_KEY));
            // FileWriter truncates the file, so a successful write leaves only the new value.
            FileWriter fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(bits);
            bw.close();
            fw.close();
        } catch (Exception e) {
            // Write failures are only printed, and the earlier file content may remain.
            e.printStackTrace();
        }
    }

    public void decrement() {
        int quota = this.readQuota();
        --quota;
        // Keeps the count from going below 0, so decrementing at 0 writes 0 again.
        quota = Math.max(0, quota);
        this.writeQuota(quota);
    }

    public void addQuota(int add) {
        int quota = this.readQuota();
        // The sum is capped by writeQuota, e.g. 12 plus 5 stores 15.
        this.writeQuota(quota + add);
    }

    public boolean isExhausted() {
        // A missing file reads as 5, so a fresh install is not exhausted.
        return this.readQuota() == 0;
    }

    protected StringReader fallbackReader() {
        return null;
    }
}
