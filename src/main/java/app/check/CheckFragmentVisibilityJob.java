/*
 * Runs as a coroutine body that applies one emitted Boolean to CheckFragment's views, and mode
 * chooses which views. Mode 0 shows or hides the packing-material list, its label and its input
 * together. Any other mode checks or unchecks the SKU input and shows the check-number input only
 * when the flag is false. create builds a fresh job carrying the flag, and invoke runs it at once.
 */
package app.check;

import android.view.View;

import com.beldetra.pda.ui.page.check.CheckFragment;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.OnSuspendFunction;
import lang.Unit;
import result.ResultKt;
import runtime.Intrinsics;

public final class CheckFragmentVisibilityJob extends SuspendLambda implements OnSuspendFunction {
   /**
    * The emitted flag. In mode 0 it means shown; in other modes it is the SKU checked state and
    * also hides ketCheckNum.
    */
   public boolean visible;
   public final CheckFragment fragment;
   public final int mode;

   public CheckFragmentVisibilityJob(CheckFragment fragment, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Every mode other than 0 is rebuilt as mode 1.
      switch(this.mode) {
      case 0: {
         CheckFragmentVisibilityJob job = new CheckFragmentVisibilityJob(this.fragment, completion, 0);
         job.visible = ((Boolean)value).booleanValue();
         return job;
      }
      default: {
         CheckFragmentVisibilityJob job = new CheckFragmentVisibilityJob(this.fragment, completion, 1);
         job.visible = ((Boolean)value).booleanValue();
         return job;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Both cases run the same code. The branch that matters is picked by mode inside
      // invokeSuspend.
      switch(this.mode) {
      case 0:
      default:
         return ((CheckFragmentVisibilityJob)this.create(((Boolean)value).booleanValue(), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((CheckFragmentVisibilityJob)this.create(((Boolean)value).booleanValue(), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         CheckFragment checkFragment = this.fragment;
         // A failed resume throws here, before any visibility changes.
         ResultKt.throwOnFailure(result);
         View rvPackingMaterial = CheckFragment.getBinding(checkFragment).rvPackingMaterial;
         Intrinsics.checkNotNullExpressionValue(rvPackingMaterial, "rvPackingMaterial");
         // 0 is View.VISIBLE and 8 is View.GONE, so the hidden views also take no layout space.
         rvPackingMaterial.setVisibility(this.visible ? 0 : 8);
         View tvLabelMaterialPack = CheckFragment.getBinding(checkFragment).tvLabelMaterialPack;
         Intrinsics.checkNotNullExpressionValue(tvLabelMaterialPack, "tvLabelMaterialPack");
         tvLabelMaterialPack.setVisibility(this.visible ? 0 : 8);
         View ketPackingMaterial = CheckFragment.getBinding(checkFragment).ketPackingMaterial;
         Intrinsics.checkNotNullExpressionValue(ketPackingMaterial, "ketPackingMaterial");
         ketPackingMaterial.setVisibility(this.visible ? 0 : 8);
         return Unit.INSTANCE;
      }
      default: {
         CheckFragment checkFragment = this.fragment;
         ResultKt.throwOnFailure(result);
         CheckFragment.getBinding(checkFragment).ketSkuId.setChecked(this.visible);
         View ketCheckNum = CheckFragment.getBinding(checkFragment).ketCheckNum;
         Intrinsics.checkNotNullExpressionValue(ketCheckNum, "ketCheckNum");
         // Inverted against the flag: true checks the SKU input and hides the count field, and
         // false shows the count field.
         ketCheckNum.setVisibility(this.visible ? 8 : 0);
         return Unit.INSTANCE;
      }
      }
   }
}
