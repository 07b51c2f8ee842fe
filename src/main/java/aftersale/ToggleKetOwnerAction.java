/*
 * Reacts to a checked state that the coroutine receives on the after-sale screen, doing one of two
 * jobs chosen by kind. invoke builds a fresh instance through create with the fragment, kind and
 * Boolean, then runs invokeSuspend at once with Unit. Kind 0 copies the value onto the toReturn
 * checkbox. Any other kind stores it in Preferences, saves or clears the last user id, and shows
 * or hides the owner field.
 */
package aftersale;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import app.util.OwnerManager;
import app.util.Preferences;

import core.Unit;

import coroutines.Continuation;
import coroutines.impl.SuspendLambda;

import functions.Function2;

import internal.Intrinsics;

import result.ResultKt;

public final class ToggleKetOwnerAction extends SuspendLambda implements Function2 {
   public boolean checked;
   public final int kind;
   public final AfterSaleFragment fragment;

   public ToggleKetOwnerAction(AfterSaleFragment fragment, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(kind) {
         case 0: {
            ToggleKetOwnerAction action = new ToggleKetOwnerAction(fragment, completion, 0);
            // A null value throws NullPointerException here when it is unboxed into the primitive
            // field.
            action.checked = (Boolean)value;
            return action;
         }
         default: {
            ToggleKetOwnerAction action = new ToggleKetOwnerAction(fragment, completion, 1);
            action.checked = (Boolean)value;
            return action;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int kind = this.kind;
      Boolean checked = (Boolean)value;
      Continuation continuation = (Continuation)completion;
      switch(kind) {
         case 0: {
            ToggleKetOwnerAction action = (ToggleKetOwnerAction)this.create(checked, continuation);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
         default: {
            ToggleKetOwnerAction action = (ToggleKetOwnerAction)this.create(checked, continuation);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(kind) {
         case 0: {
            boolean checked = this.checked;
            ResultKt.throwOnFailure(result);
            AfterSaleFragment.bindingOf(fragment).toReturn.setChecked(checked);
            return Unit.INSTANCE;
         }
         default: {
            boolean checked = this.checked;
            ResultKt.throwOnFailure(result);
            // firstRun always holds the inverse of the received value.
            Preferences.firstRun.set(!checked);
            // Checked clears the saved user. Unchecked saves the view model's selected id only
            // when one is set; otherwise the earlier value stays.
            if(checked) {
               Preferences.lastUserId = null;
            } else if(fragment.getViewModel().selectedId != null) {
               Preferences.lastUserId = fragment.getViewModel().selectedId;
            }

            ViewDataBinding binding = fragment.binding;
            // Throws NullPointerException if the fragment's binding is already gone.
            Intrinsics.checkNotNull(binding);
            View ketOwner = ((FragmentAfterSaleBinding)binding).ketOwner;
            Intrinsics.checkNotNullExpressionValue(ketOwner, "ketOwner");
            // The owner field is shown only when enabled and owners are available
            ketOwner.setVisibility(checked && OwnerManager.ownerCount > 0 ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
         }
      }
   }
}
