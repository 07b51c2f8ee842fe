/*
 * Runs one of many unrelated UI callbacks through a single Function1, chosen by the opcode fixed
 * at construction. The receiver holds the object the chosen callback works on, and the per-call
 * argument carries its input. Most branches read a fragment's query field and push the text into
 * view model state, launch a coroutine in a fragment's view lifecycle scope, or act on a dialog. A
 * few are predicates or mappers that return a value instead of Unit. Each opcode must be paired
 * with a receiver and argument of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.pda.async;

import app.common.ActivityUtils;
import app.diff.SendGoodsLambda;
import orderselect.PurchaseOrderSelectBuilder;
import app.express.ExpressSearchViewModel;
import views.ImageLoader;
import app.list.PagingViewModel;
import app.list.QueryParams;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.purchaseorder.PurchaseOrderSource;
import query.QueryTypeManager;
import app.seed.SeedColumnUpdater;
import app.supplier.SupplierListViewModel;
import app.util.LanguageStrings;
import app.util.Preferences;
import app.viewmodel.state.Logger;
import app.wave.PickWaveViewModel;
import app.wave.WaveViewModel;

import android.graphics.Paint;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.panpf.zoomimage.ZoomImageView;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.beldetra.pda.ui.page.receive.dialog.PurchaseOrderSelectBottomSheetDialog;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.tools.PingFragment;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


/**
 * Several small callbacks merged into one class; {@link #opcode} selects which one runs.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Target of the selected callback; its runtime type depends on opcode, for example a fragment,
     * a list, a key string or a Function0.
     */
    public final Object receiver;
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final int opcode;

    /**
     * Builds a callback for any opcode; the receiver must match the cast in that opcode's branch.
     */
    public DispatchingLambda(
        int opcode,
        Object receiver
    ) {
        this.opcode = opcode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;

        // Any opcode without its own case, such as 0, 10 or 12, falls to the default branch, which
        // expects a purchase order dialog.
        switch (opcode) {
            case 1: {
                EditText editText = (EditText) argument;
                SeedSettingFragment fragment = (SeedSettingFragment) receiver;
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed; getViewLifecycleOwner throws if the view does not
                // exist yet.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SeedColumnUpdater(editText, fragment).update(cont));
                return unit;
            }

            case 2: {
                SendFragment fragment = (SendFragment) receiver;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SendGoodsLambda(fragment).invoke(cont));
                return unit;
            }

            case 3: {
                SkuListFragment fragment = (SkuListFragment) receiver;
                String skuQuery = String.valueOf(fragment.getBind().inputQueryContent.getText());
                // The manager is a late-initialised property; reaching this branch before it is
                // assigned throws UninitializedPropertyAccessException.
                QueryTypeManager qualityAssuranceManager = fragment.queryTypeManager;
                if (qualityAssuranceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
                    throw null;
                }
                // In search mode the text goes straight to a search; otherwise it replaces only
                // the text in the paging query and keeps the current query type.
                if (qualityAssuranceManager.isSearchMode()) {
                    fragment.search(skuQuery);
                } else {
                    MutableStateFlow queryState = fragment.getSkuViewModelLazy().getPagingState();
                    QueryParams currentQuery;
                    // Retry until the query text is swapped in without losing a concurrent update.
                    do {
                        currentQuery = (QueryParams) queryState.getValue();
                    } while (!queryState.compareAndSet(currentQuery, new QueryParams(skuQuery, currentQuery.queryType)));
                }
                return unit;
            }

            case 4: {
                // An element that is the receiver itself is shown as a fixed label instead of its
                // String.valueOf, so a collection that contains itself is not rendered through its
                // own toString.
                return argument == receiver ? "(this Collection)" : String.valueOf(argument);
            }

            case 5: {
                SupplierListFragment fragment = (SupplierListFragment) receiver;
                SupplierListViewModel viewModel = fragment.getSupplierViewModelLazy();
                String skuQuery = String.valueOf(fragment.getBind().inputQueryContent.getText());
                MutableStateFlow queryContent = viewModel.getQueryState();
                queryContent.setValue(skuQuery);
                return unit;
            }

            case 6: {
                String message = (String) argument;
                PingFragment pingFragment = (PingFragment) receiver;
                String log = pingFragment.getBind().tvLog.getText().toString();
                // New messages are prepended, so the newest line is at the top; with message "a"
                // and log "b", the view shows "a", a line break, then "b".
                pingFragment.getBind().tvLog.setText(message + "\n" + log);
                return unit;
            }

            case 7: {
                WaveListFragment fragment = (WaveListFragment) receiver;
                PickWaveViewModel viewModel = fragment.getViewModel();
                String skuQuery = String.valueOf(fragment.getBinding().inputQueryContent.getText());
                MutableStateFlow queryContent = viewModel.getPickWaveState();
                queryContent.setValue(skuQuery);
                return unit;
            }

            case 8: {
                String boxNumber;
                EditText editText = (EditText) argument;
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) receiver;
                boxNumber = editText.getText().toString();
                // The hint and the cleared field are only updated for a non-empty box number, but
                // the view model receives the value even when it is empty.
                if (boxNumber.length() > 0) {
                    fragment.getBind().ketSkuId.setInputHint(boxNumber);
                    fragment.getBind().ketSkuId.setInputContent("");
                }
                fragment.getViewModel().setBoxNo(boxNumber);
                ImageLoader.hideKeyboard(fragment);
                return unit;
            }

            case 9: {
                Function0 action = (Function0) receiver;
                // Returns whatever the wrapped function returns rather than Unit.
                return action.invoke();
            }

            case 11: {
                InputDialogFragment fragment = (InputDialogFragment) receiver;
                fragment.submit();
                return unit;
            }

            case 13: {
                ExpressListFragment fragment = (ExpressListFragment) receiver;
                ExpressSearchViewModel viewModel = fragment.getViewModel();
                String query = String.valueOf(fragment.getBind().inputQueryContent.getText());
                MutableStateFlow state20 = viewModel.getKeyword();
                state20.setValue(query);
                return unit;
            }

            case 16: {
                View view = (ZoomImageView) receiver;
                // Returns the Boolean from performClick as the callback result.
                return view.performClick();
            }

            case 18: {
                TeldaRioViewState viewState = (TeldaRioViewState) argument;
                List items = (List) receiver;
                // Puts the receiver list into the first field of a copy of the incoming state; the
                // other arguments are left to the mask.
                return TeldaRioViewState.copy(viewState, items, null, null, null, false, null, 62);
            }

            case 21: {
                kotlin.Pair pair = (kotlin.Pair) argument;
                String key = (String) receiver;
                // Predicate matching pairs whose first element equals the key; areEqual handles a
                // null first element without throwing.
                return Intrinsics.areEqual(pair.getFirst(), key);
            }

            case 23: {
                PurchaseOrderListFragment fragment = (PurchaseOrderListFragment) receiver;
                String query = "";
                // A null Editable leaves the query as the empty string.
                Editable input = fragment.getBind().inputQueryContent.getText();
                if (input != null) {
                    query = input.toString();
                }
                MutableStateFlow queryState = fragment.getViewModel().getState();
                app.purchaseorder.QueryParams currentQuery;
                do {
                    currentQuery = (app.purchaseorder.QueryParams) queryState.getValue();
                } while (!queryState.compareAndSet(currentQuery, new app.purchaseorder.QueryParams(query, currentQuery.queryType)));
                // The keyboard is hidden only after the new query is stored.
                ImageLoader.hideKeyboard(fragment);
                return unit;
            }

            case 24: {
                QueryFragment fragment = (QueryFragment) receiver;
                fragment.submitQuery();
                return unit;
            }

            case 25: {
                PurchaseOrderItem item = (PurchaseOrderItem) receiver;
                String whId = item.getWh_id();
                WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                // With no selected warehouse the comparison is against null, so an item with a
                // null wh_id does not warn and any other item does.
                if (!Intrinsics.areEqual(whId, warehouse != null ? warehouse.getWh_id() : null)) {
                    // Only a warning is logged; the branch returns Unit either way and blocks
                    // nothing.
                    Logger.logWarn(LanguageStrings.getString("receive_warehouse_is_not_equal"));
                }
                return unit;
            }

            default: {
                PurchaseOrderItem item = (PurchaseOrderItem) argument;
                PurchaseOrderSelectBottomSheetDialog dialog = (PurchaseOrderSelectBottomSheetDialog) receiver;
                PurchaseOrderSelectBuilder builder = dialog.builder;
                // The builder is late-initialised; an unset builder throws here before any
                // callback runs or the dialog closes.
                if (builder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                    throw null;
                }
                Function1 callback = (Function1) builder.getOnSelect();
                // The selection callback is optional, but the dialog is dismissed whether or not
                // one is set.
                if (callback != null) {
                    callback.invoke(item);
                }
                dialog.dismiss();
                return unit;
            }
        }
    }

    /**
     * Convenience constructor that always selects opcode 9, so invoke runs the given function and
     * returns its result.
     */
    public DispatchingLambda(
        Function0 function
    ) {
        this.opcode = 9;
        this.receiver = function;
    }
}
