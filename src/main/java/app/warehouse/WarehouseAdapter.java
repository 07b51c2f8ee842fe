package app.warehouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.ItemWarehouseBinding;

import app.seed.ClickHandler;

import d2.j0_2;
import d2.r1_2;

import kotlin.collections.EmptyList;

import java.util.List;

public final class WarehouseAdapter extends j0_2 {

    /**
     * Defaults to 0, so the first warehouse starts selected and expanded.
     */
    public int selectedPosition;
    public WarehouseList.Warehouse selectedWarehouse;
    public WarehouseList.Warehouse.TempPack selectedTempPack;

    public WarehouseAdapter(d2.c_2 callback) {
        super(callback);
    }

    @Override
    public final void e(r1_2 holder, int position) {
        final WarehouseItemViewHolder holder1 = (WarehouseItemViewHolder) holder;
        final WarehouseList.Warehouse item = (WarehouseList.Warehouse) h(position);
        final ItemWarehouseBinding itemWarehouseBinding = holder1.binding;
        itemWarehouseBinding.tvWarehouse.setText(item.getName());
        // Each bind builds a new area adapter, so a rebound row's area check goes back to its
        // first area.
        AreaAdapter areaAdapter = new AreaAdapter(new TempPackDiffCallback());
        // Area choices are written back to this adapter's selectedTempPack.
        areaAdapter.onItemSelected = new WarehouseSelectionFunction(0, this);
        itemWarehouseBinding.rvArea.setAdapter(areaAdapter);
        List list = item.getTemp_packs();
        // A warehouse with no area list gets an empty list, not null.
        areaAdapter.i(list != null ? list : EmptyList.q);
        // Only the selected warehouse shows its areas.
        View rvArea = itemWarehouseBinding.rvArea;
        ta.Intrinsics.f(rvArea, "rvArea");
        // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows take no space for areas.
        rvArea.setVisibility(holder1.b() == this.selectedPosition ? 0 : 8);
        ConstraintLayout root = itemWarehouseBinding.getRoot();
        boolean isSelected = holder1.b() == this.selectedPosition;
        root.setSelected(isSelected);
        if (holder1.b() == this.selectedPosition) {
            // Updated only when the selected row binds; it is never cleared here when the
            // selection moves.
            this.selectedWarehouse = item;
        }
        ConstraintLayout root2 = itemWarehouseBinding.getRoot();
        ta.Intrinsics.f(root2, "getRoot(...)");
        ie.g_2.X(root2, new ClickHandler(holder1, this, item, 4));
    }

    @Override
    public final r1_2 g(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemWarehouseBinding inflate = ItemWarehouseBinding.inflate(from, parent, false);
        ta.Intrinsics.f(inflate, "inflate(...)");
        return new WarehouseItemViewHolder(inflate);
    }
}
