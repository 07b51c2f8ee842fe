package app.seed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import actions.FragmentAction;

import app.express.ExpressAdapter;
import app.express.ExpressViewHolder;
import app.wave.TotalSeed;
import app.wave.BrateNoAdapter;
import app.wave.BrateNoViewHolder;
import app.warehouse.AreaAdapter;
import app.warehouse.AreaItemViewHolder;
import app.warehouse.WarehouseAdapter;
import app.warehouse.WarehouseItemViewHolder;
import app.warehouse.WarehouseSelectionFunction;
import app.simplelist.SimpleListAdapter;
import app.simplelist.SimpleListViewHolder;
import app.brateno.SeedDetailAdapter;
import app.brateno.BrateNoInfoViewHolder;

import com.beldetra.pda.data.dto.ExpressGroup;
import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.data.dto.SeedInfo;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.TeldaRioExpressGroupItemBinding;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;

import app.common.ActivityUtils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One listener class handles several list and dialog clicks. kind selects the branch, and target,
 * binding and data must hold the types that branch casts to. Their roles differ per kind: for
 * example, in kind 3 "binding" is the view holder.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object binding;
    public final Object data;

    /**
     * Argument order is target, binding, data, then kind. The parameter names fit only some kinds.
     */
    public ClickHandler(Object seedDetailInfoDialog, Object seedDetailInfo, Object holder, int kind) {
        this.kind = kind;
        this.target = seedDetailInfoDialog;
        this.binding = seedDetailInfo;
        this.data = holder;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object data = this.data;
        Object binding = this.binding;
        Object target = this.target;
        switch (kind) {
            case 0:
                SeedListAdapter SeedListAdapter = (SeedListAdapter) target;
                SeedInfo.Inout Inout = (SeedInfo.Inout) binding;
                RecyclerView.ViewHolder baseViewHolder = (SeedViewHolder) data;
                // With no listener set, the click is ignored.
                HandlerCallback HandlerCallback = SeedListAdapter.listener;
                if (HandlerCallback != null) {
                    baseViewHolder.getAdapterPosition();
                    SeedFragment SeedFragment = (SeedFragment) HandlerCallback.primary;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(SeedFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ShowInoutDialogCoroutineKt.showInoutDialog(Inout, SeedFragment, cont));
                    return;
                }
                return;
            case 1:
                BrateNoAdapter BrateNoAdapter = (BrateNoAdapter) target;
                TotalSeed TotalSeed = (TotalSeed) binding;
                RecyclerView.ViewHolder baseViewHolder2 = (BrateNoViewHolder) data;
                HandlerCallback HandlerCallback2 = BrateNoAdapter.clickListener;
                if (HandlerCallback2 != null) {
                    baseViewHolder2.getAdapterPosition();
                    Fragment FragmentHost = (BrateNoInfoFragment) HandlerCallback2.primary;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(FragmentHost.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentCoroutine(FragmentHost, TotalSeed, null, 14));
                    return;
                }
                return;
            case 2:
                SeedDetailAdapter seedDetailAdapter = (SeedDetailAdapter) target;
                TotalSeed TotalSeed2 = (TotalSeed) binding;
                RecyclerView.ViewHolder baseViewHolder3 = (BrateNoInfoViewHolder) data;
                HandlerCallback HandlerCallback3 = seedDetailAdapter.clickListener;
                if (HandlerCallback3 != null) {
                    baseViewHolder3.getAdapterPosition();
                    Fragment FragmentHost2 = (SeedDetailInfoDialog) HandlerCallback3.primary;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(FragmentHost2.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentCoroutine(FragmentHost2, TotalSeed2, null, 18));
                    return;
                }
                return;
            case 3:
                AreaAdapter AreaAdapter = (AreaAdapter) target;
                RecyclerView.ViewHolder baseViewHolder4 = (AreaItemViewHolder) binding;
                WarehouseList.Warehouse.TempPack TempPack = (WarehouseList.Warehouse.TempPack) data;
                // A tap on the already selected row does nothing. For example, with row 2
                // selected, tapping row 5 redraws rows 2 and 5 and passes 5 to the selection
                // callback.
                if (AreaAdapter.selectedPosition != baseViewHolder4.getAdapterPosition()) {
                    // The old position is saved before it is overwritten so the previous row can
                    // be redrawn as unselected.
                    int prevPosition = AreaAdapter.selectedPosition;
                    AreaAdapter.selectedPosition = baseViewHolder4.getAdapterPosition();
                    AreaAdapter.notifyItemChanged(prevPosition);
                    AreaAdapter.notifyItemChanged(baseViewHolder4.getAdapterPosition());
                    WarehouseSelectionFunction function = AreaAdapter.onItemSelected;
                    if (function != null) {
                        function.invoke(TempPack, baseViewHolder4.getAdapterPosition());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RecyclerView.ViewHolder baseViewHolder5 = (WarehouseItemViewHolder) target;
                WarehouseAdapter WarehouseAdapter = (WarehouseAdapter) binding;
                WarehouseList.Warehouse Warehouse = (WarehouseList.Warehouse) data;
                int position = baseViewHolder5.getAdapterPosition();
                // Same pattern as kind 3, but the warehouse is stored on the adapter instead of
                // being passed to a callback.
                int previous = WarehouseAdapter.selectedPosition;
                if (position != previous) {
                    WarehouseAdapter.selectedPosition = baseViewHolder5.getAdapterPosition();
                    WarehouseAdapter.selectedWarehouse = Warehouse;
                    // The other warehouse's staging area goes; the new row's first area, if it
                    // has any, is reported when it binds.
                    WarehouseAdapter.selectedTempPack = null;
                    WarehouseAdapter.notifyItemChanged(previous);
                    WarehouseAdapter.notifyItemChanged(baseViewHolder5.getAdapterPosition());
                    return;
                }
                return;
            case 5:
                SimpleListAdapter SimpleListAdapter = (SimpleListAdapter) target;
                String what = (String) binding;
                RecyclerView.ViewHolder baseViewHolder6 = (SimpleListViewHolder) data;
                HandlerCallback listener = SimpleListAdapter.listener;
                if (listener != null) {
                    // what must not be null here, or checkNotNull throws before the listener is
                    // called.
                    Intrinsics.checkNotNull(what);
                    listener.onItemSelected(what, baseViewHolder6.getAdapterPosition());
                    return;
                }
                return;
            case 6:
                ExpressItem ExpressItem = (ExpressItem) target;
                RecyclerView.Adapter ExpressAdapter = (ExpressAdapter) binding;
                RecyclerView.ViewHolder baseViewHolder7 = (ExpressViewHolder) data;
                // Toggles the checked flag, then redraws only this row.
                ExpressItem.setChecked(!ExpressItem.isChecked());
                ExpressAdapter.notifyItemChanged(baseViewHolder7.getAdapterPosition());
                return;
            default:
                TeldaRioFragment TeldaRioFragment = (TeldaRioFragment) target;
                TeldaRioExpressGroupItemBinding TeldaRioExpressGroupItemBinding = (TeldaRioExpressGroupItemBinding) binding;
                ExpressGroup ExpressGroup = (ExpressGroup) data;
                // The action gets the fragment, the group item binding and the group, with kind 2.
                ActivityUtils.dispatchAction(TeldaRioFragment, new FragmentAction(TeldaRioFragment, TeldaRioExpressGroupItemBinding, ExpressGroup, 2));
                return;
        }
    }
}
