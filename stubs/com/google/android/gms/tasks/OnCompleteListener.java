// Stand-in for Play services Tasks (com.google.android.gms.tasks): completion callback.
package com.google.android.gms.tasks;

/** Called once a task has finished, whatever its outcome. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
