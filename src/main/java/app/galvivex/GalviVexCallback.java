package app.galvivex;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;

import md.y_2;

/**
 * Action 0 passes a new GalviVexCoroutine with code 5 to y_2.q. Any other action turns scan mode
 * on.
 */
public final class GalviVexCallback implements sa.a_2 {
   public final int action;
   public final GalviVexFragment fragment;

   public GalviVexCallback(GalviVexFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.action) {
      case 0: {
         GalviVexFragment target = this.fragment;
         y_2.q(u0_2.d(target.n()), null, null, new GalviVexCoroutine(target, null, 5), 3);
         break;
      }
      default:
         this.fragment.setScanMode(true);
         break;
      }

      return da.o_2.a;
   }
}
