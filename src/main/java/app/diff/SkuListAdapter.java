/*
 * Shows a list of SkuItem rows in one of four layouts. The layout is picked by the type number
 * passed at construction, not by RecyclerView's view type, so every row of one adapter looks the
 * same. onCreateViewHolder maps 0, 1 and 2 to three SkuInfoViewHolder classes over
 * LayoutSkuInfoBinding, and any other number to an OrderInfoViewHolder over
 * LayoutOrderInfoBinding. onBindViewHolder repeats that mapping and casts the holder to the
 * matching class, so the two methods must be changed together. Type 2 also supports partial
 * rebinds through payloads, which refresh only the quantity.
 */
package app.diff;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.LayoutOrderInfoBinding;
import com.beldetra.pda.databinding.LayoutSkuInfoBinding;
import app.packing.OrderInfoViewHolder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import views.ImageLoader;

import java.util.List;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;

public final class SkuListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime. It selects both the holder class and the binding logic.
     */
    public final int type;

    /**
     * The item callback is handed to ListAdapter, which uses it to diff each submitted list on a
     * background thread.
     */
    public SkuListAdapter(DiffUtil.ItemCallback listAdapter, int i) {
        super(listAdapter);
        this.type = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the layout depends only on the adapter's type.
        int currentType = type;
        if (currentType == 0) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(layoutSkuInfoBinding, "inflate(...)");
            return new SkuInfoViewHolder(layoutSkuInfoBinding);
        }
        // Any number other than 0, 1 or 2, negatives included, produces an order row.
        if (currentType != 1) {
            if (currentType != 2) {
                LayoutOrderInfoBinding order = LayoutOrderInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(order, "inflate(...)");
                return new OrderInfoViewHolder(order);
            }
            LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(layoutSkuInfoBinding, "inflate(...)");
            return new app.check.SkuInfoViewHolder(layoutSkuInfoBinding);
        }
        LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutSkuInfoBinding, "inflate(...)");
        return new app.aftersale.SkuInfoViewHolder(layoutSkuInfoBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentType = type;
        if (currentType == 0) {
            // These casts assume onCreateViewHolder built the holder for the same type. Every item
            // must be a SkuItem.
            SkuInfoViewHolder skuViewHolder = (SkuInfoViewHolder) holder;
            SkuItem skuItem = (SkuItem) getItem(position);
            
            LayoutSkuInfoBinding binding = skuViewHolder.binding;
            binding.setItem(skuItem);
            // Each bind sets the visibility of every toggled view, so a recycled row cannot keep
            // the visibility of an earlier item.
            binding.clSku.setVisibility(VISIBLE);
            View view = binding.skuBarcodeTitle;
            Intrinsics.checkNotNullExpressionValue(view, "skuBarcodeTitle");
            // The barcode title and value share one test: both show only when the barcode list is
            // non-null and non-empty. An empty list hides them just as null does.
            view.setVisibility(skuItem.getBarcodes() != null && !skuItem.getBarcodes().isEmpty() ? VISIBLE : GONE);
            View view2 = binding.skuBarcode;
            Intrinsics.checkNotNullExpressionValue(view2, "skuBarcode");
            view2.setVisibility(skuItem.getBarcodes() != null && !skuItem.getBarcodes().isEmpty() ? VISIBLE : GONE);
            View view3 = binding.tvSkuNameTitle;
            Intrinsics.checkNotNullExpressionValue(view3, "tvSkuNameTitle");
            // The name rows hide for a null or empty name. A name of "" hides both the title and
            // the text.
            view3.setVisibility(skuItem.getName() == null || skuItem.getName().length() == 0 ? GONE : VISIBLE);
            View view4 = binding.tvSkuName;
            Intrinsics.checkNotNullExpressionValue(view4, "tvSkuName");
            view4.setVisibility(skuItem.getName() == null || skuItem.getName().length() == 0 ? GONE : VISIBLE);
            View view5 = binding.tvSkuPvTitle;
            Intrinsics.checkNotNullExpressionValue(view5, "tvSkuPvTitle");
            // The pv rows are always hidden in this layout, whatever the item holds.
            view5.setVisibility(GONE);
            View view6 = binding.tvSkuPv;
            Intrinsics.checkNotNullExpressionValue(view6, "tvSkuPv");
            view6.setVisibility(GONE);
            ImageView imageView = binding.ivSku;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivSku");
            // The picture is passed as it is, even when null. Type 1 instead replaces a null
            // picture with an empty string.
            ImageLoader.loadImage(imageView, skuItem.getPic(), 6);
            View view7 = binding.qtyTitle;
            Intrinsics.checkNotNullExpressionValue(view7, "qtyTitle");
            view7.setVisibility(VISIBLE);
            View view8 = binding.qty;
            Intrinsics.checkNotNullExpressionValue(view8, "qty");
            view8.setVisibility(VISIBLE);
            // The quantity rows are forced visible and always show the formatted qty. Unlike type
            // 2, there is no qtyDes override.
            binding.qty.setText(PriceTextHelper.formatPrice(skuItem.getQty()));
            return;
        }
        if (currentType == 1) {
            app.aftersale.SkuInfoViewHolder skuInfoViewHolder = (app.aftersale.SkuInfoViewHolder) holder;
            SkuItem skuItem = (SkuItem) getItem(position);
            
            LayoutSkuInfoBinding binding = skuInfoViewHolder.binding;
            binding.setItem(skuItem);
            binding.clSku.setVisibility(VISIBLE);
            // Colour 0 is fully transparent, so this list's cards get no fill colour and no stroke
            // colour.
            binding.clSku.setBackgroundColor(0);
            binding.clSku.setStrokeColor(0);
            ImageView imageView2 = binding.ivSku;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivSku");
            String pic = skuItem.getPic();
            ImageLoader.loadImage(imageView2, pic != null ? pic : "", 6);
            View view9 = binding.divider;
            Intrinsics.checkNotNullExpressionValue(view9, "divider");
            // The last row's divider is set to INVISIBLE (4), which keeps its space but hides the
            // line. With 5 items, position 4 hides it and positions 0 to 3 show it.
            view9.setVisibility(position == getItemCount() + -1 ? 4 : VISIBLE);
            return;
        }
        if (currentType != 2) {
            // Order rows are filled from the item's ids, express number, carrier and goods text.
            // Each title is set from a localized string.
            OrderInfoViewHolder orderInfoViewHolder = (OrderInfoViewHolder) holder;
            SkuItem skuItem2 = (SkuItem) getItem(position);
            
            LayoutOrderInfoBinding binding2 = orderInfoViewHolder.binding;
            binding2.tvSendOrderIdTitle.setText(LanguageStrings.getString("send_goods_order_no"));
            TextView textView = binding2.tvSendOrderId;
            Object io_id = skuItem2.getIo_id();
            // A null io_id sets null text, which TextView shows as empty.
            textView.setText(io_id != null ? io_id.toString() : null);
            binding2.tvInternalOrderIdTitle.setText(LanguageStrings.getString("internal_order_id"));
            TextView textView2 = binding2.tvInternalOrderId;
            Object o_id = skuItem2.getO_id();
            String parentElement;
            // A null o_id, or a null toString result, gives an empty string.
            if (o_id == null || (parentElement = o_id.toString()) == null) {
                parentElement = "";
            }
            textView2.setText(parentElement);
            View view10 = binding2.tvLogisticsOrderIdTitle;
            Intrinsics.checkNotNullExpressionValue(view10, "tvLogisticsOrderIdTitle");
            // The express, carrier and goods rows all hide when l_id is null or empty. So an order
            // without an express number shows only the two order ids, even if skus is set.
            view10.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view11 = binding2.tvLogisticsOrderId;
            Intrinsics.checkNotNullExpressionValue(view11, "tvLogisticsOrderId");
            view11.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            // Titles and values are written whatever the visibility, so hidden rows still hold the
            // current item's values.
            binding2.tvLogisticsOrderIdTitle.setText(LanguageStrings.getString("express_number"));
            binding2.tvLogisticsOrderId.setText(skuItem2.getL_id());
            View view12 = binding2.tvLogisticsCompanyTitle;
            Intrinsics.checkNotNullExpressionValue(view12, "tvLogisticsCompanyTitle");
            view12.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view13 = binding2.tvLogisticsCompany;
            Intrinsics.checkNotNullExpressionValue(view13, "tvLogisticsCompany");
            view13.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            binding2.tvLogisticsCompanyTitle.setText(LanguageStrings.getString("lc_name"));
            binding2.tvLogisticsCompany.setText(skuItem2.getLc_name());
            View view14 = binding2.tvSkuIdTitle;
            Intrinsics.checkNotNullExpressionValue(view14, "tvSkuIdTitle");
            view14.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view15 = binding2.tvSkuId;
            Intrinsics.checkNotNullExpressionValue(view15, "tvSkuId");
            view15.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            binding2.tvSkuIdTitle.setText(LanguageStrings.getString("goods"));
            binding2.tvSkuId.setText(skuItem2.getSkus());
            return;
        }
        // Type 2, the only case left, adds out-order number and packing material rows to the SKU
        // card.
        app.check.SkuInfoViewHolder skuInfoViewHolder = (app.check.SkuInfoViewHolder) holder;
        SkuItem skuItem3 = (SkuItem) getItem(position);
        
        LayoutSkuInfoBinding binding3 = skuInfoViewHolder.binding;
        binding3.setItem(skuItem3);
        binding3.clSku.setVisibility(VISIBLE);
        View view16 = binding3.tvOrderTitle;
        Intrinsics.checkNotNullExpressionValue(view16, "tvOrderTitle");
        // The out-order rows depend only on io_id being non-null. Unlike the name check, any
        // non-null value shows them, even one that prints as empty.
        view16.setVisibility(skuItem3.getIo_id() != null ? VISIBLE : GONE);
        binding3.tvOrderTitle.setText(LanguageStrings.getString("send_goods_out_order_no"));
        View view17 = binding3.tvOrder;
        Intrinsics.checkNotNullExpressionValue(view17, "tvOrder");
        view17.setVisibility(skuItem3.getIo_id() != null ? VISIBLE : GONE);
        binding3.tvOrder.setText(skuItem3.getIo_id() != null ? skuItem3.getIo_id().toString() : null);
        View view18 = binding3.skuBarcodeTitle;
        Intrinsics.checkNotNullExpressionValue(view18, "skuBarcodeTitle");
        view18.setVisibility(skuItem3.getBarcodes() != null && !skuItem3.getBarcodes().isEmpty() ? VISIBLE : GONE);
        View view19 = binding3.skuBarcode;
        Intrinsics.checkNotNullExpressionValue(view19, "skuBarcode");
        view19.setVisibility(skuItem3.getBarcodes() != null && !skuItem3.getBarcodes().isEmpty() ? VISIBLE : GONE);
        View view20 = binding3.tvSkuNameTitle;
        Intrinsics.checkNotNullExpressionValue(view20, "tvSkuNameTitle");
        view20.setVisibility(skuItem3.getName() == null || skuItem3.getName().length() == 0 ? GONE : VISIBLE);
        View view21 = binding3.tvSkuName;
        Intrinsics.checkNotNullExpressionValue(view21, "tvSkuName");
        view21.setVisibility(skuItem3.getName() == null || skuItem3.getName().length() == 0 ? GONE : VISIBLE);
        View view22 = binding3.tvSkuPvTitle;
        Intrinsics.checkNotNullExpressionValue(view22, "tvSkuPvTitle");
        view22.setVisibility(GONE);
        View view23 = binding3.tvSkuPv;
        Intrinsics.checkNotNullExpressionValue(view23, "tvSkuPv");
        view23.setVisibility(GONE);
        View view24 = binding3.tvLocalCustomTitle;
        Intrinsics.checkNotNullExpressionValue(view24, "tvLocalCustomTitle");
        view24.setVisibility(skuItem3.getLocalCustomField() == null || skuItem3.getLocalCustomField().length() == 0 ? GONE : VISIBLE);
        View view25 = binding3.tvLocalCustom;
        Intrinsics.checkNotNullExpressionValue(view25, "tvLocalCustom");
        view25.setVisibility(skuItem3.getLocalCustomField() == null || skuItem3.getLocalCustomField().length() == 0 ? GONE : VISIBLE);
        // Texts are written only for a non-empty value. When the value is empty the rows are
        // hidden, so any earlier text they hold is never seen.
        if (skuItem3.getLocalCustomField() != null && skuItem3.getLocalCustomField().length() != 0) {
            binding3.tvLocalCustomTitle.setText(LanguageStrings.getString("packing_material"));
            binding3.tvLocalCustom.setText(skuItem3.getLocalCustomField());
        }
        ImageView imageView3 = binding3.ivSku;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivSku");
        ImageLoader.loadImage(imageView3, skuItem3.getPic(), 6);
        View view26 = binding3.qtyTitle;
        Intrinsics.checkNotNullExpressionValue(view26, "qtyTitle");
        view26.setVisibility(VISIBLE);
        View view27 = binding3.qty;
        Intrinsics.checkNotNullExpressionValue(view27, "qty");
        view27.setVisibility(VISIBLE);
        TextView textView3 = binding3.qty;
        CharSequence qtyDes = skuItem3.getQtyDes();
        // A non-null qtyDes takes precedence. Only when it is null is qty formatted with
        // PriceTextHelper.formatPrice.
        textView3.setText(qtyDes != null ? qtyDes : PriceTextHelper.formatPrice(skuItem3.getQty()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Other types ignore payloads. RecyclerView.Adapter's default falls back to the full
        // two-argument bind.
        if (type != 2) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        app.check.SkuInfoViewHolder viewHolderAsCheckSkuInfoViewHolder = (app.check.SkuInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads come from a change notification that carries one, such as a diff callback's
        // change payload. Their contents are never read; only whether any exist matters.
        if (!payloads.isEmpty()) {
            // A payload only refreshes the quantity text
            SkuItem item = (SkuItem) getItem(position);
            TextView textView = viewHolderAsCheckSkuInfoViewHolder.binding.qty;
            CharSequence qtyDes = item.getQtyDes();
            textView.setText(qtyDes != null ? qtyDes : PriceTextHelper.formatPrice(item.getQty()));
        } else {
            // With no payload the row is fully rebound through the two-argument method, which
            // handles type 2 in its last branch.
            onBindViewHolder(viewHolderAsCheckSkuInfoViewHolder, position);
        }
    }
}
