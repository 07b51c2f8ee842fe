package com.beldetra.pda.ui.page.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import util.PermissionChecker
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.jushuitan.JustErp.pda.R
import app.viewmodel.state.Named
import app.ui.splash.SplashViewModel
import app.viewmodel.state.BaseViewModel

@Named("Splash")
class SplashFragment : Hilt_SplashFragment() {

    /**
     * ownerProducer scopes this to the activity, so other fragments of the activity get the same
     * instance.
     */
    private val splashViewModel: SplashViewModel by viewModels(ownerProducer = { requireActivity() })
    private val authViewModel: BaseViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PermissionChecker.configurePage(this, true)
        super.onViewCreated(view, savedInstanceState)
        // The login check is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val loggedIn = splashViewModel.checkLogin()
            // A former login whose session is still stored goes to home, otherwise to login.
            findNavController().navigate(if (loggedIn) R.id.action_splash_to_home else R.id.action_splash_to_login)
        }
        // The version check with its notification runs once per start, in the activity's scope.
        splashViewModel.viewModelScope.launch {
            splashViewModel.launchStart(true)
        }
    }
}
