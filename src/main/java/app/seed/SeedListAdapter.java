/*
 * Adapter that renders SeedInfo.Inout rows into ItemSeedBinding cards. onCreateViewHolder inflates
 * a row and reads the success, error, on-surface and primary theme colors into fields.
 * onBindViewHolder then uses those fields to color the progress bar and the wave index, so a
 * holder must be created before any bind relies on them. Each bind also sets a fresh ClickHandler
 * on the card.
 */
package app.seed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.beldetra.pda.data.dto.SeedInfo;
import com.beldetra.pda.databinding.ItemSeedBinding;
import com.jushuitan.JustErp.pda.R;

import recycler.BaseDiffCallback;
import app.adapter.BaseViewHolder;
import app.adapter.ListAdapterHolder;

import app.util.PriceTextHelper;

import views.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class SeedListAdapter extends ListAdapterHolder {
    public int errorColor;
    public HandlerCallback listener;
    public int onSurfaceColor;
    public int primaryColor;
    /**
     * Wave index to highlight; when it is null, only rows whose wave_idx is also null get
     * highlighted.
     */
    public Integer selectedWaveIdx;
    public int successColor;

    public SeedListAdapter(BaseDiffCallback baseDiffCallback) {
        super(baseDiffCallback);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        SeedViewHolder seedViewHolder = (SeedViewHolder) baseViewHolder;
        SeedInfo.Inout inout = (SeedInfo.Inout) getItem(i);
        ItemSeedBinding itemSeedBinding = seedViewHolder.binding;
        itemSeedBinding.setItem(inout);
        // Exact boxed comparison: progress 100.0 gets the success color, while 99.99 or null gets
        // the primary color.
        if (Intrinsics.areEqual(inout.getProgress(), 100.0)) {
            itemSeedBinding.progressBar.setIndicatorColor(this.successColor);
        } else {
            itemSeedBinding.progressBar.setIndicatorColor(this.primaryColor);
        }
        itemSeedBinding.progress.setText(PriceTextHelper.formatPrice(inout.getProgress()).concat("%"));
        // A matching row gets the error color on its index and every other row the on-surface
        // color; both branches set a color because holders are reused across rows.
        if (Intrinsics.areEqual(inout.getWave_idx(), this.selectedWaveIdx)) {
            itemSeedBinding.index.setTextColor(this.errorColor);
        } else {
            itemSeedBinding.index.setTextColor(this.onSurfaceColor);
        }
        MaterialCardView materialCardView = itemSeedBinding.mcvCard;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "mcvCard");
        // A new handler on each bind captures this adapter, the current item and the holder.
        ImageLoader.setOnClick(materialCardView, new ClickHandler(this, inout, seedViewHolder, 0));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemSeedBinding inflate = ItemSeedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Colors are read again on every create; with a null theme they come straight from the
        // resources.
        this.successColor = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_success, null);
        this.errorColor = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_error, null);
        this.onSurfaceColor = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_onSurface, null);
        this.primaryColor = ResourcesCompat.getColor(viewGroup.getResources(), R.color.md_theme_primary, null);
        return new SeedViewHolder(inflate);
    }
}
