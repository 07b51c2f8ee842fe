package app.warehouse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.ItemAreaBinding;

import app.seed.ClickHandler;

import d2.j0_2;
import d2.r1_2;

public final class AreaAdapter extends j0_2 {

    /**
     * Defaults to 0, so the first area starts checked until something else sets it.
     */
    public int selectedPosition;
    public WarehouseSelectionFunction onItemSelected;

    public AreaAdapter(d2.c_2 callback) {
        super(callback);
    }

    @Override
    public final void e(r1_2 holder, int position) {
        final AreaItemViewHolder holder1 = (AreaItemViewHolder) holder;
        final WarehouseList.Warehouse.TempPack item = (WarehouseList.Warehouse.TempPack) h(position);
        ItemAreaBinding itemAreaBinding = holder1.binding;
        itemAreaBinding.tvArea.setText(item.getSub_wh_name());
        MaterialRadioButton materialRadioButton = itemAreaBinding.tvArea;
        materialRadioButton.setChecked(holder1.b() == this.selectedPosition);
        // The checked area is reported to the listener whenever it is bound.
        if (holder1.b() == this.selectedPosition) {
            WarehouseSelectionFunction warehouseSelectionFunction = this.onItemSelected;
            if (warehouseSelectionFunction != null) {
                // This runs on every bind, so rebinding the checked row reports it again; the
                // listener must tolerate repeated calls with the same item.
                warehouseSelectionFunction.invoke(item, holder1.b());
            }
        }
        MaterialRadioButton tvArea = itemAreaBinding.tvArea;
        ta.Intrinsics.f(tvArea, "tvArea");
        ie.g_2.X(tvArea, new ClickHandler(this, holder1, item, 3));
    }

    @Override
    public final r1_2 g(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, so the list can add the row itself using the parent's layout
        // params.
        ItemAreaBinding inflate = ItemAreaBinding.inflate(from, parent, false);
        ta.Intrinsics.f(inflate, "inflate(...)");
        return new AreaItemViewHolder(inflate);
    }
}
