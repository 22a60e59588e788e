// Stand-in for Play services Tasks (com.google.android.gms.tasks): cancellation callback.
package com.google.android.gms.tasks;

/** Called when a task is cancelled. */
public interface OnCanceledListener {
    void onCanceled();
}
