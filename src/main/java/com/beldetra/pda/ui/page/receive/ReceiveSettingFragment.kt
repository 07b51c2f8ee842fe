/*
 * Shows the receive settings screen: localized labels, a radio group of four receive options, and
 * an independent-area switch stored in AppDataStore. The radio selection follows the view model's
 * purchaseInSetting state, and taps go to ReceiveSettingCheckedListener, which is built with this
 * fragment. The view model is shared by the destinations of the receive graph, so the receive
 * screen reads the same state. Back goes through navigateBack, which flags the previous back stack
 * entry before popping.
 */
package com.beldetra.pda.ui.page.receive

import binding.viewBinding
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.navGraphViewModels
import app.viewmodel.state.Named
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.databinding.FragmentReceiveSettingBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.SettingToggleCoroutine
import app.util.AppDataStore
import app.receive.ReceiveViewState
import ext.observeState
import app.receive.ReceiveSettingCheckedListener
import app.receive.ReceiveViewModel
import app.util.LanguageStrings
import app.diff.AppTaskLambda
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.main.MainActivity

/**
 * @description: 收货设置页
 */
@Named("ReceiveSetting")
@AndroidEntryPoint
class ReceiveSettingFragment : Hilt_ReceiveSettingFragment() {

    val bind by viewBinding<FragmentReceiveSettingBinding>()

    /**
     * Scoped to the graph_receive back stack entry, so this instance lives as long as the graph
     * and is the one other receive destinations get; the factory gives Hilt that entry for the
     * SavedStateHandle.
     */
    val viewModel: ReceiveViewModel by navGraphViewModels(R.id.graph_receive) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(R.id.graph_receive))
    }

    /** Back runs navigateBack, which tells the receive screen that the setting changed. */
    override val backHandled = true

    //RadioButton点击监听
    val setOnCheckedChange: RadioGroup.OnCheckedChangeListener = ReceiveSettingCheckedListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings.getString("receive_goods_setting")
        bind.includeTitleBar.back.setOnClickListener { dispatchBackPressed() }
        bind.newPackSwitch.text = LanguageStrings.getString("in_new_box")
        bind.existingPackSwitch.text = LanguageStrings.getString("in_existing_box")
        bind.toTempSwitch.text = LanguageStrings.getString("in_temp_bin")
        bind.toBinSwitch.text = LanguageStrings.getString("to_pick_bin")
        bind.swIndependentArea.text = LanguageStrings.getString("warehouse_to_independent_incoming_goods_area")
        // Set before the state observer below is registered, so its programmatic check() calls
        // also reach this listener.
        bind.radioGroup.setOnCheckedChangeListener(setOnCheckedChange)
        // The stored value (true when never stored, as the receipt reads it) is shown before a tap stores the new one.
        viewLifecycleOwner.lifecycleScope.launch {
            // The listener is attached only after the stored value is assigned, so showing the
            // value does not write it straight back.
            bind.swIndependentArea.isChecked = withContext(Dispatchers.IO, SettingToggleCoroutine(2, 4, null) as suspend CoroutineScope.() -> Boolean)
            bind.swIndependentArea.setOnCheckedChangeListener { _, isChecked -> AppDataStore.putBoolean("key_independent_area", isChecked) }
        }

        // Read once when the view is made, so later changes to loadingFlag do not change which
        // options are visible; the temp bin option is shown either way.
        val showInGoodStrategy = viewModel.loadingFlag.value
        bind.newPackSwitch.isVisible = showInGoodStrategy
        bind.existingPackSwitch.isVisible = showInGoodStrategy
        bind.toBinSwitch.isVisible = showInGoodStrategy

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view is at least started; each value is cast to Boolean and
            // run with the host activity.
            Logger.loggingSink
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { AppTaskLambda()(it as Boolean, requireActivity() as MainActivity) }
        }

        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::purchaseInSetting) {
            // The setting is an index (0 new pack, 1 existing pack, 2 temp, 3 bin); check() takes
            // the matching button's id, as ReceiveSettingCheckedListener maps it back.
            val switches = listOf(bind.newPackSwitch, bind.existingPackSwitch, bind.toTempSwitch, bind.toBinSwitch)
            // getOrNull leaves the selection unchanged for an index outside 0..3.
            switches.getOrNull(it)?.let { button -> bind.radioGroup.check(button.id) }
        }
    }

    override fun navigateBack() {
        // With no previous entry nothing is flagged, but the screen still pops.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("isUpdateSetting", true)
        findNavController().navigateUp()
    }

}
