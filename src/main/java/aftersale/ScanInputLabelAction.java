/*
 * Updates labels of the after-sale screen's scan inputs from an integer the coroutine receives,
 * doing one of three jobs chosen by kind. invoke unboxes the number, builds a fresh instance
 * through create with the same fragment, kind and value, and runs invokeSuspend at once with Unit.
 * Kind 0 sets the hint of the scan number field, kind 1 the content of the scan type field, and
 * any other kind the title of the scan number field. Each text is looked up by key through
 * LanguageStrings.
 */
package aftersale;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.ui.base.DataBindingFragment;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import app.util.LanguageStrings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class ScanInputLabelAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AfterSaleFragment fragment;
   /**
    * Set only by create, from the received number; invokeSuspend reads it to pick the text.
    */
   public int value;
   /**
    * 0 sets the hint, 1 the scan type and anything else the title; create passes on 0 and 1 and
    * turns any other kind into 2.
    */
   public final int kind;

   public ScanInputLabelAction(AfterSaleFragment fragment, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The branches differ only in the kind they pass on; each returns a new instance, so the
      // invoked object's value is never written.
      switch(kind) {
         case 0: {
            ScanInputLabelAction action = new ScanInputLabelAction(fragment, completion, 0);
            action.value = ((Number)value).intValue();
            return action;
         }
         case 1: {
            ScanInputLabelAction action = new ScanInputLabelAction(fragment, completion, 1);
            action.value = ((Number)value).intValue();
            return action;
         }
         default: {
            ScanInputLabelAction action = new ScanInputLabelAction(fragment, completion, 2);
            action.value = ((Number)value).intValue();
            return action;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int kind = this.kind;
      // A value that isn't a Number throws ClassCastException here, before any instance is
      // created.
      int intValue = ((Number)value).intValue();
      Continuation continuation = (Continuation)completion;
      switch(kind) {
         case 0: {
            ScanInputLabelAction action = (ScanInputLabelAction)this.create(Integer.valueOf(intValue), continuation);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ScanInputLabelAction action = (ScanInputLabelAction)this.create(Integer.valueOf(intValue), continuation);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
         default: {
            ScanInputLabelAction action = (ScanInputLabelAction)this.create(Integer.valueOf(intValue), continuation);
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
            int type = value;
            ResultKt.throwOnFailure(result);
            DataBindingFragment base = fragment;
            // 0 asks for the express number and 1 for the online order number; any other value
            // leaves the hint as it was.
            if(type != 0) {
               if(type == 1) {
                  ViewDataBinding binding = base.getBinding();
                  // checkNotNull throws NullPointerException when the fragment's binding is null,
                  // so this must run while the view exists.
                  Intrinsics.checkNotNull(binding);
                  ((FragmentAfterSaleBinding)binding).ketScanNumber.setInputHint(LanguageStrings.getString("input_online_order_number"));
               }
            } else {
               ViewDataBinding binding = base.getBinding();
               Intrinsics.checkNotNull(binding);
               ((FragmentAfterSaleBinding)binding).ketScanNumber.setInputHint(LanguageStrings.getString("please_enter_express_number"));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int type = value;
            ResultKt.throwOnFailure(result);
            DataBindingFragment base = fragment;
            // 0 shows ordinary returns, 1 repair and 2 refusal of returns; other values leave the
            // field unchanged.
            switch(type) {
               case 0: {
                  ViewDataBinding binding = base.getBinding();
                  Intrinsics.checkNotNull(binding);
                  ((FragmentAfterSaleBinding)binding).ketScanType.setInputContent(LanguageStrings.getString("ordinary_returns"));
                  break;
               }
               case 1: {
                  ViewDataBinding binding = base.getBinding();
                  Intrinsics.checkNotNull(binding);
                  ((FragmentAfterSaleBinding)binding).ketScanType.setInputContent(LanguageStrings.getString("repair"));
                  break;
               }
               case 2: {
                  ViewDataBinding binding = base.getBinding();
                  Intrinsics.checkNotNull(binding);
                  ((FragmentAfterSaleBinding)binding).ketScanType.setInputContent(LanguageStrings.getString("refusal_of_returns"));
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            int type = value;
            ResultKt.throwOnFailure(result);
            DataBindingFragment base = fragment;
            // Only 1 gets the online order title; 0 and every other value fall back to the express
            // number title.
            if(type == 1) {
               ViewDataBinding binding = base.getBinding();
               Intrinsics.checkNotNull(binding);
               ((FragmentAfterSaleBinding)binding).ketScanNumber.setInputTitle(LanguageStrings.getString("online_order_number"));
            } else {
               ViewDataBinding binding = base.getBinding();
               Intrinsics.checkNotNull(binding);
               ((FragmentAfterSaleBinding)binding).ketScanNumber.setInputTitle(LanguageStrings.getString("express_number"));
            }

            return Unit.INSTANCE;
         }
      }
   }
}
