package app.receive;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import app.check.PageActionCoroutine;
import app.simplelist.OnItemSelectListener;
import pd.b1_2;

/**
 * Kind 0 handles a pick of order type, and any other kind handles a pick of order id type. Picking
 * the value already in state does nothing.
 */
public final class ItemPickListener implements OnItemSelectListener {
    public final int kind;
    public final ReceiveFragment fragment;

    public ItemPickListener(ReceiveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(String str, int i) {
        ReceiveFragment fragment;
        switch (kind) {
            case 0:
                fragment = this.fragment;
                if (i != ((ReceiveViewState) ((b1_2) fragment.getViewModel().stateFlow.q).g()).purchaseOrderType) {
                    // If items are already listed, the change goes only to PageActionCoroutine and
                    // nothing else changes here. Otherwise the label is shown, the type is updated
                    // on td.d_2.r and the inputs are cleared.
                    if (!((ReceiveViewState) ((b1_2) fragment.getViewModel().stateFlow.q).g()).purchaseInItemList.isEmpty()) {
                        md.y_2.q(u0_2.d(fragment.n()), null, null, new PageActionCoroutine(fragment, str, i, null, 3), 3);
                        return;
                    }
                    ViewDataBinding binding = fragment.binding;
                    ((FragmentReceiveBinding) binding).ketType.setInputContent(str);
                    ReceiveViewModel viewModel = fragment.getViewModel();
                    q1.a_2 viewModelScope = u0_2.f(viewModel);
                    td.e_2 dispatcher = md.h0_2.a;
                    md.y_2.q(viewModelScope, td.d_2.r, null, new ReceiveTypeUpdateTask(i, viewModel, null, 1), 2);
                    fragment.clearInputs(true);
                    return;
                }
                return;
            default:
                fragment = this.fragment;
                if (i != ((ReceiveViewState) ((b1_2) fragment.getViewModel().stateFlow.q).g()).purchaseOrderIdType) {
                    // An order id type change clears the remark and passes the picked index to
                    // setPackCount. Focus then returns to the order id.
                    fragment.getViewModel().setRemark(null);
                    fragment.getViewModel().setPackCount(i);
                    ViewDataBinding binding2 = fragment.binding;
                    KeyboardEditTextLayout ketOrderId = ((FragmentReceiveBinding) binding2).ketOrderId;
                    KeyboardEditTextLayout.postFocusDelayed(ketOrderId);
                    return;
                }
                return;
        }
    }
}
