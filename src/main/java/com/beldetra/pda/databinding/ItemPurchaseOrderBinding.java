/*
 * Holds direct references to every view of the R.layout.item_purchase_order card, so callers can
 * fill an order row without repeated id lookups. The card has twenty text views paired by name,
 * each value view with a matching ...Title view, plus the root card. inflate builds the tree and
 * hands it to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only when all are found, so every public field of a built binding is non-null.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPurchaseOrderBinding {
  /**
   * The root card; the same object is also published as itemView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView buyer;

  @NonNull
  public final MaterialTextView buyerTitle;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final MaterialTextView inQty;

  @NonNull
  public final MaterialTextView inQtyTitle;

  /**
   * Not a child lookup: bind casts the root itself into this field, so itemView and getRoot return
   * the same MaterialCardView.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final MaterialTextView orderId;

  @NonNull
  public final MaterialTextView orderIdTitle;

  @NonNull
  public final MaterialTextView outerOrderId;

  @NonNull
  public final MaterialTextView outerOrderIdTitle;

  @NonNull
  public final MaterialTextView owner;

  @NonNull
  public final MaterialTextView ownerTitle;

  @NonNull
  public final MaterialTextView qty;

  @NonNull
  public final MaterialTextView qtyTitle;

  @NonNull
  public final MaterialTextView remark;

  @NonNull
  public final MaterialTextView remarkTitle;

  @NonNull
  public final MaterialTextView supplier;

  @NonNull
  public final MaterialTextView supplierTitle;

  @NonNull
  public final MaterialTextView warehouse;

  @NonNull
  public final MaterialTextView warehouseTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Arguments
   * must follow the field order: most share the MaterialTextView type, so a swapped pair would
   * still compile but fill the wrong views.
   */
  private ItemPurchaseOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView buyer, @NonNull MaterialTextView buyerTitle,
      @NonNull MaterialTextView date, @NonNull MaterialTextView dateTitle,
      @NonNull MaterialTextView inQty, @NonNull MaterialTextView inQtyTitle,
      @NonNull MaterialCardView itemView, @NonNull MaterialTextView orderId,
      @NonNull MaterialTextView orderIdTitle, @NonNull MaterialTextView outerOrderId,
      @NonNull MaterialTextView outerOrderIdTitle, @NonNull MaterialTextView owner,
      @NonNull MaterialTextView ownerTitle, @NonNull MaterialTextView qty,
      @NonNull MaterialTextView qtyTitle, @NonNull MaterialTextView remark,
      @NonNull MaterialTextView remarkTitle, @NonNull MaterialTextView supplier,
      @NonNull MaterialTextView supplierTitle, @NonNull MaterialTextView warehouse,
      @NonNull MaterialTextView warehouseTitle) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.buyerTitle = buyerTitle;
    this.date = date;
    this.dateTitle = dateTitle;
    this.inQty = inQty;
    this.inQtyTitle = inQtyTitle;
    this.itemView = itemView;
    this.orderId = orderId;
    this.orderIdTitle = orderIdTitle;
    this.outerOrderId = outerOrderId;
    this.outerOrderIdTitle = outerOrderIdTitle;
    this.owner = owner;
    this.ownerTitle = ownerTitle;
    this.qty = qty;
    this.qtyTitle = qtyTitle;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.supplier = supplier;
    this.supplierTitle = supplierTitle;
    this.warehouse = warehouse;
    this.warehouseTitle = warehouseTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view. addView below does the attaching, and it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup below first writes its id and breaks out of this block on null, so after the
    // block id names the first missing view. For example, with buyer found and buyer_title absent,
    // the block exits at the second check and the message names buyer_title.
    missingId: {
      id = R.id.buyer;
      // findChildViewById searches beneath the root, not the root itself. The cast throws
      // ClassCastException if a view with this id exists but is not a MaterialTextView.
      MaterialTextView buyer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.buyer_title;
      MaterialTextView buyerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerTitle == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      MaterialTextView dateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.in_qty;
      MaterialTextView inQty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inQty == null) {
        break missingId;
      }

      id = R.id.in_qty_title;
      MaterialTextView inQtyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inQtyTitle == null) {
        break missingId;
      }

      // Placed between lookups but performs none. A root that is not a MaterialCardView throws
      // ClassCastException here, after the six checks above and before order_id is searched.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.order_id;
      MaterialTextView orderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_id_title;
      MaterialTextView orderIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.outer_order_id;
      MaterialTextView outerOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outerOrderId == null) {
        break missingId;
      }

      id = R.id.outer_order_id_title;
      MaterialTextView outerOrderIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outerOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.owner;
      MaterialTextView owner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.owner_title;
      MaterialTextView ownerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerTitle == null) {
        break missingId;
      }

      // qty and in_qty are separate ids. The order of lookups only decides which id is reported
      // when several views are absent.
      id = R.id.qty;
      MaterialTextView qty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qty_title;
      MaterialTextView qtyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (qtyTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      MaterialTextView remark = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_title;
      MaterialTextView remarkTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.supplier;
      MaterialTextView supplier = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supplier_title;
      MaterialTextView supplierTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplierTitle == null) {
        break missingId;
      }

      id = R.id.warehouse;
      MaterialTextView warehouse = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      id = R.id.warehouse_title;
      MaterialTextView warehouseTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (warehouseTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The argument order matches the
      // constructor's parameter list, and rootView and itemView receive the same object.
      return new ItemPurchaseOrderBinding((MaterialCardView) rootView, buyer, buyerTitle, date,
          dateTitle, inQty, inQtyTitle, itemView, orderId, orderIdTitle, outerOrderId,
          outerOrderIdTitle, owner, ownerTitle, qty, qtyTitle, remark, remarkTitle, supplier,
          supplierTitle, warehouse, warehouseTitle);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
