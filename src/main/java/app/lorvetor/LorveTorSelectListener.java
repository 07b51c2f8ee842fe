/*
 * Handles picks from two type selectors on the move-goods page. Kind 0 fills ketOutType and any
 * other kind fills ketInType. Each records the picked position on the fragment, shows the picked
 * text, maps the position to a type key and launches a coroutine with that key.
 */
package app.lorvetor;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;

import java.util.Map;

import aftersale.AfterSaleSubmitCoroutine;
import app.simplelist.OnItemSelectListener;
import builders.BuildersKt;
import intrinsics.Intrinsics;
import reflect.HomeBindingProperty;

public final class LorveTorSelectListener implements OnItemSelectListener {
    public final int kind;
    public final LorveTorFragment fragment;

    public LorveTorSelectListener(LorveTorFragment lorveTorFragment, int i) {
        this.kind = i;
        this.fragment = lorveTorFragment;
    }

    @Override
    public final void onItemSelected(String str, int i) {
        final LorveTorFragment lorveTorFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(str, "item");
                // lorveTorType keeps the picked position, not the key.
                lorveTorFragment.lorveTorType = i;
                lorveTorFragment.getBinding().ketOutType.setInputContent(str);
                // the selected position maps to the type key at the same position
                int i2 = ((Integer[]) ((Map) lorveTorFragment.skuInputWatcher.getValue()).keySet().toArray(new Integer[0]))[i];
                // The key goes to MoveOutTypeLambda. Keys follow the map's iteration order: keys
                // 3, 7, 9 and position 1 give 7, and a position past the last key throws
                // ArrayIndexOutOfBoundsException.
                BuildersKt.launch(u0_2.f(lorveTorFragment.getViewModel()), null, null, new MoveOutTypeLambda(i2, null), 3);
                return;
            }
            default: {
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(str, "item");
                // selectedIndex also keeps the position; LorveTorStateUpdater writes the same
                // field when an in type arrives.
                lorveTorFragment.selectedIndex = i;
                lorveTorFragment.getBinding().ketInType.setInputContent(str);
                // The same mapping is done against the qtyInputWatcher map, and the key goes to an
                // AfterSaleSubmitCoroutine with code 2 on the view model.
                int i3 = ((Integer[]) ((Map) lorveTorFragment.qtyInputWatcher.getValue()).keySet().toArray(new Integer[0]))[i];
                LorveTorViewModel viewModel = lorveTorFragment.getViewModel();
                BuildersKt.launch(u0_2.f(viewModel), null, null, new AfterSaleSubmitCoroutine(viewModel, i3, null, 2), 3);
                return;
            }
        }
    }
}
