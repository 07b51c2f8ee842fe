package app.lorvetor;

import intrinsics.ObjectRef;
import suspendimpl.ContinuationImpl;

/**
 * Keeps one lorveTor call's texts, refs, long, view model and int across a suspension so the call
 * can resume where it stopped.
 */
public final class LorveTorContinuation extends ContinuationImpl {
    public int label;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Long savedLong;
    public LorveTorViewModel savedViewModel;
    public int savedInt;
    public Object result;
    public final LorveTorViewModel owner;

    public LorveTorContinuation(LorveTorViewModel lorveTorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lorveTorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // re-enters with this object as the continuation; the other arguments are passed as null
        return this.owner.lorveTor(null, null, null, null, this);
    }
}
