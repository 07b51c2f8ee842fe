package app.seed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.wave.SkuFound
import app.wave.SkuViewHolder
import app.wave.TotalSeed
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog
import app.brateno.SkuPickInfo
import app.wave.BrateNoMappingSuspendLambda
import com.beldetra.pda.ui.page.wave.dialog.SimpleListDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listdialog.ListDialogBuilder
import kotlin.coroutines.Continuation

/**
 * A screen's suspend action, launched from Java as `new FragmentCoroutine(fragment, value, null, kind)`
 * (the continuation argument is not used); kind picks the body:
 * 14, 18: a cabinet clicked in the seed list of the wave screen (BrateNoInfoFragment) or of the seed
 * detail dialog (ClickHandler 1, 2), value = its TotalSeed: the wave view model shows that cabinet's seeds,
 * and the wave screen lists its SKUs in the list dialog;
 * 19: the seed detail dialog's confirm (SeedDetailClickListener), value = the current item's from_bin.
 */
class FragmentCoroutine(
    private val fragment: Fragment,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                (fragment as BrateNoInfoFragment).viewModel.onSeedSelected(value as TotalSeed)
                showSeedSkus(fragment, value)
            }
            18 -> (fragment as SeedDetailInfoDialog).viewModel.onSeedSelected(value as TotalSeed)
            19 -> confirmSeedDetail(fragment as SeedDetailInfoDialog, value as String)
        }
    }

    /**
     * Shows the SKUs of the clicked seed (cabinet), with their seeded and total quantity, in the
     * list dialog; the SKU queried on the page is marked.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun showSeedSkus(fragment: BrateNoInfoFragment, seed: TotalSeed) {
        val skus = withContext(Dispatchers.Default, BrateNoMappingSuspendLambda(seed, null, 0) as suspend CoroutineScope.() -> List<SkuPickInfo>)
        val dialog = SimpleListDialogFragment()
        dialog.builder = ListDialogBuilder<SkuPickInfo>().apply {
            title = (seed.idx + 1).toString()
            items = skus
            selectedValue = fragment.viewModel.boxNoFlow.value?.querySkuId
        }
        dialog.show(fragment.childFragmentManager, "SimpleListDialogFragment")
    }

    /**
     * Picks the current item from [fromBin] with the dialog's quantity; ignoreQty (a short pick the
     * user already confirmed) skips the quantity check, as isSkuAll does. A pick that went through
     * reports to the pick screen under "seed_detail_info_result" ("picked", or "done" with the
     * server's text when the wave has no further item) and closes the dialog; otherwise the dialog
     * stays open.
     */
    private suspend fun confirmSeedDetail(dialog: SeedDetailInfoDialog, fromBin: String) {
        val fragmentManager = dialog.parentFragmentManager
        val result = dialog.viewModel.pickSku(fragmentManager, dialog.ignoreQty, fromBin, dialog.pickingQty.toString())
        if (result !is SkuFound && result !is SkuViewHolder) return
        val message = (result as? SkuViewHolder)?.message
        fragmentManager.setFragmentResult("seed_detail_info_result", bundleOf("result_type" to if (result is SkuFound) "picked" else "done", "result_msg" to message))
        dialog.findNavController().navigateUp()
    }
}
