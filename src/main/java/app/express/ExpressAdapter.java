package app.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.diff.ItemDiffCallback;
import app.seed.ClickHandler;

import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.databinding.ItemExpressBinding;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import views.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Paging adapter for express rows. Each id takes its checked state from selectedIds only once, so
 * later toggles survive rebinding.
 */
public final class ExpressAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * When true, rows get no click handler, so checked state cannot change from the list.
     */
    public final boolean readOnly;
    public final List selectedIds;
    // Ids whose checked state was already taken from the selection list
    public final LinkedHashSet seenIds;
    // The row object last bound for each id: a search's new object for an id takes its checked
    // state over, so a choice survives the paging list replacing its rows.
    public final LinkedHashMap<String, ExpressItem> rows = new LinkedHashMap<>();

    public ExpressAdapter(boolean readOnly, List selectedIdList) {
        super(new ItemDiffCallback(13));
        this.readOnly = readOnly;
        this.selectedIds = selectedIdList;
        this.seenIds = new LinkedHashSet();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemExpressBinding inflate = ItemExpressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ExpressViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpressViewHolder expressViewHolder = (ExpressViewHolder) holder;
        ItemExpressBinding itemExpressBinding = expressViewHolder.binding;
        ExpressItem expressItem = (ExpressItem) getItem(position);
        // A null item leaves the row showing whatever it was last bound to.
        if (expressItem == null) {
            return;
        }
        String lc_id = expressItem.getLc_id();
        ExpressItem previous = rows.put(lc_id == null ? "" : lc_id, expressItem);
        LinkedHashSet linkedHashSet = this.seenIds;
        if (!CollectionsKt.contains(linkedHashSet, lc_id == null ? "" : lc_id)) {
            expressItem.setChecked(CollectionsKt.contains(this.selectedIds, expressItem.getLc_id()));
            String lc_id2 = expressItem.getLc_id();
            // A null id is recorded as an empty string.
            linkedHashSet.add(lc_id2 == null ? "" : lc_id2);
        } else if (previous != null && previous != expressItem) {
            expressItem.setChecked(previous.isChecked());
        }
        itemExpressBinding.setItem(expressItem);
        if (!this.readOnly) {
            View root = itemExpressBinding.getRoot();
            // Only editable lists get a click handler.
            ImageLoader.setOnClick(root, new ClickHandler(expressItem, this, expressViewHolder, 6));
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the check mark shows only for checked items.
        itemExpressBinding.check.setVisibility(expressItem.isChecked() ? 0 : 8);
    }

    /**
     * The checked rows of every list shown so far (before and after searches), in the order they
     * were first shown, then the selected rows loaded but not shown yet (the express list screen
     * hands them back as "checkedList").
     */
    public final List<ExpressItem> getCheckedExpress() {
        ArrayList<ExpressItem> checked = new ArrayList<>();
        for (ExpressItem item : rows.values()) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        // Loaded rows not bound yet, whose id was in the selection list, are checked too
        for (Object item : snapshot().getItems()) {
            String lc_id = ((ExpressItem) item).getLc_id();
            if (!seenIds.contains(lc_id == null ? "" : lc_id) && CollectionsKt.contains(selectedIds, lc_id)) {
                checked.add((ExpressItem) item);
            }
        }
        return checked;
    }
}
