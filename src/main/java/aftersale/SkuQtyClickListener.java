package aftersale;

import android.view.View;

import app.session.MultiTypeListAdapter;

import androidx.fragment.app.FragmentManager;

import callbacks.ActionCallback;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import dialogs.InputDialogBuilder;

import helpers.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;

/**
 * Row click handler. Kind 0 edits the defective quantity and kind 1 edits r_qty. Any other kind
 * asks for confirmation before removing the row.
 */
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
                // With no item listener attached, the click does nothing.
                ActionCallback actionCallback = (ActionCallback) this.adapter.itemListener;
                if (actionCallback == null) {
                    return;
                }
                int position = this.viewHolder.b();
                AfterSaleFragment afterSaleFragment = (AfterSaleFragment) actionCallback.target;
                // Quantities cannot be edited while the reason type is 2, the third entry of the
                // reason picker.
                if (((AfterSaleState) ((MutableStateFlow) afterSaleFragment.getViewModel().state.flow).getValue()).afterSaleReasonType == 2) {
                    return;
                }
                // The item is read from the live state at click time, so the position must still
                // index afterSaleItemList.
                SkuItem skuItem = (SkuItem) ((AfterSaleState) ((MutableStateFlow) afterSaleFragment.getViewModel().state.flow).getValue()).afterSaleItemList.get(position);
                InputDialogBuilder inputDialogBuilder = new InputDialogBuilder();
                inputDialogBuilder.title = LanguageStrings.getString("defective_num");
                inputDialogBuilder.allowEmpty = false;
                inputDialogBuilder.initialValue = PriceTextHelper.formatPrice(skuItem.getDefective_qty());
                // 8194 is the number input class plus the decimal flag, so fractional quantities
                // can be typed.
                inputDialogBuilder.inputType = 8194;
                // Kind 0 tells the callback to write the defective quantity.
                inputDialogBuilder.callback = new SkuQtyDialogCallback(afterSaleFragment, skuItem, 0);
                FragmentManager childFragmentManager = afterSaleFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                inputDialogBuilder.show(childFragmentManager);
                return;
            case 1:
                ActionCallback actionCallback2 = (ActionCallback) this.adapter.itemListener;
                if (actionCallback2 == null) {
                    return;
                }
                int position2 = this.viewHolder.b();
                AfterSaleFragment afterSaleFragment2 = (AfterSaleFragment) actionCallback2.target;
                if (((AfterSaleState) ((MutableStateFlow) afterSaleFragment2.getViewModel().state.flow).getValue()).afterSaleReasonType == 2) {
                    return;
                }
                SkuItem skuItem2 = (SkuItem) ((AfterSaleState) ((MutableStateFlow) afterSaleFragment2.getViewModel().state.flow).getValue()).afterSaleItemList.get(position2);
                InputDialogBuilder inputDialogBuilder2 = new InputDialogBuilder();
                inputDialogBuilder2.title = LanguageStrings.getString("input_number");
                inputDialogBuilder2.allowEmpty = false;
                inputDialogBuilder2.initialValue = PriceTextHelper.formatPrice(skuItem2.getR_qty());
                inputDialogBuilder2.inputType = 8194;
                // Kind 1 tells the callback to write r_qty.
                inputDialogBuilder2.callback = new SkuQtyDialogCallback(afterSaleFragment2, skuItem2, 1);
                FragmentManager childFragmentManager2 = afterSaleFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                inputDialogBuilder2.show(childFragmentManager2);
                return;
            default:
                ActionCallback actionCallback3 = (ActionCallback) this.adapter.itemListener;
                if (actionCallback3 == null) {
                    return;
                }
                int position3 = this.viewHolder.b();
                AfterSaleFragment afterSaleFragment3 = (AfterSaleFragment) actionCallback3.target;
                // The row is removed only after the user confirms. The position is captured now,
                // before the dialog opens.
                ActivityUtils.showRemoveConfirm(afterSaleFragment3, new RemoveItemAction(afterSaleFragment3, position3, 0));
                return;
        }
    }
}
