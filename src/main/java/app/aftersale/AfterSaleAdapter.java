/*
 * Binds each after-sale order to a list row, and forwards row taps to an optional listener. A row
 * shows the after-sale id and the online order id, and nests a list of the order's items. Both
 * label formats are built once per adapter, from LanguageStrings text plus a " : %s" placeholder.
 * Row identity for list diffing comes from AfterSaleDiffCallback.
 */
package app.aftersale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.diff.ItemDiffCallback;
import app.diff.SkuListAdapter;
import app.ui.starticon.StartIconTouchListener;
import app.util.LanguageStrings;

import com.beldetra.pda.data.dto.AfterSaleItem;
import com.beldetra.pda.databinding.ItemAftersaleOrderBinding;

import app.adapter.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import views.ImageLoader;

import java.util.Locale;

public final class AfterSaleAdapter extends BaseListAdapter {

    /**
     * Taps on a row are ignored while this is null, so it can be set at any time after
     * construction.
     */
    public AfterSaleOrderListener listener;

    /** 售后订单 tv 动态文本 */
    public final String afterSaleOrderFormat = LanguageStrings.getString("after_sale_order").concat(" : %s");

    /** 线上单据 tv 动态文本 */
    public final String onlineIdFormat = LanguageStrings.getString("online_id").concat(" : %s");

    public AfterSaleAdapter() {
        super(new AfterSaleDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AfterSaleViewHolder holder = (AfterSaleViewHolder) viewHolder;
        AfterSaleItem.AfterSale afterSale = (AfterSaleItem.AfterSale) getItem(position);

        ItemAftersaleOrderBinding binding = holder.binding;
        // The id line is hidden when as_id is null, zero or negative; for example, an as_id of 0
        // hides it. The text is still set below, so a recycled row never keeps an old id.
        binding.tvAfterSaleOrder.setVisibility(afterSale.getAs_id() != null && afterSale.getAs_id() > 0 ? View.VISIBLE : View.GONE);
        binding.tvAfterSaleOrder.setText(String.format(Locale.US, afterSaleOrderFormat,
                afterSale.getAs_id() == null ? "" : String.valueOf(afterSale.getAs_id())));

        binding.tvOlineOrder.setText(String.format(Locale.US, onlineIdFormat,
                afterSale.getSo_id() == null ? "" : afterSale.getSo_id()));

        // A fresh nested adapter is made on every bind, so a recycled row cannot show the previous
        // order's items.
        SkuListAdapter itemAdapter = new SkuListAdapter(new ItemDiffCallback(6), 1);
        binding.rvList.setAdapter(itemAdapter);
        binding.rvList.setOnTouchListener(new StartIconTouchListener(1, holder));
        // A null item list is submitted as an empty list, so the nested list is cleared instead of
        // keeping stale rows.
        itemAdapter.submitList(afterSale.getItems() == null ? CollectionsKt.emptyList() : (java.util.List) afterSale.getItems());

        ImageLoader.setOnClick(binding.content, v -> {
            if (listener != null) {
                // The position is read when the tap happens, because rows may have moved since
                // binding. RecyclerView reports -1 if the row is no longer in the adapter.
                listener.onItemClick(holder.getAdapterPosition(), afterSale);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemAftersaleOrderBinding binding = ItemAftersaleOrderBinding.inflate(inflater, parent, false);
        return new AfterSaleViewHolder(binding);
    }


}
