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

import d2.c_2;
import d2.j0_2;
import d2.r1_2;

import java.util.List;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;

/**
 * Every row in one adapter uses the same type, fixed at construction. g and e must branch on the
 * same values so each holder is cast back to the class it was created as.
 */
public final class SkuListAdapter extends j0_2 {

    /**
     * 0 gives plain SKU rows, 1 after-sale SKU rows and 2 check SKU rows. Any other value gives
     * order-info rows.
     */
    public final int type;

    public SkuListAdapter(c_2 listAdapter, int i) {
        super(listAdapter);
        this.type = i;
    }

    @Override
    public final r1_2 g(ViewGroup parent) {
        // Types 0, 1 and 2 all inflate LayoutSkuInfoBinding and differ only in holder class, which
        // e relies on for its casts.
        int currentType = type;
        if (currentType == 0) {
            LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ta.i.f(layoutSkuInfoBinding, "inflate(...)");
            return new SkuViewHolder(layoutSkuInfoBinding);
        }
        if (currentType != 1) {
            if (currentType != 2) {
                LayoutOrderInfoBinding order = LayoutOrderInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ta.i.f(order, "inflate(...)");
                return new OrderInfoViewHolder(order);
            }
            LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ta.i.f(layoutSkuInfoBinding, "inflate(...)");
            return new com.beldetra.pda.ui.page.check.SkuInfoViewHolder(layoutSkuInfoBinding);
        }
        LayoutSkuInfoBinding layoutSkuInfoBinding = LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ta.i.f(layoutSkuInfoBinding, "inflate(...)");
        return new com.beldetra.pda.ui.page.after_sale.SkuInfoViewHolder(layoutSkuInfoBinding);
    }

