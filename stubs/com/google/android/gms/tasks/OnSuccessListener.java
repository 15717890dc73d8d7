// Stand-in for Google Play services Tasks (play-services-tasks), which is not served from a public
// registry. Only finished tasks exist here: a listener added to one is called at once.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
