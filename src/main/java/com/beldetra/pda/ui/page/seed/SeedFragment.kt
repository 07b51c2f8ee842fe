package com.beldetra.pda.ui.page.seed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.viewmodel.state.Named
import coil.load
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4_2
import com.beldetra.pda.databinding.FragmentSeedBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import extension.setClickListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.seed.CurrentSeedItemProperty
import app.seed.SeedListAdapter
import app.seed.SeedViewModel
import app.util.AppDataStore
import app.util.LanguageStrings

/**
 * @description: 播种页
 */
@Named("Seed")
@AndroidEntryPoint
class SeedFragment : BaseFragment(R.layout.fragment_seed) {

    var adapter: SeedListAdapter? = null

    var lastSourceId: String? = null

    val exitHint = LanguageStrings["seed_exit_hint"]

    val bind by viewBinding<FragmentSeedBinding>()

    val viewModel: SeedViewModel by viewModels()

    val onItemClick: (String) -> Unit = { skuId ->
        viewModel.locatePickSpecSkuList(skuId)
    }

    override fun getTitle(): String = exitHint

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings["seed"]
        // The back button passes the same exitHint that getTitle returns, so both exit paths show
        // one message.
        bind.includeTitleBar.back.setClickListener { requireActivity().navigateUp(hint = exitHint) }

        bind.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        bind.includeTitleBar.ivEnd.isVisible = true
        bind.includeTitleBar.ivEnd.setClickListener {
            navigateTo(NavTarget.SeedSetting())
        }

        bind.ketSourceId.apply {
            setInputTitle(LanguageStrings["wave_id"])
            setInputHint(LanguageStrings["input_wave_id"])
            // Returning true consumes the key or IME action.
            setOnKeyOrImeActionDone {
                viewModel.onEvent(PickCommand.SourceCodeChangeEvent(it))
                true
            }
        }

        bind.ketSkuId.apply {
            setInputTitle(LanguageStrings["goods"])
            setInputHint(LanguageStrings["input_sku_id"])
            setOnKeyOrImeActionDone {
                viewModel.onEvent(PickCommand.SkuCodeEvent(typeCodeId = it))
                true
            }
            setOnEndIconClickListener { viewModel.onEvent(PickCommand.ManualAdd) }
        }
        j4_2.d(
            bind.includePrintCmd.ketInput,
            viewLifecycleOwner,
            viewModel.savedPrinterCmdState,
            LanguageStrings["print_command"],
            LanguageStrings["input_print_command"],
            true
        ) {
            requireActivity().logicKeyboardHide()
        }

        f5_2.M(viewModel.savedState, viewLifecycleOwner, CurrentSeedItemProperty) { item ->
            bind.ksvGoodsInfo.setGoodsInfo(
                name = item.itemName,
                code = item.skuId,
                isLoading = item.isLoadingGoods,
                separator = true,
                hint = LanguageStrings["scan_sku_code"]
            )
        }

        f5_2.I(viewModel.singleLiveEvent, viewLifecycleOwner, { content: String? ->
            bind.tvCmd.text = content
            bind.tvCmd.isSingleLine = true
            //进行（滚动）播放之前，必须要先设置控件文字选中
            bind.tvCmd.isSelected = true
        }, 14)

        // This uses the same key and default of 3 that SeedSettingFragment reads and writes.
        val columnNumFlow = AppDataStore.flow("key_seed_column_num", 3)
        val skuListFlow = viewModel.savedState.map { it.skuList }
        // The column count is a constructor argument, so a new SeedListAdapter is built on every
        // emission of either flow. submitList therefore never diffs against the previous list.
        f5_2.I(
            combine(columnNumFlow, skuListFlow) { columnNum, skuList -> columnNum to skuList },
            viewLifecycleOwner,
            { (columnNum, skuList) ->
                adapter = SeedListAdapter(columnNum, onItemClick)
                bind.rvData.adapter = adapter
                adapter?.submitList(skuList)
            },
            14
        )

        // SeedSettingFragment sets "skuId" on the previous back stack entry after it saves a
        // column count. The value is only a marker and is ignored here; the block re-adds a task
        // with the current skuList.
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "skuId") {
            viewModel.addTask(PickedTask(skuList = viewModel.skuList), true)
        }
    }

    override fun onFirstVisible() {
        a4_2.k(this).navigateUp()
    }

}
