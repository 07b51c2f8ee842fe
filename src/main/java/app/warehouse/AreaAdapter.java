/*
 * Lists the storage areas of one warehouse as radio buttons, with the checked row held by
 * selectedPosition. On each bind, the row whose adapter position equals selectedPosition is
 * checked, and for that row only, the area and its position are passed to onItemSelected so the
 * owning warehouse list learns the current area. Taps on a row's radio button go to a ClickHandler
 * built with this adapter, the holder and the item.
 */
package app.warehouse;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.ItemAreaBinding;

import app.seed.ClickHandler;
import views.ImageLoader;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class AreaAdapter extends ListAdapter {

    /**
     * Starts at 0, so the first area is checked and reported as soon as it is bound.
     */
    public int selectedPosition;
    /**
     * May stay null, and binding then skips the report.
     */
    public WarehouseSelectionFunction onItemSelected;

    public AreaAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AreaItemViewHolder holder1 = (AreaItemViewHolder) holder;
        final WarehouseList.Warehouse.TempPack item = (WarehouseList.Warehouse.TempPack) getItem(position);
        ItemAreaBinding itemAreaBinding = holder1.binding;
        itemAreaBinding.tvArea.setText(item.getSub_wh_name());
        MaterialRadioButton materialRadioButton = itemAreaBinding.tvArea;
        // Compares the holder's adapter position, not the position argument; while an update is
        // pending it can be -1 (RecyclerView.NO_POSITION) and then matches no row.
        materialRadioButton.setChecked(holder1.getAdapterPosition() == this.selectedPosition);
        // The checked area is reported to the listener whenever it is bound.
        if (holder1.getAdapterPosition() == this.selectedPosition) {
            WarehouseSelectionFunction warehouseSelectionFunction = this.onItemSelected;
            if (warehouseSelectionFunction != null) {
                warehouseSelectionFunction.invoke(item, holder1.getAdapterPosition());
            }
        }
        MaterialRadioButton tvArea = itemAreaBinding.tvArea;
        Intrinsics.checkNotNullExpressionValue(tvArea, "tvArea");
        ImageLoader.setOnClick(tvArea, new ClickHandler(this, holder1, item, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemAreaBinding inflate = ItemAreaBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AreaItemViewHolder(inflate);
    }
}
