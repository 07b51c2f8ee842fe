package app.brateno;

import com.beldetra.pda.databinding.ItemDialogTextList2Binding;

import d2.r1_2;

/**
 * Keeps the inflated binding so binding code reaches the views directly.
 */
public final class ItemTextViewHolder extends r1_2 {
    public final ItemDialogTextList2Binding binding;

    public ItemTextViewHolder(ItemDialogTextList2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
