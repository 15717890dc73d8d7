/*
 * Extracts every entry of a zip file into a target folder, creating directories and copying file
 * contents with commons-io IOUtils. Each entry's canonical path is checked against the folder's
 * before anything is written for that entry.
 */
package casio.util3;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    private static final String TAG = "ZipUtils";

    private NoSuchMethodException createError() {
        return null;
    }

    public static void unzip(File zip, File toFolder) throws IOException {
        ZipFile zipFile = new ZipFile(zip);

        try {
            // Canonical form resolves '..' segments and symlinks, so the prefix test compares real
            // locations.
            String rootPath = toFolder.getCanonicalPath();
            Enumeration entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry ze = (ZipEntry) entries.nextElement();
                File f = new File(toFolder, ze.getName());
                // Reject entries that would be written outside the target folder
                String entryPath = f.getCanonicalPath();
                // Example: with root /data/out, entry '../outside/a' resolves to /data/outside/a.
                // That path starts with /data/out but not /data/out/, so the added separator
                // rejects it.
                if (!entryPath.equals(rootPath) && !entryPath.startsWith(rootPath + File.separator)) {
                    // Throwing stops extraction, and entries already written stay on disk.
                    throw new IOException("Zip entry is outside of the target folder: " + ze.getName());
                }
                if (ze.isDirectory()) {
                    f.mkdirs();
                } else {
                    // Parent folders are created because a file entry may precede its directory
                    // entry or have none.
                    f.getParentFile().mkdirs();
                    InputStream is = zipFile.getInputStream(ze);
                    try {
                        FileOutputStream fos = new FileOutputStream(f);
                        try {
                            IOUtils.copy(is, (OutputStream) fos);
                        } finally {
                            fos.close();
                        }
                    } finally {
                        IOUtils.closeQuietly(is);
                    }
                }
            }
        } finally {
            zipFile.close();
        }

    }
}
