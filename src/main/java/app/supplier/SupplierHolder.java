package app.supplier;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.databinding.ItemSupplierBinding;

/**
 * Supplier row of MultiTypeAdapter (type 1); the adapter binds the item through this binding.
 */
public final class SupplierHolder extends RecyclerView.ViewHolder {
    public final ItemSupplierBinding binding;

    public SupplierHolder(ItemSupplierBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
