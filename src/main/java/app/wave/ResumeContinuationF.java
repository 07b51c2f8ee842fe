/*
 * Keeps pickWaveBySkuRequest's suspended state. invokeSuspend stores the result, sets the sign bit
 * of label, and calls the method with null and zero arguments plus this object. The other fields
 * are filled in by pickWaveBySkuRequest.
 */
package app.wave;

import com.beldetra.pda.data.BaseResponse;

import j1.ChildFragmentManagerHolder;

import ja.c_2;

public final class ResumeContinuationF extends c_2 {
    public Object result;
    public int label;
    public double ratio;
    public BaseResponse response;
    public ChildFragmentManagerHolder session;
    public long startTime;
    public String skuCode;
    public final WaveViewModel owner;

    public ResumeContinuationF(WaveViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickWaveBySkuRequest((String)null, (String)null, 0L, (String)null, 0.0D, (String)null, this);
    }
}
