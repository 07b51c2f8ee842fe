/*
 * Two-argument callback for query list items; the first argument is ignored and the second is the
 * SkuItem. Variant 0 stores the item as the view model's selectedItem and then opens the
 * input-and-remark dialog. Other variants launch SkuLongPressCoroutine for the item in the view
 * lifecycle scope. Both paths return Unit.
 */
package app.pack;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.NavExtensions;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.jushuitan.JustErp.pda.R;

import concurrency.BuildersKt;

import core.Unit;

import functions.OnSuspendFunction;

public final class QueryItemAction implements OnSuspendFunction {
    public final int variant;
    public final QueryFragment fragment;

    public QueryItemAction(QueryFragment queryFragment, int variant) {
        this.variant = variant;
        this.fragment = queryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        QueryFragment queryFragment = this.fragment;
        SkuItem item = (SkuItem) obj2;
        switch (this.variant) {
            case 0:
                // selectedItem is set before navigating, so it is already in place when the dialog
                // destination is created.
                queryFragment.getViewModel().selectedItem = item;
                NavExtensions.findNavController(queryFragment).navigate(R.id.action_query_fragment_to_inputAndRemarkDialogFragment, null, null);
                return unit;
            default:
                // 3 selects the default context and start mode.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(queryFragment.getViewLifecycleOwner()), null, null, new SkuLongPressCoroutine(item, queryFragment, null), 3);
                return unit;
        }
    }
}
