/*
 * Returns the result of looking up R.id.graph_check starting from the given fragment.
 */
package app.check;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.check.CheckFragment;
import com.jushuitan.JustErp.pda.R;

import functions.Action;
import runtime.Lambda;

public final class CheckGraphLookup extends Lambda implements Action {
   public final CheckFragment fragment;
   public final int mode;

   public CheckGraphLookup(CheckFragment fragment, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // mode 0, mode 1 and any other value all run the same call. The lookup is made again on
      // every invoke, and nothing is cached here.
      switch(this.mode) {
      case 0:
      default:
         return a4_2.k(this.fragment).b.e(R.id.graph_check);
      case 1:
         return a4_2.k(this.fragment).b.e(R.id.graph_check);
      }
   }
}
