/*
 * Binds paged rows of a single kind to a RecyclerView, where the kind is the integer given to the
 * constructor: 0 and 5 show SKU cards on the shared SKU layout, 1 suppliers, 2 waves, 3 bins, 4
 * purchase orders, and any other value uses the warehouse SKU layout. The paging library first
 * calls onCreateViewHolder, which inflates the layout for that kind and wraps it in its holder. It
 * then calls onBindViewHolder, which casts the holder back and fills it from the item at the
 * position. Both methods switch on the same field, so every cast in binding depends on creation
 * returning that exact holder class for the same value.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.beldetra.pda.data.dto.BinItem;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.Supplier;
import com.beldetra.pda.data.dto.WaveItem;
import com.beldetra.pda.databinding.ItemBinBinding;
import com.beldetra.pda.databinding.ItemPurchaseOrderBinding;
import com.beldetra.pda.databinding.ItemSupplierBinding;
import com.beldetra.pda.databinding.ItemWaveBinding;
import com.beldetra.pda.databinding.LayoutSkuInfoBinding;
import com.beldetra.pda.databinding.LayoutWarehouseSkuInfoBinding;
import com.jushuitan.JustErp.pda.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.supplier.SupplierHolder;

import app.ui.click.ItemClickListener;
import app.wave.WaveItemViewHolder;
import app.bin.BinItemViewHolder;
import app.purchaseorder.PurchaseOrderViewHolder;
import app.pack.SkuLongClickListener;
import app.pack.WarehouseSkuHolder;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;


import views.ImageLoader;

import java.util.Collection;
import java.util.Objects;


/**
 * Items are typed as Object so one class can page any of the item kinds. Each bind branch casts
 * the item to the class its kind expects, so the paging source must supply items that match the
 * type given to the constructor.
 */
