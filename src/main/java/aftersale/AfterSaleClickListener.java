/*
 * One click-listener type serves several buttons of the after-sale screen, and kind chooses the
 * action. The actions are picking an owner, picking the after-sale reason, going back, confirming
 * a reset, submitting, picking the order type, and opening the SKU list. The two pickers read
 * their current selection from the view model's state and report the choice through
 * AfterSaleSelectCallback, whose kind (1 for reason, 0 for order type) tells which field was
 * picked.
 */
package aftersale;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.jushuitan.JustErp.pda.R;

import app.common.ActivityUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.simplelist.SimpleListPicker;

import app.util.OwnerManager;
import app.util.LanguageStrings;

public final class AfterSaleClickListener implements View.OnClickListener {
    public final AfterSaleFragment fragment;
    public final int kind;

    public AfterSaleClickListener(AfterSaleFragment afterSaleFragment, int i) {
        this.kind = i;
        this.fragment = afterSaleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentManager manager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                OwnerManager.loadOwners$default(manager, null, 4);
                return;
            case 1:
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                // The option order fixes the reason indices: 0 is ordinary returns, 1 is repair
                // and 2 is refusal of returns. These match afterSaleReasonType, which
                // SkuQtyClickListener compares with 2.
                ArrayList list = CollectionsKt.arrayListOf(new String[]{LanguageStrings.getString("ordinary_returns"), LanguageStrings.getString("repair")});
                AfterSaleFragment afterSaleFragment = this.fragment;
                Boolean isNoInfo = afterSaleFragment.getViewModel().state.getValue().isNoInfo;
                // The refusal option is added only when isNoInfo is null or false. With isNoInfo
                // TRUE the list holds two entries, and SubmitSuspendLambda turns a stored 2 into 0
                // when it sets isNoInfo to TRUE.
                if (isNoInfo != null ? !isNoInfo.booleanValue() : true) {
                    list.add(LanguageStrings.getString("refusal_of_returns"));
                }
                simpleListPicker.items = list;
                simpleListPicker.selectedIndex = afterSaleFragment.getViewModel().state.getValue().afterSaleReasonType;
                simpleListPicker.listener = new AfterSaleSelectCallback(afterSaleFragment, 1);
                FragmentManager childFragmentManager = afterSaleFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(childFragmentManager);
                return;
            case 2:
                this.fragment.dispatchBackPressed();
                return;
            case 3:
                AfterSaleFragment afterSaleFragment2 = this.fragment;
                // The reset runs only after the user confirms, through AfterSaleCallback kind 0.
                ActivityUtils.showConfirmDialog(afterSaleFragment2, LanguageStrings.getString("reset_confirm"), new AfterSaleCallback(afterSaleFragment2, 0));
                return;
            case 4:
                this.fragment.onSubmit();
                return;
            case 5:
                SimpleListPicker simpleListPicker2 = new SimpleListPicker();
                AfterSaleFragment afterSaleFragment3 = this.fragment;
                // The options come from the fragment's orderTypeOptions holder, and the state's
                // orderType is the preselected index.
                simpleListPicker2.setItems((String[]) afterSaleFragment3.orderTypeOptions.getValue());
                simpleListPicker2.selectedIndex = afterSaleFragment3.getViewModel().state.getValue().orderType;
                simpleListPicker2.listener = new AfterSaleSelectCallback(afterSaleFragment3, 0);
                FragmentManager childFragmentManager2 = afterSaleFragment3.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                simpleListPicker2.show(childFragmentManager2);
                return;
            default:
                // Any kind other than 0 to 5 navigates to the SKU list destination.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_after_sale_to_sku_list, null, null);
                return;
        }
    }
}
