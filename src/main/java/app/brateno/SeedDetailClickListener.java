/*
 * Click handler for SeedDetailInfoDialog, chosen by kind. 0 navigates up through the dialog's
 * navigation controller. Any other value reads the source bin of the current pick item from the
 * view model's WaveViewState and launches a FragmentCoroutine carrying the dialog and that bin.
 */
package app.brateno;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.seed.FragmentCoroutine;
import app.wave.WaveViewState;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeedDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final SeedDetailInfoDialog dialog;

    public SeedDetailClickListener(SeedDetailInfoDialog d, int k) {
        this.kind = k;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(dialog).navigateUp();
                break;

            default:
                SkuItem currentPickItem =
                        ((WaveViewState) dialog.getViewModel().getUiState().getValue()).currentPickItem;
                // A missing pick item and a pick item without from_bin both fall back to the empty
                // string, so the coroutine never receives null.
                String from_bin = "";
                if (currentPickItem != null) {
                    from_bin = currentPickItem.getFrom_bin();
                }
                if (from_bin == null) {
                    from_bin = "";
                }

                // Launched in the view lifecycle owner's scope, so the work is cancelled when the
                // dialog's view is destroyed.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new FragmentCoroutine(dialog, from_bin, null, 19)
                );
                break;
        }
    }
}
