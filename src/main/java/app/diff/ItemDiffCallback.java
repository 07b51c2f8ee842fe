/*
 * Supplies RecyclerView's DiffUtil with equality rules for one list, chosen by the integer kind
 * given at construction. Each kind fixes the element type (SkuItem, Language, Supplier, WaveItem,
 * BinItem, String, ExpressItem, ExpressScanItem, MenuItem or PurchaseOrderItem) and the fields
 * each check compares. DiffUtil first calls areItemsTheSame. It calls areContentsTheSame only for
 * pairs that passed, and getChangePayload only for pairs that passed the first check and failed
 * the second. Every branch casts and null-checks both arguments before comparing, so a null or
 * wrongly typed element throws instead of yielding false.
 */
package app.diff;

import com.beldetra.pda.data.dto.BinItem;
import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.data.dto.ExpressScanItem;
import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.data.dto.MenuItem;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.Supplier;
import com.beldetra.pda.data.dto.WaveItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because kind is read on every call rather than per element, one instance suits a single list
 * whose elements all share the type that kind expects. Values 0 to 24 each pick their own branch,
 * and any other value goes to the PurchaseOrderItem default.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    // Selects the item type and which fields each comparison looks at.
    public final int kind;

    /**
     * No range check happens here. An out-of-range kind is not rejected; it is later handled by
     * the default branch of each switch.
     */
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Decides whether two elements stand for the same entry. Most kinds compare whole objects with
     * equals, so any field change makes DiffUtil see a removal plus an insertion rather than an
     * update. Kinds 14, 20, 22, 23 and 24 compare chosen fields instead.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Each branch first casts both arguments, which throws ClassCastException if the list
        // holds another type. Casting null succeeds, so checkNotNullParameter is what rejects a
        // null, throwing NullPointerException that names oldItem or newItem.
        switch (this.kind) {
            case 0:
                SkuItem skuItem = (SkuItem) oldItem;
                SkuItem skuItem2 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem2, "newItem");
                return skuItem.equals(skuItem2);
            case 1:
                Language language = (Language) oldItem;
                Language language2 = (Language) newItem;
                Intrinsics.checkNotNullParameter(language, "oldItem");
                Intrinsics.checkNotNullParameter(language2, "newItem");
                return language.equals(language2);
            case 2:
                SkuItem skuItem3 = (SkuItem) oldItem;
                SkuItem skuItem4 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem3, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem4, "newItem");
                return skuItem3.equals(skuItem4);
            case 3:
                Supplier value = (Supplier) oldItem;
                Supplier value2 = (Supplier) newItem;
                Intrinsics.checkNotNullParameter(value, "oldItem");
                Intrinsics.checkNotNullParameter(value2, "newItem");
                return value.equals(value2);
            case 4:
                SkuItem skuItem5 = (SkuItem) oldItem;
                SkuItem skuItem6 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem5, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem6, "newItem");
                return skuItem5.equals(skuItem6);
            case 5:
                SkuItem skuItem7 = (SkuItem) oldItem;
                SkuItem skuItem8 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem7, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem8, "newItem");
                return skuItem7.equals(skuItem8);
            case 6:
                SkuItem skuItem9 = (SkuItem) oldItem;
                SkuItem skuItem10 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem9, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem10, "newItem");
                return skuItem9.equals(skuItem10);
            case 7:
                WaveItem waveItem = (WaveItem) oldItem;
                WaveItem waveItem2 = (WaveItem) newItem;
                Intrinsics.checkNotNullParameter(waveItem, "oldItem");
                Intrinsics.checkNotNullParameter(waveItem2, "newItem");
                return waveItem.equals(waveItem2);
            case 8:
                SkuItem skuItem11 = (SkuItem) oldItem;
                SkuItem skuItem12 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem11, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem12, "newItem");
                return skuItem11.equals(skuItem12);
            case 9:
                BinItem binItem = (BinItem) oldItem;
                BinItem binItem2 = (BinItem) newItem;
                Intrinsics.checkNotNullParameter(binItem, "oldItem");
                Intrinsics.checkNotNullParameter(binItem2, "newItem");
                return binItem.equals(binItem2);
            case 10:
                SkuItem skuItem13 = (SkuItem) oldItem;
                SkuItem skuItem14 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem13, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem14, "newItem");
                return skuItem13.equals(skuItem14);
            case 11:
                SkuItem skuItem15 = (SkuItem) oldItem;
                SkuItem skuItem16 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem15, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem16, "newItem");
                return skuItem15.equals(skuItem16);
            case 12:
                // Kind 12 lists plain Strings, and both checks compare them as text with
                // String.equals.
                String str = (String) oldItem;
                String str2 = (String) newItem;
                Intrinsics.checkNotNullParameter(str, "oldItem");
                Intrinsics.checkNotNullParameter(str2, "newItem");
                return str.equals(str2);
            case 13:
                ExpressItem expressItem = (ExpressItem) oldItem;
                ExpressItem expressItem2 = (ExpressItem) newItem;
                Intrinsics.checkNotNullParameter(expressItem, "oldItem");
                Intrinsics.checkNotNullParameter(expressItem2, "newItem");
                return expressItem.equals(expressItem2);
            case 14:
                ExpressScanItem expressScanItem = (ExpressScanItem) oldItem;
                ExpressScanItem expressScanItem2 = (ExpressScanItem) newItem;
                Intrinsics.checkNotNullParameter(expressScanItem, "oldItem");
                Intrinsics.checkNotNullParameter(expressScanItem2, "newItem");
                // Kind 14 identifies ExpressScanItem entries by l_id alone. areEqual treats two
                // null ids as equal, so entries that all lack an l_id match one another.
                return Intrinsics.areEqual(expressScanItem.getL_id(), expressScanItem2.getL_id());
            case 15:
                MenuItem menuItem = (MenuItem) oldItem;
                MenuItem menuItem2 = (MenuItem) newItem;
                Intrinsics.checkNotNullParameter(menuItem, "oldItem");
                Intrinsics.checkNotNullParameter(menuItem2, "newItem");
                return menuItem.equals(menuItem2);
            case 16:
                MenuItem menuItem3 = (MenuItem) oldItem;
                MenuItem menuItem4 = (MenuItem) newItem;
                Intrinsics.checkNotNullParameter(menuItem3, "oldItem");
                Intrinsics.checkNotNullParameter(menuItem4, "newItem");
                return menuItem3.equals(menuItem4);
            case 17:
                SkuItem skuItem17 = (SkuItem) oldItem;
                SkuItem skuItem18 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem17, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem18, "newItem");
                return skuItem17.equals(skuItem18);
            case 18:
                SkuItem skuItem19 = (SkuItem) oldItem;
                SkuItem skuItem20 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem19, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem20, "newItem");
                return skuItem19.equals(skuItem20);
            case 19:
                SkuItem skuItem21 = (SkuItem) oldItem;
                SkuItem skuItem22 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem21, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem22, "newItem");
                return skuItem21.equals(skuItem22);
            case 20:
                SkuItem skuItem23 = (SkuItem) oldItem;
                SkuItem skuItem24 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem23, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem24, "newItem");
                // Kind 20 matches SkuItem entries on qty alone. Two SKUs with the same qty count
                // as one entry, while a SKU whose qty changed counts as a different entry.
                return Intrinsics.areEqual(skuItem23.getQty(), skuItem24.getQty());
            case 21:
                PurchaseOrderItem purchaseOrderItem = (PurchaseOrderItem) oldItem;
                PurchaseOrderItem purchaseOrderItem2 = (PurchaseOrderItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseOrderItem, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseOrderItem2, "newItem");
                return purchaseOrderItem.equals(purchaseOrderItem2);
            case 22:
                SkuItem skuItem25 = (SkuItem) oldItem;
                SkuItem skuItem26 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem25, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem26, "newItem");
                // Kind 22 needs qty, name, pack_id and bin all to agree. The && chain stops at the
                // first mismatch, so later getters are not called once a field differs.
                return Intrinsics.areEqual(skuItem25.getQty(), skuItem26.getQty())
                        && Intrinsics.areEqual(skuItem25.getName(), skuItem26.getName())
                        && Intrinsics.areEqual(skuItem25.getPack_id(), skuItem26.getPack_id())
                        && Intrinsics.areEqual(skuItem25.getBin(), skuItem26.getBin());
            case 23:
                SkuItem skuItem27 = (SkuItem) oldItem;
                SkuItem skuItem28 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem27, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem28, "newItem");
                // Kind 23 needs qty and name plus nine lock and quantity fields to match. A
                // different value in any one of them, such as allocation_qty, makes the pair two
                // distinct entries.
                return Intrinsics.areEqual(skuItem27.getQty(), skuItem28.getQty())
                        && Intrinsics.areEqual(skuItem27.getName(), skuItem28.getName())
                        && Intrinsics.areEqual(skuItem27.getOrder_lock(), skuItem28.getOrder_lock())
                        && Intrinsics.areEqual(skuItem27.getPick_lock(), skuItem28.getPick_lock())
                        && Intrinsics.areEqual(skuItem27.getDefective_qty(), skuItem28.getDefective_qty())
                        && Intrinsics.areEqual(skuItem27.getIn_qty(), skuItem28.getIn_qty())
                        && Intrinsics.areEqual(skuItem27.getReturn_qty(), skuItem28.getReturn_qty())
                        && Intrinsics.areEqual(skuItem27.getAllocation_qty(), skuItem28.getAllocation_qty())
                        && Intrinsics.areEqual(skuItem27.getPurchase_qty(), skuItem28.getPurchase_qty())
                        && Intrinsics.areEqual(skuItem27.getLock_qty(), skuItem28.getLock_qty())
                        && Intrinsics.areEqual(skuItem27.getOrder_able_qty(), skuItem28.getOrder_able_qty());
            case 24:
                SkuItem skuItem29 = (SkuItem) oldItem;
                SkuItem skuItem30 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem29, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem30, "newItem");
                // Kind 24 compares pick_qty, inout_qty, qty and to_bin here. sku_id is not part of
                // this test; it is checked afterwards in areContentsTheSame together with
                // to_pack_id.
                return Intrinsics.areEqual(skuItem29.getPick_qty(), skuItem30.getPick_qty())
                        && Intrinsics.areEqual(skuItem29.getInout_qty(), skuItem30.getInout_qty())
                        && Intrinsics.areEqual(skuItem29.getQty(), skuItem30.getQty())
                        && Intrinsics.areEqual(skuItem29.getTo_bin(), skuItem30.getTo_bin());
            // Reached for any kind above 24 or below 0. It behaves exactly like kind 21, comparing
            // PurchaseOrderItem elements with equals.
            default:
                PurchaseOrderItem purchaseOrderItem3 = (PurchaseOrderItem) oldItem;
                PurchaseOrderItem purchaseOrderItem4 = (PurchaseOrderItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseOrderItem3, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseOrderItem4, "newItem");
                return purchaseOrderItem3.equals(purchaseOrderItem4);
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted under the same kind. A
     * false result marks the row as changed, which leads to getChangePayload and a rebind. Most
     * kinds compare one key such as sku_id, language_id, w_id, bin, lc_id, po_id or autoid through
     * areEqual, which is null-safe.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                SkuItem skuItem = (SkuItem) oldItem;
                SkuItem skuItem2 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem2, "newItem");
                // For kind 0, a pair that was already equal under equals is tested again on
                // sku_id. areEqual returns true when both ids are null.
                return Intrinsics.areEqual(skuItem.getSku_id(), skuItem2.getSku_id());
            case 1:
                Language language = (Language) oldItem;
                Language language2 = (Language) newItem;
                Intrinsics.checkNotNullParameter(language, "oldItem");
                Intrinsics.checkNotNullParameter(language2, "newItem");
                return Intrinsics.areEqual(language.getLanguage_id(), language2.getLanguage_id());
            case 2:
                SkuItem skuItem3 = (SkuItem) oldItem;
                SkuItem skuItem4 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem3, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem4, "newItem");
                // Kinds 2, 3, 8, 12 and 19 repeat the equals test used in areItemsTheSame. For a
                // pair that passed that test, this check therefore gives the same answer.
                return skuItem3.equals(skuItem4);

            case 3:
                Supplier value = (Supplier) oldItem;
                Supplier value2 = (Supplier) newItem;
                Intrinsics.checkNotNullParameter(value, "oldItem");
                Intrinsics.checkNotNullParameter(value2, "newItem");
                return value.equals(value2);
            case 4:
                SkuItem skuItem5 = (SkuItem) oldItem;
                SkuItem skuItem6 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem5, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem6, "newItem");
                return Intrinsics.areEqual(skuItem5.getSku_id(), skuItem6.getSku_id());
            case 5:
                SkuItem skuItem7 = (SkuItem) oldItem;
                SkuItem skuItem8 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem7, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem8, "newItem");
                return Intrinsics.areEqual(skuItem7.getSku_id(), skuItem8.getSku_id());
            case 6:
                SkuItem skuItem9 = (SkuItem) oldItem;
                SkuItem skuItem10 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem9, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem10, "newItem");
                return Intrinsics.areEqual(skuItem9.getSku_id(), skuItem10.getSku_id());
            case 7:
                WaveItem waveItem = (WaveItem) oldItem;
                WaveItem waveItem2 = (WaveItem) newItem;
                Intrinsics.checkNotNullParameter(waveItem, "oldItem");
                Intrinsics.checkNotNullParameter(waveItem2, "newItem");
                // Kind 7 judges WaveItem contents by w_id only, so differences in other fields do
                // not mark the row as changed.
                return Intrinsics.areEqual(waveItem.getW_id(), waveItem2.getW_id());
            case 8:
                SkuItem skuItem11 = (SkuItem) oldItem;
                SkuItem skuItem12 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem11, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem12, "newItem");
                return skuItem11.equals(skuItem12);
            case 9:
                BinItem binItem = (BinItem) oldItem;
                BinItem binItem2 = (BinItem) newItem;
                Intrinsics.checkNotNullParameter(binItem, "oldItem");
                Intrinsics.checkNotNullParameter(binItem2, "newItem");
                return Intrinsics.areEqual(binItem.getBin(), binItem2.getBin());
            case 10:
                SkuItem skuItem13 = (SkuItem) oldItem;
                SkuItem skuItem14 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem13, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem14, "newItem");
                return Intrinsics.areEqual(skuItem13.getSku_id(), skuItem14.getSku_id());
            case 11:
                SkuItem skuItem15 = (SkuItem) oldItem;
                SkuItem skuItem16 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem15, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem16, "newItem");
                // Kind 11 needs both pack_id and sku_id to match. pack_id is checked first, and
                // sku_id is read only when pack_id matches.
                return Intrinsics.areEqual(skuItem15.getPack_id(), skuItem16.getPack_id())
                        && Intrinsics.areEqual(skuItem15.getSku_id(), skuItem16.getSku_id());
            case 12:
                String str = (String) oldItem;
                String str2 = (String) newItem;
                Intrinsics.checkNotNullParameter(str, "oldItem");
                Intrinsics.checkNotNullParameter(str2, "newItem");
                return str.equals(str2);
            case 13:
                ExpressItem expressItem = (ExpressItem) oldItem;
                ExpressItem expressItem2 = (ExpressItem) newItem;
                Intrinsics.checkNotNullParameter(expressItem, "oldItem");
                Intrinsics.checkNotNullParameter(expressItem2, "newItem");
                // Kind 13 treats ExpressItem rows that were equal under equals as unchanged when
                // lc_id matches, including when both lc_ids are null.
                return Intrinsics.areEqual(expressItem.getLc_id(), expressItem2.getLc_id());
            case 14:
                ExpressScanItem expressScanItem = (ExpressScanItem) oldItem;
                ExpressScanItem expressScanItem2 = (ExpressScanItem) newItem;
                Intrinsics.checkNotNullParameter(expressScanItem, "oldItem");
                Intrinsics.checkNotNullParameter(expressScanItem2, "newItem");
                // Kind 14 is the only kind that pairs a field-based identity test with a full
                // equals test here. An entry with the same l_id but any other field changed is
                // therefore reported as changed in place.
                return expressScanItem.equals(expressScanItem2);
            case 15:
                MenuItem menuItem = (MenuItem) oldItem;
                MenuItem menuItem2 = (MenuItem) newItem;
                Intrinsics.checkNotNullParameter(menuItem, "oldItem");
                Intrinsics.checkNotNullParameter(menuItem2, "newItem");
                return Intrinsics.areEqual(menuItem.getName(), menuItem2.getName());
            case 16:
                MenuItem menuItem3 = (MenuItem) oldItem;
                MenuItem menuItem4 = (MenuItem) newItem;
                Intrinsics.checkNotNullParameter(menuItem3, "oldItem");
                Intrinsics.checkNotNullParameter(menuItem4, "newItem");
                return Intrinsics.areEqual(menuItem3.getName(), menuItem4.getName());
            case 17:
                SkuItem skuItem17 = (SkuItem) oldItem;
                SkuItem skuItem18 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem17, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem18, "newItem");
                // Kind 17 judges contents by pack_id alone. The SkuItem kinds 0, 4, 5, 6, 10, 18
                // and 20 use sku_id alone instead.
                return Intrinsics.areEqual(skuItem17.getPack_id(), skuItem18.getPack_id());
            case 18:
                SkuItem skuItem19 = (SkuItem) oldItem;
                SkuItem skuItem20 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem19, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem20, "newItem");
                return Intrinsics.areEqual(skuItem19.getSku_id(), skuItem20.getSku_id());
            case 19:
                SkuItem skuItem21 = (SkuItem) oldItem;
                SkuItem skuItem22 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem21, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem22, "newItem");
                return skuItem21.equals(skuItem22);
            case 20:
                SkuItem skuItem23 = (SkuItem) oldItem;
                SkuItem skuItem24 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem23, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem24, "newItem");
                return Intrinsics.areEqual(skuItem23.getSku_id(), skuItem24.getSku_id());
            case 21:
                PurchaseOrderItem purchaseOrderItem = (PurchaseOrderItem) oldItem;
                PurchaseOrderItem purchaseOrderItem2 = (PurchaseOrderItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseOrderItem, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseOrderItem2, "newItem");
                // Kind 21 and the default branch both key PurchaseOrderItem contents on po_id.
                return Intrinsics.areEqual(purchaseOrderItem.getPo_id(), purchaseOrderItem2.getPo_id());
            case 22:
                SkuItem skuItem25 = (SkuItem) oldItem;
                SkuItem skuItem26 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem25, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem26, "newItem");
                // Kinds 22 and 23 match identity on quantities and names but contents on autoid. A
                // pair with equal quantities and a different autoid is reported as one entry whose
                // contents changed.
                return Intrinsics.areEqual(skuItem25.getAutoid(), skuItem26.getAutoid());
            case 23:
                SkuItem skuItem27 = (SkuItem) oldItem;
                SkuItem skuItem28 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem27, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem28, "newItem");
                return Intrinsics.areEqual(skuItem27.getAutoid(), skuItem28.getAutoid());
            case 24:
                SkuItem skuItem29 = (SkuItem) oldItem;
                SkuItem skuItem30 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem29, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem30, "newItem");
                // Kind 24 needs both sku_id and to_pack_id to match. With the same sku_id but a
                // different to_pack_id, the row counts as changed.
                return Intrinsics.areEqual(skuItem29.getSku_id(), skuItem30.getSku_id())
                        && Intrinsics.areEqual(skuItem29.getTo_pack_id(), skuItem30.getTo_pack_id());
            // Mirrors kind 21, comparing only po_id, as the default branch of areItemsTheSame
            // mirrors its kind 21.
            default:
                PurchaseOrderItem purchaseOrderItem3 = (PurchaseOrderItem) oldItem;
                PurchaseOrderItem purchaseOrderItem4 = (PurchaseOrderItem) newItem;
                Intrinsics.checkNotNullParameter(purchaseOrderItem3, "oldItem");
                Intrinsics.checkNotNullParameter(purchaseOrderItem4, "newItem");
                return Intrinsics.areEqual(purchaseOrderItem3.getPo_id(), purchaseOrderItem4.getPo_id());

        }
    }

    /**
     * DiffUtil asks for a payload only when areItemsTheSame was true and areContentsTheSame was
     * false. A non-null result reaches the adapter in the payload list of onBindViewHolder so part
     * of the row can be updated. Null asks for a full rebind.
     */
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 10:
                // Only a changed quantity text yields a partial-update payload.
                SkuItem skuItem = (SkuItem) oldItem;
                SkuItem skuItem2 = (SkuItem) newItem;
                Intrinsics.checkNotNullParameter(skuItem, "oldItem");
                Intrinsics.checkNotNullParameter(skuItem2, "newItem");
                // For example, an old qtyDes of "2" and a new one of "3" differ, so "qty" is
                // returned. If both are equal or both are null, areEqual is true and null is
                // returned, so a change in any other field brings a full rebind.
                return !Intrinsics.areEqual(skuItem.getQtyDes(), skuItem2.getQtyDes()) ? "qty" : null;
            default:
                // Every kind except 10 uses the base ItemCallback behaviour, which returns null,
                // so those rows are rebound in full when their contents change.
                return super.getChangePayload(oldItem, newItem);
        }
    }
}
