/*
 * Runs as a coroutine body that shows an emitted packing-material flag on CheckSettingFragment's
 * switches. It sets swPackingMaterial through ImageLoader.setSwitchChecked, passing the fragment's
 * packingSwitchListener. It shows the batch wave switch only when the flag is true, and enables it
 * only when allowBatch also holds. create builds a fresh job for each value, and invoke runs it at
 * once.
 */
package app.check;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.OnSuspendFunction;
import lang.Unit;
import reflect.HomeBindingProperty;
import result.ResultKt;
import runtime.Intrinsics;
import views.ImageLoader;

public final class PackingMaterialSwitchJob extends SuspendLambda implements OnSuspendFunction {
   public boolean enabled;
   public final CheckSettingFragment fragment;
   /**
    * Fixed when the job is built and copied into every job that create builds, while enabled
    * changes with each value.
    */
   public final boolean allowBatch;

   public PackingMaterialSwitchJob(CheckSettingFragment fragment, boolean allowBatch, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.allowBatch = allowBatch;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PackingMaterialSwitchJob job = new PackingMaterialSwitchJob(this.fragment, this.allowBatch, completion);
      job.enabled = ((Boolean)value).booleanValue();
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PackingMaterialSwitchJob)this.create(((Boolean)value).booleanValue(), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine resumed with a failure, throwOnFailure throws and no switch is changed.
      boolean z = this.enabled;
      ResultKt.throwOnFailure(result);
      HomeBindingProperty[] properties = CheckSettingFragment.delegatedProperties;
      CheckSettingFragment checkSettingFragment = this.fragment;
      MaterialSwitch swPackingMaterial = checkSettingFragment.getBinding().swPackingMaterial;
      Intrinsics.checkNotNullExpressionValue(swPackingMaterial, "swPackingMaterial");
      ImageLoader.setSwitchChecked(swPackingMaterial, z, checkSettingFragment.packingSwitchListener);
      View swBatchWaveInput = checkSettingFragment.getBinding().swBatchWaveInput;
      Intrinsics.checkNotNullExpressionValue(swBatchWaveInput, "swBatchWaveInput");
      // 0 is View.VISIBLE and 8 is View.GONE.
      swBatchWaveInput.setVisibility((z ? 0 : 8));
      // Example: flag true with allowBatch false leaves the batch switch visible but disabled.
      // Flag false hides and disables it whatever allowBatch is.
      checkSettingFragment.getBinding().swBatchWaveInput.setEnabled((z && this.allowBatch));
      return Unit.INSTANCE;
   }
}
