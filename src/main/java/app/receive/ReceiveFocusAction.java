/*
 * Runs a no-argument page action chosen by kind: clear the inputs, launch ReceiveSuspendTask with
 * code 5 on the view lifecycle scope, or move focus to the next field to fill. The focus branch
 * walks the fields in a fixed order: the order id (only when purchaseOrderType is 0), then the SKU
 * id, then the quantity. It posts a delayed focus to the first of these that is empty. When all of
 * them have content, the target is the one field that purchaseInSetting names, whether or not that
 * field is empty.
 */
package app.receive;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReceiveFocusAction implements Function0 {
    /**
     * 0 clears inputs, 1 launches the suspend task, and any other value takes the focus branch.
     */
    public final int kind;
    public final ReceiveFragment fragment;

    public ReceiveFocusAction(ReceiveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // true is the same flag that ItemPickListener passes after an order type change.
                this.fragment.clearInputs(true);
                return Unit.INSTANCE;
            case 1:
                ReceiveFragment fragment = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveSuspendTask(5, fragment));
                return Unit.INSTANCE;
            default:
                ReceiveFragment fragment2 = this.fragment;
                // The order id is checked first and only for order type 0; with any other type an
                // empty order id is skipped and the walk starts at the SKU id.
                if (fragment2.getViewModel().getStateFlow().getValue().purchaseOrderType == 0) {
                    ViewDataBinding binding = fragment2.getBinding();
                    if (((FragmentReceiveBinding) binding).ketOrderId.getInputContent().length() == 0) {
                        ViewDataBinding binding2 = fragment2.getBinding();
                        KeyboardEditTextLayout ketOrderId = ((FragmentReceiveBinding) binding2).ketOrderId;
                        KeyboardEditTextLayout.postFocusDelayed(ketOrderId);
                        return Unit.INSTANCE;
                    }
                }
                // Next empty input to focus; stays null when nothing needs focus
                KeyboardEditTextLayout nextInput = null;
                ViewDataBinding binding3 = fragment2.getBinding();
                if (((FragmentReceiveBinding) binding3).ketSkuId.getInputContent().length() == 0) {
                    ViewDataBinding binding4 = fragment2.getBinding();
                    KeyboardEditTextLayout ketSkuId = ((FragmentReceiveBinding) binding4).ketSkuId;
                    nextInput = ketSkuId;
                } else {
                    ViewDataBinding binding5 = fragment2.getBinding();
                    if (((FragmentReceiveBinding) binding5).ketQty.getInputContent().length() == 0) {
                        ViewDataBinding binding6 = fragment2.getBinding();
                        KeyboardEditTextLayout ketQty = ((FragmentReceiveBinding) binding6).ketQty;
                        nextInput = ketQty;
                    } else {
                        // With SKU and quantity filled, 0 gives the pack capacity field, 1 the
                        // pack field and 3 the bin field; any other value, such as 2, leaves
                        // nextInput null.
                        int i = fragment2.getViewModel().getStateFlow().getValue().purchaseInSetting;
                        if (i != 0) {
                            if (i != 1) {
                                if (i == 3) {
                                    ViewDataBinding binding7 = fragment2.getBinding();
                                    KeyboardEditTextLayout ketBin = ((FragmentReceiveBinding) binding7).ketBin;
                                    nextInput = ketBin;
                                }
                            } else {
                                ViewDataBinding binding8 = fragment2.getBinding();
                                KeyboardEditTextLayout ketPack = ((FragmentReceiveBinding) binding8).ketPack;
                                nextInput = ketPack;
                            }
                        } else {
                            ViewDataBinding binding9 = fragment2.getBinding();
                            KeyboardEditTextLayout ketPackCapacity = ((FragmentReceiveBinding) binding9).ketPackCapacity;
                            nextInput = ketPackCapacity;
                        }
                    }
                }
                // When no rule matched, no focus request is posted and focus stays where it is.
                if (nextInput != null) {
                    KeyboardEditTextLayout.postFocusDelayed(nextInput);
                }
                return Unit.INSTANCE;
        }
    }
}
