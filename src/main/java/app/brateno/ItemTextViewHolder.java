/*
 * RecyclerView holder that wraps the root of an ItemDialogTextList2Binding and keeps the binding,
 * which SkuPickAdapter uses to reach text1, text2, vStatus and divider.
 */
package app.brateno;

import com.beldetra.pda.databinding.ItemDialogTextList2Binding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTextViewHolder extends RecyclerView.ViewHolder {
    public final ItemDialogTextList2Binding binding;

    public ItemTextViewHolder(ItemDialogTextList2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
