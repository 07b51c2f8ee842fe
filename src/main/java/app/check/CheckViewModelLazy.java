/*
 * Gets a view model for CheckFragment through TaskHelper.obtainViewModel, using a value reached
 * through the NavBackStackEntry held in viewModel. Every mode runs the same call.
 */
package app.check;

import androidx.lifecycle.x0;

import com.beldetra.pda.ui.page.check.CheckFragment;

import functions.Action;
import lang.LazyValue;
import navigation.NavBackStackEntry;
import runtime.Lambda;
import tasks.TaskHelper;

public final class CheckViewModelLazy extends Lambda implements Action {
   public final CheckFragment fragment;
   public final LazyValue viewModel;
   public final int mode;

   public CheckViewModelLazy(CheckFragment fragment, LazyValue viewModel, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
      default:
         // viewModel.getValue() must yield a NavBackStackEntry whose x.m is an x0; anything else
         // fails a cast with ClassCastException.
         return TaskHelper.obtainViewModel(this.fragment.M(), ((x0)((NavBackStackEntry)this.viewModel.getValue()).x.m));
      case 1:
         return TaskHelper.obtainViewModel(this.fragment.M(), ((x0)((NavBackStackEntry)this.viewModel.getValue()).x.m));
      }
   }
}
