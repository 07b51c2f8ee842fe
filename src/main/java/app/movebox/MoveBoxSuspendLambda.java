/*
 * Suspend lambda taking a value and a continuation that writes results into a MoveBoxFragment's
 * views, with action choosing the job. Action 0 puts a string into the target field and then
 * passes mode 0 of MoveBoxActionContinuation to y_2.q. Action 1 hands a list to the adapter and
 * toggles the submit button. Any other value puts a string into the source field. create makes a
 * copy holding the incoming value, and invoke runs that copy at once.
 */
package app.movebox;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;

import d2.j0_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import md.y_2;

public final class MoveBoxSuspendLambda extends SuspendLambda implements Function2 {
    public final int action;
    /**
     * Argument captured by create: a String for actions 0 and 2, and a List for action 1, cast
     * back in invokeSuspend.
     */
    public Object value;
    public final MoveBoxFragment fragment;

    public MoveBoxSuspendLambda(final MoveBoxFragment fragment, final Continuation continuation, final int action) {
        super(2, continuation);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Every branch builds the same kind of copy, but the default branch fixes the action to 2,
        // so any action other than 0 or 1 behaves as 2.
        switch (this.action) {
            case 0: {
                final MoveBoxSuspendLambda onViewStringFunction = new MoveBoxSuspendLambda(this.fragment, continuation, 0);
                onViewStringFunction.value = o;
                return onViewStringFunction;
            }
            case 1: {
                final MoveBoxSuspendLambda fetch = new MoveBoxSuspendLambda(this.fragment, continuation, 1);
                fetch.value = o;
                return fetch;
            }
            default: {
                final MoveBoxSuspendLambda lambda = new MoveBoxSuspendLambda(this.fragment, continuation, 2);
                lambda.value = o;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The copy's invokeSuspend result is dropped and Unit returned instead; every branch of
        // invokeSuspend returns Unit, so nothing is lost.
        switch (this.action) {
            case 0: {
                final MoveBoxSuspendLambda moveBoxSuspendLambda = (MoveBoxSuspendLambda)this.create(o, (Continuation)o2);
                final Unit instance = Unit.INSTANCE;
                moveBoxSuspendLambda.invokeSuspend(instance);
                return instance;
            }
            case 1: {
                final MoveBoxSuspendLambda moveBoxSuspendLambda2 = (MoveBoxSuspendLambda)this.create(o, (Continuation)o2);
                final Unit instance2 = Unit.INSTANCE;
                moveBoxSuspendLambda2.invokeSuspend(instance2);
                return instance2;
            }
            default: {
                final MoveBoxSuspendLambda lambda = (MoveBoxSuspendLambda)this.create(o, (Continuation)o2);
                final Unit instance3 = Unit.INSTANCE;
                lambda.invokeSuspend(instance3);
                return instance3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int action = this.action;
        final Unit instance = Unit.INSTANCE;
        final MoveBoxFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                final String s = (String)this.value;
                // Rethrows the error if the resume value is a failed Result. With the Unit passed
                // from invoke, it returns normally.
                ResultKt.throwOnFailure(o);
                final KProperty[] kPropertyArr = MoveBoxFragment.delegates;
                fragment.getBind().ketTargetId.setInputContent(s);
                y_2.q(u0_2.d(fragment.n()), null, null, new MoveBoxActionContinuation(fragment, null, 0), 3);
                return instance;
            }
            case 1: {
                final List list = (List)this.value;
                ResultKt.throwOnFailure(o);
                final j0_2 adapter = fragment.adapter;
                // The adapter may not be set yet, in which case only the submit button is updated.
                if (adapter != null) {
                    adapter.i(list);
                }
                // XOR with true negates isEmpty, so an empty list disables submit and a list of
                // three items enables it.
                fragment.getBind().submit.setEnabled(list.isEmpty() ^ true);
                return instance;
            }
            default: {
                final String s2 = (String)this.value;
                ResultKt.throwOnFailure(o);
                final KProperty[] kPropertyArr = MoveBoxFragment.delegates;
                fragment.getBind().ketSourceId.setInputContent(s2);
                return instance;
            }
        }
    }
}
