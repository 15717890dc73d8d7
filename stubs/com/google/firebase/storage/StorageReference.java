// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: a download copies the file at its path from the app's
// assets/storage/ folder, and fails when no file is there.
package com.google.firebase.storage;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final Context context;
    private final String bucket;
    private final String path;

    StorageReference(Context context, String bucket, String path) {
        this.context = context;
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(context, bucket, path + "/" + pathString);
    }

    /** Copies assets/storage/&lt;path&gt; (empty segments dropped) into destination. */
    public FileDownloadTask getFile(File destination) {
        String name = path.replaceAll("/+", "/").replaceAll("^/", "");
        try {
            InputStream in = context.getAssets().open("storage/" + name);
            FileUtils.copyInputStreamToFile(in, destination);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(destination.length()), null);
        } catch (IOException e) {
            return new FileDownloadTask(null, new IOException("Object does not exist at gs://" + bucket + path, e));
        }
    }
}
