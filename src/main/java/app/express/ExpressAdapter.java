package app.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.diff.ItemDiffCallback;
import app.seed.ClickHandler;

import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.databinding.ItemExpressBinding;

import d2.r1_2;

import ea.o_2;

import ie.g_2;

import java.util.LinkedHashSet;
import java.util.List;

import w1.n1_2;

/**
 * Paging adapter for express rows. Each id takes its checked state from selectedIds only once, so
 * later toggles survive rebinding.
 */
public final class ExpressAdapter extends n1_2 {
    /**
     * When true, rows get no click handler, so checked state cannot change from the list.
     */
    public final boolean readOnly;
    public final List selectedIds;
    // Ids whose checked state was already taken from the selection list
    public final LinkedHashSet seenIds;

    public ExpressAdapter(boolean readOnly, List selectedIdList) {
        super(new ItemDiffCallback(13));
        this.readOnly = readOnly;
        this.selectedIds = selectedIdList;
        this.seenIds = new LinkedHashSet();
    }

    @Override
    public final r1_2 g(ViewGroup viewGroup) {
        ItemExpressBinding inflate = ItemExpressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ExpressViewHolder(inflate);
    }

    @Override
    public final void e(r1_2 holder, int position) {
        ExpressViewHolder expressViewHolder = (ExpressViewHolder) holder;
        ItemExpressBinding itemExpressBinding = expressViewHolder.binding;
        ExpressItem expressItem = (ExpressItem) i(position);
        // A null item leaves the row showing whatever it was last bound to.
        if (expressItem == null) {
            return;
        }
        String lc_id = expressItem.getLc_id();
        LinkedHashSet linkedHashSet = this.seenIds;
        if (!o_2.j0(linkedHashSet, lc_id)) {
            expressItem.setChecked(o_2.j0(this.selectedIds, expressItem.getLc_id()));
            String lc_id2 = expressItem.getLc_id();
            // A null id is recorded as an empty string.
            linkedHashSet.add(lc_id2 == null ? "" : lc_id2);
        }
        itemExpressBinding.setItem(expressItem);
        if (!this.readOnly) {
            View root = itemExpressBinding.getRoot();
            // Only editable lists get a click handler.
            g_2.X(root, new ClickHandler(expressItem, this, expressViewHolder, 6));
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the check mark shows only for checked items.
        itemExpressBinding.check.setVisibility(expressItem.isChecked() ? 0 : 8);
    }
}
