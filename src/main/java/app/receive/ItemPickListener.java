/*
 * Reacts to a pick from a selection list on the receive page, and kind decides which setting the
 * picked index i applies to. Kind 0 compares i with purchaseOrderType in the view model's current
 * state, and every other kind compares it with purchaseOrderIdType. Picking the value that is
 * already set does nothing in either case. A new order type is either handed to
 * PageActionCoroutine or applied directly: the label is set, the type update is launched and the
 * inputs are cleared. A new order id type resets the remark, passes i to setPackCount and moves
 * focus to the order id field.
 */
package app.receive;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import app.check.PageActionCoroutine;
import app.simplelist.OnItemSelectListener;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ItemPickListener implements OnItemSelectListener {
    /**
     * Selects the branch of onItemSelected: 0 handles the order type list, and any other value
     * takes the default branch for the order id type.
     */
    public final int kind;
    public final ReceiveFragment fragment;

    public ItemPickListener(ReceiveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * str becomes the text of the type field in kind 0 and is otherwise only passed on to
     * PageActionCoroutine; i is checked against state before anything changes, so re-picking the
     * current entry has no effect.
     */
    @Override
    public void onItemSelected(String str, int i) {
        ReceiveFragment fragment;
        switch (kind) {
            case 0:
                fragment = this.fragment;
                if (i != fragment.getViewModel().getStateFlow().getValue().purchaseOrderType) {
                    // If items are already listed, the change goes only to PageActionCoroutine and
                    // nothing else changes here. Otherwise the label is shown, the type is updated
                    // on Dispatchers.IO and the inputs are cleared.
                    if (!fragment.getViewModel().getStateFlow().getValue().purchaseInItemList.isEmpty()) {
                        // Launched on the fragment's view lifecycle scope, so it is cancelled
                        // together with the view, and the early return leaves the label, the type
                        // and the inputs untouched here.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageActionCoroutine(fragment, str, i, null, 3));
                        return;
                    }
                    ViewDataBinding binding = fragment.getBinding();
                    ((FragmentReceiveBinding) binding).ketType.setInputContent(str);
                    ReceiveViewModel viewModel = fragment.getViewModel();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // The update runs on Dispatchers.IO in the view model's scope, so it can
                    // outlive the fragment view; clearInputs below runs right after the launch and
                    // does not wait for the update to finish.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseTypeUpdateLambda(i, viewModel, null, 1));
                    fragment.clearInputs(true);
                    return;
                }
                return;
            default:
                fragment = this.fragment;
                if (i != fragment.getViewModel().getStateFlow().getValue().purchaseOrderIdType) {
                    // The remark is reset before setPackCount receives the new index, and focus is
                    // posted to the order id field last.
                    fragment.getViewModel().setRemark(null);
                    fragment.getViewModel().setPackCount(i);
                    ViewDataBinding binding2 = fragment.getBinding();
                    KeyboardEditTextLayout ketOrderId = ((FragmentReceiveBinding) binding2).ketOrderId;
                    KeyboardEditTextLayout.postFocusDelayed(ketOrderId);
                    return;
                }
                return;
        }
    }
}
