/*
 * Row holder for the simple list. It keeps the inflated binding so the adapter can reach the text,
 * selection icon and divider views directly.
 */
package app.simplelist;

import com.beldetra.pda.databinding.ItemSimpleListBottomSheetBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListViewHolder extends RecyclerView.ViewHolder
{
    public final ItemSimpleListBottomSheetBinding binding;

    public SimpleListViewHolder(ItemSimpleListBottomSheetBinding itemsimplelistbottomsheetbinding)
    {
        super(itemsimplelistbottomsheetbinding.getRoot());
        binding = itemsimplelistbottomsheetbinding;
    }
}
