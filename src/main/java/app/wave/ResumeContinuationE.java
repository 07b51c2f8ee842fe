/*
 * Keeps pickWaveByBoxAuto's suspended state. invokeSuspend sets only result and the sign bit of
 * label; the timing, SKU item and code fields are left to pickWaveByBoxAuto.
 */
package app.wave;

import com.beldetra.pda.data.dto.SkuItem;

import ja.c_2;

public final class ResumeContinuationE extends c_2 {
    public Object result;
    public int label;
    public long elapsed;
    public long startTime;
    public long endTime;
    public SkuItem skuItem;
    public String skuCode;
    public final WaveViewModel owner;

    public ResumeContinuationE(WaveViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickWaveByBoxAuto((String)null, this);
    }
}
