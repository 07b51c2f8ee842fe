/*
 * Continuation for a suspend call in RepositoryCalls.perform. When it is resumed, it stores the
 * resume value and calls perform again with itself, so the call can continue from the step
 * recorded in label.
 */
package app.coroutine;

import common.Entry;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import repository.RepositoryCalls;

import sync.Guard;

public final class SuspendContinuation extends ContinuationImpl {
    public Entry entry;
    public Guard guard;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return RepositoryCalls.perform(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
