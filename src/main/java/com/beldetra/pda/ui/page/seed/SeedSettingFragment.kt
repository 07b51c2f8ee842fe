/*
 * Edits the seed column count kept in AppDataStore under key_seed_column_num. The input shows the
 * stored value, and Enter or IME done saves a valid integer, sets the skuId result on the previous
 * entry and goes back, while anything else shows an error toast. When opened from
 * pick_wave_fragment it also shows a switch that reflects key_all_seed_cabinets.
 */
package com.beldetra.pda.ui.page.seed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import app.viewmodel.state.Named
import androidx.navigation.fragment.findNavController
import ext.collectIn
import com.beldetra.pda.databinding.FragmentSeedSettingBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import ext.bindClick as setClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.util.AppDataStore
import app.util.LanguageText as LanguageStrings
import binding.viewBinding
import kotlinx.coroutines.flow.Flow

/**
 * @description: 播种列数设置页
 */
@Named("SeedSetting")
class SeedSettingFragment : BaseFragment(R.layout.fragment_seed_setting) {

    val bind by viewBinding<FragmentSeedSettingBinding>()

    /**
     * Lazy so the nav controller is looked up only after the view exists; the entry is fixed at
     * first use.
     */
    val previousSavedStateHandle by lazy {
        findNavController().previousBackStackEntry?.savedStateHandle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings["seed_setting"]
        bind.includeTitleBar.back.setClickListener { navigateUp() }
        bind.ketInput.setInputTitle(LanguageStrings["seed_cabinet_num"])
        @Suppress("UNCHECKED_CAST")
        (AppDataStore.observeInt("key_seed_column_num", 3) as Flow<Int>).collectIn(viewLifecycleOwner, block = { columnNum: Int ->
            bind.ketInput.setInputText("$columnNum", true)
        })
        bind.ketInput.setOnKeyOrImeActionDone { text ->
            val columnNum = text.text.toString().toIntOrNull()
            if (columnNum != null) {
                AppDataStore.putInt("key_seed_column_num", columnNum)
                // Set before navigating up so SeedFragment's skuId observer sees it on return; the
                // value itself is not read there.
                previousSavedStateHandle?.set("skuId", "flag")
                findNavController().navigateUp()
            } else {
                showToast(hint = LanguageStrings["seed_cabinet_num_hint_err"])
            }
            true
        }

        bind.swAllSeedingCabinets.isVisible =
            findNavController().previousBackStackEntry?.destination?.id == R.id.pick_wave_fragment
        if (findNavController().previousBackStackEntry?.destination?.id == R.id.pick_wave_fragment) {
            bind.swAllSeedingCabinets.text = LanguageStrings["show_all_seeding_cabinets"]
            val allSeedCabinetsFlow = AppDataStore.dataStore.data
                .catch { emit(emptyPreferences()) }
                .map { it[booleanPreferencesKey("key_all_seed_cabinets")] ?: false }
            allSeedCabinetsFlow.collectIn(viewLifecycleOwner, block = { showAll: Boolean ->
                bind.swAllSeedingCabinets.isChecked = showAll
            })
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

}
