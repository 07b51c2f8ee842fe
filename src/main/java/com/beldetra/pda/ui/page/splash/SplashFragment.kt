package com.beldetra.pda.ui.page.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncher
import app.viewmodel.state.Named
import app.session.MainViewModel
import app.viewmodel.state.BaseViewModel

@Named("Splash")
class SplashFragment : Hilt_SplashFragment() {

    /**
     * ownerProducer scopes this to the activity, so other fragments of the activity get the same
     * instance.
     */
    private val splashViewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() })
    private val authViewModel: BaseViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ActivityLauncher.setOverlayDisabled(this, true)
        super.onViewCreated(view, savedInstanceState)
        // The login check is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            splashViewModel.checkLogin()
        }
    }
}
