/*
 * Turns a click on a home-screen view into one of two actions, chosen by the mode fixed at
 * construction: starting HomeInitCoroutine in the background or leaving home for the settings
 * screen.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.ui.page.home.HomeFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener serves two views, chosen by mode. Mode 0 launches HomeInitCoroutine, and
 * any other value navigates to settings.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (mode) {
            case 0:
                // The scope belongs to the view lifecycle, so the launched coroutine is cancelled
                // when the fragment's view is destroyed; getViewLifecycleOwner throws if no view
                // exists yet.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(homeFragment.getViewLifecycleOwner());
                // Runs on the IO dispatcher and is scheduled at once; the null continuation is
                // fine because launch builds the real one through the lambda's create.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new HomeInitCoroutine(homeFragment, null));
                break;
            default:
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_home_to_setting, null, null);
                break;
        }
    }
}
