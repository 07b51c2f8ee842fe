/*
 * Saved state for a suspended CheckViewModel.savePackingMaterial call, holding the resumed result
 * and the label.
 */
package app.check;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePackingMaterialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckViewModel owner;

    public SavePackingMaterialContinuation(CheckViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters savePackingMaterial
        // with a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.savePackingMaterial(null, this);
    }
}
