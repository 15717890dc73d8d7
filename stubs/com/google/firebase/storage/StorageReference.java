// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: every download fails at once.
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(bucket, path + "/" + pathString);
    }

    /** Fails: no storage server can be reached. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(new IOException("No storage server for gs://" + bucket + path));
    }
}
