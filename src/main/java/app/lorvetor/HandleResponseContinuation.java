/*
 * Holds the state of a suspended LorveTorViewModel.handleResponse call, keeping savedText, the
 * BaseResponse being handled, the resumed result and the label between suspensions. invokeSuspend
 * records the value, flags label and re-enters handleResponse with this object.
 */
package app.lorvetor;

import com.beldetra.pda.data.BaseResponse;

import suspendimpl.ContinuationImpl;

public final class HandleResponseContinuation extends ContinuationImpl {
    public String savedText;
    public BaseResponse response;
    public Object result;
    public int label;
    public final LorveTorViewModel owner;

    public HandleResponseContinuation(LorveTorViewModel lorveTorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lorveTorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.handleResponse(null, null, this);
    }
}