    @Override
    public final void e(r1_2 holder, int position) {
        int currentType = type;
        if (currentType == 0) {
            SkuViewHolder skuViewHolder = (SkuViewHolder) holder;
            SkuItem skuItem = (SkuItem) h(position);
            
            LayoutSkuInfoBinding binding = skuViewHolder.binding;
            binding.setItem(skuItem);
            binding.clSku.setVisibility(VISIBLE);
            View view = binding.skuBarcodeTitle;
            ta.i.f(view, "skuBarcodeTitle");
            // The barcode title and value share one test: both show only for a non-null, non-empty
            // barcode list.
            view.setVisibility(skuItem.getBarcodes() != null && !skuItem.getBarcodes().isEmpty() ? VISIBLE : GONE);
            View view2 = binding.skuBarcode;
            ta.i.f(view2, "skuBarcode");
            view2.setVisibility(skuItem.getBarcodes() != null && !skuItem.getBarcodes().isEmpty() ? VISIBLE : GONE);
            View view3 = binding.tvSkuNameTitle;
            ta.i.f(view3, "tvSkuNameTitle");
            // A null name and an empty name both hide the name pair.
            view3.setVisibility(skuItem.getName() == null || skuItem.getName().length() == 0 ? GONE : VISIBLE);
            View view4 = binding.tvSkuName;
            ta.i.f(view4, "tvSkuName");
            view4.setVisibility(skuItem.getName() == null || skuItem.getName().length() == 0 ? GONE : VISIBLE);
            View view5 = binding.tvSkuPvTitle;
            ta.i.f(view5, "tvSkuPvTitle");
            // The pv pair is always hidden for types 0 and 2.
            view5.setVisibility(GONE);
            View view6 = binding.tvSkuPv;
            ta.i.f(view6, "tvSkuPv");
            view6.setVisibility(GONE);
            ImageView imageView = binding.ivSku;
            ta.i.f(imageView, "ivSku");
            ie.g_2.K(imageView, skuItem.getPic(), 6);
            View view7 = binding.qtyTitle;
            ta.i.f(view7, "qtyTitle");
            view7.setVisibility(VISIBLE);
            View view8 = binding.qty;
            ta.i.f(view8, "qty");
            view8.setVisibility(VISIBLE);
            // Type 0 always shows the formatted quantity. Unlike type 2, it never uses
            // getQtyDes().
            binding.qty.setText(PriceTextHelper.formatPrice(skuItem.getQty()));
            return;
        }
        if (currentType == 1) {
            com.beldetra.pda.ui.page.after_sale.SkuInfoViewHolder skuInfoViewHolder = (com.beldetra.pda.ui.page.after_sale.SkuInfoViewHolder) holder;
            SkuItem skuItem = (SkuItem) h(position);
            
            LayoutSkuInfoBinding binding = skuInfoViewHolder.binding;
            binding.setItem(skuItem);
            binding.clSku.setVisibility(VISIBLE);
            // Color 0 is fully transparent, so this row type draws neither fill nor stroke.
            binding.clSku.setBackgroundColor(0);
            binding.clSku.setStrokeColor(0);
            ImageView imageView2 = binding.ivSku;
            ta.i.f(imageView2, "ivSku");
            String pic = skuItem.getPic();
            // Only this branch turns a null picture into an empty string. Types 0 and 2 pass
            // getPic() unchanged.
            ie.g_2.K(imageView2, pic != null ? pic : "", 6);
            View view9 = binding.divider;
            ta.i.f(view9, "divider");
            // The divider is INVISIBLE (4) on the row at position a() - 1, which keeps its space,
            // and VISIBLE on all other rows.
            view9.setVisibility(position == a() + -1 ? 4 : VISIBLE);
            return;
        }
        if (currentType != 2) {
            OrderInfoViewHolder orderInfoViewHolder = (OrderInfoViewHolder) holder;
            SkuItem skuItem2 = (SkuItem) h(position);
            
            LayoutOrderInfoBinding binding2 = orderInfoViewHolder.binding;
            binding2.tvSendOrderIdTitle.setText(LanguageStrings.getString("send_goods_order_no"));
            TextView textView = binding2.tvSendOrderId;
            Object io_id = skuItem2.getIo_id();
            // A null io_id sets null text, whereas a null o_id below falls back to an empty
            // string.
            textView.setText(io_id != null ? io_id.toString() : null);
            binding2.tvInternalOrderIdTitle.setText(LanguageStrings.getString("internal_order_id"));
            TextView textView2 = binding2.tvInternalOrderId;
            Object o_id = skuItem2.getO_id();
            String parentElement;
            // The text is empty when o_id is null or its toString() returns null.
            if (o_id == null || (parentElement = o_id.toString()) == null) {
                parentElement = "";
            }
            textView2.setText(parentElement);
            View view10 = binding2.tvLogisticsOrderIdTitle;
            ta.i.f(view10, "tvLogisticsOrderIdTitle");
            // The logistics number, company and goods pairs all depend on l_id alone. A row with
            // lc_name or skus but no l_id shows none of them.
            view10.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view11 = binding2.tvLogisticsOrderId;
            ta.i.f(view11, "tvLogisticsOrderId");
            view11.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            binding2.tvLogisticsOrderIdTitle.setText(LanguageStrings.getString("express_number"));
            binding2.tvLogisticsOrderId.setText(skuItem2.getL_id());
            View view12 = binding2.tvLogisticsCompanyTitle;
            ta.i.f(view12, "tvLogisticsCompanyTitle");
            view12.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view13 = binding2.tvLogisticsCompany;
            ta.i.f(view13, "tvLogisticsCompany");
            view13.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            binding2.tvLogisticsCompanyTitle.setText(LanguageStrings.getString("lc_name"));
            binding2.tvLogisticsCompany.setText(skuItem2.getLc_name());
            View view14 = binding2.tvSkuIdTitle;
            ta.i.f(view14, "tvSkuIdTitle");
            view14.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            View view15 = binding2.tvSkuId;
            ta.i.f(view15, "tvSkuId");
            view15.setVisibility(skuItem2.getL_id() == null || skuItem2.getL_id().length() == 0 ? GONE : VISIBLE);
            binding2.tvSkuIdTitle.setText(LanguageStrings.getString("goods"));
            binding2.tvSkuId.setText(skuItem2.getSkus());
            return;
        }
        com.beldetra.pda.ui.page.check.SkuInfoViewHolder skuInfoViewHolder = (com.beldetra.pda.ui.page.check.SkuInfoViewHolder) holder;
        SkuItem skuItem3 = (SkuItem) h(position);
        
        LayoutSkuInfoBinding binding3 = skuInfoViewHolder.binding;
        binding3.setItem(skuItem3);
        binding3.clSku.setVisibility(VISIBLE);
        View view16 = binding3.tvOrderTitle;
        ta.i.f(view16, "tvOrderTitle");
        // The outbound order pair shows whenever io_id is non-null, even if its text is empty.
        view16.setVisibility(skuItem3.getIo_id() != null ? VISIBLE : GONE);
        binding3.tvOrderTitle.setText(LanguageStrings.getString("send_goods_out_order_no"));
        View view17 = binding3.tvOrder;
        ta.i.f(view17, "tvOrder");
        view17.setVisibility(skuItem3.getIo_id() != null ? VISIBLE : GONE);
        binding3.tvOrder.setText(skuItem3.getIo_id() != null ? skuItem3.getIo_id().toString() : null);
        View view18 = binding3.skuBarcodeTitle;
        ta.i.f(view18, "skuBarcodeTitle");
        view18.setVisibility(skuItem3.getBarcodes() != null && !skuItem3.getBarcodes().isEmpty() ? VISIBLE : GONE);
        View view19 = binding3.skuBarcode;
        ta.i.f(view19, "skuBarcode");
        view19.setVisibility(skuItem3.getBarcodes() != null && !skuItem3.getBarcodes().isEmpty() ? VISIBLE : GONE);
        View view20 = binding3.tvSkuNameTitle;
        ta.i.f(view20, "tvSkuNameTitle");
        view20.setVisibility(skuItem3.getName() == null || skuItem3.getName().length() == 0 ? GONE : VISIBLE);
        View view21 = binding3.tvSkuName;
        ta.i.f(view21, "tvSkuName");
        view21.setVisibility(skuItem3.getName() == null || skuItem3.getName().length() == 0 ? GONE : VISIBLE);
        View view22 = binding3.tvSkuPvTitle;
        ta.i.f(view22, "tvSkuPvTitle");
        view22.setVisibility(GONE);
        View view23 = binding3.tvSkuPv;
        ta.i.f(view23, "tvSkuPv");
        view23.setVisibility(GONE);
        View view24 = binding3.tvLocalCustomTitle;
        ta.i.f(view24, "tvLocalCustomTitle");
        view24.setVisibility(skuItem3.getLocalCustomField() == null || skuItem3.getLocalCustomField().length() == 0 ? GONE : VISIBLE);
        View view25 = binding3.tvLocalCustom;
        ta.i.f(view25, "tvLocalCustom");
        view25.setVisibility(skuItem3.getLocalCustomField() == null || skuItem3.getLocalCustomField().length() == 0 ? GONE : VISIBLE);
        // Text is written only when the field is present. Otherwise the views are GONE and keep
        // whatever text they had.
        if (skuItem3.getLocalCustomField() != null && skuItem3.getLocalCustomField().length() != 0) {
            binding3.tvLocalCustomTitle.setText(LanguageStrings.getString("packing_material"));
            binding3.tvLocalCustom.setText(skuItem3.getLocalCustomField());
        }
        ImageView imageView3 = binding3.ivSku;
        ta.i.f(imageView3, "ivSku");
        ie.g_2.K(imageView3, skuItem3.getPic(), 6);
        View view26 = binding3.qtyTitle;
        ta.i.f(view26, "qtyTitle");
        view26.setVisibility(VISIBLE);
        View view27 = binding3.qty;
        ta.i.f(view27, "qty");
        view27.setVisibility(VISIBLE);
        TextView textView3 = binding3.qty;
        CharSequence qtyDes = skuItem3.getQtyDes();
        // A non-null qtyDes replaces the formatted quantity. f applies the same rule on a partial
        // refresh, so both must change together.
        textView3.setText(qtyDes != null ? qtyDes : PriceTextHelper.formatPrice(skuItem3.getQty()));
    }

    /**
     * Only type 2 handles payloads itself; every other type defers to the superclass.
     */
    @Override
    public void f(r1_2 holder, int position, List payloads) {
        if (type != 2) {
            super.f(holder, position, payloads);
            return;
        }
        com.beldetra.pda.ui.page.check.SkuInfoViewHolder viewHolderAsCheckSkuInfoViewHolder = (com.beldetra.pda.ui.page.check.SkuInfoViewHolder) holder;
        ta.i.g(payloads, "payloads");
        // With no payloads the row gets a full bind through e.
        if (!payloads.isEmpty()) {
            // A payload only refreshes the quantity text
            SkuItem item = (SkuItem) h(position);
            TextView textView = viewHolderAsCheckSkuInfoViewHolder.binding.qty;
            CharSequence qtyDes = item.getQtyDes();
            textView.setText(qtyDes != null ? qtyDes : PriceTextHelper.formatPrice(item.getQty()));
        } else {
            e(viewHolderAsCheckSkuInfoViewHolder, position);
        }
    }
}
