// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: a download copies the file at its path from the app's
// assets/storage/ folder, and fails when no file is there.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A finished download, done (a snapshot) or failed (an error): listeners added to it are called at
 * once.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final TaskSnapshot snapshot;
    private final Exception error;

    FileDownloadTask(TaskSnapshot snapshot, Exception error) {
        this.snapshot = snapshot;
        this.error = error;
    }

    @Override
    public boolean isSuccessful() {
        return error == null;
    }

    @Override
    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        listener.onComplete(this);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (error == null) listener.onSuccess(snapshot);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (error != null) listener.onFailure(error);
        return this;
    }

    /** A done download reports its whole size once. */
    @Override
    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        if (error == null) listener.onProgress(snapshot);
        return this;
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
