package aftersale;

import androidx.lifecycle.ViewModelKt;

import app.checkstock.CheckStockViewState;
import app.teldario.TeldaRioViewModel;
import app.movebox.MoveBoxViewState;
import app.lorvetor.LorveTorViewState;
import app.pda.async.ResultMapper;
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

import collections.Collections;
import collections.Overflows;
import collections.Sequence;

import concurrent.BuildersKt;
import concurrent.DispatcherHolder;

import core.Unit;

import flow.MutableState;

import functions.Action;

import reflect.HomeBindingProperty;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import scope.ResultProvider;

import sequences.FilteringSequence;
import sequences.Sequences;

import subsampling.Engine;

import transform.IndexPredicate;
import transform.Lists;

import java.util.ArrayList;

/**
 * One action whose behaviour is chosen by kind. The runtime type of target depends on kind, and
 * index is the list position to drop.
 */
public final class RemoveItemAction implements Action {
   public final Object target;
   public final int index;
   public final int kind;

   /**
    * With an engine, kind is always 2, so invoke builds a log message instead of removing an item.
    */
   public RemoveItemAction(int index, Engine engine) {
      this.kind = 2;
      this.index = index;
      this.target = engine;
   }

   /**
    * kind must match the fragment's type: 0 after-sale, 1 up-shelf, 3 check-stock, 4
    * express-register, 5 move-box, 6 move-goods, and any other value receive. A mismatch fails
    * with ClassCastException on the cast in invoke.
    */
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
            MutableState state = ((AfterSaleFragment) target).getViewModel().state;
            Object current;
            ScanViewState viewState;
            ArrayList list;
            // Drops the item at the given position and retries until the new state is published
            do {
               current = state.getValue();
               viewState = (ScanViewState) current;
               Iterable items = viewState.afterSaleItemList;
               // The list is rebuilt on each pass so that a retry filters the latest state, not a
               // stale one. An index outside 0..size-1 drops nothing, and an unchanged copy is
               // still published.
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  // The position only turns negative if the count passes Integer.MAX_VALUE items.
                  // Iteration stops with an exception rather than wrapping.
                  if (position < 0) {
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, ScanViewState.copy$default(viewState, null, list, null, 0, 0, false, null, null, null, 1021)));
            return unit;
         }
         case 1: {
            MutableState state = ((GalviVexFragment) target).getViewModel().state;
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
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, GalviVexViewState.copy$default(viewState, list, null, null, null, null, null, null, false, 254)));
            return unit;
         }
         case 2: {
            // Builds the log message listing the paused continuous transform types
            Sequence types = Collections.asSequence(Lists.all);
            IndexPredicate predicate = new IndexPredicate(index);
            String joined = Collections.joinToString(Sequences.toList(Sequences.map(new FilteringSequence(types, true, predicate), new ResultMapper(21))), null, "[",
                  "]", null, 57);
            return "SubsamplingEngine. pausedContinuousTransformTypes=" + joined + ". 'null'";
         }
         case 3: {
            MutableState state = ((CheckStockFragment) target).getViewModel().state;
            Object current;
            CheckStockViewState viewState;
            ArrayList list;
            do {
               current = state.getValue();
               viewState = (CheckStockViewState) current;
               Iterable items = viewState.checkItemList;
               list = new ArrayList<>();
               int position = 0;
               for (Object item : items) {
                  int next = position + 1;
                  if (position < 0) {
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, CheckStockViewState.copy$default(viewState, false, list, null, null, null, null, 61)));
            return unit;
         }
         case 4: {
            TeldaRioFragment fragment = (TeldaRioFragment) target;
            HomeBindingProperty[] properties = TeldaRioFragment.delegatedProperties;
            TeldaRioViewModel viewModel = fragment.getViewModel();
            ResultProvider scope = ViewModelKt.getViewModelScope(viewModel);
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // The removal runs on the IO dispatcher in the view model's scope. This call returns
            // before it finishes.
            BuildersKt.launch$default(scope, IoDispatcher.INSTANCE, null, new UiActionContinuation(viewModel, index, null), 2);
            return unit;
         }
         case 5: {
            MoveBoxFragment fragment = (MoveBoxFragment) target;
            HomeBindingProperty[] properties = MoveBoxFragment.delegatedProperties;
            MutableState state = fragment.getViewModel().state;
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
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, MoveBoxViewState.copy$default(viewState, list, null, 14)));
            return unit;
         }
         case 6: {
            LorveTorFragment fragment = (LorveTorFragment) target;
            HomeBindingProperty[] properties = LorveTorFragment.delegatedProperties;
            MutableState state = fragment.getViewModel().state;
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
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
            } while (!state.compareAndSet(current, LorveTorViewState.copy$default(viewState, list, null, null, null, null, null, null, null, false, 1022)));
            return unit;
         }
         // Every kind outside 0 to 6 lands here.
         default: {
            ReceiveViewModel viewModel = ((ReceiveFragment) target).getViewModel();
            MutableState state = viewModel.uiState;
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
                     Overflows.throwIndexOverflow();
                     throw null;
                  }
                  if (position != index) {
                     list.add(item);
                  }
                  position = next;
               }
               // Removing the last item also clears the purchase-in items. This sits inside the
               // retry loop, so it runs again on each failed compareAndSet.
               if (list.isEmpty()) {
                  viewModel.setPurchaseInItems(null);
               }
            } while (!state.compareAndSet(current, ReceiveViewState.copy$default(viewState, null, null, null, null, null, list, 0, 0, 0, null, null, 2015)));
            return unit;
         }
      }
   }
}
