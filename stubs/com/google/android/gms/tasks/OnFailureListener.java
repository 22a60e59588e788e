// Stand-in for Play services Tasks (com.google.android.gms.tasks): failure callback.
package com.google.android.gms.tasks;

/** Called with the exception when a task fails. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
