/*
 * Appends a scanned SKU to the after-sale list held in AfterSaleViewModel's state flow, as a
 * coroutine body. invoke builds a fresh instance through create, carrying the same view model and
 * item, and runs invokeSuspend at once with Unit. That step marks the item as a single unit to
 * repair or to return, then publishes a new state with the item at the end of the list.
 */
package aftersale;

import com.beldetra.pda.data.dto.SkuItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.ArrayList;

public final class AddItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AfterSaleViewModel owner;
   public final SkuItem item;

   public AddItemLambda(AfterSaleViewModel owner, SkuItem item, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddItemLambda(owner, item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AddItemLambda lambda = (AddItemLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AfterSaleViewModel owner = this.owner;
      int repair;
      // Reason type 1 selects repair; every other value, 0 included, is treated as a return.
      if (owner.state.getValue().afterSaleReasonType == 1) {
         repair = 1;
      } else {
         repair = 0;
      }
      Double one = Double.valueOf(1.0);
      SkuItem afterSaleItem = this.item;
      afterSaleItem.setR_qty(one);
      afterSaleItem.setQty(Double.valueOf(1.0));
      afterSaleItem.setType(repair == 1 ? "Repair" : "Return");
      afterSaleItem.setType__name(repair == 1 ? "维修" : "退回");
      // The setters change the passed SkuItem in place, so the caller's object carries these
      // values too.
      afterSaleItem.setItem_owner_id(afterSaleItem.getOwner_id());
      // The list is copied from a snapshot taken once, before the publish loop, and the state's
      // own list is never modified.
      ArrayList list = new ArrayList(owner.state.getValue().afterSaleItemList);
      list.add(afterSaleItem);
      MutableStateFlow state = owner.state;
      Object current;
      // Mask 1021 has every bit but 2 set, so only the item list is replaced; compareAndSet
      // retries while another writer changed the value in between.
      while (!state.compareAndSet(current = state.getValue(), ScanViewState.copy$default((ScanViewState) current, null, list, null, 0, 0, false, null, null, null, 1021))) {
      }
      return Unit.INSTANCE;
   }
}
