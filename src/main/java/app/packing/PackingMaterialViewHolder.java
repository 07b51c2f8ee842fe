/*
 * RecyclerView holder for one packing material row, keeping the generated binding so the adapter
 * can fill the row's views directly.
 */
package app.packing;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.databinding.LayoutPackingMaterialBinding;

public final class PackingMaterialViewHolder extends RecyclerView.ViewHolder {

    public final LayoutPackingMaterialBinding binding;

    public PackingMaterialViewHolder(LayoutPackingMaterialBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
