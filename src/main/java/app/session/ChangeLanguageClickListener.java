/*
 * Handles clicks on the change-language screen, with the action number fixed at construction
 * choosing the response. Action 0 dispatches a back press. Every other value launches
 * UiActionContinuation with code 2 in the fragment's view-lifecycle scope, so that coroutine is
 * cancelled when the view is destroyed.
 */
package app.session;

import app.seed.UiActionContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageClickListener(ChangeLanguageFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ChangeLanguageFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                fragment.dispatchBackPressed();

                break;
            }
            default: {
                // The coroutine uses the scope's own context and is scheduled to start right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiActionContinuation(2, null, fragment));
                break;
            }
        }
    }
}
