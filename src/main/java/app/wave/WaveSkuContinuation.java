/*
 * Holds the result and label for a suspended WaveViewModel.pickWaveBySku call, plus public qty and
 * sku fields; on resume it stores the result, sets the sign bit of label and calls pickWaveBySku
 * with two nulls and itself.
 */
package app.wave;

import com.beldetra.pda.data.dto.SkuItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaveSkuContinuation extends ContinuationImpl {

    public final WaveViewModel owner;
    public int label;
    public Object value;
    public double qty;
    public SkuItem sku;
    public WaveSkuContinuation(WaveViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickWaveBySku(null, null, this);
    }
}
