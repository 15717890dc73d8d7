// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: a download copies the file at its path from the app's
// assets/storage/ folder, and fails when no file is there.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseStorage {
    private final Context context;
    private final String bucket;

    private FirebaseStorage(Context context, String bucket) {
        this.context = context;
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return getInstance("");
    }

    /** The callers pass no context: the assets are read through the running application. */
    public static FirebaseStorage getInstance(String bucket) {
        return new FirebaseStorage(ActivityThread.currentApplication(), bucket);
    }

    public StorageReference getReference() {
        return new StorageReference(context, bucket, "");
    }
}
