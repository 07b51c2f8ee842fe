package app.simplelist;

import com.beldetra.pda.databinding.ItemSimpleListBottomSheetBinding;

import d2.r1_2;

public final class SimpleListViewHolder extends r1_2
{
    /**
     * The adapter reads tvMenu, ivSelection and divider from this binding.
     */
    public final ItemSimpleListBottomSheetBinding binding;

    public SimpleListViewHolder(ItemSimpleListBottomSheetBinding itemsimplelistbottomsheetbinding)
    {
        super(itemsimplelistbottomsheetbinding.getRoot());
        binding = itemsimplelistbottomsheetbinding;
    }
}
