/*
 * Zero-argument action: each case takes a fragment from first and a value from second, then
 * launches a background coroutine, rewrites the fragment's view-model state, or does one of these
 * and then refocuses the SKU input. State updates use a read, copy, compareAndSet loop on a
 * MutableStateFlow that retries from the latest value when another writer got in first, so no
 * concurrent update is lost. Focus moves go through KeyboardEditTextLayout.postFocusDelayed after
 * the state change has started.
 */
package app.coroutines;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import aftersale.AfterSaleViewModel;
import aftersale.SubmitSuspendLambda;

import app.check.CheckViewModel;
import app.check.CheckViewState;
import app.checkstock.CheckStockViewModel;
import app.checkstock.CheckStockUiState;
import app.packing.PackingMaterialState;
import app.pda.async.MultiTaskSuspendLambda;

import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.databinding.FragmentCheckStockBinding;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.page.check.CheckFragment;
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One action class. The type picks the case, and first and second hold that case's two arguments,
 * cast as each case needs. Any type outside 0 to 12 runs the last branch.
 * (The R8-merged library cases 0 to 3 and 7 to 10 stand in TaskActionMergedLibrary, out of the build.)
 */
public final class TaskAction implements kotlin.jvm.functions.Function0 {
    public final int type;

    // Generic fields
    public final Object first;
    /**
     * Holds the branch's value, which is a String id, a SkuItem, a box code or a PurchaseOrderItem
     * depending on type.
     */
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 4:
                AfterSaleFragment afterSaleFragment = (AfterSaleFragment) this.first;
                String id = (String) this.second;
                AfterSaleViewModel afterSaleViewModel = afterSaleFragment.getViewModel();
                // The coroutine runs in the view model's scope, so it is not tied to the
                // fragment's view and keeps running after that view is destroyed.
                CoroutineScope scope = ViewModelKt.getViewModelScope(afterSaleViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Submits on the view model's scope with kotlinx.coroutines.Dispatchers.getIO(), then refocuses the SKU field.
                BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitSuspendLambda(afterSaleViewModel, id, null));
                ViewDataBinding binding = afterSaleFragment.getBinding();
                // Throws if the fragment has no binding when this runs, so the action must be
                // invoked while the view exists.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                KeyboardEditTextLayout keyboardEditTextLayout = ((FragmentAfterSaleBinding) binding).ketSkuId;
                KeyboardEditTextLayout.postFocusDelayed(keyboardEditTextLayout);
                return kotlin.Unit.INSTANCE;
            case 5:
                CheckFragment checkFragment = (CheckFragment) this.first;
                SkuItem item = (SkuItem) this.second;
                CheckViewModel checkViewModel = checkFragment.getViewModel();
                String skuId = item.getSku_id();
                if (skuId == null) {
                    skuId = "";
                }
                // Removes every SKU whose id equals the item's from packingMaterialList. A null
                // item id is read as "", so list ids A, B, A with item A leave only B, while for a
                // null item id only entries with id "" go and entries with a null id stay.
                MutableStateFlow checkState = checkViewModel.uiState;
                while (true) {
                    Object current = checkState.getValue();
                    CheckViewState checkViewState = (CheckViewState) current;
                    Iterable iterable = checkViewState.packingMaterialList;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SkuItem) next).getSku_id(), skuId)) {
                            arrayList.add(next);
                        }
                    }
                    // compareAndSet succeeds only if uiState still holds the value read at the top
                    // of the loop; otherwise the filter is redone on the new value, so a
                    // concurrent change is neither lost nor overwritten.
                    if (checkState.compareAndSet(current, CheckViewState.copy(checkViewState, null, null, null, null, null, 0, null, null, false, false, arrayList, null, false, 7167))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 6:
                CheckStockFragment checkStockFragment = (CheckStockFragment) this.first;
                String box = (String) this.second;
                CheckStockViewModel checkStockViewModel = checkStockFragment.getViewModel();
                MutableStateFlow stockState = checkStockViewModel.getMutableUiState();
                while (true) {
                    Object currentStock = stockState.getValue();
                    CheckStockUiState checkStockViewState = (CheckStockUiState) currentStock;
                    // Writes the box into a copy of the current state with the other copy
                    // arguments shown; the loop retries until compareAndSet succeeds, and only
                    // then is the SKU field refocused.
                    CheckStockUiState updated = CheckStockUiState.copy(checkStockViewState, false, null, null, null, box, null, 47);
                    if (stockState.compareAndSet(currentStock, updated)) {
                        break;
                    }
                }
                ViewDataBinding stockBinding = checkStockFragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(stockBinding);
                KeyboardEditTextLayout keyboardEditTextLayout2 = ((FragmentCheckStockBinding) stockBinding).ketSkuId;
                KeyboardEditTextLayout.postFocusDelayed(keyboardEditTextLayout2);
                return kotlin.Unit.INSTANCE;
            case 11:
                LorveTorFragment lorveTorFragment = (LorveTorFragment) this.first;
                String moveBox = (String) this.second;
                // Only forwards the value; what updateSkuId changes is left to the view model.
                lorveTorFragment.getViewModel().updateSkuId(moveBox);
                return kotlin.Unit.INSTANCE;
            case 12:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = (PackingMaterialRegisterFragment) this.first;
                SkuItem item2 = (SkuItem) this.second;
                app.packing.AfterSaleViewModel packingViewModel = packingMaterialRegisterFragment.getViewModel();
                String packingSkuId = item2.getSku_id();
                // Same removal as the check case but on the packing view model's mutableState:
                // entries whose sku id equals the item's, with null read as "", are dropped, and
                // the loop repeats until compareAndSet accepts the new PackingMaterialState.
                String skuId2 = packingSkuId == null ? "" : packingSkuId;
                MutableStateFlow packingState = packingViewModel.mutableState;
                while (true) {
                    Object currentPacking = packingState.getValue();
                    PackingMaterialState packingMaterialState = (PackingMaterialState) currentPacking;
                    Iterable iterable2 = packingMaterialState.packingMaterialList;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : iterable2) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SkuItem) next2).getSku_id(), skuId2)) {
                            arrayList2.add(next2);
                        }
                    }
                    if (packingState.compareAndSet(currentPacking, PackingMaterialState.copy(packingMaterialState, 0, null, null, arrayList2, false, false, false, 0, 0.0, false, 1015))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            default:
                ReceiveFragment receiveFragment = (ReceiveFragment) this.first;
                PurchaseOrderItem purchaseOrderItem = (PurchaseOrderItem) this.second;
                // Scoped to the fragment's view lifecycle owner, so the work is cancelled when the
                // view is destroyed; it runs on the IO dispatcher, with the order item passed as
                // the third argument of MultiTaskSuspendLambda and 12 as its first.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(receiveFragment.getViewLifecycleOwner());
                CoroutineDispatcher receiveDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(12, null, purchaseOrderItem));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Arguments are stored without checks; a value of the wrong type for the chosen case shows up
     * only as a ClassCastException when invoke runs.
     */
    public TaskAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
