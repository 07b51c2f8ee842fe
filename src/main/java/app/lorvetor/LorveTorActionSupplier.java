/*
 * Runs one of several actions for LorveTorFragment as a Kotlin Function0, so the fragment can pass
 * it to dialogs and pickers as a callback. Two cases build ordered maps from integer codes to
 * localized labels for the out and in choices. These are filtered by the move type read from the
 * view model when invoke runs, and by the enabled flags of the selected warehouse. The other cases
 * start LorveTorFragmentLambda through y_2.q, clear the inputs and the view model, or move focus
 * to the input that the current out type needs.
 */
package app.lorvetor;

import androidx.lifecycle.u0_2;

import app.util.LanguageStrings;
import app.util.Preferences;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import md.y_2;

import pd.b1_2;

/**
 * caseIndex picks the action: 0 builds out-type options, 1 hands LorveTorFragmentLambda to y_2.q,
 * 2 resets, 3 builds in-type options, and any other value moves focus.
 */
public final class LorveTorActionSupplier implements Function0 {
    private final int caseIndex;
    private final LorveTorFragment fragment;

    public LorveTorActionSupplier(LorveTorFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                LorveTorFragment fragment0 = fragment;
                KProperty[] delegate0 = LorveTorFragment.delegates;
                // LinkedHashMap keeps insertion order, so the labels come out in code order 1 to
                // 5, and disabled codes are simply absent.
                Map<Integer, String> outTypeTextMap = new LinkedHashMap<>();
                // The cast assumes moveTypeState's value is an Integer or null, and null is
                // treated as "not 0".
                Integer moveType = (Integer) ((b1_2) fragment0.getViewModel().moveTypeState.q).g();
                // Code 1 is offered only for move type 0. Code 2 is always added, so this map is
                // never empty.
                if (moveType != null && moveType == 0) {
                    outTypeTextMap.put(1, LanguageStrings.getString("move_goods_from_bin"));
                }
                outTypeTextMap.put(2, LanguageStrings.getString("move_goods_from_temp_bin"));

                WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                // A null warehouse, or a flag that is null or false, leaves the option out, since
                // only Boolean.TRUE adds it. For example, move type 0 with return enabled,
                // defective null and in false gives codes 1, 2 and 3.
                if (warehouse != null ? Intrinsics.areEqual(warehouse.getReturn_enabled(), Boolean.TRUE) : false) {
                    outTypeTextMap.put(3, LanguageStrings.getString("move_goods_from_sale_return_temp_bin"));
                }
                if (warehouse != null ? Intrinsics.areEqual(warehouse.getDefective_enabled(), Boolean.TRUE) : false) {
                    outTypeTextMap.put(4, LanguageStrings.getString("move_goods_from_defective_temp_bin"));
                }
                if (warehouse != null ? Intrinsics.areEqual(warehouse.getIn_enabled(), Boolean.TRUE) : false) {
                    outTypeTextMap.put(5, LanguageStrings.getString("move_goods_from_in_temp_bin"));
                }
                return outTypeTextMap;
            }

            case 1: {
                LorveTorFragment fragment1 = fragment;
                KProperty[] delegate1 = LorveTorFragment.delegates;
                // The scope handed to y_2.q comes from the view lifecycle owner through u0_2.d,
                // not from the fragment itself, and Unit is returned as soon as y_2.q returns.
                y_2.q(u0_2.d(fragment1.getViewLifecycleOwner()), null, null, new LorveTorFragmentLambda(fragment1, null, 1), 3);
                return Unit.INSTANCE;
            }

            case 2: {
                LorveTorFragment fragment2 = fragment;
                KProperty[] delegate2 = LorveTorFragment.delegates;
                // The fragment's inputs are cleared and then the view model is reset. This is the
                // action that LorveTorClickListener's reset dialog runs on confirm.
                fragment2.resetInputs();
                fragment2.getViewModel().reset();
                return Unit.INSTANCE;
            }

            case 3: {
                LorveTorFragment fragment3 = fragment;
                KProperty[] delegate3 = LorveTorFragment.delegates;
                Map<Integer, String> inTypeTextMap = new LinkedHashMap<>();
                Integer moveType = (Integer) ((b1_2) fragment3.getViewModel().moveTypeState.q).g();

                // Move type 0 gives targets 2 and 3 plus the warehouse-gated codes 4 to 6. Move
                // types 2 and 3 give only the box choices 0 and 1, and a null or any other move
                // type returns an empty map.
                if (moveType != null && moveType == 0) {
                    inTypeTextMap.put(2, LanguageStrings.getString("move_goods_in_bin"));
                    inTypeTextMap.put(3, LanguageStrings.getString("move_goods_in_temp_bin"));

                    WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                    if (warehouse != null ? Intrinsics.areEqual(warehouse.getReturn_enabled(), Boolean.TRUE) : false) {
                        inTypeTextMap.put(4, LanguageStrings.getString("move_goods_in_sale_return_temp_bin"));
                    }
                    if (warehouse != null ? Intrinsics.areEqual(warehouse.getDefective_enabled(), Boolean.TRUE) : false) {
                        inTypeTextMap.put(5, LanguageStrings.getString("move_goods_in_defective_temp_bin"));
                    }
                    if (warehouse != null ? Intrinsics.areEqual(warehouse.getIn_enabled(), Boolean.TRUE) : false) {
                        inTypeTextMap.put(6, LanguageStrings.getString("move_goods_in_in_temp_bin"));
                    }
                } else if (moveType != null && moveType == 2 || moveType != null && moveType == 3) {
                    inTypeTextMap.put(0, LanguageStrings.getString("move_goods_in_existing_box"));
                    inTypeTextMap.put(1, LanguageStrings.getString("move_goods_in_new_box"));
                }
                return (Map<Integer, String>) inTypeTextMap;
            }

            default: {
                LorveTorFragment fragment5 = fragment;
                KProperty[] delegate5 = LorveTorFragment.delegates;
                // viewState's value is cast and dereferenced without a null check, so it must hold
                // a LorveTorViewState here. Out type 1 sends focus to the source field, and any
                // other value, null included, sends it to the SKU field.
                Integer outType = ((LorveTorViewState) ((b1_2) fragment5.getViewModel().viewState.q).g()).outType;
                if (outType == null || outType != 1) {
                    KeyboardEditTextLayout ketSkuId = fragment5.getBind8().ketSkuId;
                    Intrinsics.checkNotNullExpressionValue(ketSkuId, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                } else {
                    KeyboardEditTextLayout ketSourceId = fragment5.getBind8().ketSourceId;
                    Intrinsics.checkNotNullExpressionValue(ketSourceId, "ketSourceId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSourceId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
