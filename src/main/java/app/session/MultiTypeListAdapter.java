/*
 * Shows one kind of list row per adapter instance, picked by the integer fixed at construction,
 * over items of the matching data class. onCreateViewHolder inflates the binding for that kind and
 * wraps it in the holder class that onBindViewHolder later casts back to. onBindViewHolder reads
 * the item at the position, fills text, loads images, sets every optional view to shown or hidden,
 * and attaches click listeners that carry this adapter together with the item or the holder. List
 * diffing is done by the DiffUtil callback handed to the superclass, so the items supplied must
 * all be of the class the chosen branch expects.
 */
package app.session;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.ExpressScanItem;
import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.ItemTeldaRioBinding;
import com.beldetra.pda.databinding.ItemLanguageBinding;
import com.beldetra.pda.databinding.ItemPurchaseOrderBinding;
import com.beldetra.pda.databinding.LayoutAftersaleSkuInfoBinding;
import com.beldetra.pda.databinding.LayoutPackingMaterialBinding;
import com.beldetra.pda.databinding.LayoutSkuInfoBinding;
import com.jushuitan.JustErp.pda.R;

import app.adapter.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil;
import app.adapter.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;
import views.ImageLoader;
import app.purchaseorder.PurchaseOrderViewHolder;
import app.ui.click.ItemClickListener;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import app.teldario.ExpressGroupViewHolder;
import app.packing.PackingMaterialViewHolder;
import app.packing.SkuActionClickListener;
import aftersale.SkuInfoViewHolder;
import aftersale.SkuQtyClickListener;

import java.util.Collection;
import java.util.Objects;

/**
 * Every row in one instance has the same layout, so the row kind lives in a field rather than
 * being worked out per position.
 */
public final class MultiTypeListAdapter extends BaseListAdapter<RecyclerView.ViewHolder> {
    /**
     * Declared as Object, so any code that reads it must cast it to the type it expects.
     */
    public Object listener;
    /**
     * Chooses both the layout inflated and the bind branch; 0 to 6 pick a specific row, and any
     * other value falls through to the purchase order row in both switches, which keeps creation
     * and binding in step.
     */
    public final int viewType;

    /**
     * The caller supplies both the diff rule and the row kind, and must give items whose class
     * matches that kind or the casts in onBindViewHolder throw ClassCastException.
     */
    public MultiTypeListAdapter(DiffUtil.ItemCallback diffCallback, int i) {
        super(diffCallback);
        this.viewType = i;
    }

