// Stand-in for Firebase Storage (firebase-storage), which is not served from a public registry.
// There is no storage server behind it: every download fails at once.
package com.google.firebase.storage;

public class FirebaseStorage {
    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage("");
    }

    public static FirebaseStorage getInstance(String bucket) {
        return new FirebaseStorage(bucket);
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
