/*
 * Shows each SkuItem in skuItems as one SKU info row. Each label and its value are shown or hidden
 * together, depending on whether that field has data. Rows come only from the public skuItems
 * list, and RecyclerView redraws them only after a notify call once the list changes.
 */
package app.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.PriceTextHelper;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

import views.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;

public final class SkuInfoAdapter extends RecyclerView.Adapter {
    public final ArrayList skuItems = new ArrayList();

    public int getItemCount() {
        return this.skuItems.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AutoAllocationSkuViewHolder viewHolder = (AutoAllocationSkuViewHolder)holder;
        SkuItem item = (SkuItem)this.skuItems.get(position);
        LayoutSkuInfoBinding binding = viewHolder.binding;
        binding.setItem(item);
        View clSku = binding.clSku;
        // Rows are recycled, so this container is made visible again on every bind.
        clSku.setVisibility(View.VISIBLE);
        String fromPackId = item.getFrom_pack_id();
        View ivSku;
        // A non-empty from_pack_id hides the image and skips loading it. A null or empty one, for
        // example "", shows the image and loads pic.
        if (fromPackId != null && fromPackId.length() != 0) {
            ivSku = binding.ivSku;
            ivSku.setVisibility(View.GONE);
        } else {
            ivSku = binding.ivSku;
            ivSku.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(binding.ivSku, item.getPic(), 6);
        }

        View tvSkuIdTitle = binding.tvSkuIdTitle;
        String skuIdFromValue = item.getSku_id();
        // 0 and 8 are View.VISIBLE and View.GONE. The title and the value always share one
        // condition, so they appear or disappear together.
        tvSkuIdTitle.setVisibility(skuIdFromValue != null && skuIdFromValue.length() != 0 ? 0 : 8);
        View tvSkuId = binding.tvSkuId;
        String skuIdToValue = item.getSku_id();
        tvSkuId.setVisibility(skuIdToValue != null && skuIdToValue.length() != 0 ? 0 : 8);
        View skuBarcodeTitle = binding.skuBarcodeTitle;
        Collection barcodesForTitle = item.getBarcodes();
        // A null or empty barcode collection hides both the barcode title and its value.
        skuBarcodeTitle.setVisibility(barcodesForTitle != null && !barcodesForTitle.isEmpty() ? 0 : 8);
        View skuBarcode = binding.skuBarcode;
        Collection barcodes = item.getBarcodes();
        skuBarcode.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
        View tvSkuNameTitle = binding.tvSkuNameTitle;
        // The name and pv rows are always hidden in this list, whatever the item holds.
        tvSkuNameTitle.setVisibility(View.GONE);
        View tvSkuName = binding.tvSkuName;
        tvSkuName.setVisibility(View.GONE);
        View tvSkuPvTitle = binding.tvSkuPvTitle;
        tvSkuPvTitle.setVisibility(View.GONE);
        View tvSkuPv = binding.tvSkuPv;
        tvSkuPv.setVisibility(View.GONE);
        View binTitle = binding.binTitle;
        String fromBinValue = item.getFrom_bin();
        binTitle.setVisibility(fromBinValue != null && fromBinValue.length() != 0 ? 0 : 8);
        View bin = binding.bin;
        String fromBinViewValue = item.getFrom_bin();
        bin.setVisibility(fromBinViewValue != null && fromBinViewValue.length() != 0 ? 0 : 8);
        // The text is set even when the row is hidden, so a recycled row cannot keep an old bin.
        binding.bin.setText(item.getFrom_bin());
        View qtyTitle = binding.qtyTitle;
        // Only null hides the quantity, so a quantity of zero is still shown.
        qtyTitle.setVisibility(item.getPick_qty() != null ? 0 : 8);
        View qty = binding.qty;
        qty.setVisibility(item.getPick_qty() != null ? 0 : 8);
        binding.qty.setText(PriceTextHelper.formatPrice(item.getPick_qty()));
        View packTitle = binding.packTitle;
        String fromPackIdTitle = item.getFrom_pack_id();
        packTitle.setVisibility(fromPackIdTitle != null && fromPackIdTitle.length() != 0 ? 0 : 8);
        View pack = binding.pack;
        String fromPackId2 = item.getFrom_pack_id();
        pack.setVisibility(fromPackId2 != null && fromPackId2.length() != 0 ? 0 : 8);
        binding.pack.setText(item.getFrom_pack_id());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so RecyclerView gives the row its default
        // layout params when it attaches it.
        LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new AutoAllocationSkuViewHolder(binding);
    }
}
