/*
 * Turns a value from the wave-pick screen into view updates on a WavePickFragment, and the
 * constructor's caseIndex fixes which kind of value each instance expects. Case 0 takes a nullable
 * SkuItem and fills the SKU info panel, inflating its view stub the first time. Every other index
 * takes a Triple of wave type, pick model and pick item. It sets which inputs are visible, their
 * titles, end icons and focus for that wave type, then fills hints from the pick item. Last it
 * applies stored PC settings to the end icons and the skip button. It reads the fragment view
 * model's warehouse and waveStateHolder, and writes fragment.skuInfoBinding and
 * viewModel.pickState.
 */
package app.wave

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.beldetra.pda.data.dto.PCSettings
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.databinding.FragmentWavePickBinding
import com.beldetra.pda.databinding.LayoutSkuInfoBinding
import com.beldetra.pda.ui.page.wave.WavePickFragment
import com.jushuitan.JustErp.pda.R
import image.loadImage
import kotlinx.coroutines.flow.update
import app.viewmodel.state.Logger
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.PriceTextHelper

/**
 * Usable wherever a suspend (Any?) -> Unit collector is accepted. The caller must pass a value
 * whose shape matches caseIndex, or the casts below throw ClassCastException.
 */
class WavePickUpdateJob(private val fragment: WavePickFragment, private val caseIndex: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value is allowed and only hides the panel.
                val item = value as SkuItem?
                if (fragment.skuInfoBinding == null) {
                    (fragment.binding as FragmentWavePickBinding).stubSku.viewStub?.inflate()
                    fragment.skuInfoBinding = (fragment.binding as FragmentWavePickBinding).stubSku.binding as LayoutSkuInfoBinding
                }
                // When the item is null, the previous item stays bound but the whole panel is
                // hidden.
                fragment.skuInfoBinding?.clSku?.isVisible = item != null
                if (item != null) {
                    // The title labels are always hidden, and each value view is shown only when
                    // its text or list is non-empty.
                    fragment.skuInfoBinding?.item = item
                    fragment.skuInfoBinding?.tvSkuIdTitle?.isVisible = false
                    fragment.skuInfoBinding?.tvSkuNameTitle?.isVisible = false
                    fragment.skuInfoBinding?.tvSkuName?.isVisible = !item.name.isNullOrEmpty()
                    fragment.skuInfoBinding?.skuBarcode?.isVisible = !item.barcodes.isNullOrEmpty()
                    fragment.skuInfoBinding?.tvSkuPvTitle?.isVisible = false
                    fragment.skuInfoBinding?.tvSkuPv?.isVisible = !item.pv.isNullOrEmpty()
                    fragment.skuInfoBinding?.ivSku?.loadImage(item.pic, 6)
                }
                return
            }
            else -> {
                // The second component must be a non-null Number. toInt truncates, so 1.7 becomes
                // pick model 1.
                val req = value as Triple<*, *, *>
                val waveType = req.first as String?
                val pickModel = (req.second as Number).toInt()
                val pickInfo = req.third as SkuItem?
                val warehouse = fragment.viewModel.warehouse
                // This is true only when pack_enabled is exactly true, so a null warehouse or a
                // null flag counts as no goods bin.
                val hasGoodsBin = warehouse?.pack_enabled == true
                // This waveInfo is read before pickState is touched, and it is the snapshot used
                // later for the SKU-change check.
                val waveInfo = fragment.viewModel.waveStateHolder.value.waveInfo
                (fragment.binding as FragmentWavePickBinding).btnSkipCurrent.text = if (waveType == "Allocation")
                    LanguageStrings.getString("wave_pick_skip_current_box")
                else LanguageStrings.getString("wave_pick_skip_current_sku")
                // There are three layouts: "AutoAllocation", "Allocation", and a fallback for any
                // other or null wave type.
                if (waveType == "AutoAllocation") {
                    (fragment.binding as FragmentWavePickBinding).ketRecommendBin.isVisible = false
                    // In this mode the total comes from the state holder's currentPickItem, not
                    // from the pickInfo argument. The field is hidden when the formatted text is
                    // empty.
                    val currentItem = fragment.viewModel.waveStateHolder.value.currentPickItem
                    val totalQty = PriceTextHelper.formatPrice(currentItem?.pick_qty)
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.isVisible = totalQty.isNotEmpty()
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.inputContent = totalQty
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.inputTitle = LanguageStrings.getString("picked_box_qty")
                    (fragment.binding as FragmentWavePickBinding).ketPickType.isVisible = true
                    (fragment.binding as FragmentWavePickBinding).btnSkipCurrent.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).btnFinish.isVisible = true
                    // Model 0 picks from a bin and model 1 from a box. Any other value, such as 2,
                    // changes none of these fields and leaves them as an earlier call set them.
                    when (pickModel) {
                        // The box content is cleared here so a box scanned in box mode is not
                        // carried into bin mode.
                        0 -> {
                            (fragment.binding as FragmentWavePickBinding).ketBin.isVisible = hasGoodsBin
                            (fragment.binding as FragmentWavePickBinding).ketSkuId.isVisible = true
                            (fragment.binding as FragmentWavePickBinding).ketQty.isVisible = true
                            (fragment.binding as FragmentWavePickBinding).ketBox.isVisible = false
                            (fragment.binding as FragmentWavePickBinding).ketBox.inputContent = ""
                            (fragment.binding as FragmentWavePickBinding).ketPickType.inputContent = LanguageStrings.getString("pick_from_bin")
                            (fragment.binding as FragmentWavePickBinding).ketBin.postFocusDelayed()
                        }
                        // The SKU and quantity entries are cleared for the same reason when
                        // switching to box mode.
                        1 -> {
                            (fragment.binding as FragmentWavePickBinding).ketBox.isVisible = true
                            (fragment.binding as FragmentWavePickBinding).ketBin.isVisible = false
                            (fragment.binding as FragmentWavePickBinding).ketSkuId.isVisible = false
                            (fragment.binding as FragmentWavePickBinding).ketQty.isVisible = false
                            (fragment.binding as FragmentWavePickBinding).ketSkuId.inputContent = ""
                            (fragment.binding as FragmentWavePickBinding).ketQty.inputContent = ""
                            (fragment.binding as FragmentWavePickBinding).ketPickType.inputContent = LanguageStrings.getString("pick_from_box")
                            (fragment.binding as FragmentWavePickBinding).ketBox.postFocusDelayed()
                        }
                    }
                } else if (waveType == "Allocation") {
                    (fragment.binding as FragmentWavePickBinding).ketRecommendBin.isVisible = hasGoodsBin
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.isVisible = true
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.inputTitle = LanguageStrings.getString("total_pick_num")
                    (fragment.binding as FragmentWavePickBinding).ketBin.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketPickType.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketBox.isVisible = true
                    (fragment.binding as FragmentWavePickBinding).ketSkuId.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketQty.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).btnSkipCurrent.isVisible = pickInfo != null
                    (fragment.binding as FragmentWavePickBinding).ketBox.stubEndIconLayoutId = R.layout.layout_imageview_ic_fill_in
                    (fragment.binding as FragmentWavePickBinding).ketBox.onEndIconClickListener = fragment.boxChangeListener
                    (fragment.binding as FragmentWavePickBinding).ketBox.postFocusDelayed()
                } else {
                    (fragment.binding as FragmentWavePickBinding).ketRecommendBin.isVisible = hasGoodsBin
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.isVisible = true
                    (fragment.binding as FragmentWavePickBinding).ketTotalQty.inputTitle = LanguageStrings.getString("total_pick_num")
                    (fragment.binding as FragmentWavePickBinding).ketBin.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketPickType.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketBox.isVisible = false
                    (fragment.binding as FragmentWavePickBinding).ketSkuId.stubEndIconLayoutId = R.layout.layout_imageview_ic_fill_in
                    (fragment.binding as FragmentWavePickBinding).ketSkuId.onEndIconClickListener = fragment.skuChangeListener
                    (fragment.binding as FragmentWavePickBinding).ketQty.stubEndIconLayoutId = R.layout.layout_imageview_ic_fill_in
                    (fragment.binding as FragmentWavePickBinding).ketQty.onEndIconClickListener = fragment.qtyChangeListener
                    (fragment.binding as FragmentWavePickBinding).ketBox.stubEndIconLayoutId = R.layout.layout_imageview_ic_fill_in
                    (fragment.binding as FragmentWavePickBinding).ketBox.onEndIconClickListener = fragment.boxChangeListener
                    (fragment.binding as FragmentWavePickBinding).btnSkipCurrent.isVisible = pickInfo != null
                    (fragment.binding as FragmentWavePickBinding).ketSkuId.postFocusDelayed()
                }
                // For non-auto wave types, a missing pick item only logs and skips everything
                // below, including the settings. The skip button then stays hidden from the branch
                // above because pickInfo is null. AutoAllocation continues even with a null
                // pickInfo.
                if (waveType != "AutoAllocation" && pickInfo == null) {
                    Logger.logInfo(LanguageStrings.getString("no_pick_sku"))
                } else {
                    if (pickInfo != null) {
                        // The owner field is shown only for an owner_id above zero. A null, zero
                        // or negative id hides it.
                        pickInfo.owner_id?.takeIf { it > 0 }?.let {
                            (fragment.binding as FragmentWavePickBinding).ketOwner.isVisible = true
                            (fragment.binding as FragmentWavePickBinding).ketOwner.inputContent = pickInfo.owner_name ?: ""
                        } ?: run {
                            (fragment.binding as FragmentWavePickBinding).ketOwner.isVisible = false
                        }
                        (fragment.binding as FragmentWavePickBinding).ketRecommendBin.inputContent = pickInfo.from_bin ?: ""
                        (fragment.binding as FragmentWavePickBinding).ketTotalQty.inputContent = PriceTextHelper.formatPrice(pickInfo.pick_qty)
                        (fragment.binding as FragmentWavePickBinding).ketSkuId.inputHint = pickInfo.sku_id ?: ""
                        (fragment.binding as FragmentWavePickBinding).ketQty.inputHint = PriceTextHelper.formatPrice(pickInfo.pick_qty)
                        // This check uses the wave type held in the state holder, not the waveType
                        // argument.
                        if (fragment.viewModel.waveStateHolder.value.waveType == "Allocation") {
                            (fragment.binding as FragmentWavePickBinding).ketBox.inputHint = pickInfo.from_pack_id ?: ""
                        }
                        // The SKU to pick has changed, so the chosen pick type is reset
                        if (waveInfo != null && !waveInfo.sku_id.equals(pickInfo.sku_id, ignoreCase = true)) {
                            // The update is applied to pickState, not to the waveStateHolder
                            // snapshot read above.
                            fragment.viewModel.pickState.update { it.copy(pickType = null) }
                        }
                    }
                    // An empty stored string yields null settings. Malformed JSON makes the Moshi
                    // adapter throw here.
                    val settings: PCSettings? = AppDataStore.getString("key_pc_settings", "").takeIf { it.isNotEmpty() }?.let { settingsStr ->
                        ServiceGenerator.moshi.adapter(PCSettings::class.java).fromJson(settingsStr)
                    }
                    (fragment.binding as FragmentWavePickBinding).ketSkuId.endIcon?.isInvisible = settings?.autoPickSku != true
                    (fragment.binding as FragmentWavePickBinding).ketQty.endIcon?.isInvisible = settings?.autoPickSku != true
                    (fragment.binding as FragmentWavePickBinding).ketBox.endIcon?.isInvisible = settings?.autoPickSku != true
                    (fragment.binding as FragmentWavePickBinding).btnSkipCurrent.isVisible = settings?.isDisableSkipPick != true
                }
                return
            }
        }
    }
}
