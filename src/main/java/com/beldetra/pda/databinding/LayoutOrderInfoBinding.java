/*
 * Binds an order info card whose root is a MaterialCardView. It exposes ten text views: internal
 * order, logistics company, logistics order, send order and SKU id values, each with its title.
 * inflate creates the view detached, attaches it by hand if asked, and passes it to bind. bind
 * looks up each child in a fixed order and builds the binding only when all ten are found. The
 * first one missing stops the search with a NullPointerException that names its resource.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOrderInfoBinding {

    private final MaterialCardView rootView;

    /**
     * The same object as rootView, because bind passes the card for both parameters.
     */
    public final MaterialCardView clOrder;

    public final MaterialTextView tvInternalOrderId;

    public final MaterialTextView tvInternalOrderIdTitle;

    public final MaterialTextView tvLogisticsCompany;

    public final MaterialTextView tvLogisticsCompanyTitle;

    public final MaterialTextView tvLogisticsOrderId;

    public final MaterialTextView tvLogisticsOrderIdTitle;

    public final MaterialTextView tvSendOrderId;

    public final MaterialTextView tvSendOrderIdTitle;

    public final MaterialTextView tvSkuId;

    public final MaterialTextView tvSkuIdTitle;

    /**
     * Private, so instances come only from bind after all ten lookups have succeeded.
     */
    private LayoutOrderInfoBinding(MaterialCardView rootView, MaterialCardView clOrder,
                                   MaterialTextView tvInternalOrderId,
                                   MaterialTextView tvInternalOrderIdTitle,
                                   MaterialTextView tvLogisticsCompany,
                                   MaterialTextView tvLogisticsCompanyTitle,
                                   MaterialTextView tvLogisticsOrderId,
                                   MaterialTextView tvLogisticsOrderIdTitle,
                                   MaterialTextView tvSendOrderId,
                                   MaterialTextView tvSendOrderIdTitle,
                                   MaterialTextView tvSkuId, MaterialTextView tvSkuIdTitle) {
        this.rootView = rootView;
        this.clOrder = clOrder;
        this.tvInternalOrderId = tvInternalOrderId;
        this.tvInternalOrderIdTitle = tvInternalOrderIdTitle;
        this.tvLogisticsCompany = tvLogisticsCompany;
        this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
        this.tvLogisticsOrderId = tvLogisticsOrderId;
        this.tvLogisticsOrderIdTitle = tvLogisticsOrderIdTitle;
        this.tvSendOrderId = tvSendOrderId;
        this.tvSendOrderIdTitle = tvSendOrderIdTitle;
        this.tvSkuId = tvSkuId;
        this.tvSkuIdTitle = tvSkuIdTitle;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root's layout attributes are not turned into LayoutParams, and
     * the view is not attached.
     */
    public static LayoutOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating detached returns the card itself. It is added to parent by hand when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOrderInfoBinding bind(View rootView) {

        // Throws ClassCastException if the root is not a MaterialCardView.
        MaterialCardView view = (MaterialCardView) rootView;

        // id holds the last looked-up view id, reported when that view is missing
        int id = R.id.tv_internal_order_id;
        // Each lookup runs only after the previous one found its view, and id is updated just
        // before each lookup. A found view that is not a MaterialTextView throws
        // ClassCastException at its cast.
        MaterialTextView tvInternalOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_internal_order_id);
        if (tvInternalOrderId != null) {
            id = R.id.tv_internal_order_id_title;
            MaterialTextView tvInternalOrderIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_internal_order_id_title);
            if (tvInternalOrderIdTitle != null) {
                id = R.id.tv_logistics_company;
                MaterialTextView tvLogisticsCompany = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistics_company);
                if (tvLogisticsCompany != null) {
                    id = R.id.tv_logistics_company_title;
                    MaterialTextView tvLogisticsCompanyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistics_company_title);
                    if (tvLogisticsCompanyTitle != null) {
                        id = R.id.tv_logistics_order_id;
                        MaterialTextView tvLogisticsOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistics_order_id);
                        if (tvLogisticsOrderId != null) {
                            id = R.id.tv_logistics_order_id_title;
                            MaterialTextView tvLogisticsOrderIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logistics_order_id_title);
                            if (tvLogisticsOrderIdTitle != null) {
                                id = R.id.tv_send_order_id;
                                MaterialTextView tvSendOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_order_id);
                                if (tvSendOrderId != null) {
                                    id = R.id.tv_send_order_id_title;
                                    MaterialTextView tvSendOrderIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_order_id_title);
                                    if (tvSendOrderIdTitle != null) {
                                        id = R.id.tv_sku_id;
                                        MaterialTextView tvSkuId = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sku_id);
                                        if (tvSkuId != null) {
                                            id = R.id.tv_sku_id_title;
                                            MaterialTextView tvSkuIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sku_id_title);
                                            if (tvSkuIdTitle != null) {
                                                // Reached only when all ten views are non-null. The
                                                // card is passed twice, as rootView and as clOrder.
                                                return new LayoutOrderInfoBinding(view, view,
                                                        tvInternalOrderId, tvInternalOrderIdTitle, tvLogisticsCompany,
                                                        tvLogisticsCompanyTitle, tvLogisticsOrderId, tvLogisticsOrderIdTitle,
                                                        tvSendOrderId, tvSendOrderIdTitle, tvSkuId, tvSkuIdTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_logistics_company is absent, id was set to R.id.tv_logistics_company just
        // before its lookup. getResourceName then returns that view's full resource name, and the
        // exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
