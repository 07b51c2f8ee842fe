/*
 * Removes one row, by position, from the item list of the scanning screen that created the action,
 * and publishes the shortened list. kind selects the screen, and target is cast to that screen's
 * fragment, so a kind that doesn't match the fragment throws ClassCastException. Each list case
 * reads the current state, builds a new list with every element but the one at index, and writes a
 * copied state with compareAndSet. The whole rebuild repeats until no other writer got in between.
 * Kind 4 instead hands the index to a coroutine.
 */
package aftersale;

import androidx.lifecycle.ViewModelKt;

import app.checkstock.CheckStockUiState;
import app.teldario.TeldaRioViewModel;
import app.movebox.MoveBoxViewState;
import app.lorvetor.LorveTorViewState;
import app.receive.ReceiveViewModel;
import app.receive.ReceiveViewState;
import app.seed.UiActionContinuation;
import app.galvivex.GalviVexViewState;

import com.beldetra.pda.ui.base.BaseFragment;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

/**
 * Implements Function0 so it can be passed as a plain callback; every branch of invoke returns
 * Unit.
 */
public final class RemoveItemAction implements Function0 {
   /**
    * Kept as Object and cast per kind inside invoke; the constructor only accepts a BaseFragment.
    */
   public final Object target;
   /**
    * Zero-based position to drop. A negative or too-large value removes nothing, but a new copied
    * state is still published.
    */
   public final int index;
   /**
    * 0 after-sale, 1 GalviVex, 3 check stock, 4 TeldaRio, 5 move box, 6 LorveTor; any other value,
    * 2 included, goes to the receive screen.
    */
   public final int kind;

   public RemoveItemAction(BaseFragment fragment, int index, int kind) {
      this.kind = kind;
      this.target = fragment;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // The copy published below uses mask 1021, which replaces only afterSaleItemList and
            // keeps every other ScanViewState field.
            MutableStateFlow state = ((AfterSaleFragment) target).getViewModel().state;
            Object current;
            ScanViewState viewState;
            ArrayList list;
            // Drops the item at the given position and retries until the new state is published
            do {
               // The list is rebuilt from the fresh value on each pass, so a retry never drops a
               // change another writer made.
               current = state.getValue();
               viewState = (ScanViewState) current;
               Iterable items = viewState.afterSaleItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  // position only goes negative after int overflow, past Integer.MAX_VALUE
                  // elements; the helper throws there, so the throw null is never reached.
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  // Example: items [A, B, C] with index 1 give [A, C], and with index 5 give [A,
                  // B, C].
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, ScanViewState.copy$default(viewState, null, list, null, 0, 0, false, null, null, null, 1021)));
            return unit;
         }
         case 1: {
            // Same rebuild as case 0, on GalviVexViewState.galvivexItemList, published through
            // uiState.
            MutableStateFlow state = ((GalviVexFragment) target).getViewModel().uiState;
            Object current;
            GalviVexViewState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (GalviVexViewState) current;
               Iterable items = viewState.galvivexItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, GalviVexViewState.copy(viewState, list, null, null, null, null, null, null, false, 254)));
            return unit;
         }
         case 3: {
            // Same rebuild, on the check stock state's checkItemList.
            MutableStateFlow state = ((CheckStockFragment) target).getViewModel().getMutableUiState();
            Object current;
            CheckStockUiState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (CheckStockUiState) current;
               Iterable items = viewState.checkItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, CheckStockUiState.copy(viewState, false, list, null, null, null, null, 61)));
            return unit;
         }
         case 4: {
            TeldaRioFragment fragment = (TeldaRioFragment) target;
            TeldaRioViewModel viewModel = fragment.getViewModel();
            // The work goes to a coroutine on the IO dispatcher in the view model's scope; invoke
            // returns without waiting for it, and the lambda captures the index.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> new UiActionContinuation(12, index, viewModel).invoke(null, (Continuation) cont));
            return unit;
         }
         case 5: {
            MoveBoxFragment fragment = (MoveBoxFragment) target;
            // Same rebuild, on the move box state's moveBoxItemList.
            MutableStateFlow state = fragment.getViewModel().state;
            Object current;
            MoveBoxViewState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (MoveBoxViewState) current;
               Iterable items = viewState.moveBoxItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, MoveBoxViewState.copy(viewState, list, null, 14)));
            return unit;
         }
         case 6: {
            LorveTorFragment fragment = (LorveTorFragment) target;
            // Same rebuild, on the LorveTor state's lorveTorItemList.
            MutableStateFlow state = fragment.getViewModel().mutableUiState;
            Object current;
            LorveTorViewState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (LorveTorViewState) current;
               Iterable items = viewState.lorveTorItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, LorveTorViewState.copy(viewState, list, null, null, null, null, null, null, null, false, 1022)));
            return unit;
         }
         default: {
            // The receive case keeps the view model itself, because it may clear the selection
            // below.
            ReceiveViewModel viewModel = ((ReceiveFragment) target).getViewModel();
            MutableStateFlow state = viewModel.getMutableStateFlow();
            Object current;
            ReceiveViewState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (ReceiveViewState) current;
               Iterable items = viewState.purchaseInItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
               // When the removal leaves the list empty, the selected id is cleared. Because this
               // sits inside the loop, it can run once per retry, before the new state is
               // published.
               if (list.isEmpty()) {
                  viewModel.setSelectedId(null);
               }
            } while (!state.compareAndSet(current, ReceiveViewState.copy(viewState, null, null, null, null, null, list, 0, 0, 0, null, null, 2015)));
            return unit;
         }
      }
   }
}
