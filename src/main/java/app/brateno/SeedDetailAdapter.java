/*
 * Each TotalSeed becomes a card whose number, progress bar and colors come from its idx, curr,
 * total and displaySeedQty. The theme colors are cached in fields when a holder is created and
 * read by every later bind. The caller changes the list fields in place, so nothing redraws until
 * refreshView runs notifyDataSetChanged.
 */
package app.brateno;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.seed.ClickHandler;
import app.seed.HandlerCallback;
import app.util.PriceTextHelper;
import app.wave.TotalSeed;

import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;
import com.jushuitan.JustErp.pda.R;

import java.util.ArrayList;

import views.ImageLoader;

/**
 * Cabinet cards of the seed detail dialog (SeedDetailInfoDialog.adapter): the dialog's seed task
 * fills [items] and [selectedIndexes] (cabinets of the current waves) and calls refreshView().
 * A card shows the cabinet number, its progress and the quantity the picked SKU puts in it
 * (displaySeedQty, none for cabinets that take nothing). Taps go through ClickHandler kind 2.
 */
public final class SeedDetailAdapter extends RecyclerView.Adapter {
    public HandlerCallback clickListener;
    public final ArrayList items = new ArrayList<>();
    public final ArrayList selectedIndexes = new ArrayList<>();
    /**
     * The -1 placeholders are replaced in onCreateViewHolder, which RecyclerView runs before it
     * binds the new holder.
     */
    public int colorError = -1;
    public int colorNormal = -1;
    public int colorSuccess = -1;
    public int colorPrimary = -1;
    public int colorOutline = -1;

    public final void refreshView() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrateNoInfoViewHolder holder = (BrateNoInfoViewHolder) viewHolder;
        TotalSeed totalSeed = (TotalSeed) this.items.get(i);
        ItemBrateNoInfoBinding binding = holder.binding;
        // idx counts from zero, so idx 0 shows as 1.
        binding.tvSeedItemIdx.setText(String.valueOf(totalSeed.idx + 1));
        // A zero total shows 0 instead of dividing by zero; curr 2 of total 3 gives 66.67, drawn
        // as 66 after the int cast, and only an exact 100.0 turns the bar to the success color.
        double percent = totalSeed.total == 0.0 ? 0.0 : (totalSeed.curr / totalSeed.total) * 100;
        binding.progressBar.setProgress((int) percent);
        binding.progressBar.setIndicatorColor(percent == 100.0 ? this.colorSuccess : this.colorPrimary);
        Double qty = totalSeed.displaySeedQty;
        binding.tvProgress.setText(qty != null ? PriceTextHelper.formatPrice(qty) : "");
        // selectedIndexes holds boxed Integers, so idx is boxed to match them by equals.
        boolean selected = this.selectedIndexes.contains(Integer.valueOf(totalSeed.idx));
        // A red number marks a cabinet that takes some of the picked SKU; a null quantity also
        // leaves the progress text empty.
        binding.tvSeedItemIdx.setTextColor(qty != null ? this.colorError : this.colorNormal);
        binding.getRootLayout().setStrokeColor(selected ? this.colorPrimary : this.colorOutline);
        // Cards react to taps only while a clickListener is set; ClickHandler kind 2 gets the
        // adapter, seed and holder to route the tap.
        binding.getRoot().setClickable(this.clickListener != null);
        if (this.clickListener != null) {
            ImageLoader.setOnClick(binding.getRootLayout(), new ClickHandler(this, totalSeed, holder, 2));
        } else {
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.colorError = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_error, null);
        this.colorNormal = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_onSurface, null);
        this.colorSuccess = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_success, null);
        this.colorPrimary = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_primary, null);
        this.colorOutline = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_outlineVariant, null);
        ItemBrateNoInfoBinding binding = ItemBrateNoInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BrateNoInfoViewHolder(binding);
    }
}
