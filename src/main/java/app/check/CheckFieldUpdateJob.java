/*
 * Runs as one coroutine body with two behaviours picked by mode, and each applies one emitted
 * value to CheckFragment's view binding. Mode 0 takes a packing-material list: it sets the
 * packing-material label, adding a "---" line when the list is empty, and hands the list to the
 * fragment's adapter. Any other mode takes a string: it writes the string into the SKU input and
 * launches a CheckFragmentCoroutine in mode 1 in the view lifecycle scope. create copies the
 * fragment and mode into a fresh job for each value, and invoke runs that job at once.
 */
package app.check;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.databinding.FragmentCheckBinding;
import com.beldetra.pda.ui.page.check.CheckFragment;

import java.util.List;

import adapter.ListAdapterHolder;
import builders.BuildersKt;
import callback.SubmitCallback;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.OnSuspendFunction;
import lang.Unit;
import result.ResultKt;
import runtime.Intrinsics;
import app.util.LanguageStrings;

public final class CheckFieldUpdateJob extends SuspendLambda implements OnSuspendFunction {
   /**
    * The value to apply: a List in mode 0 and a String otherwise. Only create sets it.
    */
   public Object value;
   public final CheckFragment fragment;
   public final int mode;

   public CheckFieldUpdateJob(CheckFragment fragment, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Every mode other than 0 is rebuilt as mode 1, so the new job runs the string branch.
      switch(this.mode) {
      case 0: {
         CheckFieldUpdateJob job = new CheckFieldUpdateJob(this.fragment, completion, 0);
         job.value = value;
         return job;
      }
      default: {
         CheckFieldUpdateJob job = new CheckFieldUpdateJob(this.fragment, completion, 1);
         job.value = value;
         return job;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.mode) {
      case 0:
         return ((CheckFieldUpdateJob)this.create(((List)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
      default:
         return ((CheckFieldUpdateJob)this.create(((String)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         List list = (List)this.value;
         // Rethrows if the coroutine resumed with a failure, before any view is touched.
         ResultKt.throwOnFailure(result);
         // With an empty list the label becomes the localised "packing_material" text, then a line
         // break and " ---". A non-empty list gets the plain text.
         if(list.isEmpty()) {
            ViewDataBinding binding = this.fragment.binding;
            // The binding must be non-null here; checkNotNull throws when it is null.
            Intrinsics.checkNotNull(binding);
            ((FragmentCheckBinding)binding).tvLabelMaterialPack.setText(LanguageStrings.getString("packing_material").concat("\n ---"));
         }
         else {
            ViewDataBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentCheckBinding)binding).tvLabelMaterialPack.setText(LanguageStrings.getString("packing_material"));
         }

         ListAdapterHolder adapter = this.fragment.packingMaterialAdapter;
         // With no adapter the list is skipped without error, but the label has already been
         // updated.
         if(adapter != null) {
            SubmitCallback submitCallback = new SubmitCallback(17, this.fragment);
            adapter.differ.submitList(list, submitCallback);
         }

         return Unit.INSTANCE;
      }
      default: {
         String s = (String)this.value;
         ResultKt.throwOnFailure(result);
         CheckFragment checkFragment = this.fragment;
         ViewDataBinding binding = checkFragment.binding;
         Intrinsics.checkNotNull(binding);
         ((FragmentCheckBinding)binding).ketSkuId.setInputContent(s);
         // Launched in the view lifecycle scope, so the new coroutine is cancelled when the
         // fragment's view lifecycle ends.
         BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(checkFragment.getViewLifecycleOwner()), null, null, new CheckFragmentCoroutine(checkFragment, null, 1), 3);
         return Unit.INSTANCE;
      }
      }
   }
}
