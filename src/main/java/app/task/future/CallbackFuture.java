/*
 * Extends Future with onComplete, which takes a CompletionListener and a CallbackExecutor.
 */
package app.task.future;

import executor.CallbackExecutor;

import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void onComplete(CompletionListener listener, CallbackExecutor executor);
}
