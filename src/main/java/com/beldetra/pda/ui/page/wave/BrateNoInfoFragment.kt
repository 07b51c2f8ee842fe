/*
 * Shows the seed list for one SKU on the pick and seed graph, driven by the WaveViewModel that the
 * pick screen also uses. On view creation the SKU input is bound to the state's skuInfo. A fresh
 * adapter sends item clicks to onSeedSelected. The current SKU id is passed to setBoxNo, and every
 * totalSeeds value from boxNoFlow is then pushed into the adapter. Each SKU entered later calls
 * setBoxNo again, and the list follows boxNoFlow.
 */
package com.beldetra.pda.ui.page.wave

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.wave.TotalSeed as SeedItem
import decoration.SpacingItemDecoration as ItemDecorationHolder
import com.beldetra.pda.databinding.FragmentBrateNoInfoBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import binding.viewBinding as vbFrag
import app.viewmodel.state.Named as PageName
import app.wave.BrateNoAdapter
import app.wave.WaveViewModel
import app.wave.WaveViewState
import ext.bindClick as setClick
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import app.util.LanguageStrings

@PageName("BrateNoInfo")
class BrateNoInfoFragment : BaseFragment(R.layout.fragment_wave_seed_info) {

    /**
     * Scoped to the pick and seed graph: shared with the pick screen and its seed dialogs.
     */
    val viewModel: WaveViewModel by hiltNavGraphViewModels(com.jushuitan.JustErp.pda.R.id.graph_pick_wave_seed)

    /**
     * Lives as long as the fragment, so each new view's RecyclerView gets this same decoration
     * instance in onViewCreated.
     */
    private val itemDecoration = ItemDecorationHolder(8, 8, 8, 8)

    val bind by vbFrag<FragmentBrateNoInfoBinding>()
    val binding: FragmentBrateNoInfoBinding get() = bind

    /**
     * Created in onViewCreated and nulled in onDestroyView, so no adapter outlives the view it was
     * made for.
     */
    @JvmField var seedAdapter: BrateNoAdapter? = null

    private val onSeedItemClick = { item: SeedItem -> viewModel.onSeedSelected(item) }

    override fun onDestroyView() {
        seedAdapter = null
        super.onDestroyView()
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /** The title bar's back button: the same as the back key. */
    fun onBackPressed() = navigateBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null skuInfo clears the SKU input rather than leaving the old text.
        observeState(viewModel.uiState, viewLifecycleOwner, WaveViewState::skuInfo) { skuInfo ->
            bind.ketSkuId.setInputContent(skuInfo?.sku_id.orEmpty())
        }
        bind.ketSkuId.setInputTitle(LanguageStrings.getString("sku_id"))

        bind.rvList.addItemDecoration(itemDecoration)
        seedAdapter = BrateNoAdapter()
        seedAdapter?.onItemClick = onSeedItemClick
        // A card click goes through ClickHandler 1 (FragmentCoroutine 14): its SKUs in the list dialog.
        seedAdapter?.clickListener = app.seed.HandlerCallback(16, this)
        bind.rvList.adapter = seedAdapter
        // Reads the state snapshot once. Without a skuInfo, setBoxNo gets an empty id.
        val skuInfo = viewModel.uiState.value.skuInfo
        val skuId = skuInfo?.sku_id.orEmpty()
        bind.ketSkuId.setInputHint(LanguageStrings.getString("input_sku_id"))
        viewModel.setBoxNo(skuId)
        // A null boxNoFlow value maps to a null list, which setData still receives.
        collectIn(viewModel.boxNoFlow.map { it?.totalSeeds }, viewLifecycleOwner) { seedList ->
            seedAdapter?.setData(seedList, skuId)
        }
        // The lambda's skuId shadows the one read above, so setBoxNo gets the newly entered text.
        bind.ketSkuId.setOnKeyOrImeActionDone { skuId ->
            viewModel.setBoxNo(skuId)
        }
        bind.includeTitleBar.back.setClick { onBackPressed() }
    }
}
