/*
 * Renders TotalSeed cards in a RecyclerView. setData replaces the item list and stores the queried
 * SKU id. onCreateViewHolder resolves theme colors into the int fields and inflates a card, and
 * onBindViewHolder fills the index, percentage bar and colors from those fields. A card whose idx
 * is in selectedIds gets the error color, and a bar at exactly 100 gets the success color. Clicks
 * go to clickListener when it is set, else to onItemClick when that is set.
 */
package app.wave;
import android.view.View;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;
import com.jushuitan.JustErp.pda.R;

import views.ImageLoader;
import app.seed.ClickHandler;
import app.seed.HandlerCallback;
import app.util.PriceTextHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class BrateNoAdapter extends RecyclerView.Adapter {
    public HandlerCallback clickListener;
    /**
     * Raw list: onBindViewHolder casts each element to TotalSeed, so any other element type passed
     * to setData throws ClassCastException at bind time, not here.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Holds boxed Integer card indexes (zero-based TotalSeed.idx), matched with contains in
     * onBindViewHolder; the adapter only reads it, so callers fill it and must notify for a change
     * to show.
     */
    public final ArrayList selectedIds = new ArrayList<>();
    /**
     * Color ints start at -1 and are overwritten on every onCreateViewHolder call.
     */
    public int colorError = -1;
    public int colorNormal = -1;
    public int colorSuccess = -1;
    public int colorPrimary = -1;
    public int colorOutline = -1;
    /**
     * Second click route, used only while clickListener is null.
     */
    private kotlin.jvm.functions.Function1<? super TotalSeed, kotlin.Unit> onItemClick;
    /** The SKU id the shown cards were queried for. */
    public String querySkuId;

    public kotlin.jvm.functions.Function1<? super TotalSeed, kotlin.Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public void setOnItemClick(kotlin.jvm.functions.Function1<? super TotalSeed, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Shows [list] (TotalSeed cards, null for none), queried for [skuId]. */
    public void setData(java.util.List<?> list, String skuId) {
        this.querySkuId = skuId;
        // Clearing before addAll makes setData a full replace; a null list leaves the adapter
        // empty rather than keeping old cards.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrateNoViewHolder brateNoViewHolder = (BrateNoViewHolder) viewHolder;
        TotalSeed totalSeed = (TotalSeed) this.items.get(i);
        // The shown number is one-based: idx 0 shows "1".
        String valueOf = String.valueOf(totalSeed.idx + 1);
        ItemBrateNoInfoBinding itemBrateNoInfoBinding = brateNoViewHolder.binding;
        itemBrateNoInfoBinding.tvSeedItemIdx.setText(valueOf);
        // Percent done. For curr 3 and total 4, d is 75.0. A total of 0 shows 0.
        double d = totalSeed.total > 0.0 ? (totalSeed.curr / totalSeed.total) * 100 : 0.0;
        itemBrateNoInfoBinding.progressBar.setVisibility(View.VISIBLE);
        // The cast truncates: 66.67 becomes 66.
        itemBrateNoInfoBinding.progressBar.setProgress((int) d);
        itemBrateNoInfoBinding.tvProgress.setText(PriceTextHelper.formatPrice(Double.valueOf(d)).concat("%"));
        if (this.selectedIds.contains(Integer.valueOf(totalSeed.idx))) {
            itemBrateNoInfoBinding.tvSeedItemIdx.setTextColor(this.colorError);
            itemBrateNoInfoBinding.getRootLayout().setStrokeColor(this.colorError);
        } else {
            itemBrateNoInfoBinding.tvSeedItemIdx.setTextColor(this.colorNormal);
            itemBrateNoInfoBinding.getRootLayout().setStrokeColor(this.colorOutline);
        }
        // Exact comparison: curr equal to total (4 of 4 gives 1.0 * 100) is exactly 100.0, while
        // curr above total gives more than 100 and keeps the primary color.
        if (d == 100.0d) {
            itemBrateNoInfoBinding.progressBar.setIndicatorColor(this.colorSuccess);
        } else {
            itemBrateNoInfoBinding.progressBar.setIndicatorColor(this.colorPrimary);
        }
        // Clickable state and listeners are set on every bind because holders are recycled;
        // otherwise a card could keep a previous item's listener.
        itemBrateNoInfoBinding.getRoot().setClickable(this.clickListener != null);
        if (this.clickListener != null) {
            MaterialCardView root = itemBrateNoInfoBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ImageLoader.setOnClick(root, new ClickHandler(this, totalSeed, brateNoViewHolder, 1));
        } else {
            itemBrateNoInfoBinding.getRoot().setOnClickListener(null);
        }
        // Screens without a HandlerCallback get the card through onItemClick instead.
        if (this.clickListener == null && this.onItemClick != null) {
            itemBrateNoInfoBinding.getRoot().setClickable(true);
            // The lambda captures this bind's totalSeed, so the card reports the item it was last
            // bound to.
            ImageLoader.setOnClick(itemBrateNoInfoBinding.getRootLayout(), v -> this.onItemClick.invoke(totalSeed));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Colors are read again on each holder creation, so the fields follow the resources of the
        // parent used for the latest holder.
        this.colorError = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_error, null);
        this.colorNormal = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_onSurface, null);
        ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_surface, null);
        ResourcesCompat.getColor(viewGroup.getResources(), R.color.color_FFFFFF, null);
        this.colorSuccess = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_success, null);
        this.colorPrimary = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_primary, null);
        this.colorOutline = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_outlineVariant, null);
        // Inflated with no parent view, so the layout root's own layout parameters are not
        // resolved against viewGroup.
        ItemBrateNoInfoBinding inflate = ItemBrateNoInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BrateNoViewHolder(inflate);
    }
}
