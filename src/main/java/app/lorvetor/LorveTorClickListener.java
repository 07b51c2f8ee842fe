/*
 * Handles clicks for the buttons of LorveTorFragment, with the action fixed by caseIndex at
 * construction. Two cases open a SimpleListPicker on the child fragment manager, with rows taken
 * from a fragment map and the current choice preselected, and report the pick to
 * LorveTorSelectListener. The other cases navigate to the SKU list, dispatch back, check the SKU
 * before starting LorveTorInputHandler2, ask for reset confirmation with LorveTorActionSupplier
 * case 2 as the confirm action, or submit.
 */
package app.lorvetor;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.u0_2;

import app.extensions.ActivityUtils;
import app.simplelist.SimpleListPicker;
import app.util.LanguageStrings;
import app.viewmodel.state.Logger;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import ea.o_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import md.y_2;

import pd.b1_2;

import rd.d_2;

/**
 * One listener class for several buttons. caseIndex picks the action, and any index above 5 calls
 * onSubmit.
 */
public final class LorveTorClickListener implements View.OnClickListener {
    private final int caseIndex;
    private final LorveTorFragment fragment;

    public LorveTorClickListener(LorveTorFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                LorveTorFragment fragment0 = fragment;
                KProperty[] delegate0 = LorveTorFragment.delegates;
                Integer moveType = (Integer) ((b1_2)fragment0.getViewModel().moveTypeState.q).g();
                // Both reads come from moveTypeState, so the picker opens only when that value is
                // 2 or 0. A null or any other value returns without showing anything.
                if (moveType == null || moveType != 2) {
                    Integer inType = (Integer) ((b1_2)fragment0.getViewModel().moveTypeState.q).g();
                    if (inType == null || inType != 0) {
                        return;
                    }
                }
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                // Rows are built from the values of the map held by skuInputWatcher, so a row's
                // position follows that map's iteration order. lorveTorType preselects a row, and
                // LorveTorSelectListener with index 0 receives the pick.
                simpleListPicker.items = o_2.Q0(((Map) fragment0.skuInputWatcher.getValue()).values());
                simpleListPicker.selectedIndex = fragment0.lorveTorType;
                simpleListPicker.listener = new LorveTorSelectListener(fragment0, 0);
                FragmentManager childFragmentManager = fragment0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Showing the picker on the child fragment manager makes it a child of this
                // fragment.
                simpleListPicker.show(childFragmentManager);
                break;

            case 1:
                LorveTorFragment fragment1 = fragment;
                KProperty[] delegate1 = LorveTorFragment.delegates;
                SimpleListPicker simpleListPicker1 = new SimpleListPicker();
                // The picker's selection is reported through LorveTorSelectListener with index 1.
                simpleListPicker1.items = o_2.Q0(((Map) fragment1.qtyInputWatcher.getValue()).values());
                // The row to preselect comes from the fragment's selectedIndex, so it reflects the
                // last choice made in this picker.
                simpleListPicker1.selectedIndex = fragment1.selectedIndex;
                simpleListPicker1.listener = new LorveTorSelectListener(fragment1, 1);
                FragmentManager childFragmentManager1 = fragment1.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "getChildFragmentManager(...)");
                simpleListPicker1.show(childFragmentManager1);
                break;

            case 2:
                LorveTorFragment fragment2 = fragment;
                KProperty[] delegate2 = LorveTorFragment.delegates;
                // Fires the action_move_to_sku_list action on the object that a4_2.k returns for
                // this fragment, with both extra arguments null.
                a4_2.k(fragment2).c(R.id.action_move_to_sku_list, null, null);
                break;

            case 3:
                LorveTorFragment fragment3 = fragment;
                KProperty[] delegate3 = LorveTorFragment.delegates;
                fragment3.dispatchBackPressed();
                break;

            case 4:
                LorveTorFragment fragment4 = fragment;
                KProperty[] delegate4 = LorveTorFragment.delegates;
                LorveTorViewState lorveTorViewState = (LorveTorViewState) ((b1_2) fragment4.getViewModel().viewState.q).g();
                SkuItem sku = lorveTorViewState.sku;
                // With no SKU yet, a localized input_sku_id warning is logged and focus returns to
                // the SKU field, so the user can scan again.
                if (sku == null) {
                    d_2 messageSink = Logger.logScope;
                    Logger.logWarn(LanguageStrings.getString("input_sku_id"));
                    KeyboardEditTextLayout ketSkuId = fragment4.getBind8().ketSkuId;
                    Intrinsics.checkNotNullExpressionValue(ketSkuId, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                } else {
                    String skuId = sku.getSku_id();
                    // The lookup is started only when the SKU has an id that differs from the
                    // current sourceId. For example, id A1 with source B2 starts it, while A1 with
                    // source A1, or a null id, does nothing.
                    if (skuId != null && !Intrinsics.areEqual(lorveTorViewState.sku.getSku_id(), lorveTorViewState.sourceId)) {
                        y_2.q(u0_2.d(fragment4.getViewLifecycleOwner()), null, null, new LorveTorInputHandler2(fragment4, skuId, null, 3), 3);
                    }
                }
                break;

            case 5:
                LorveTorFragment fragment5 = fragment;
                KProperty[] delegate5 = LorveTorFragment.delegates;
                String string5 = LanguageStrings.getString("reset_confirm");
                LorveTorFragment fragment5_ = this.fragment;
                // The reset happens only after the user confirms, and the supplier is built for
                // this same fragment.
                ActivityUtils.showConfirmDialog(fragment5_, string5, null, null, null, new LorveTorActionSupplier(fragment5_, 2), 14);
                break;

            default:
                LorveTorFragment fragment6 = fragment;
                KProperty[] delegate6 = LorveTorFragment.delegates;
                // Any caseIndex not matched above, negative values included, submits.
                fragment6.onSubmit();
        }
    }
}