    /**
     * Each branch inflates with attachToParent false, since RecyclerView attaches the row itself;
     * kinds 2, 3 and 5 share the same layout but wrap it in different holder classes so that
     * binding can tell them apart by type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0: {
                ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new LanguageViewHolder(binding);
            }
            case 1: {
                LayoutAftersaleSkuInfoBinding binding = LayoutAftersaleSkuInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SkuInfoViewHolder(binding);
            }
            case 2: {
                LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new app.pack.SkuInfoViewHolder(binding);
            }
            case 3: {
                LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new app.check.SkuInfoViewHolder(binding);
            }
            case 4: {
                ItemTeldaRioBinding binding = ItemTeldaRioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ExpressGroupViewHolder(binding);
            }
            case 5: {
                LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new app.movebox.SkuInfoViewHolder(binding);
            }
            case 6: {
                LayoutPackingMaterialBinding binding = LayoutPackingMaterialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new PackingMaterialViewHolder(binding);
            }
            default: {
                ItemPurchaseOrderBinding binding = ItemPurchaseOrderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new PurchaseOrderViewHolder(binding);
            }
        }
    }

    /**
     * Holders are reused as the list scrolls, so each branch sets every optional view to VISIBLE
     * (0) or GONE (8) on every bind rather than only when it changes; leaving one out would keep
     * the state from the last item the holder showed.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                // The radio button shows both the checked state and the language name, and
                // clicking it hands the language item to the listener.
                final LanguageViewHolder holder = (LanguageViewHolder) baseViewHolder;
                Language language = (Language) getItem(i);
                final ItemLanguageBinding itemLanguageBinding = holder.binding;
                itemLanguageBinding.checked.setChecked(language.getChecked());
                itemLanguageBinding.checked.setText(language.getLanguage_name());
                final MaterialRadioButton materialRadioButton = itemLanguageBinding.checked;
                ImageLoader.setOnClick(materialRadioButton, new ItemClickListener(1, this, language));
                return;
            }
            case 1: {
                final SkuInfoViewHolder holder = (SkuInfoViewHolder) baseViewHolder;
                SkuItem skuItem = (SkuItem) getItem(i);
                final LayoutAftersaleSkuInfoBinding layoutAftersaleSkuInfoBinding = holder.binding;
                layoutAftersaleSkuInfoBinding.setItem(skuItem);
                final ImageView ivSku = layoutAftersaleSkuInfoBinding.ivSku;
                // A missing picture path becomes an empty string before loading, so the loader is
                // never given null here.
                String pic = skuItem.getPic();
                if (pic == null) {
                    pic = "";
                }
                ImageLoader.loadImage(ivSku, pic, 6);
                final View skuBarcodeTitle = layoutAftersaleSkuInfoBinding.skuBarcodeTitle;
                Collection barcodes = skuItem.getBarcodes();
                // The barcode title and value both read the same list, so they are always shown or
                // hidden together: null or empty hides both.
                skuBarcodeTitle.setVisibility(barcodes == null || barcodes.isEmpty() ? 8 : 0);
                final View skuBarcode = layoutAftersaleSkuInfoBinding.skuBarcode;
                Collection skuBarcodes = skuItem.getBarcodes();
                skuBarcode.setVisibility((skuBarcodes == null || skuBarcodes.isEmpty()) ? 8 : 0);
                final ConstraintLayout defectiveNumWrapper = layoutAftersaleSkuInfoBinding.defectiveNumWrapper;
                // The quantity wrappers and the delete button each get a listener holding this
                // holder and a distinct code, so one listener class serves all three actions.
                ImageLoader.setOnClick(defectiveNumWrapper, new SkuQtyClickListener(this, holder, 0));
                final ConstraintLayout itemNumWrapper = layoutAftersaleSkuInfoBinding.itemNumWrapper;
                ImageLoader.setOnClick(itemNumWrapper, new SkuQtyClickListener(this, holder, 1));
                final View deleteBtn = layoutAftersaleSkuInfoBinding.deleteBtn;
                deleteBtn.setVisibility(View.VISIBLE);
                final ImageButton deleteButton = layoutAftersaleSkuInfoBinding.deleteBtn;
                ImageLoader.setOnClick(deleteButton, new SkuQtyClickListener(this, holder, 2));
                // Null quantities count as zero. Equal values show one number; otherwise the text
                // is r_qty, a slash, then qty. For example r_qty 6 and qty 5 gives "6/5" with the
                // 6 in the error colour, while r_qty 3 and qty 5 gives "3/5" with the 3 in the
                // normal surface colour.
                Double r_qty = skuItem.getR_qty();
                double qtyValue = 0.0;
                double doubleValue = r_qty != null ? r_qty : 0.0;
                Double qty = skuItem.getQty();
                if (qty != null) {
                    qtyValue = qty;
                }
                if (doubleValue == qtyValue) {
                    layoutAftersaleSkuInfoBinding.qty.setText(PriceTextHelper.formatPrice(Double.valueOf(doubleValue)));
                    return;
                }
                String rQtyText = PriceTextHelper.formatPrice(doubleValue);
                String qtyText = PriceTextHelper.formatPrice(qtyValue);
                // Only the first number and its span are coloured; the slash and the second number
                // keep the text view's own colour.
                SpannableString spannableString = new SpannableString(rQtyText + "/" + qtyText);
                // The first number is highlighted as an error when it exceeds the second
                if (doubleValue > qtyValue) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.md_theme_error)), 0, rQtyText.length(), 33);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.md_theme_onSurface)), 0, rQtyText.length(), 33);
                }
                layoutAftersaleSkuInfoBinding.qty.setText(spannableString);
                return;
            }
            case 2: {
                final app.pack.SkuInfoViewHolder holder = (app.pack.SkuInfoViewHolder) baseViewHolder;
                SkuItem skuItem = (SkuItem) getItem(i);
                final LayoutSkuInfoBinding layoutSkuInfoBinding = holder.binding;
                layoutSkuInfoBinding.setItem(skuItem);
                // This kind shows the pack fields and the card only; image, SKU id, barcode, name
                // and property rows are always hidden, whatever the item holds.
                layoutSkuInfoBinding.clSku.setVisibility(View.VISIBLE);
                final View ivSku = layoutSkuInfoBinding.ivSku;
                ivSku.setVisibility(View.GONE);
                final View tvSkuIdTitle = layoutSkuInfoBinding.tvSkuIdTitle;
                tvSkuIdTitle.setVisibility(View.GONE);
                final View tvSkuId = layoutSkuInfoBinding.tvSkuId;
                tvSkuId.setVisibility(View.GONE);
                final View skuBarcodeTitle = layoutSkuInfoBinding.skuBarcodeTitle;
                skuBarcodeTitle.setVisibility(View.GONE);
                final View skuBarcode = layoutSkuInfoBinding.skuBarcode;
                skuBarcode.setVisibility(View.GONE);
                final View tvSkuNameTitle = layoutSkuInfoBinding.tvSkuNameTitle;
                tvSkuNameTitle.setVisibility(View.GONE);
                final View tvSkuName = layoutSkuInfoBinding.tvSkuName;
                tvSkuName.setVisibility(View.GONE);
                final View tvSkuPvTitle = layoutSkuInfoBinding.tvSkuPvTitle;
                tvSkuPvTitle.setVisibility(View.GONE);
                final View tvSkuPv = layoutSkuInfoBinding.tvSkuPv;
                tvSkuPv.setVisibility(View.GONE);
                final View packTitle = layoutSkuInfoBinding.packTitle;
                packTitle.setVisibility(View.VISIBLE);
                final View pack = layoutSkuInfoBinding.pack;
                pack.setVisibility(View.VISIBLE);
                final MaterialCardView materialCardView = layoutSkuInfoBinding.clSku;
                // Tapping anywhere on the card passes the whole SKU item to the listener.
                ImageLoader.setOnClick(materialCardView, new ItemClickListener(8, this, skuItem));
                return;
            }
            case 3: {
                final app.check.SkuInfoViewHolder checkStockViewHolder = (app.check.SkuInfoViewHolder) baseViewHolder;
                SkuItem skuItem = (SkuItem) getItem(i);
                final LayoutSkuInfoBinding binding = checkStockViewHolder.binding;
                binding.setItem(skuItem);
                final View clSku = binding.clSku;
                clSku.setVisibility(View.VISIBLE);
                final View deleteBtn = binding.deleteBtn;
                deleteBtn.setVisibility(View.VISIBLE);
                final ImageButton deleteButton = binding.deleteBtn;
                // The delete listener gets the holder rather than the item.
                ImageLoader.setOnClick(deleteButton, new ItemClickListener(10, this, checkStockViewHolder));
                final View tvOwnerTitle = binding.tvOwnerTitle;
                final Long owner_id = skuItem.getOwner_id();
                // Owner title and value are shown only when the item has an owner id.
                tvOwnerTitle.setVisibility((owner_id != null) ? 0 : 8);
                final View tvOwner = binding.tvOwner;
                tvOwner.setVisibility(skuItem.getOwner_id() != null ? 0 : 8);
                final View tvSkuPvTitle = binding.tvSkuPvTitle;
                tvSkuPvTitle.setVisibility(View.GONE);
                final View tvSkuPv = binding.tvSkuPv;
                tvSkuPv.setVisibility(View.GONE);
                final String sku_id = skuItem.getSku_id();
                // Without a SKU id only the pack is shown; otherwise the SKU details are shown
                final boolean skuIdEmpty = sku_id == null || sku_id.length() == 0;
                final View packTitle = binding.packTitle;
                packTitle.setVisibility(skuIdEmpty ? 0 : 8);
                final View pack = binding.pack;
                pack.setVisibility(skuIdEmpty ? 0 : 8);
                final View ivSku = binding.ivSku;
                ivSku.setVisibility(skuIdEmpty ? 8 : 0);
                final View tvSkuIdTitle = binding.tvSkuIdTitle;
                tvSkuIdTitle.setVisibility(skuIdEmpty ? 8 : 0);
                final View tvSkuId = binding.tvSkuId;
                tvSkuId.setVisibility(skuIdEmpty ? 8 : 0);
                final View qtyTitle = binding.qtyTitle;
                qtyTitle.setVisibility(skuIdEmpty ? 8 : 0);
                final View qtyView = binding.qty;
                qtyView.setVisibility(skuIdEmpty ? 8 : 0);
                final View skuBarcodeTitle = binding.skuBarcodeTitle;
                Collection barcodes;
                skuBarcodeTitle.setVisibility((!skuIdEmpty && (barcodes = skuItem.getBarcodes()) != null && !barcodes.isEmpty()) ? 0 : 8);
                final View skuBarcode = binding.skuBarcode;
                Collection skuBarcodes;
                skuBarcode.setVisibility((!skuIdEmpty && (skuBarcodes = skuItem.getBarcodes()) != null && !skuBarcodes.isEmpty()) ? 0 : 8);
                final View tvSkuNameTitle = binding.tvSkuNameTitle;
                String name;
                tvSkuNameTitle.setVisibility((!skuIdEmpty && (name = skuItem.getName()) != null && name.length() != 0) ? 0 : 8);
                final View tvSkuName = binding.tvSkuName;
                String skuName;
                tvSkuName.setVisibility((!skuIdEmpty && (skuName = skuItem.getName()) != null && skuName.length() != 0) ? 0 : 8);
                // The image and the quantity text are only filled for rows that have a SKU id;
                // pack rows return without loading anything.
                if (!skuIdEmpty) {
                    final ImageView skuImage = binding.ivSku;
                    ImageLoader.loadImage(skuImage, skuItem.getPic(), 6);
                    final MaterialTextView qtyText = binding.qty;
                    final Double qty = skuItem.getQty();
                    final Double inventory_qty = skuItem.getInventory_qty();
                    final boolean highlight;
                    // Highlighted when the quantity differs from a non-zero inventory quantity
                    if (!Objects.equals(skuItem.getQty(), skuItem.getInventory_qty()) && !(inventory_qty != null && inventory_qty == 0.0)) {
                        highlight = true;
                    } else {
                        highlight = false;
                    }
                    PriceTextHelper.setPriceText(qtyText, qty, inventory_qty, highlight);
                    return;
                }
                return;
            }
            case 4: {
                final ExpressGroupViewHolder holder = (ExpressGroupViewHolder) baseViewHolder;
                ExpressScanItem expressScanItem = (ExpressScanItem) getItem(i);
                final ItemTeldaRioBinding binding = holder.binding;
                // Two id strings from the scanned item are written straight into their text views.
                binding.tvLc.setText(expressScanItem.getLc_id());
                binding.tvL.setText(expressScanItem.getL_id());
                final View deleteBtn = binding.deleteBtn;
                // The delete button is shown only when the item's local flag allows deletion; its
                // listener is attached either way, but a GONE view receives no taps.
                deleteBtn.setVisibility(expressScanItem.get_PDA_LOCAL_DATA__canBeDeleted() ? 0 : 8);
                final ImageButton deleteButton = binding.deleteBtn;
                ImageLoader.setOnClick(deleteButton, new ItemClickListener(12, this, holder));
                return;
            }
            case 5: {
                final app.movebox.SkuInfoViewHolder holder = (app.movebox.SkuInfoViewHolder) baseViewHolder;
                SkuItem skuItem = (SkuItem) getItem(i);
                final LayoutSkuInfoBinding binding = holder.binding;
                binding.setItem(skuItem);
                // This kind hides the image, name, property and SKU id rows, keeping the card and
                // a delete button that always shows.
                final View clSku = binding.clSku;
                clSku.setVisibility(View.VISIBLE);
                final View ivSku = binding.ivSku;
                ivSku.setVisibility(View.GONE);
                final View deleteBtn = binding.deleteBtn;
                deleteBtn.setVisibility(View.VISIBLE);
                final ImageButton deleteButton = binding.deleteBtn;
                ImageLoader.setOnClick(deleteButton, new ItemClickListener(15, this, holder));
                final View tvSkuNameTitle = binding.tvSkuNameTitle;
                tvSkuNameTitle.setVisibility(View.GONE);
                final View tvSkuName = binding.tvSkuName;
                tvSkuName.setVisibility(View.GONE);
                final View tvSkuPvTitle = binding.tvSkuPvTitle;
                tvSkuPvTitle.setVisibility(View.GONE);
                final View tvSkuPv = binding.tvSkuPv;
                tvSkuPv.setVisibility(View.GONE);
                final View tvSkuIdTitle = binding.tvSkuIdTitle;
                tvSkuIdTitle.setVisibility(View.GONE);
                final View tvSkuId = binding.tvSkuId;
                tvSkuId.setVisibility(View.GONE);
                final View binTitle = binding.binTitle;
                String to_bin = skuItem.getTo_bin();
                // Destination bin and pack rows each appear only when their string is non-empty,
                // so an item may show either, both or neither.
                binTitle.setVisibility((to_bin == null || to_bin.length() == 0) ? 8 : 0);
                final View bin = binding.bin;
                String toBin = skuItem.getTo_bin();
                bin.setVisibility((toBin == null || toBin.length() == 0) ? 8 : 0);
                final View packTitle = binding.packTitle;
                String pack_id = skuItem.getPack_id();
                packTitle.setVisibility((pack_id == null || pack_id.length() == 0) ? 8 : 0);
                final View pack = binding.pack;
                String packId = skuItem.getPack_id();
                pack.setVisibility((packId == null || packId.length() == 0) ? 8 : 0);
                return;
            }
            case 6: {
                final PackingMaterialViewHolder holder = (PackingMaterialViewHolder) baseViewHolder;
                SkuItem skuItem = (SkuItem) getItem(i);
                final LayoutPackingMaterialBinding binding = holder.binding;
                // The name and property rows are each hidden when their value is null or empty;
                // their titles follow the same test.
                binding.setItem(skuItem);
                final View tvSkuNameTitle = binding.tvSkuNameTitle;
                String name = skuItem.getName();
                tvSkuNameTitle.setVisibility((name == null || name.length() == 0) ? 8 : 0);
                final View tvSkuName = binding.tvSkuName;
                String skuName = skuItem.getName();
                tvSkuName.setVisibility((skuName == null || skuName.length() == 0) ? 8 : 0);
                final View tvSkuPvTitle = binding.tvSkuPvTitle;
                String pv = skuItem.getPv();
                tvSkuPvTitle.setVisibility((pv == null || pv.length() == 0) ? 8 : 0);
                final View tvSkuPv = binding.tvSkuPv;
                String skuPv = skuItem.getPv();
                tvSkuPv.setVisibility((skuPv == null || skuPv.length() == 0) ? 8 : 0);
                final ImageView ivSku = binding.ivSku;
                ImageLoader.loadImage(ivSku, skuItem.getPic(), 6);
                // Quantity is formatted with the shared price formatter rather than shown raw.
                binding.qty.setText(PriceTextHelper.formatPrice(skuItem.getQty()));
                final LinearLayout itemNumWrapper = binding.itemNumWrapper;
                // The quantity wrapper and the delete button share one listener class told apart
                // by the code 0 or 1, and both carry the item itself.
                ImageLoader.setOnClick(itemNumWrapper, new SkuActionClickListener(this, skuItem, 0));
                final ImageButton deleteBtn = binding.deleteBtn;
                ImageLoader.setOnClick(deleteBtn, new SkuActionClickListener(this, skuItem, 1));
                return;
            }
            default: {
                // The holder is cast before the item is read, so a holder of the wrong class fails
                // even when the item is null.
                final ItemPurchaseOrderBinding binding = ((PurchaseOrderViewHolder) baseViewHolder).binding;
                PurchaseOrderItem purchaseOrderItem = (PurchaseOrderItem) getItem(i);
                // A null item returns before any field is touched.
                if (purchaseOrderItem == null) {
                    return;
                }
                // Every label is looked up by key on each bind, so the texts follow whatever
                // LanguageStrings currently returns.
                binding.orderIdTitle.setText(LanguageStrings.getString("purchase_order_no"));
                final TextView orderId = binding.orderId;
                final Long po_id = purchaseOrderItem.getPo_id();
                // A null purchase order id sets null text instead of a number.
                orderId.setText((CharSequence) ((po_id != null) ? String.valueOf(po_id.longValue()) : null));
                final View outerOrderIdTitle = binding.outerOrderIdTitle;
                String outer_po_id = purchaseOrderItem.getOuter_po_id();
                // The outer order id title and value hide together when that id is null or empty;
                // the text is still set, so it is ready if the holder is later bound to an item
                // that has one.
                outerOrderIdTitle.setVisibility((outer_po_id == null || outer_po_id.length() == 0) ? 8 : 0);
                final View outerOrderId = binding.outerOrderId;
                String outerPoId = purchaseOrderItem.getOuter_po_id();
                outerOrderId.setVisibility((outerPoId == null || outerPoId.length() == 0) ? 8 : 0);
                binding.outerOrderIdTitle.setText(LanguageStrings.getString("outer_purchase_order_no"));
                binding.outerOrderId.setText(purchaseOrderItem.getOuter_po_id());
                binding.dateTitle.setText(LanguageStrings.getString("purchase_date"));
                binding.date.setText(purchaseOrderItem.getLocalPoDate());
                binding.warehouseTitle.setText(LanguageStrings.getString("warehouse"));
                binding.warehouse.setText(purchaseOrderItem.getWh_id__name());
                binding.ownerTitle.setText(LanguageStrings.getString("owner"));
                binding.owner.setText(purchaseOrderItem.getOwner_id__name());
                binding.qtyTitle.setText(LanguageStrings.getString("purchase_qty2"));
                binding.qty.setText(PriceTextHelper.formatPrice(purchaseOrderItem.getQty()));
                binding.inQtyTitle.setText(LanguageStrings.getString("purchase_in_qty"));
                binding.inQty.setText(PriceTextHelper.formatPrice(purchaseOrderItem.getInout_qty()));
                final View supplierTitle = binding.supplierTitle;
                String supplier_name = purchaseOrderItem.getSupplier_name();
                // Supplier, purchaser and remark rows each use the same rule: title and value are
                // hidden when the string is null or empty and shown otherwise.
                supplierTitle.setVisibility((supplier_name == null || supplier_name.length() == 0) ? 8 : 0);
                final View supplier = binding.supplier;
                final String supplierName = purchaseOrderItem.getSupplier_name();
                int supplierVisibility;
                if (supplierName == null || supplierName.length() == 0) {
                    supplierVisibility = 8;
                } else {
                    supplierVisibility = 0;
                }
                supplier.setVisibility(supplierVisibility);
                binding.supplierTitle.setText(LanguageStrings.getString("supplier"));
                binding.supplier.setText(purchaseOrderItem.getSupplier_name());
                final View buyerTitle = binding.buyerTitle;
                String purchaser_name = purchaseOrderItem.getPurchaser_name();
                buyerTitle.setVisibility((purchaser_name == null || purchaser_name.length() == 0) ? 8 : 0);
                final View buyer = binding.buyer;
                final String purchaserName = purchaseOrderItem.getPurchaser_name();
                int buyerVisibility;
                if (purchaserName == null || purchaserName.length() == 0) {
                    buyerVisibility = 8;
                } else {
                    buyerVisibility = 0;
                }
                buyer.setVisibility(buyerVisibility);
                binding.buyerTitle.setText(LanguageStrings.getString("purchaser"));
                binding.buyer.setText(purchaseOrderItem.getPurchaser_name());
                final View remarkTitle = binding.remarkTitle;
                String remark = purchaseOrderItem.getRemark();
                remarkTitle.setVisibility((remark == null || remark.length() == 0) ? 8 : 0);
                final View remarkView = binding.remark;
                final String remarkText = purchaseOrderItem.getRemark();
                int remarkVisibility;
                if (remarkText == null || remarkText.length() == 0) {
                    remarkVisibility = 8;
                } else {
                    remarkVisibility = 0;
                }
                remarkView.setVisibility(remarkVisibility);
                binding.remarkTitle.setText(LanguageStrings.getString("remark"));
                binding.remark.setText(purchaseOrderItem.getRemark());
                // Tapping the whole card passes the purchase order item to the listener.
                final MaterialCardView root = binding.getRoot();
                ImageLoader.setOnClick(root, new ItemClickListener(19, this, purchaseOrderItem));
                return;
            }
        }
    }

    /**
     * The no-argument form always builds the packing material kind with its own diff callback.
     */
    public MultiTypeListAdapter() {
        super(new ItemDiffCallback(20));
        this.viewType = 6;
    }
}
