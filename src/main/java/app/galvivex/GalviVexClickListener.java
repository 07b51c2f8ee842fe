package app.galvivex;

import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;
import dialogs.ActivityUtils;

/**
 * Action 0 goes back, 1 asks to reset, 2 calls onSubmit, 3 opens the sku list, and any other value
 * opens the bin list.
 */
public final class GalviVexClickListener implements View.OnClickListener {
   public final int action;
   public final GalviVexFragment fragment;

   public GalviVexClickListener(GalviVexFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.fragment.dispatchBackPressed();
         return;
      case 1: {
         String message = LanguageStrings.getString("reset_confirm");
         GalviVexFragment target = this.fragment;
         // Confirming runs GalviVexCallback action 1, which turns scan mode on.
         ActivityUtils.showConfirmDialog(target, message, null, null, null, new GalviVexCallback(target, 1), 14);
         return;
      }
      case 2:
         this.fragment.onSubmit();
         return;
      case 3:
         a4_2.k(this.fragment).c(R.id.action_galvivex_to_sku_list, null, null);
         return;
      default:
         a4_2.k(this.fragment).c(R.id.action_galvivex_to_bin_list, null, null);
         return;
      }
   }
}
