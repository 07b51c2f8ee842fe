/*
 * Suspend lambda that calls refreshCheckNum on the fragment whenever a number arrives; the kind
 * code 0, 1 or 2 only sets how the incoming Number is boxed. invoke copies the lambda through
 * create with the boxed value and the given continuation, then runs invokeSuspend on the copy,
 * which rethrows a failed result before refreshing. The number itself is never stored, so every
 * kind ends in the same refresh.
 */
package app.check;

import com.beldetra.pda.ui.page.check.CheckFragment;

import continuation.Continuation;

import coroutineimpl.SuspendLambda;

import functions.OnSuspendFunction;

import result.ResultKt;

import runtime.Unit;

public final class CheckFragmentSuspendLambda extends SuspendLambda implements OnSuspendFunction {
    public final int kind;
    public final CheckFragment fragment;

    public CheckFragmentSuspendLambda(CheckFragment fragment, Continuation completion, int kind) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, completion);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new CheckFragmentSuspendLambda(fragment, completion, 0);
            case 1:
                return new CheckFragmentSuspendLambda(fragment, completion, 1);
            default:
                return new CheckFragmentSuspendLambda(fragment, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        Number number = (Number) value;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 read the number as a double, e.g. 3 becomes 3.0, though create
                // drops the box again.
                double doubleValue = number.doubleValue();
                Continuation continuation = (Continuation) completion;
                CheckFragmentSuspendLambda lambda = (CheckFragmentSuspendLambda) create(Double.valueOf(doubleValue), continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded and Unit returned directly, so this
                // path never reports suspension to its caller.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                double doubleValue = number.doubleValue();
                Continuation continuation = (Continuation) completion;
                CheckFragmentSuspendLambda lambda = (CheckFragmentSuspendLambda) create(Double.valueOf(doubleValue), continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any other kind truncates to int, so 2.7 would be boxed as 2; the value is still
                // unused afterwards.
                int intValue = number.intValue();
                Continuation continuation = (Continuation) completion;
                CheckFragmentSuspendLambda lambda = (CheckFragmentSuspendLambda) create(Integer.valueOf(intValue), continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CheckFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows the exception carried in a failed result, so a failed
                // resumption never refreshes the count.
                ResultKt.throwOnFailure(result);
                fragment.refreshCheckNum();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                fragment.refreshCheckNum();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                fragment.refreshCheckNum();
                return unit;
        }
    }
}
