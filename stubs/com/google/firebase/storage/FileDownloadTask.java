// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: every download fails at once.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A download that has failed: listeners added to it are called at once.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final Exception error;

    FileDownloadTask(Exception error) {
        this.error = error;
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        listener.onComplete(this);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(error);
        return this;
    }

    /** No byte is ever transferred, so there is no progress to report. */
    @Override
    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        return this;
    }

    public static class TaskSnapshot {
        private TaskSnapshot() {
        }

        public long getBytesTransferred() {
            return 0;
        }

        public long getTotalByteCount() {
            return -1;
        }
    }
}
