/*
 * Adapter that shows each SkuPickInfo as its sku id and a "seeded / total" line, with both numbers
 * formatted by PriceTextHelper.formatPrice. onCreateViewHolder resolves three theme colors into
 * fields before inflating a row, and onBindViewHolder then uses them. The sku text gets the error
 * color when it matches highlightKey, and the status strip gets the success or light error color
 * depending on whether seeded equals total.
 */
package app.brateno;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.PriceTextHelper;

import com.beldetra.pda.databinding.ItemDialogTextList2Binding;
import com.jushuitan.JustErp.pda.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class SkuPickAdapter extends RecyclerView.Adapter {
    /**
     * These stay zero until the first onCreateViewHolder; RecyclerView creates a holder before
     * binding it, so binds see the resolved values.
     */
    public int successColor;
    public int errorLightColor;
    public int errorColor;
    public final List<SkuPickInfo> items;
    public final String highlightKey;

    public SkuPickAdapter(List<SkuPickInfo> items, String highlightKey) {
        this.items = items;
        this.highlightKey = highlightKey;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkuPickInfo info = this.items.get(position);
        ItemDialogTextList2Binding binding = ((ItemTextViewHolder) holder).binding;
        binding.text1.setText(info.skuId);
        double pickedQty = info.seededQty;
        double requiredQty = info.totalQty;
        // The match ignores case, and a null highlightKey turns highlighting off. Non-matching
        // rows copy text2's current color, which also clears a highlight left on a recycled
        // holder.
        if (this.highlightKey != null && info.skuId.equalsIgnoreCase(this.highlightKey)) {
            binding.text1.setTextColor(this.errorColor);
        } else {
            binding.text1.setTextColor(binding.text2.getCurrentTextColor());
        }

        String countText = PriceTextHelper.formatPrice(pickedQty) + " / " + PriceTextHelper.formatPrice(requiredQty);
        // Exact double comparison: 3.0 of 3.0 gets the success color, 2.0 of 3.0 gets the light
        // error color, and quantities that differ only by rounding also count as unequal.
        if (pickedQty == requiredQty) {
            binding.vStatus.setBackgroundColor(this.successColor);
        } else {
            binding.vStatus.setBackgroundColor(this.errorLightColor);
        }

        binding.text2.setText(countText);
        View divider = binding.divider;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the last row hides its divider while
        // keeping its space; with 3 items, only position 2 hides it.
        divider.setVisibility(position == this.items.size() - 1 ? 4 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Colors come from the parent's resources with no theme, and are read again each time a
        // holder is created.
        this.successColor = ResourcesCompat.getColor(parent.getResources(), R.color.md_theme_success, null);
        this.errorLightColor = ResourcesCompat.getColor(parent.getResources(), R.color.md_theme_error_light, null);
        this.errorColor = ResourcesCompat.getColor(parent.getResources(), R.color.md_theme_error, null);
        ItemDialogTextList2Binding binding = ItemDialogTextList2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemTextViewHolder(binding);
    }
}
