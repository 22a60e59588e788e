// Stand-in for Play services Tasks (com.google.android.gms.tasks): a step run on a finished task.
package com.google.android.gms.tasks;

/**
 * Turns a finished task, whatever its outcome, into the next value; what it throws fails the
 * next task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
