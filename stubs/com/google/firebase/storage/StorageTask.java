// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: a download copies the file at its path from the app's
// assets/storage/ folder, and fails when no file is there.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public abstract class StorageTask<ResultT> extends Task<ResultT> {
    @Override
    public abstract StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    @Override
    public abstract StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    @Override
    public abstract StorageTask<ResultT> addOnFailureListener(OnFailureListener listener);

    public abstract StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener);
}
