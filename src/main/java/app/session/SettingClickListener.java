/*
 * Single click handler for the settings screen, whose action number, fixed at construction, picks
 * what a click does. Action 0 dispatches a back press. Actions 1 and 3 flip the stored sound and
 * keyboard flags through SettingToggleCoroutine on the IO dispatcher. Actions 2 and 4 navigate to
 * the language and tools destinations. Action 5 and every other value launch two different UI
 * coroutines. All launched work runs in the fragment's view-lifecycle scope and is cancelled with
 * it.
 */
package app.session;

import app.diff.AppTaskLambda;
import app.seed.UiActionContinuation;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        SettingFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                fragment.dispatchBackPressed();

                break;
            }
            case 1: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Index 0 of SettingToggleCoroutine toggles "sound_settings". The IO dispatcher
                // keeps the data-store read and write off the main thread. The leading 2 is passed
                // through to SuspendLambda.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingToggleCoroutine(2, 0, null));

                break;
            }
            case 2: {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_setting_to_language, null, null);

                break;
            }
            case 3: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Index 1 toggles "keyboard_settings" in the same way as action 1.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingToggleCoroutine(2, 1, null));

                break;
            }
            case 4: {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_setting_fragment_to_graph_tools, null, null);

                break;
            }
            case 5: {
                // Code 3 here, while the change-language screen passes code 2 for its own action.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiActionContinuation(3, null, fragment));
                break;
            }
            default: {
                // Each click creates a new AppTaskLambda and passes it the fragment and the
                // launched coroutine's continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AppTaskLambda().invoke(fragment, cont));
                break;
            }
        }
    }
}
