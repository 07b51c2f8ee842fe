/*
 * Binds SkuItem rows into one shared sku info card layout for a RecyclerView list, with separate
 * show/hide and quantity rules for each variant. onCreateViewHolder inflates the card and wraps it
 * in the holder class for the variant, and onBindViewHolder casts back to that class, fills the
 * binding, and then turns individual title/value rows on or off. The public altMode flag is read
 * on every bind, so the same item can look different depending on when it is bound. Each variant
 * wires the delete button to an ItemClickListener with its own code: 5, 16 or 18.
 */
package app.galvivex;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.LayoutSkuInfoBinding;
import com.jushuitan.JustErp.pda.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ItemClickListener;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import views.ImageLoader;

import java.util.Collection;

/**
 * One adapter serves three screens picked by variant: 0 uses the galvivex holder, 1 the move-goods
 * holder, and any other value the receive holder. The binding method casts to the holder type that
 * g creates for the same variant, so the two switches must stay in step or a ClassCastException
 * follows.
 */
public final class SkuInfoAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
   /**
    * Set once in the constructor, so one adapter instance always creates and binds the same holder
    * type.
    */
   public final int variant;
   /**
    * Read fresh on every bind. Rows already on screen keep their old look until something asks for
    * a rebind.
    */
   public boolean altMode;
   public Object tag;

   /**
    * ListAdapter uses this ItemCallback to diff each submitted list against the previous one.
    */
   public SkuInfoAdapter(DiffUtil.ItemCallback<Object> config, int variant) {
      super(config);
      this.variant = variant;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch(this.variant) {
      case 0: {
         SkuInfoViewHolder holder = (SkuInfoViewHolder)viewHolder;
         SkuItem item = (SkuItem)this.getItem(position);
         LayoutSkuInfoBinding binding = holder.binding;
         // In the visibility calls below, 0 and 8 are View.VISIBLE and View.GONE. Every row is set
         // explicitly on each bind, because recycled holders keep whatever state an earlier item
         // left.
         binding.setItem(item);
         binding.clSku.setVisibility(View.VISIBLE);
         binding.deleteBtn.setVisibility(View.VISIBLE);
         // The listener is given both the adapter and the holder, and the code number tells it
         // which variant's delete is being handled.
         ImageLoader.setOnClick(binding.deleteBtn, new ItemClickListener(5, this, holder));
         binding.tvOwnerTitle.setVisibility(item.getOwner_id() != null ? 0 : 8);
         binding.tvOwner.setVisibility(item.getOwner_id() != null ? 0 : 8);
         Collection barcodes = item.getBarcodes();
         // The barcode row shows only for a non-null, non-empty collection. An empty list hides it
         // just as null does.
         binding.skuBarcodeTitle.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
         Collection barcodesAgain = item.getBarcodes();
         binding.skuBarcode.setVisibility(barcodesAgain != null && !barcodesAgain.isEmpty() ? 0 : 8);
         String skuId = item.getSku_id();
         binding.tvSkuIdTitle.setVisibility(skuId != null && skuId.length() != 0 ? 0 : 8);
         skuId = item.getSku_id();
         binding.tvSkuId.setVisibility(skuId != null && skuId.length() != 0 ? 0 : 8);
         binding.tvSkuNameTitle.setVisibility(View.GONE);
         binding.tvSkuName.setVisibility(View.GONE);
         binding.tvSkuPvTitle.setVisibility(View.GONE);
         binding.tvSkuPv.setVisibility(View.GONE);
         binding.binTitle.setVisibility(View.VISIBLE);
         binding.bin.setVisibility(View.VISIBLE);
         // The pack row is hidden only when a target bin is set and there is no pack id
         boolean showPack;
         // Example: to_bin "A1" with pack_id "" hides the pack row, to_bin "A1" with pack_id "P9"
         // shows it, and a null or empty to_bin shows it whatever pack_id holds.
         String toBin = item.getTo_bin();
         if (toBin != null && toBin.length() != 0) {
            String packId = item.getPack_id();
            showPack = packId != null && packId.length() != 0;
         } else {
            showPack = true;
         }

         binding.packTitle.setVisibility(showPack ? 0 : 8);
         binding.pack.setVisibility(showPack ? 0 : 8);
         String pickQty = PriceTextHelper.formatPrice(item.getPick_qty());
         // The quantity row depends on the formatted text. When formatPrice yields an empty
         // string, both title and value are hidden.
         binding.qtyTitle.setVisibility(pickQty.length() > 0 ? 0 : 8);
         binding.qty.setVisibility(pickQty.length() > 0 ? 0 : 8);
         binding.qty.setText(pickQty);
         // The image view is visible only in altMode, and the image is loaded only then, so hidden
         // rows skip the load.
         binding.ivSku.setVisibility(!this.altMode ? 8 : 0);
         if (this.altMode) {
            ImageLoader.loadImage(binding.ivSku, item.getPic(), 6);
         }
         return;
      }
      case 1: {
         app.lorvetor.SkuInfoViewHolder holder = (app.lorvetor.SkuInfoViewHolder)viewHolder;
         SkuItem item = (SkuItem)this.getItem(position);
         LayoutSkuInfoBinding binding = holder.binding;
         binding.setItem(item);
         // Applies the bound item immediately, before the manual visibility and text overrides
         // below run.
         binding.executePendingBindings();
         binding.clSku.setVisibility(View.VISIBLE);
         // In altMode this variant shows a compact card: sku id, pack and target bin, with image,
         // quantity, owner, barcode, name and pv all hidden.
         if (this.altMode) {
            binding.ivSku.setVisibility(View.GONE);
            String skuId = item.getSku_id();
            binding.tvSkuId.setVisibility(skuId != null && skuId.length() != 0 ? 0 : 8);
            skuId = item.getSku_id();
            binding.tvSkuIdTitle.setVisibility(skuId != null && skuId.length() != 0 ? 0 : 8);
            binding.qtyTitle.setVisibility(View.GONE);
            binding.qty.setVisibility(View.GONE);
            binding.tvOwnerTitle.setVisibility(View.GONE);
            binding.tvOwner.setVisibility(View.GONE);
            binding.skuBarcodeTitle.setVisibility(View.GONE);
            binding.skuBarcode.setVisibility(View.GONE);
            binding.tvSkuNameTitle.setVisibility(View.GONE);
            binding.tvSkuName.setVisibility(View.GONE);
            binding.tvSkuPvTitle.setVisibility(View.GONE);
            binding.tvSkuPv.setVisibility(View.GONE);
            binding.packTitle.setVisibility(View.VISIBLE);
            binding.pack.setVisibility(View.VISIBLE);
            TextView packView = binding.pack;
            // The pack text falls back from from_pack_id to packUiShow to "", so setText never
            // receives null. Example: from_pack_id null and packUiShow "X" gives "X".
            String packText = item.getFrom_pack_id();
            if (packText == null) {
               packText = item.getPackUiShow();
               if (packText == null) {
                  packText = "";
               }
            }

            packView.setText(packText);
            String toBin = item.getTo_bin();
            binding.binTitle.setVisibility(toBin != null && toBin.length() != 0 ? 0 : 8);
            toBin = item.getTo_bin();
            binding.bin.setVisibility(toBin != null && toBin.length() != 0 ? 0 : 8);
         } else {
            binding.ivSku.setVisibility(View.VISIBLE);
            binding.tvSkuId.setVisibility(View.VISIBLE);
            binding.tvSkuIdTitle.setVisibility(View.VISIBLE);
            binding.tvOwnerTitle.setVisibility(item.getOwner_id() != null ? 0 : 8);
            binding.tvOwner.setVisibility(item.getOwner_id() != null ? 0 : 8);
            Collection barcodes = item.getBarcodes();
            binding.skuBarcodeTitle.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
            barcodes = item.getBarcodes();
            binding.skuBarcode.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
            binding.tvSkuNameTitle.setVisibility(View.GONE);
            binding.tvSkuName.setVisibility(View.GONE);
            binding.tvSkuPvTitle.setVisibility(View.GONE);
            binding.tvSkuPv.setVisibility(View.GONE);
            String toBin = item.getTo_bin();
            binding.binTitle.setVisibility(toBin != null && toBin.length() != 0 ? 0 : 8);
            toBin = item.getTo_bin();
            binding.bin.setVisibility(toBin != null && toBin.length() != 0 ? 0 : 8);
            toBin = item.getTo_bin();
            // The pack rows are the inverse of the bin rows above, so exactly one of bin or pack
            // shows. Example: to_bin "B2" shows bin and hides pack.
            binding.packTitle.setVisibility(toBin != null && toBin.length() != 0 ? 8 : 0);
            toBin = item.getTo_bin();
            binding.pack.setVisibility(toBin == null || toBin.length() == 0 ? 0 : 8);
            binding.qtyTitle.setVisibility(View.VISIBLE);
            binding.qty.setVisibility(View.VISIBLE);
            // The pick quantity wins when its formatted text is non-empty, otherwise the formatted
            // planned qty is shown.
            String qtyText = PriceTextHelper.formatPrice(item.getQty());
            String pickQtyText = PriceTextHelper.formatPrice(item.getPick_qty());
            if (pickQtyText.length() != 0) {
               qtyText = pickQtyText;
            }

            binding.qty.setText(qtyText);
            ImageLoader.loadImage(binding.ivSku, item.getPic(), 6);
         }

         // The delete button is shown and wired in both altMode branches.
         binding.deleteBtn.setVisibility(View.VISIBLE);
         ImageLoader.setOnClick(binding.deleteBtn, new ItemClickListener(16, this, holder));
         return;
      }
      default: {
         app.receive.SkuInfoViewHolder holder = (app.receive.SkuInfoViewHolder)viewHolder;
         SkuItem item = (SkuItem)this.getItem(position);
         LayoutSkuInfoBinding binding = holder.binding;
         binding.setItem(item);
         // Items without a quantity are highlighted while altMode is on
         boolean highlight = item.getQty() == null && this.altMode;
         MaterialCardView card = binding.clSku;
         // A highlighted row gets the tertiary stroke. Every other row is reset to outlineVariant,
         // so a recycled card does not keep an old highlight.
         card.setStrokeColor(ContextCompat.getColor(card.getContext(),
                 highlight ? R.color.md_theme_tertiary : R.color.md_theme_outlineVariant));
         binding.clSku.setVisibility(View.VISIBLE);
         binding.deleteBtn.setVisibility(View.VISIBLE);
         ImageLoader.setOnClick(binding.deleteBtn, new ItemClickListener(18, this, holder));
         Collection barcodes = item.getBarcodes();
         binding.skuBarcodeTitle.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
         barcodes = item.getBarcodes();
         binding.skuBarcode.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
         String name = item.getName();
         binding.tvSkuNameTitle.setVisibility(name != null && name.length() != 0 ? 0 : 8);
         name = item.getName();
         binding.tvSkuName.setVisibility(name != null && name.length() != 0 ? 0 : 8);
         String pv = item.getPv();
         binding.tvSkuPvTitle.setVisibility(pv != null && pv.length() != 0 ? 0 : 8);
         pv = item.getPv();
         binding.tvSkuPv.setVisibility(pv != null && pv.length() != 0 ? 0 : 8);
         String toBin = item.getTo_bin();
         // A non-empty to_bin shows the bin rows, otherwise the pack rows show, so exactly one
         // pair is visible.
         boolean noBin = toBin == null || toBin.length() == 0;
         binding.binTitle.setVisibility(!noBin ? 0 : 8);
         binding.bin.setVisibility(!noBin ? 0 : 8);
         binding.packTitle.setVisibility(noBin ? 0 : 8);
         binding.pack.setVisibility(noBin ? 0 : 8);
         binding.qtyTitle.setVisibility(View.VISIBLE);
         binding.qty.setVisibility(View.VISIBLE);
         // A highlighted row has no planned qty to compare against, so it shows only the formatted
         // pick quantity.
         if (highlight) {
            binding.qty.setText(PriceTextHelper.formatPrice(item.getPick_qty()));
         } else {
            // Null quantities count as 0. Example: inout 3, pick 2 and planned 4 gives total 5,
            // which exceeds 4. With planned null and altMode off, any positive total counts as
            // exceeded.
            Double inoutQty = item.getInout_qty();
            double inout = inoutQty != null ? inoutQty.doubleValue() : 0.0D;
            Double pickQty = item.getPick_qty();
            double total = inout + (pickQty != null ? pickQty.doubleValue() : 0.0D);
            Double planned = item.getQty();
            boolean exceeded = total > (planned != null ? planned.doubleValue() : 0.0D);
            PriceTextHelper.setPriceText(binding.qty, total, item.getQty(), exceeded);
         }

         // The this_qty row shows only in altMode on rows that have a planned qty. Its title and
         // text are set even when it is hidden.
         boolean showThisQty = this.altMode && !highlight;
         binding.tvLocalCustomTitle.setVisibility(showThisQty ? 0 : 8);
         binding.tvLocalCustom.setVisibility(!showThisQty ? 8 : 0);
         binding.tvLocalCustomTitle.setText(LanguageStrings.getString("this_qty"));
         binding.tvLocalCustom.setText(PriceTextHelper.formatPrice(item.getPick_qty()));
         // Unlike variant 0, this variant always loads the image.
         ImageLoader.loadImage(binding.ivSku, item.getPic(), 6);
         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.variant) {
      case 0: {
         // Inflating against the parent gives correct layout params, while false leaves attaching
         // the view to the RecyclerView.
         LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new SkuInfoViewHolder(binding);
      }
      case 1: {
         LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         // Same layout as the other cases. Only the holder class differs, and it must match the
         // cast in onBindViewHolder for this variant.
         return new app.lorvetor.SkuInfoViewHolder(binding);
      }
      default: {
         LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new app.receive.SkuInfoViewHolder(binding);
      }
      }
   }
}
