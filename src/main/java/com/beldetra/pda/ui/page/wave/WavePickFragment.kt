/*
 * Runs one wave's pick screen on top of a WaveViewModel scoped to the pick and seed graph.
 * initViews loads the wave detail once, and only when none is held and a waveId argument exists.
 * It then wires each input: bin, box and print scans go straight to the view model, while SKU and
 * quantity entry launch coroutines in the view's lifecycle scope. initData mirrors state into the
 * inputs and routes every new pickResult through handleUiState, which branches on the result type.
 * Whether the wave is an auto allocation wave decides which extra controls appear and whether
 * onSubmit acts.
 */
package com.beldetra.pda.ui.page.wave

import prompt.showMessageDialog
import app.wave.boxNoProperty
import app.wave.wave
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.databinding.FragmentWavePickBinding
import com.beldetra.pda.databinding.LayoutSkuInfoBinding
import com.beldetra.pda.databinding.LayoutSkuInfoListBinding
import app.viewmodel.state.Named as PageName
import app.wave.PartialPick
import app.wave.SkuFound
import app.wave.SkuViewHolder
import app.wave.WavePickResult
import app.wave.checkQtyAndPick
import app.wave.pickWaveForCurrentItem
import app.wave.WaveViewModel
import app.wave.WavePickSuspendLambda
import app.wave.WavePickClickListener
import app.wave.wavePickBindInput
import app.wave.WaveViewState
import app.wave.binCode
import app.wave.focusedInput
import app.wave.pickMode
import ext.bindClick as setClick
import app.util.LanguageStrings
import app.util.SoundPlayer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@PageName("WavePick")
class WavePickFragment :
    Hilt_WavePickFragment<FragmentWavePickBinding>() {

    /**
     * Cleared in onDestroyView after super runs.
     */
    var skuInfoBinding: LayoutSkuInfoBinding? = null
    @JvmField var skuInfoListBinding: LayoutSkuInfoListBinding? = null

    /**
     * Read once when the fragment is constructed, then served as the page title.
     */
    private val exitHint = LanguageStrings.getString("pick_exit_hint")

    /**
     * Scoped to the pick and seed graph, so the state outlives view recreation and the seed-info
     * page and the seed and allocation dialogs share it.
     */
    val viewModel: WaveViewModel by hiltNavGraphViewModels(com.jushuitan.JustErp.pda.R.id.graph_pick_wave_seed)

    private val refreshAction: () -> Unit = { viewModel.refreshWave() }
    private val showSkuInfoAction: () -> Unit = { viewModel.showSkuInfo() }
    private val showSkuInfoListAction: () -> Unit = { viewModel.showSkuInfoList() }

    private val pickTypeNames by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<String>() }

    /** The pick types of an auto allocation wave (pick from a bin, from a box), for the pick type list. */
    @JvmField
    val seedFactory: Lazy<Array<String>> = lazy(LazyThreadSafetyMode.NONE) {
        // Index 0 is the bin entry and 1 the box entry, matching the pickType used in initData.
        // Any other pickType throws there.
        arrayOf(LanguageStrings.getString("pick_from_bin"), LanguageStrings.getString("pick_from_box"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        skuInfoBinding = null
    }

    override val title get() = exitHint

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        // Outside auto allocation the submit key does nothing. Inside it, the key goes through the
        // finish button's own listener.
        if (isAutoAllocation()) {
            binding!!.btnFinish.performClick()
        }
    }

    override fun initViews() {
        binding!!.includeTitleBar.back.setClick { onBackPressed() }

        val waveId = arguments?.getString("waveId").orEmpty()
        // After the view is recreated the graph-scoped state still holds the wave, so it is not
        // reloaded. The load runs in viewModelScope and therefore continues if the view goes away
        // first.
        if (viewModel.uiState.value.wave == null && waveId.isNotEmpty()) {
            val model = viewModel
            val fragmentManager = childFragmentManager
            model.viewModelScope.launch { model.loadWaveDetail(waveId, fragmentManager) }
        }

        binding!!.ketPickType.setClickListener(WavePickClickListener(this, 3))
        binding!!.ketSkuId.setInputHint(LanguageStrings.getString("input_sku_id"))
        binding!!.ketQty.setInputHint(LanguageStrings.getString("input_num"))
        binding!!.ketBox.setInputHint(LanguageStrings.getString("input_box_no"))

        binding!!.ketBin.setOnKeyOrImeActionDone { bin -> viewModel.onBinScanned(bin) }
        // Launched in the view's lifecycle scope, so leaving the view cancels the pending SKU
        // handling.
        binding!!.ketSkuId.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { wavePickBindInput() } }
        binding!!.ketQty.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { app.wave.WavePickSubmitCoroutine(this@WavePickFragment).submit() } }
        binding!!.ketBox.setOnKeyOrImeActionDone { boxNo -> viewModel.onBoxScanned(boxNo) }

        bindRemarkInput(
            binding!!.includePrintCmd.ketInput, viewLifecycleOwner, viewModel.printCommand,
            LanguageStrings.getString("print_command"),
            LanguageStrings.getString("input_print_command"),
            true
        ) { scan -> viewModel.onPrintScanned(scan) }

        binding!!.btnSkipCurrent.setClick(WavePickClickListener(this, 4))
        binding!!.btnFinish.setClick(WavePickClickListener(this, 5))
    }

    override fun initData() {
        observeState(viewModel.uiState, viewLifecycleOwner, WaveViewState::boxNoProperty) { boxNo ->
            binding!!.ketBox.setInputContent(boxNo.orEmpty())
        }
        // Registered against viewLifecycleOwner, so the listener goes away with the view. The
        // bundle is handed on unread.
        parentFragmentManager.setFragmentResultListener("seed_detail_info_result", viewLifecycleOwner) { _, bundle ->
            viewModel.onSeedDetailResult(bundle)
        }
        // distinctUntilChanged rewrites the bin input only when the wave itself changes, not on
        // every state emission.
        collectIn(viewModel.uiState.map { it.wave }.distinctUntilChanged(), viewLifecycleOwner) { wave ->
            binding!!.ketBin.setInputContent(wave?.binCode.orEmpty())
        }
        // Null seed types are dropped, so clearing the box keeps the last type on screen.
        collectIn(
            viewModel.boxNoFlow.map { it?.seedType }.filterNotNull().distinctUntilChanged(),
            viewLifecycleOwner
        ) { seedType ->
            binding!!.ketPickType.setInputContent(seedType)
        }
        // An auto allocation wave's pick type (0 from a bin, 1 from a box) shows by its name.
        collectIn(viewModel.uiState.filter { it.waveType == "AutoAllocation" }.map { it.pickType }.filterNotNull().distinctUntilChanged(), viewLifecycleOwner) { pickType ->
            binding!!.ketPickType.setInputContent(seedFactory.value[pickType])
        }
        observeStateNotNull(viewModel.uiState.map { it.skuInfo }, viewLifecycleOwner, SkuItem::sku_id) { skuId ->
            binding!!.ketSkuId.setInputContent(skuId.orEmpty())
        }
        // An auto allocation wave shows the list of what it has picked (its tip opens the list
        // dialog); a pick-seed wave shows the seed setting and all-seed-info buttons.
        collectIn(viewModel.uiState.map { it.waveType }.filter { it == "AutoAllocation" }.distinctUntilChanged(), viewLifecycleOwner,
            WavePickSuspendLambda(this, null, 0) as suspend (String?) -> Unit)
        // Filtering before distinctUntilChanged runs the handler once per switch into PickSeed,
        // not on each box update.
        collectIn(viewModel.boxNoFlow.map { it?.seedType }.filter { it == "PickSeed" }.distinctUntilChanged(), viewLifecycleOwner,
            WavePickSuspendLambda(this, null, 1) as suspend (String?) -> Unit)
        // Equal results in a row are handled once; two PartialPick emissions back to back trigger
        // a single checkQtyAndPick.
        collectIn(
            viewModel.pickResult.filterNotNull().distinctUntilChanged(),
            viewLifecycleOwner
        ) { result ->
            handleUiState(result)
        }
    }

    /** The title bar's back button: the same as the back key. */
    fun onBackPressed() = navigateBack()

    fun viewModel(): WaveViewModel = viewModel

    fun handleUiState(ui: WavePickResult) {
        // SkuFound clears the three inputs and focuses one by focusedInput (0 SKU, 1 box, anything
        // else none). The skip button shows only when a next cell exists.
        when (ui) {
            is SkuFound -> {
                SoundPlayer.playSound(1)
                binding!!.ketSkuId.setInputContent("")
                binding!!.ketQty.setInputContent("")
                binding!!.ketBox.setInputContent("")

                val focusedId = when (viewModel.uiState.value.focusedInput) {
                    0 -> binding!!.ketSkuId
                    1 -> binding!!.ketBox
                    else -> null
                }

                focusedId?.focusInput()
                binding!!.btnSkipCurrent.visibility =
                    if (ui.nextCell != null) View.VISIBLE else View.GONE
            }
            is SkuViewHolder -> {
                val isPickSeed = viewModel.boxNoFlow.value?.seedType == "PickSeed"
                val message = ui.message
                // A non-empty message stops the pick: the dialog's callback skips the current
                // item, and no sound plays and no pick starts.
                if (!message.isNullOrEmpty()) {
                    showMessageDialog(message) { viewModel.skipCurrentItem() }
                    return
                }
                SoundPlayer.playSound(1)
                viewLifecycleOwner.lifecycleScope.launch { pickWaveForCurrentItem() }
            }
            PartialPick -> {
                // The quantity check and pick run in the view's lifecycle scope and are cancelled
                // with the view.
                viewLifecycleOwner.lifecycleScope.launch { checkQtyAndPick() }
            }
            else -> Unit
        }
    }

    /**
     * Reads the current snapshot, not a flow, and matches the exact string "AutoAllocation".
     */
    fun isAutoAllocation(): Boolean = viewModel.uiState.value.pickMode == "AutoAllocation"
}