public final class MultiTypeAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
   public Object extra;
   // Selects which item layout this adapter creates and binds
   public final int type;
   /**
    * The diff callback is passed raw to the paging base class, which uses it to work out which
    * items changed between page loads. A type outside 0 to 5 is not rejected; it falls to the
    * default branches of both switches and gets the warehouse SKU layout.
    */
   public MultiTypeAdapter(DiffUtil.ItemCallback diffCallback, int type) {
      super(diffCallback);
      this.type = type;
   }

   /**
    * Fills a recycled holder for the given position. getItem can return null while the paging
    * library shows a placeholder. In that case every branch returns without touching the views, so
    * the holder keeps whatever it showed last. Each branch ends in return, so exactly one branch
    * runs per call.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (type){
         case 0:{
            // This cast only succeeds because onCreateViewHolder returns this holder class for
            // type 0. The unqualified name resolves in this package, unlike the pack holder that
            // type 5 uses on the same layout.
            SkuInfoViewHolder viewholder = (SkuInfoViewHolder)holder;
            View itemView = viewholder.itemView;
            LayoutSkuInfoBinding binding = viewholder.binding;
            SkuItem item = (SkuItem)this.getItem(position);
            if(item != null) {
               binding.setItem(item);
               MaterialCardView card = binding.clSku;
               // Clicking the card passes code 2, this adapter and the bound item to
               // ItemClickListener; the listener decides what the click does.
               ImageLoader.setOnClick(card, new ItemClickListener(2, this, item));
               card = binding.clSku;
               // Visibility is forced on each bind, so the card shows no matter what state the
               // recycled view was left in.
               card.setVisibility(View.VISIBLE);
               Double inoutQty = item.getInout_qty();
               // Dim the card once the in-out quantity reaches the planned quantity
               if(inoutQty != null && item.getQty() != null) {
                  // A flag of 1 means the in-out quantity has reached the planned quantity. For
                  // example, qty 10 with in-out 10 gives 1 and the card is drawn at 60% opacity,
                  // while in-out 7 gives 0 and full opacity.
                  int isfull;
                  if(item.getInout_qty() >= (item.getQty() != null?item.getQty().doubleValue():0.0D)) {
                     isfull=1;
                  }else {
                     isfull=0;
                  }

                  binding.clSku.setAlpha(isfull!=0?0.6F:1.0F);
               } else {
                  // If either quantity is missing, opacity goes back to full, which also undoes
                  // the dimming on a recycled card.
                  binding.clSku.setAlpha(1.0F);
               }


               // The owner title and owner value share one condition. Both are VISIBLE (0) when
               // the owner text has characters, and both are GONE (8) when it is null or empty.
               String owner_ui_show = item.getOwnerUiShow();


               View view = binding.tvOwnerTitle;
               int visibility;
               if(owner_ui_show != null && owner_ui_show.length() != 0) {
                  visibility=0;
               }else {
                  visibility=8;
               }

               view.setVisibility(visibility);
               view = binding.tvOwner;
               if(owner_ui_show != null && owner_ui_show.length() != 0) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               view.setVisibility(visibility);

               // Barcode rows are worked out in two steps. First a flag is set to 1 for a null or
               // empty barcode collection and 0 otherwise. Then the flag maps to GONE for 1 and
               // VISIBLE for 0. For example, an empty list gives flag 1, so the barcode title and
               // barcode value are both GONE.
               view = binding.skuBarcodeTitle;

               // The collection is read again for the value row, so the title and value rows get
               // the same result only if getBarcodes returns the same contents twice.
               Collection<String> barcodes = item.getBarcodes();
               if(barcodes != null) {
                  visibility=barcodes.isEmpty()?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);

               view = binding.skuBarcode;
               barcodes = item.getBarcodes();
               if(barcodes != null) {
                  visibility=barcodes.isEmpty()?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);

               // The name rows use the same two-step flag as the barcodes, with a null or
               // zero-length name counting as missing.
               view = binding.tvSkuNameTitle;

               String text = item.getName();
               if(text != null) {
                  visibility=text.length()==0?1:0;
               }else {
                  visibility=1;
               }

               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);
               view = binding.tvSkuName;
               text = item.getName();
               if(text != null) {
                  visibility=text.length()==0?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);


               // The pv title and pv value use that same two-step rule on the pv text.
               view = binding.tvSkuPvTitle;
               text = item.getPv();
               if(text != null) {
                  visibility=text.length()==0?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);

               view = binding.tvSkuPv;
               text = item.getPv();
               if(text != null) {
                  visibility=text.length()==0?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               view.setVisibility(visibility);


               // Quantity visibility follows the length of the formatted text, not the raw number.
               // The title and value appear only when formatPrice returns a non-empty string, and
               // that same string is what the value view shows.
               text = PriceTextHelper.formatPrice(item.getQty());
               view = binding.qtyTitle;
               visibility=text.length()>0?0:8;
               view.setVisibility(visibility);
               view = binding.qty;
               if(text.length() > 0) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               view.setVisibility(visibility);
               binding.qty.setText(text);
               // The in-out quantity is formatted and shown the same way, with its own title row.
               String inQtyText = PriceTextHelper.formatPrice(item.getInout_qty());
               view = binding.inQtyTitle;
               if(inQtyText.length() > 0) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               view.setVisibility(visibility);
               view = binding.inQty;
               if(inQtyText.length() > 0) {
                  visibility=0;
               }else {
                  visibility=8;
               }

               view.setVisibility(visibility);
               binding.inQty.setText(inQtyText);
               // Null quantities count as 0 for the comparison below. For example, qty null with
               // in-out 3 gives planned 0 and received 3, so the value is marked. In-out 5 against
               // qty 5 is not marked, because the test is strictly greater than.
               Double inoutQtyValue=item.getInout_qty();
               double received;
               if(inoutQtyValue!=null){
                  received=inoutQtyValue.doubleValue();
               }else {
                  received=0d;
               }
               Double plannedQty = item.getQty();
               double planned;
               if(plannedQty!=null){
                  planned=plannedQty.doubleValue();
               }else {
                  planned=0d;
               }

               // Highlight quantities received beyond the planned amount
               byte overReceived=0;
               if(received > planned) {
                  overReceived = 1;
               }

               // The color is set in both cases because a recycled view would otherwise keep the
               // error color from an earlier over-received item.
               if(overReceived != 0) {
                  binding.inQty.setTextColor(ResourcesCompat.getColor(itemView.getResources(), R.color.md_theme_error, null));
               } else {
                  binding.inQty.setTextColor(ResourcesCompat.getColor(itemView.getResources(), R.color.md_theme_onSurface, null));
               }

               ImageView imageView = binding.ivSku;
               // The picture value is passed as is, possibly null. Types 5 and default replace a
               // null picture with an empty string before loading.
               ImageLoader.loadImage(imageView, item.getPic(), 6);
            }


            return;
         }
         case 1:{
            // Supplier rows. Clicking the whole root view sends code 4 with this adapter and the
            // supplier.
            SupplierHolder supplierHolder = (SupplierHolder)holder;
            ItemSupplierBinding binding = supplierHolder.binding;
            Supplier item = (Supplier) getItem(position);
            if (item !=null ) {
               binding.setItem(item);
               View root = binding.getRoot();
               ImageLoader.setOnClick(root, new ItemClickListener(4, this, item));
               // The external number title uses a non-empty test, while the value uses the
               // inverted empty test. Both give VISIBLE for text with characters and GONE for null
               // or empty text, so the pair always shows or hides together.
               View view = binding.exNoTitle;
               int visibility;
               if(item.getOuter_id_2() != null && item.getOuter_id_2().length() != 0) {
                  visibility = 0;
               }else {
                  visibility = 8;
               }

               view.setVisibility(visibility);

               view = binding.exNo;
                if(item.getOuter_id_2() == null || item.getOuter_id_2().length() == 0) {
                  visibility = 8;
               }else {
                  visibility = 0;
               }
               view.setVisibility(visibility);
               // The text is set even when the row is hidden, which replaces any value left on a
               // recycled row by an earlier supplier.
               binding.exNo.setText(item.getOuter_id_2());
               // Remark rows follow the same paired pattern: the title is shown on non-empty text,
               // and the value is hidden on null or empty text.
               view = binding.remarkTitle;
               if(item.getRemark_1() != null && item.getRemark_1().length() != 0) {
                  visibility = 0;
               }else {
                  visibility = 8;
               }

               view.setVisibility(visibility);
               view = binding.remark;
               if(item.getRemark_1() == null || item.getRemark_1().length() == 0) {
                  visibility = 8;
               }else {
                  visibility = 0;
               }

               view.setVisibility(visibility);
               binding.remark.setText(item.getRemark_1());
            }

            return;
         }
         case 2:{
            // Wave rows show a single label and send code 7 on a click.
            WaveItemViewHolder waveHolder = (WaveItemViewHolder)holder;
            ItemWaveBinding binding = waveHolder.binding;
            WaveItem item = (WaveItem) getItem(position);
            if (item!=null) {
               // With a picker name the label is "id : name : picker"; without one it is "id :
               // name". For example, w_id 15, name "A" and picker "P" give "15 : A : P", while an
               // empty picker gives "15 : A". A null name is appended by StringBuilder as the text
               // "null".
               if(item.getPicker__name() != null && item.getPicker__name().length() != 0) {
                  TextView textView=binding.itemWaveId;
                  StringBuilder builder=new StringBuilder();
                  builder.append(item.getW_id());
                  builder.append(" : ");
                  builder.append(item.getName());
                  builder.append(" : ");
                  String pickerName = item.getPicker__name();
                  if (pickerName == null){
                     pickerName = "";
                  }
                  builder.append(pickerName);
                  String result=builder.toString();
                  textView.setText(result);
               } else {
                  TextView textView=binding.itemWaveId;
                  StringBuilder builder=new StringBuilder();
                  builder.append(item.getW_id());
                  builder.append(" : ");
                  builder.append(item.getName());
                  textView.setText(builder.toString());
               }


               View root = binding.getRoot();
               ImageLoader.setOnClick(root, new ItemClickListener(7, this, item));
            }
            return;
         }
         case 3:{
            // Bin rows show the bin text and send code 9 on a click.
            BinItemViewHolder binHolder = (BinItemViewHolder)holder;
            ItemBinBinding binding = binHolder.binding;
            BinItem item =(BinItem)getItem(position);
            if(item != null) {
               TextView binText = binding.bin;
               String binName;
               // A null bin is shown as empty text, so the row never displays a stale bin from a
               // recycled view.
               if(item.getBin() != null) {
                  binName = item.getBin();
               } else {
                  binName = "";
               }

               binText.setText(binName);
               View root = binding.getRoot();
               ImageLoader.setOnClick(root, new ItemClickListener(9, this, item));
               // The header line is VISIBLE only at positions 0 and 1 and GONE from position 2 on.
               // The test uses the position passed to this call, so a row that moves into or out
               // of those slots only updates when it is rebound.
               View headerLine = binding.headerLine;
               int visibility;
               if(position < 2) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               headerLine.setVisibility(visibility);
            }

            return;
         }
         case 4:{
            // Purchase order rows set every title from LanguageStrings by key on each bind, so
            // titles follow whatever language that helper currently resolves.
            PurchaseOrderViewHolder viewholder = (PurchaseOrderViewHolder)holder;
            ItemPurchaseOrderBinding binding = viewholder.binding;
            PurchaseOrderItem order = (PurchaseOrderItem)this.getItem(position);
            if(order != null) {
               binding.orderIdTitle.setText(LanguageStrings.getString("purchase_order_no"));
               TextView textView = binding.orderId;
               // A null po id passes null to setText, which a TextView shows as empty text.
               Long poId = order.getPo_id();
               String text;
               if(poId != null) {
                  text = String.valueOf(poId.longValue());
               } else {
                  text = null;
               }

               textView.setText(text);
               // The outer order number title and value are both hidden when the outer id is null
               // or empty, and both are shown otherwise.
               textView = binding.outerOrderIdTitle;
               text = order.getOuter_po_id();
               int visibility;
               if(text != null && text.length() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               textView.setVisibility(visibility);
               textView = binding.outerOrderId;
               text = order.getOuter_po_id();
               if(text != null && text.length() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               textView.setVisibility(visibility);
               binding.outerOrderIdTitle.setText(LanguageStrings.getString("outer_purchase_order_no"));
               binding.outerOrderId.setText(order.getOuter_po_id());
               binding.dateTitle.setText(LanguageStrings.getString("purchase_date"));
               binding.date.setText(order.getLocalPoDate());
               binding.warehouseTitle.setText(LanguageStrings.getString("warehouse"));
               binding.warehouse.setText(order.getWh_id__name());
               binding.ownerTitle.setText(LanguageStrings.getString("owner"));
               binding.owner.setText(order.getOwner_id__name());
               binding.qtyTitle.setText(LanguageStrings.getString("purchase_qty2"));
               // Both quantities go through formatPrice as in type 0, but here their rows stay
               // visible whatever the formatted result.
               binding.qty.setText(PriceTextHelper.formatPrice(order.getQty()));
               binding.inQtyTitle.setText(LanguageStrings.getString("purchase_in_qty"));
               binding.inQty.setText(PriceTextHelper.formatPrice(order.getInout_qty()));
               // The supplier, purchaser and remark pairs each hide both views when their text is
               // null or empty. The title uses a byte flag and the value an int flag, holding the
               // same values 0 and 8.
               textView = binding.supplierTitle;
               text = order.getSupplier_name();
               byte titleVisibility;
               if(text != null && text.length() != 0) {
                  titleVisibility = 0;
               } else {
                  titleVisibility = 8;
               }

               textView.setVisibility(titleVisibility);
               TextView view = binding.supplier;
               text = order.getSupplier_name();
               if(text != null && text.length() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               view.setVisibility(visibility);
               binding.supplierTitle.setText(LanguageStrings.getString("supplier"));
               binding.supplier.setText(order.getSupplier_name());
               view = binding.buyerTitle;
               text = order.getPurchaser_name();
               if(text != null && text.length() != 0) {
                  titleVisibility = 0;
               } else {
                  titleVisibility = 8;
               }

               view.setVisibility(titleVisibility);
               view = binding.buyer;
               text = order.getPurchaser_name();
               if(text != null && text.length() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               view.setVisibility(visibility);
               binding.buyerTitle.setText(LanguageStrings.getString("purchaser"));
               binding.buyer.setText(order.getPurchaser_name());
               view = binding.remarkTitle;
               text = order.getRemark();
               if(text != null && text.length() != 0) {
                  titleVisibility = 0;
               } else {
                  titleVisibility = 8;
               }

               view.setVisibility(titleVisibility);
               view = binding.remark;
               text = order.getRemark();
               if(text != null && text.length() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               view.setVisibility(visibility);
               binding.remarkTitle.setText(LanguageStrings.getString("remark"));
               binding.remark.setText(order.getRemark());
               MaterialCardView root = binding.getRoot();
               // Clicking the card root sends code 17 with this adapter and the order.
               ImageLoader.setOnClick(root, new ItemClickListener(17, this, order));
            }


            return;
         }
         case 5:{
            // Type 5 uses the pack package's holder on the same SKU layout as type 0. That holder
            // is also what the long-click listener below receives.
            app.pack.SkuInfoViewHolder skuHolder = (app.pack.SkuInfoViewHolder)holder;
            LayoutSkuInfoBinding binding = skuHolder.binding;
            SkuItem item = (SkuItem)this.getItem(position);
            if(item != null) {
               binding.setItem(item);
               // withdata is reused first for views and then for the picture value, so each use
               // casts it back to the type it needs.
               Object withdata = binding.clSku;
               ((View)withdata).setVisibility(View.VISIBLE);
               ImageView imageview = binding.ivSku;
               // A null picture becomes an empty URL before loading. The same URL goes to the
               // image's click listener with code 3, so the listener always gets a non-null
               // string.
               withdata = item.getPic();
               String url="";
               if(withdata != null) {
                  url = (String)withdata;
               }

               ImageLoader.loadImage(imageview, url, 6);
               ImageLoader.setOnClick(imageview, new ItemClickListener(3, imageview, url));
               // Visibility starts at 0 (VISIBLE) and is only recalculated for items whose type is
               // not "Pack". Objects.equals accepts a null type and treats it as not "Pack". For
               // example, a "Pack" item with empty pack text still shows both rows, while any
               // other type with empty pack text hides them.
               withdata = binding.packTitle;
               // Pack items always show the pack row
               int visibility =0;
               if(!Objects.equals(item.getType(), "Pack")) {
                  String packShow = item.getPackUiShow();
                  if(packShow == null || packShow.length() == 0) {
                     visibility=8;
                  }else {
                     visibility=0;
                  }
               }

               ((View)withdata).setVisibility(visibility);
               // The pack value row reuses the visibility left by the title. For a "Pack" item
               // that is still the starting 0; otherwise the test is repeated with the same
               // result.
               withdata = binding.pack;
               if(!Objects.equals(item.getType(), "Pack")) {
                  String packShow = item.getPackUiShow();
                  if(packShow == null || packShow.length() == 0) {
                     visibility=8;
                  }else {
                     visibility=0;
                  }
               }

               ((View)withdata).setVisibility(visibility);
               withdata = binding.tvSkuNameTitle;
               String nameShow = item.getName();
               if(nameShow==null || nameShow.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }

               ((View)withdata).setVisibility(visibility);
               withdata = binding.tvSkuName;
               nameShow = item.getName();
               if(nameShow==null || nameShow.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);

               // The barcode rows use the same two-step flag as in type 0, so a null or empty
               // collection hides both views.
               withdata = binding.skuBarcodeTitle;
               Collection<String> barcodes = item.getBarcodes();
               if(barcodes!=null){
                  visibility=barcodes.isEmpty()?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);

               withdata=binding.skuBarcode;

               barcodes=item.getBarcodes();
               if(barcodes!=null){
                  visibility=barcodes.isEmpty()?1:0;
               }else {
                  visibility=1;
               }
               if(visibility!=0){
                  visibility=8;
               }else {
                  visibility=0;
               }

               ((View)withdata).setVisibility(visibility);

               withdata = binding.tvSkuPvTitle;
               String pv = item.getPv();
               if(pv==null || pv.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.tvSkuPv;
               pv = item.getPv();
               if(pv==null || pv.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);

               // The area rows depend only on the sub-warehouse id being non-null. They do not
               // check any displayed text.
               withdata = binding.areaTitle;
               if(item.getSub_wh_id() != null) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.area;
               if(item.getSub_wh_id() != null) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               // The bin title and bin value hide together when the bin text is null or empty.
               withdata = binding.binTitle;
               String bin = item.getBin();
               if(bin==null || bin.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);

               withdata = binding.bin;
               bin = item.getBin();
               if(bin==null || bin.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);


               // Unlike type 0, these quantity rows test the raw qty for null rather than the
               // length of the formatted text.
               withdata = binding.qtyTitle;
               if(item.getQty() != null) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.qty;
               if(item.getQty() != null) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);

               String qtyText = PriceTextHelper.formatPrice(item.getQty());
               binding.qty.setText(qtyText);
               // The long click on the card gets this adapter, the pack holder, the item and 0.
               // The default branch passes its warehouse holder and 1 instead.
               binding.clSku.setOnLongClickListener(new SkuLongClickListener(this, (app.pack.SkuInfoViewHolder)holder, item, 0));
            }

            return;
         }
         default:{
            // Any type value not matched above lands here and is bound to the warehouse SKU
            // layout.
            WarehouseSkuHolder warehouseHolder = (WarehouseSkuHolder)holder;
            LayoutWarehouseSkuInfoBinding binding = warehouseHolder.binding;
            SkuItem item = (SkuItem)this.getItem(position);
            if(item != null) {
               binding.setItem(item);
               Object withdata = binding.clSku;
               ((View)withdata).setVisibility(View.VISIBLE);
               // The picture handling matches type 5: a null URL is replaced with an empty string,
               // which is then used for both loading and the image click listener with code 3.
               ImageView imageview = binding.ivSku;
               withdata = item.getPic();
               String url="";
               if(withdata != null) {
                  url = (String)withdata;
               }
               ImageLoader.loadImage(imageview, url, 6);
               ImageLoader.setOnClick(imageview, new ItemClickListener(3, imageview, url));
               // A long click is set up here as well, with the warehouse holder and the value 1.
               binding.clSku.setOnLongClickListener(new SkuLongClickListener(this, (WarehouseSkuHolder)holder, item, 1));
               byte visibility;
               withdata = binding.tvSkuNameTitle;
               String nameShow = item.getName();
               if(nameShow==null || nameShow.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.tvSkuName;
               nameShow = item.getName();
               if(nameShow==null || nameShow.length() == 0) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);
               // Quantity rows are hidden while their value is zero
               String qty = PriceTextHelper.formatPrice(item.getOrder_lock());
               // Visibility compares the formatted text with the exact string "0", so both rows
               // hide only when formatPrice returns exactly that. For example, an order lock that
               // formats to "3" shows both its title and its value.
               withdata = binding.orderLockTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.orderLock;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               // Each remaining quantity repeats this test on its own title and value pair. qty is
               // reassigned from the next getter before each pair is worked out.
               qty = PriceTextHelper.formatPrice(item.getPick_lock());
               withdata = binding.pickLockTitle;

               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);

               withdata = binding.pickLock;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               qty = PriceTextHelper.formatPrice(item.getDefective_qty());
               withdata = binding.defectiveQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.defectiveQty;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);

               qty = PriceTextHelper.formatPrice(item.getIn_qty());
               withdata = binding.inQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.inQty;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               qty = PriceTextHelper.formatPrice(item.getReturn_qty());
               withdata = binding.returnQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.returnQty;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               qty = PriceTextHelper.formatPrice(item.getAllocation_qty());
               withdata = binding.allocationQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.allocationQty;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               qty = PriceTextHelper.formatPrice(item.getPurchase_qty());
               withdata = binding.purchaseQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);
               withdata = binding.purchaseQty;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);

               qty = PriceTextHelper.formatPrice(item.getLock_qty());
               withdata = binding.lockQtyTitle;
               if(!qty.equals("0")) {
                  visibility=0;
               }else {
                  visibility=8;
               }
               ((View)withdata).setVisibility(visibility);


               // The value row tests for equality and swaps the branches, which gives the same
               // result as the title's inequality test.
               withdata = binding.lockQty;

               if(qty.equals("0")) {
                  visibility=8;
               }else {
                  visibility=0;
               }
               ((View)withdata).setVisibility(visibility);
            }

            return;
         }
      }


   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every row of one adapter has the same layout, so the view type is not needed.
      return onCreateViewHolder(parent);
   }

   /**
    * Builds the holder for this adapter's type. Every inflate passes false for attaching to the
    * parent because RecyclerView adds the holder's view to the list itself. Types 0 and 5 inflate
    * the same layout but wrap it in different holder classes, and onBindViewHolder casts to
    * exactly these classes.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      switch (type){
         case 0:{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(inflater, parent, false);
            return new SkuInfoViewHolder(binding);
         }
         case 1:{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemSupplierBinding binding = ItemSupplierBinding.inflate(inflater, parent, false);
            return new SupplierHolder(binding);
         }
         case 2:{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemWaveBinding binding = ItemWaveBinding.inflate(inflater, parent, false);
            return new WaveItemViewHolder(binding);
         }
         case 3:{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemBinBinding binding = ItemBinBinding.inflate(inflater, parent, false);
            return new BinItemViewHolder(binding);
         }
         case 4:{
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemPurchaseOrderBinding binding = ItemPurchaseOrderBinding.inflate(layoutInflater, parent, false);
            return new PurchaseOrderViewHolder(binding);
         }
         case 5:{
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            LayoutSkuInfoBinding binding = LayoutSkuInfoBinding.inflate(layoutInflater, parent, false);
            return new app.pack.SkuInfoViewHolder(binding);
         }
         // Any type value other than 0 to 5 gets the warehouse SKU layout and holder, matching the
         // default branch in binding.
         default:{
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            LayoutWarehouseSkuInfoBinding binding = LayoutWarehouseSkuInfoBinding.inflate(layoutInflater, parent, false);
            return new WarehouseSkuHolder(binding);
         }
      }

   }
}
