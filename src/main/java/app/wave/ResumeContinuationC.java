/*
 * Keeps bindBox's suspended state, calling bindBox again with a null argument and this object. The
 * session, response and timestamp fields are set only by bindBox itself.
 */
package app.wave;

import com.beldetra.pda.data.BaseResponse;

import ja.c_2;

import ta.u_2;

public final class ResumeContinuationC extends c_2 {
    public Object result;
    public int label;
    public u_2 session;
    public BaseResponse response;
    public long timestamp;
    public final WaveViewModel owner;

    public ResumeContinuationC(WaveViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindBox((String)null, this);
    }
}
