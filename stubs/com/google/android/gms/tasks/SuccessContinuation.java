// Stand-in for Play services Tasks (com.google.android.gms.tasks): a step run on a task's result.
package com.google.android.gms.tasks;

/**
 * Turns a successful task's result into the next task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
