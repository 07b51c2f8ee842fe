/*
 * No-argument action that submits one item from the input-and-remark dialog. It launches
 * SubmitItemCoroutine in the view lifecycle scope with the fragment, the SkuItem, the quantity and
 * the remark, then returns Unit without waiting for the coroutine.
 */
package app.pack;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;

import concurrency.BuildersKt;

import core.Unit;

import functions.Action;

public final class SubmitAction implements Action {
    public final InputAndRemarkDialogFragment fragment;
    public final SkuItem item;
    /**
     * The quantity is kept as a double, so fractional amounts are passed to the coroutine
     * unchanged.
     */
    public final double quantity;
    public final String remark;

    public SubmitAction(InputAndRemarkDialogFragment inputAndRemarkDialogFragment, SkuItem skuItem, double d, String str) {
        this.fragment = inputAndRemarkDialogFragment;
        this.item = skuItem;
        this.quantity = d;
        this.remark = str;
    }

    @Override
    public final Object invoke() {
        InputAndRemarkDialogFragment fragment = this.fragment;
        // 3 selects the default context and start mode.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new SubmitItemCoroutine(fragment, this.item, this.quantity, this.remark, null), 3);
        return Unit.INSTANCE;
    }
}
