/*
 * Pushes values collected from the view model's state into the move-goods page widgets. invoke
 * receives one value and a continuation, casts the value to the type its index expects, has create
 * build a fresh updater holding it, and runs that updater's invokeSuspend at once. invokeSuspend
 * writes the value into the matching binding field: indexes 0, 1, 3 and 4 carry text for the SKU
 * id, source id, quantity and target id, index 2 a SkuItem, index 5 the in type, and any other
 * index the inventory amount. Index 5 also recomputes, from the current move type, whether the
 * target id, recommend-bin and in-type widgets are visible.
 */
package app.lorvetor;

import android.view.View;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.Map;

import aftersale.AfterSaleSubmitCoroutine;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import basics.Pair;
import basics.Unit;
import builders.BuildersKt;
import collections.ListUtils;
import coroutines.Continuation;
import flow.MutableState;
import functions.OnSuspendFunction;
import intrinsics.Intrinsics;
import reflect.HomeBindingProperty;
import results.ResultKt;
import suspendimpl.SuspendLambda;

/**
 * Applies collected view-state values to the move-goods page; {@code index} selects the value.
 */
public final class LorveTorStateUpdater extends SuspendLambda implements OnSuspendFunction {
    /**
     * Value handed over by create. Its type depends on index, and invokeSuspend casts it back.
     */
    public Object value;
    /**
     * Fixed per instance; create maps every index above 5 to 6.
     */
    public final int index;
    public final LorveTorFragment fragment;

