/*
 * Writes an int that a flow emits into the shared LorveTorViewModel state. Each emission goes
 * through invoke, which has create build a fresh collector of the same kind holding the value and
 * then runs that collector's invokeSuspend. invokeSuspend replaces the state with a copy carrying
 * the value, retrying compareAndSet until no concurrent write came in between. The kind is fixed
 * at construction and only decides which copy argument receives the value: kinds 0, 2 and 3 use
 * one slot, and every other kind uses another.
 */
package app.lorvetor;

import basics.Unit;
import coroutines.Continuation;
import flow.MutableState;
import functions.OnSuspendFunction;
import results.ResultKt;
import suspendimpl.SuspendLambda;

public final class LorveTorBoxCountCollector extends SuspendLambda implements OnSuspendFunction {
    /**
     * The emitted value, set by create before invokeSuspend reads it. Non-integer numbers are
     * truncated, so 2.7 becomes 2.
     */
    public int count;
    /**
     * Chooses the copy argument slot. Values above 3 behave like 4, which is what create stores
     * for all of them.
     */
    public final int kind;
    /**
     * View model whose state field is updated; it is shared with every collector that create makes
     * from this one.
     */
    public final LorveTorViewModel flow;

    public LorveTorBoxCountCollector(LorveTorViewModel lorveTorViewModel, Continuation continuation, int i) {
        // Arity 2: invoke takes the emitted value and a continuation.
        super(2, continuation);
        this.kind = i;
        this.flow = lorveTorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The branches differ only in the kind they pass on. obj must be a Number, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                LorveTorBoxCountCollector lorveTorBoxCountCollector = new LorveTorBoxCountCollector(this.flow, continuation, 0);
                lorveTorBoxCountCollector.count = ((Number) obj).intValue();
                return lorveTorBoxCountCollector;
            }
            case 1: {
                LorveTorBoxCountCollector lorveTorBoxCountCollector2 = new LorveTorBoxCountCollector(this.flow, continuation, 1);
                lorveTorBoxCountCollector2.count = ((Number) obj).intValue();
                return lorveTorBoxCountCollector2;
            }
            case 2: {
                LorveTorBoxCountCollector lorveTorBoxCountCollector3 = new LorveTorBoxCountCollector(this.flow, continuation, 2);
                lorveTorBoxCountCollector3.count = ((Number) obj).intValue();
                return lorveTorBoxCountCollector3;
            }
            case 3: {
                LorveTorBoxCountCollector lorveTorBoxCountCollector4 = new LorveTorBoxCountCollector(this.flow, continuation, 3);
                lorveTorBoxCountCollector4.count = ((Number) obj).intValue();
                return lorveTorBoxCountCollector4;
            }
            default: {
                // Any kind other than 0 to 3 is stored as 4, which invokeSuspend handles in its
                // default branch.
                LorveTorBoxCountCollector lorveTorBoxCountCollector5 = new LorveTorBoxCountCollector(this.flow, continuation, 4);
                lorveTorBoxCountCollector5.count = ((Number) obj).intValue();
                return lorveTorBoxCountCollector5;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed and then boxed again with Integer.valueOf, so a Long or Double
        // emission reaches create as an Integer.
        int value = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                LorveTorBoxCountCollector collector = (LorveTorBoxCountCollector) create(Integer.valueOf(value), continuation);
                // invokeSuspend is called directly with Unit, so the state update finishes before
                // invoke returns. Its result is ignored, and invoke always returns Unit.
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                LorveTorBoxCountCollector collector = (LorveTorBoxCountCollector) create(Integer.valueOf(value), continuation);
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                LorveTorBoxCountCollector collector = (LorveTorBoxCountCollector) create(Integer.valueOf(value), continuation);
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                LorveTorBoxCountCollector collector = (LorveTorBoxCountCollector) create(Integer.valueOf(value), continuation);
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                LorveTorBoxCountCollector collector = (LorveTorBoxCountCollector) create(Integer.valueOf(value), continuation);
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kinds 0, 2 and 3 put the value third among copy's arguments, while kind 1 and the
        // default put it second. Each group also passes its own trailing int.
        switch (this.kind) {
            case 0: {
                int i = this.count;
                ResultKt.checkFailure(obj);
                // The holder is read from the view model on each call, so every collector writes
                // to the same state.
                MutableState state = this.flow.state;
                Object current;
                // retry until the copied state is stored without a concurrent change
                while (!state.compareAndSet(current = state.getValue(),
                        LorveTorViewState.copy((LorveTorViewState) current, null, null, new Integer(i), null, null, null, null, null, false, 1015))) {}
                // Reached only after a copy built from the most recently read state has been
                // stored.
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = this.count;
                ResultKt.checkFailure(obj);
                MutableState state = this.flow.state;
                Object current;
                // Same retry loop as kind 0, but with the value in the second argument slot.
                while (!state.compareAndSet(current = state.getValue(),
                        LorveTorViewState.copy((LorveTorViewState) current, null, new Integer(i2), null, null, null, null, null, null, false, 1019))) {}
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 and 3 repeat kind 0 exactly, so they change the same slot.
                int i3 = this.count;
                ResultKt.checkFailure(obj);
                MutableState state = this.flow.state;
                Object current;
                while (!state.compareAndSet(current = state.getValue(),
                        LorveTorViewState.copy((LorveTorViewState) current, null, null, new Integer(i3), null, null, null, null, null, false, 1015))) {}
                return Unit.INSTANCE;
            }
            case 3: {
                int i4 = this.count;
                ResultKt.checkFailure(obj);
                MutableState state = this.flow.state;
                Object current;
                while (!state.compareAndSet(current = state.getValue(),
                        LorveTorViewState.copy((LorveTorViewState) current, null, null, new Integer(i4), null, null, null, null, null, false, 1015))) {}
                return Unit.INSTANCE;
            }
            default: {
                int i5 = this.count;
                ResultKt.checkFailure(obj);
                MutableState state = this.flow.state;
                Object current;
                // The default branch repeats kind 1 exactly.
                while (!state.compareAndSet(current = state.getValue(),
                        LorveTorViewState.copy((LorveTorViewState) current, null, new Integer(i5), null, null, null, null, null, null, false, 1019))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
