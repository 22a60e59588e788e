// Stand-in for Play services Tasks (com.google.android.gms.tasks): success callback.
package com.google.android.gms.tasks;

/** Called with the result when a task succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
