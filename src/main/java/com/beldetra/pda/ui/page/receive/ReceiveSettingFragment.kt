package com.beldetra.pda.ui.page.receive

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.viewmodel.state.Named
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentReceiveSettingBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import extension.setClickListener
import kotlinx.coroutines.launch
import app.receive.PurchaseInSettingProperty
import app.receive.ReceiveViewModel
import app.util.LanguageStrings

/**
 * @description: 收货设置页
 */
@Named("ReceiveSetting")
@AndroidEntryPoint
class ReceiveSettingFragment : BaseFragment(R.layout.fragment_receive_setting) {

    val bind by viewBinding<FragmentReceiveSettingBinding>()

    val viewModel by viewModel<ReceiveViewModel>()

    //RadioButton点击监听
    val setOnCheckedChange = RadioGroup.OnCheckedChangeListener { _, _ ->
        viewModel.savePurchaseInStrategy()
    }

    /**
     * The radio group listener is attached before the stored strategy is restored below. Each
     * check() there that changes the selection also fires this listener, so savePurchaseInStrategy
     * runs on restore as well as on a user tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings["receive_goods_setting"]
        bind.includeTitleBar.back.setClickListener { navigateUp() }
        bind.newPackSwitch.text = LanguageStrings["in_new_box"]
        bind.existingPackSwitch.text = LanguageStrings["in_existing_box"]
        bind.toTempSwitch.text = LanguageStrings["in_temp_bin"]
        bind.toBinSwitch.text = LanguageStrings["to_pick_bin"]
        bind.swIndependentArea.text = LanguageStrings["warehouse_to_independent_incoming_goods_area"]
        bind.radioGroup.setOnCheckedChangeListener(setOnCheckedChange)

        // uiState is read once here, so these switches do not follow later changes to it.
        // toTempSwitch and swIndependentArea are always visible.
        val showInGoodStrategy = viewModel.uiState.value
        bind.newPackSwitch.isVisible = showInGoodStrategy
        bind.existingPackSwitch.isVisible = showInGoodStrategy
        bind.toBinSwitch.isVisible = showInGoodStrategy

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { Loading.observeLoading(it) }
        }

        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, PurchaseInSettingProperty) {
            bind.radioGroup.check(it)
        }
    }

    /**
     * The "isUpdateSetting" flag is set on the previous back stack entry before going up, so that
     * screen can read it once it is back on top.
     */
    override fun onFirstVisible() {
        a4_2.k(this).previousBackStackEntry?.savedStateHandle?.set("isUpdateSetting", true)
        a4_2.k(this).navigateUp()
    }

}
