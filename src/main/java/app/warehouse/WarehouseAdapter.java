/*
 * Shows the warehouse list, where one warehouse at a time is selected and expanded to show its
 * areas in a nested AreaAdapter. Binding the selected row stores that warehouse in
 * selectedWarehouse, and the nested adapter's callback stores the checked area in
 * selectedTempPack, so the owner reads both fields to learn the current pick. Taps on a row go to
 * a ClickHandler given the holder, this adapter and the item.
 */
package app.warehouse;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.ItemWarehouseBinding;

import app.seed.ClickHandler;
import views.ImageLoader;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import java.util.List;

public final class WarehouseAdapter extends ListAdapter {

    /**
     * Defaults to 0, so the first warehouse starts expanded.
     */
    public int selectedPosition;
    public WarehouseList.Warehouse selectedWarehouse;
    public WarehouseList.Warehouse.TempPack selectedTempPack;

    public WarehouseAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WarehouseItemViewHolder holder1 = (WarehouseItemViewHolder) holder;
        final WarehouseList.Warehouse item = (WarehouseList.Warehouse) getItem(position);
        final ItemWarehouseBinding itemWarehouseBinding = holder1.binding;
        itemWarehouseBinding.tvWarehouse.setText(item.getName());
        // A new nested adapter is made on every bind, so a rebound row's checked area goes back to
        // the first one, and that area is reported to selectedTempPack again.
        AreaAdapter areaAdapter = new AreaAdapter(new TempPackDiffCallback());
        areaAdapter.onItemSelected = new WarehouseSelectionFunction(0, this);
        itemWarehouseBinding.rvArea.setAdapter(areaAdapter);
        List list = item.getTemp_packs();
        // A warehouse with a null area list shows an empty list.
        areaAdapter.submitList(list != null ? list : EmptyList.INSTANCE);
        // Only the selected warehouse shows its areas.
        View rvArea = itemWarehouseBinding.rvArea;
        Intrinsics.checkNotNullExpressionValue(rvArea, "rvArea");
        // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows collapse their areas and take
        // no space for them.
        rvArea.setVisibility(holder1.getAdapterPosition() == this.selectedPosition ? 0 : 8);
        ConstraintLayout root = itemWarehouseBinding.getRootLayout();
        boolean isSelected = holder1.getAdapterPosition() == this.selectedPosition;
        root.setSelected(isSelected);
        // selectedWarehouse changes only when the selected row is bound, and it stays null until
        // then.
        if (holder1.getAdapterPosition() == this.selectedPosition) {
            this.selectedWarehouse = item;
        }
        ConstraintLayout root2 = itemWarehouseBinding.getRootLayout();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        ImageLoader.setOnClick(root2, new ClickHandler(holder1, this, item, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemWarehouseBinding inflate = ItemWarehouseBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WarehouseItemViewHolder(inflate);
    }
}
