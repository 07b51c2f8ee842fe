/*
 * Click handler for the buttons in one SKU row, where kind chooses the action: 0 edits the
 * defective quantity, 1 edits the returned quantity, and any other kind removes the row. Each
 * action first requires the adapter's listener to be set, then takes the row's adapter position
 * and finds the hosting AfterSaleFragment from the clicked view. The two edits open an input
 * dialog prefilled with the formatted current value and pass the entry to SkuQtyDialogCallback
 * with the same kind number; removal goes through RemoveItemAction.
 */
package aftersale;

import android.view.View;

import app.session.MultiTypeListAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import inputdialog.InputDialogBuilder;

import app.common.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;


import app.util.LanguageStrings;
import app.util.PriceTextHelper;

public final class SkuQtyClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final SkuInfoViewHolder viewHolder;
    public final int kind;

    public SkuQtyClickListener(MultiTypeListAdapter multiTypeListAdapter, SkuInfoViewHolder skuInfoViewHolder, int i) {
        this.kind = i;
        this.adapter = multiTypeListAdapter;
        this.viewHolder = skuInfoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null listener makes the click do nothing; here the value serves only as this
                // guard.
                Object actionCallback = this.adapter.listener;
                if (actionCallback == null) {
                    return;
                }
                // This position indexes afterSaleItemList below, so the state's item list must
                // follow the adapter's row order.
                int position = this.viewHolder.getBindingAdapterPosition();
                // findFragment walks up from the view to its owning fragment and throws
                // IllegalStateException if the view is not inside one. The cast expects that
                // fragment to be the AfterSaleFragment.
                AfterSaleFragment afterSaleFragment = (AfterSaleFragment) FragmentManager.<Fragment>findFragment(view);
                // Reason type 2, the refusal option in the reason picker, blocks quantity editing;
                // removal has no such check.
                if (afterSaleFragment.getViewModel().state.getValue().afterSaleReasonType == 2) {
                    return;
                }
                SkuItem skuItem = (SkuItem) afterSaleFragment.getViewModel().state.getValue().afterSaleItemList.get(position);
                InputDialogBuilder inputDialogBuilder = new InputDialogBuilder();
                inputDialogBuilder.title = LanguageStrings.getString("defective_num");
                inputDialogBuilder.allowEmpty = false;
                inputDialogBuilder.oldValue = PriceTextHelper.formatPrice(skuItem.getDefective_qty());
                inputDialogBuilder.inputType = 8194;
                // SkuQtyDialogCallback kind 0 receives the entered defective quantity for this
                // item.
                inputDialogBuilder.onInput = new SkuQtyDialogCallback(afterSaleFragment, skuItem, 0);
                FragmentManager childFragmentManager = afterSaleFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                inputDialogBuilder.show(childFragmentManager);
                return;
            case 1:
                Object actionCallback2 = this.adapter.listener;
                if (actionCallback2 == null) {
                    return;
                }
                int position2 = this.viewHolder.getBindingAdapterPosition();
                AfterSaleFragment afterSaleFragment2 = (AfterSaleFragment) FragmentManager.<Fragment>findFragment(view);
                if (afterSaleFragment2.getViewModel().state.getValue().afterSaleReasonType == 2) {
                    return;
                }
                SkuItem skuItem2 = (SkuItem) afterSaleFragment2.getViewModel().state.getValue().afterSaleItemList.get(position2);
                InputDialogBuilder inputDialogBuilder2 = new InputDialogBuilder();
                inputDialogBuilder2.title = LanguageStrings.getString("input_number");
                inputDialogBuilder2.allowEmpty = false;
                // Same flow as kind 0, but it shows and edits r_qty and passes kind 1 to the
                // dialog callback.
                inputDialogBuilder2.oldValue = PriceTextHelper.formatPrice(skuItem2.getR_qty());
                inputDialogBuilder2.inputType = 8194;
                inputDialogBuilder2.onInput = new SkuQtyDialogCallback(afterSaleFragment2, skuItem2, 1);
                FragmentManager childFragmentManager2 = afterSaleFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                inputDialogBuilder2.show(childFragmentManager2);
                return;
            default:
                Object actionCallback3 = this.adapter.listener;
                if (actionCallback3 == null) {
                    return;
                }
                int position3 = this.viewHolder.getBindingAdapterPosition();
                AfterSaleFragment afterSaleFragment3 = (AfterSaleFragment) FragmentManager.<Fragment>findFragment(view);
                // Removal is passed to ActivityUtils.dispatchAction with the clicked position
                // instead of being done here, and it runs whatever the reason type.
                ActivityUtils.dispatchAction(afterSaleFragment3, new RemoveItemAction(afterSaleFragment3, position3, 0));
                return;
        }
    }
}
