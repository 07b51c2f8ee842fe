/*
 * Each listener instance is bound to one fragment and one fixed action code. A click reads the
 * current snapshot from the view model's state flow where needed, then calls back into the
 * fragment. It can show dialogs or pickers through the child fragment manager, move to another
 * screen with the nav controller, or launch a coroutine.
 */
package app.receive;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.simplelist.SimpleListPicker;
import app.common.ActivityUtils;
import app.util.LanguageStrings;
import app.util.OwnerManager;
import app.viewmodel.state.Logger;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuDetailBottomSheetDialogFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Click handler for the receive page's buttons; the action index selects what a click does.
public final class ReceiveActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 through 11 pick specific branches; any other value, negative ones included, falls to
     * the default branch, which navigates to the supplier list.
     */
    public final int action;
    public final ReceiveFragment fragment;

    public ReceiveActionClickListener(ReceiveFragment receiveFragment, int n) {
        this.action = n;
        this.fragment = receiveFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        ReceiveFragment receiveFragment = this.fragment;
        switch (n) {
            case 0: {
                receiveFragment.dispatchBackPressed();
                break;
            }
            case 1: {
                // Snapshot of the current state; with no current SKU item the click does nothing.
                SkuItem skuItem = receiveFragment.getViewModel().getStateFlow().getValue().currentSkuItem;
                if (skuItem == null) break;
                Logger.logWarn(LanguageStrings.getString("view_sku_info"));
                SkuDetailBottomSheetDialogFragment.Companion factory = SkuDetailBottomSheetDialogFragment.Companion;
                FragmentManager fragmentManager = receiveFragment.getChildFragmentManager();
                // Throws if getChildFragmentManager returned null, before any dialog is created.
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                factory.getClass();
                SkuDetailBottomSheetDialogFragment skuDetailBottomSheetDialogFragment = new SkuDetailBottomSheetDialogFragment();
                skuDetailBottomSheetDialogFragment.setItem(skuItem);
                // The tag identifies this sheet inside the child fragment manager.
                skuDetailBottomSheetDialogFragment.show(fragmentManager, "SkuDetailBottomSheet");
                break;
            }
            case 2: {
                String skuId;
                SkuItem skuItem = receiveFragment.getViewModel().getStateFlow().getValue().currentSkuItem;
                if (skuItem != null) {
                    skuId = skuItem.getSku_id();
                } else {
                    skuId = null;
                }
                // A missing item, a null id and an empty id all take the warning path below
                // instead of launching.
                if (skuId != null && skuId.length() != 0) {
                    // Launched in the view lifecycle's scope, so the work is cancelled when the
                    // fragment's view is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(receiveFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BinLookupAction(receiveFragment, skuId, 1));
                    break;
                }
                Logger.logWarn(LanguageStrings.getString("input_sku_id"));
                break;
            }
            case 3: {
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.setItems(receiveFragment.getTypeOptions());
                // Preselects the entry matching purchaseOrderIdType; ItemPickListener gets code 1
                // here and code 0 in case 11, which tells the two pickers apart.
                simpleListPicker.selectedIndex = receiveFragment.getViewModel().getStateFlow().getValue().purchaseOrderIdType;
                simpleListPicker.listener = new ItemPickListener(receiveFragment, 1);
                FragmentManager fragmentManager = receiveFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(fragmentManager);
                break;
            }
            case 4: {
                // Navigation actions are passed with no arguments and no nav options.
                NavHostFragment.findNavController(receiveFragment).navigate(R.id.action_receive_to_purchase_order_list, null, null);
                break;
            }
            case 5: {
                NavHostFragment.findNavController(receiveFragment).navigate(R.id.action_receive_to_sku_list, null, null);
                break;
            }
            case 6: {
                NavHostFragment.findNavController(receiveFragment).navigate(R.id.action_receive_to_setting, null, null);
                break;
            }
            case 7: {
                NavHostFragment.findNavController(receiveFragment).navigate(R.id.action_receive_to_bin_list, null, null);
                break;
            }
            case 8: {
                String string = LanguageStrings.getString("reset_confirm");
                ReceiveFragment receiveFragment2 = this.fragment;
                // The confirm dialog is given a ReceiveFocusAction bound to this fragment as its
                // final callback, with the remaining optional arguments left null.
                ActivityUtils.showConfirmDialog(receiveFragment2, string, null, null, null, new ReceiveFocusAction(receiveFragment2, 0));
                break;
            }
            case 9: {
                receiveFragment.onSubmit();
                break;
            }
            case 10: {
                FragmentManager fragmentManager = receiveFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // Starts loading owners through the child fragment manager, with an
                // OwnerChangeTask bound to this fragment.
                OwnerManager.loadOwners$default(fragmentManager, new OwnerChangeTask(receiveFragment), 2);
                break;
            }
            case 11: {
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.setItems(receiveFragment.getOwnerOptions());
                // Options come from getOwnerOptions, and the preselected index comes from
                // purchaseOrderType.
                simpleListPicker.selectedIndex = receiveFragment.getViewModel().getStateFlow().getValue().purchaseOrderType;
                simpleListPicker.listener = new ItemPickListener(receiveFragment, 0);
                FragmentManager fragmentManager = receiveFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(fragmentManager);
                break;
            }
            default: {
                NavHostFragment.findNavController(receiveFragment).navigate(R.id.action_receive_to_supplier_list, null, null);
            }
        }
    }
}
