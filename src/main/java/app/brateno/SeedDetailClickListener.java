package app.brateno;

import android.view.View;

import androidx.lifecycle.u0_2;

import app.seed.FragmentCoroutine;
import app.wave.WaveViewState;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;

import md.y_2;

import pd.b1_2;

public final class SeedDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final SeedDetailInfoDialog dialog;

    public SeedDetailClickListener(SeedDetailInfoDialog d, int k) {
        this.kind = k;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // kind 0 calls d() on a4_2.k(dialog). Any other kind starts FragmentCoroutine kind 19 with
        // the current item's from_bin.
        switch (kind) {
            case 0:
                a4_2.k(dialog).d();
                break;

            default:
                SkuItem currentPickItem =
                        ((WaveViewState) ((b1_2) dialog.getViewModel().uiState.q).g()).currentPickItem;
                // A missing pick item and a null from_bin both become "", so the coroutine never
                // receives null.
                String from_bin = "";
                if (currentPickItem != null) {
                    from_bin = currentPickItem.getFrom_bin();
                }
                if (from_bin == null) {
                    from_bin = "";
                }

                y_2.q(
                        u0_2.d(dialog.n()),
                        null,
                        null,
                        new FragmentCoroutine(dialog, from_bin, null, 19),
                        3
                );
                break;
        }
    }
}