    public LorveTorStateUpdater(LorveTorFragment lorveTorFragment, Continuation continuation, int i) {
        // Arity 2: the value and a continuation.
        super(2, continuation);
        this.index = i;
        this.fragment = lorveTorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                LorveTorStateUpdater lorveTorSkuIdChanged = new LorveTorStateUpdater(this.fragment, continuation, 0);
                lorveTorSkuIdChanged.value = obj;
                return lorveTorSkuIdChanged;
            }
            case 1: {
                LorveTorStateUpdater lorveTorSourceIdChanged = new LorveTorStateUpdater(this.fragment, continuation, 1);
                lorveTorSourceIdChanged.value = obj;
                return lorveTorSourceIdChanged;
            }
            case 2: {
                LorveTorStateUpdater lorveTorSkuChanged = new LorveTorStateUpdater(this.fragment, continuation, 2);
                lorveTorSkuChanged.value = obj;
                return lorveTorSkuChanged;
            }
            case 3: {
                LorveTorStateUpdater lorveTorQtyChanged = new LorveTorStateUpdater(this.fragment, continuation, 3);
                lorveTorQtyChanged.value = obj;
                return lorveTorQtyChanged;
            }
            case 4: {
                LorveTorStateUpdater lorveTorTargetIdChanged = new LorveTorStateUpdater(this.fragment, continuation, 4);
                lorveTorTargetIdChanged.value = obj;
                return lorveTorTargetIdChanged;
            }
            case 5: {
                LorveTorStateUpdater lorveTorTypeChanged = new LorveTorStateUpdater(this.fragment, continuation, 5);
                lorveTorTypeChanged.value = obj;
                return lorveTorTypeChanged;
            }
            // Any index other than 0 to 5 becomes 6, which invokeSuspend handles in its default
            // branch.
            default: {
                LorveTorStateUpdater lorveTorInventoryChanged = new LorveTorStateUpdater(this.fragment, continuation, 6);
                lorveTorInventoryChanged.value = obj;
                return lorveTorInventoryChanged;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts check the value's type early: a value of the wrong type throws
        // ClassCastException here, while null passes every cast.
        switch (this.index) {
            case 0: {
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((String) obj, (Continuation) obj2);
                // Runs synchronously, and the result of invokeSuspend is discarded.
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((String) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Index 2 receives a whole SkuItem, not its id text.
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((SkuItem) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((String) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((String) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                // The in type arrives as a nullable Integer.
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((Integer) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // The inventory amount arrives as a Double, which may be null.
                LorveTorStateUpdater updater = (LorveTorStateUpdater) create((Double) obj, (Continuation) obj2);
                updater.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Position stored on the fragment when the in type is not among the known keys.
        int selectedIndex = 0;
        // Fallback text used by indexes 1 to 4 when their value is null.
        String str2 = "";
        final LorveTorFragment lorveTorFragment = this.fragment;
        switch (this.index) {
            case 0: {
                String str3 = (String) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                // Unlike the other text branches there is no null fallback here; the value is set
                // as received.
                lorveTorFragment.getBinding().ketSkuId.setInputContent(str3);
                // also launches the same job as LorveTorInputHandler kind 2
                BuildersKt.launch(u0_2.d(lorveTorFragment.getViewLifecycleOwner()), null, null, new LorveTorFragmentLambda(lorveTorFragment, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String str4 = (String) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                // A null source id clears the field to empty text.
                lorveTorFragment.getBinding().ketSourceId.setInputContent(str4 != null ? str4 : str2);
                return Unit.INSTANCE;
            }
            case 2: {
                SkuItem skuItem = (SkuItem) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                KeyboardEditTextLayout ketSkuId = lorveTorFragment.getBinding().ketSkuId;
                // A missing SkuItem and one without a SKU id both clear the field.
                if (skuItem != null) {
                    String skuId = skuItem.getSku_id();
                    if (skuId != null) {
                        str2 = skuId;
                    }
                }
                ketSkuId.setInputContent(str2);
                return Unit.INSTANCE;
            }
            case 3: {
                String str5 = (String) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                lorveTorFragment.getBinding().ketQty.setInputContent(str5 != null ? str5 : str2);
                return Unit.INSTANCE;
            }
            case 4: {
                String str6 = (String) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                lorveTorFragment.getBinding().ketTargetId.setInputContent(str6 != null ? str6 : str2);
                return Unit.INSTANCE;
            }
            case 5: {
                Integer num = (Integer) this.value;
                ResultKt.checkFailure(obj);
                // 8 is View.GONE, used when the target id is to be hidden.
                int hiddenVisibility = 8;
                // A null in type skips the layout logic below and takes the else branch.
                if (num != null) {
                    int intValue = num.intValue();
                    HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                    // The move type is read from moveTypeHolder's current state each time this
                    // branch runs.
                    Integer moveType = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                    boolean moveTypeIsOne;
                    // A null move type counts as not 1.
                    if (moveType == null || moveType.intValue() != 1) {
                        moveTypeIsOne = false;
                    } else {
                        moveTypeIsOne = true;
                    }
                    View btnRecommendBin = lorveTorFragment.getBinding().btnRecommendBin;
                    Intrinsics.checkExpressionValueIsNotNull(btnRecommendBin, "btnRecommendBin");
                    // The recommend-bin button shows only for in type 2 when the move type is not
                    // 1.
                    btnRecommendBin.setVisibility(!moveTypeIsOne && intValue == 2 ? 0 : 8);
                    View ketInType = lorveTorFragment.getBinding().ketInType;
                    Intrinsics.checkExpressionValueIsNotNull(ketInType, "ketInType");
                    // the in-type field is shown for move types 2, 3 and 0
                    Integer num2 = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                    int inTypeVisibility;
                    if (num2 == null || num2.intValue() != 2) {
                        Integer num3 = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                        if (num3 == null || num3.intValue() != 3) {
                            Integer num4 = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                            if (num4 == null || num4.intValue() != 0) {
                                inTypeVisibility = 8;
                            } else {
                                inTypeVisibility = 0;
                            }
                        } else {
                            inTypeVisibility = 0;
                        }
                    } else {
                        inTypeVisibility = 0;
                    }
                    // For example, move type 1 hides the in-type field whatever the in type is.
                    ketInType.setVisibility(inTypeVisibility);
                    // first: whether the target id is shown, second: the label for the in type
                    Pair pair;
                    // Unknown in types, such as 7 or -1, give no label and a hidden target id.
                    switch (intValue) {
                        case 0:
                            pair = new Pair(Boolean.TRUE, LanguageStrings.getString("move_goods_in_existing_box"));
                            break;
                        case 1:
                            pair = new Pair(Boolean.FALSE, LanguageStrings.getString("move_goods_in_new_box"));
                            break;
                        case 2:
                            // In type 2 shows the target id unless the move type is 1: move type 3
                            // shows it, and move type 1 hides it.
                            pair = new Pair(!moveTypeIsOne, LanguageStrings.getString("move_goods_in_bin"));
                            break;
                        case 3:
                            pair = new Pair(Boolean.FALSE, LanguageStrings.getString("move_goods_in_temp_bin"));
                            break;
                        case 4:
                            pair = new Pair(Boolean.FALSE, LanguageStrings.getString("move_goods_in_sale_return_temp_bin"));
                            break;
                        case 5:
                            pair = new Pair(Boolean.FALSE, LanguageStrings.getString("move_goods_in_defective_temp_bin"));
                            break;
                        case 6:
                            pair = new Pair(Boolean.FALSE, LanguageStrings.getString("move_goods_in_in_temp_bin"));
                            break;
                        default:
                            pair = new Pair(Boolean.FALSE, "");
                            break;
                    }
                    boolean booleanValue2 = (Boolean) pair.first;
                    String second = (String) pair.second;
                    View ketTargetId = lorveTorFragment.getBinding().ketTargetId;
                    Intrinsics.checkExpressionValueIsNotNull(ketTargetId, "ketTargetId");
                    ketTargetId.setVisibility(booleanValue2 ? 0 : hiddenVisibility);
                    // An empty label leaves the field's previous text in place, so unknown in
                    // types do not overwrite it.
                    if (second.length() > 0) {
                        lorveTorFragment.getBinding().ketInType.setInputContent(second);
                    }
                    // Finds where the in type sits among the qtyInputWatcher keys, so
                    // selectedIndex follows the same order that LorveTorSelectListener uses.
                    int indexOfKey = ListUtils.indexOfKey(((Map) lorveTorFragment.qtyInputWatcher.getValue()).keySet(), num);
                    // When the in type is not found, selectedIndex falls back to 0. Under move
                    // type 2, the view model is also sent key 0 through the same
                    // AfterSaleSubmitCoroutine that the in-type selector uses.
                    if (indexOfKey == -1) {
                        Integer num5 = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                        if (num5 != null && num5.intValue() == 2) {
                            LorveTorViewModel viewModel = lorveTorFragment.getViewModel();
                            BuildersKt.launch(u0_2.f(viewModel), null, null, new AfterSaleSubmitCoroutine(viewModel, 0, null, 2), 3);
                        }
                    } else {
                        // For example, keys 0, 2, 5 and in type 5 give position 2.
                        selectedIndex = indexOfKey;
                    }
                    lorveTorFragment.selectedIndex = selectedIndex;
                } else {
                    // With no in type, only move type 1 changes anything: the target id and
                    // recommend-bin are hidden. Other move types keep their current visibility.
                    HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                    Integer num6 = (Integer) ((MutableState) lorveTorFragment.getViewModel().moveTypeHolder.state).getValue();
                    if (num6 != null && num6.intValue() == 1) {
                        View ketTargetId2 = lorveTorFragment.getBinding().ketTargetId;
                        Intrinsics.checkExpressionValueIsNotNull(ketTargetId2, "ketTargetId");
                        ketTargetId2.setVisibility(View.GONE);
                        View btnRecommendBin2 = lorveTorFragment.getBinding().btnRecommendBin;
                        Intrinsics.checkExpressionValueIsNotNull(btnRecommendBin2, "btnRecommendBin");
                        btnRecommendBin2.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Double d = (Double) this.value;
                ResultKt.checkFailure(obj);
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                // Shows the localized inventory_qty label, a colon, and the amount formatted by
                // PriceTextHelper.formatPrice.
                lorveTorFragment.getBinding().tvInventory.setText(LanguageStrings.getString("inventory_qty") + ":" + PriceTextHelper.formatPrice(d));
                return Unit.INSTANCE;
            }
        }
    }
}
