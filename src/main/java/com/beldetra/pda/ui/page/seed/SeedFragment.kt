/*
 * Runs the seed screen: a wave id input loads a wave, a SKU input selects one, a header shows the
 * current SKU, a scrolling line shows the print command, and a grid lists the wave's SKUs. The
 * grid's column count comes from AppDataStore key_seed_column_num (3 when unset) and is combined
 * with the view model's SKU list. SeedSettingFragment stores that count and sets the skuId result,
 * which makes this screen resubmit its list. The title bar back button leaves with the exit hint.
 */
package com.beldetra.pda.ui.page.seed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.viewmodel.state.Named
import coil.load
import androidx.navigation.fragment.findNavController
import ext.collectIn
import ext.bindRemarkInput
import com.beldetra.pda.databinding.FragmentSeedBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import ext.bindClick as setClickListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.seed.CurrentSeedItemProperty
import app.seed.SeedListAdapter
import app.seed.SeedViewModel
import app.util.AppDataStore
import app.util.LanguageText as LanguageStrings
import androidx.lifecycle.lifecycleScope
import binding.viewBinding
import com.beldetra.pda.data.dto.SkuItem
import ext.observeNavResult
import ext.observeStateNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.seed.SeedViewState
import kotlin.reflect.KProperty1

/**
 * @description: 播种页
 */
@Named("Seed")
@AndroidEntryPoint
class SeedFragment : Hilt_SeedFragment() {

    var adapter: SeedListAdapter? = null

    var lastSourceId: String? = null

    /**
     * Read once when the fragment is constructed, and also returned as the title.
     */
    val exitHint = LanguageStrings["seed_exit_hint"]

    val bind by viewBinding<FragmentSeedBinding>()

    val viewModel: SeedViewModel by viewModels()

    /**
     * Handed to every grid adapter built below; a tap passes the SKU id to locatePickSpecSkuList.
     */
    val onItemClick: (String) -> Unit = { skuId ->
        viewModel.locatePickSpecSkuList(skuId)
    }

    override val title: String get() = exitHint

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings["seed"]
        bind.includeTitleBar.back.setClickListener { requireActivity().navigateUp(hint = exitHint) }

        bind.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        bind.includeTitleBar.ivEnd.isVisible = true
        bind.includeTitleBar.ivEnd.setClickListener {
            findNavController().navigate(R.id.action_seed_to_seed_setting)
        }

        bind.ketSourceId.apply {
            setInputTitle(LanguageStrings["wave_id"])
            setInputHint(LanguageStrings["input_wave_id"])
            setOnKeyOrImeActionDone {
                // Runs in the view's lifecycle scope, so a pending load is cancelled with the
                // view; returning true consumes the key.
                viewLifecycleOwner.lifecycleScope.launch { viewModel.loadSeedWave(it.text.toString(), true) }
                true
            }
        }

        bind.ketSkuId.apply {
            setInputTitle(LanguageStrings["goods"])
            setInputHint(LanguageStrings["input_sku_id"])
            setOnKeyOrImeActionDone {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.selectSku(childFragmentManager, it.text.toString()) }
                true
            }
            setOnEndIconClickListener { findNavController().navigate(R.id.action_seed_to_sku_list) }
        }
        bindRemarkInput(
            bind.includePrintCmd.ketInput,
            viewLifecycleOwner,
            viewModel.savedPrinterCmdState,
            LanguageStrings["print_command"],
            LanguageStrings["input_print_command"],
            true
        ) {
            requireActivity().logicKeyboardHide()
        }

        // observeStateNotNull skips emissions where the current item is null, so the header keeps
        // the last item it showed.
        @Suppress("UNCHECKED_CAST")
        viewModel.savedState.observeStateNotNull(viewLifecycleOwner, CurrentSeedItemProperty.CURRENT_SEED_ITEM as KProperty1<SeedViewState, SkuItem?>) { item ->
            bind.ksvGoodsInfo.setGoodsInfo(
                name = item.itemName,
                code = item.skuId,
                isLoading = item.isLoadingGoods,
                separator = true,
                hint = LanguageStrings["scan_sku_code"]
            )
        }

        viewModel.singleLiveEvent.collectIn(viewLifecycleOwner, block = { content: String? ->
            bind.tvCmd.text = content
            bind.tvCmd.isSingleLine = true
            //进行（滚动）播放之前，必须要先设置控件文字选中
            bind.tvCmd.isSelected = true
        })

        // 3 is the count used when none is stored; SeedSettingFragment reads the same key with the
        // same default.
        @Suppress("UNCHECKED_CAST")
        val columnNumFlow = AppDataStore.observeInt("key_seed_column_num", 3) as Flow<Int>
        val skuListFlow = viewModel.savedState.map { it.skuList }
        // combine waits for both flows, then emits on each change of either; a new SeedListAdapter
        // is built each time because the column count is a constructor argument, e.g. changing 3
        // to 4 columns replaces the adapter with a 4-column one.
        combine(columnNumFlow, skuListFlow) { columnNum, skuList -> columnNum to skuList }.collectIn(
            viewLifecycleOwner,
            block =
            { (columnNum, skuList) ->
                adapter = SeedListAdapter(columnNum, onItemClick)
                bind.rvData.adapter = adapter
                adapter?.submitList(skuList)
            },
        )

        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "skuId") {
            // The result value is ignored; this resubmits the current list to the existing
            // adapter.
            adapter?.submitList(viewModel.savedState.value.skuList)
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

}
