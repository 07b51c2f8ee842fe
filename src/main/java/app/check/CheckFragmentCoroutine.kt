/*
 * Extension functions on CheckFragment that run the scan-to-check screen, which has a source-id
 * box (a wave id in type 1, an express number in type 0), a packing-material box, a SKU box and a
 * quantity box. Each submit function passes the box text to a suspend call on viewModel, then
 * clears boxes, moves focus and may play a sound, depending on the returned result and on
 * viewModel.uiState read after the call returns. updateCheckInputs changes titles, hints and
 * visibility for the two check types and then calls refreshCheckNum. Each function throws on
 * binding!! when the fragment has no binding.
 */
package app.check

import android.view.View
import app.viewmodel.state.Logger as MessageSink
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.util.LanguageStrings
import app.util.SoundPlayer
import com.beldetra.pda.ui.page.check.CheckFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckFragment.submitPackingMaterial() {
    val binding = binding!!
    val content = binding.ketPackingMaterial.inputContent
    // Either outcome empties the packing box; only a success plays sound 1 and moves on to the SKU
    // box.
    val success = viewModel.onPackingScan(childFragmentManager, content)
    if (!success) {
        binding.ketPackingMaterial.inputContent = ""
        binding.ketPackingMaterial.postFocusDelayed()
    } else {
        SoundPlayer.playSound(1)
        binding.ketPackingMaterial.inputContent = ""
        binding.ketSkuId.postFocusDelayed()
    }
}

suspend fun CheckFragment.submitSkuId() {
    val binding = binding!!
    val result = viewModel.onSkuScan(childFragmentManager, binding.ketSkuId.inputContent)
    // Each result type ends by choosing the box for the next scan, so the operator can keep
    // scanning without touching the screen.
    when (result) {
        is ErrorResult -> {
            //需要清空SKU录入框内容
            binding.ketSkuId.inputContent = ""

            val vsState = viewModel.uiState.value
            // Focus goes back to the source box when the current mode has no loaded record
            // (checkWave for type 1, checkData for type 0); otherwise the same SKU box is
            // rescanned.
            when (vsState.checkType) {
                // 波次验货
                1 -> {
                    if (vsState.checkWave == null) {
                        binding.ketSourceId.postFocusDelayed()
                    } else {
                        binding.ketSkuId.postFocusDelayed()
                    }
                }

                // 快递单号验货
                0 -> {
                    if (vsState.checkData == null) {
                        binding.ketSourceId.postFocusDelayed()
                    } else {
                        binding.ketSkuId.postFocusDelayed()
                    }
                }

                else -> {
                    binding.ketSkuId.postFocusDelayed()
                }
            }

        }

        is WaveSubmittedState -> {
            val batchWaveInputMode = viewModel.uiState.value.batchWaveInputMode
            val waveFinished = result.finished
            // Example: batch mode and the wave not finished goes to the last branch, which clears
            // the SKU box and plays sound 1. Outside batch mode, sound 2 plays whether or not the
            // wave finished.
            if (waveFinished && batchWaveInputMode) {
                MessageSink.logWarn(LanguageStrings.getString("check_goods_success"))

                binding.ketSourceId.inputContent = ""
                binding.ketSkuId.inputContent = ""
                binding.ketSourceId.postFocusDelayed()
                SoundPlayer.playSound(2)
            } else if (!batchWaveInputMode) {
                if (waveFinished) {
                    MessageSink.logWarn(LanguageStrings.getString("check_goods_success"))
                    binding.ketSourceId.inputContent = ""
                    binding.ketSkuId.inputContent = ""
                    binding.ketSourceId.postFocusDelayed()
                } else {
                    binding.ketSkuId.inputContent = ""
                    // In packing mode the packing box is cleared and focused again before the next
                    // SKU.
                    if (viewModel.uiState.value.packingMaterialMode) {
                        binding.ketPackingMaterial.inputContent = ""
                        binding.ketPackingMaterial.postFocusDelayed()
                    } else {
                        binding.ketSkuId.postFocusDelayed()
                    }
                }
                SoundPlayer.playSound(2)
            } else {
                binding.ketSkuId.inputContent = ""
                binding.ketSkuId.postFocusDelayed()
                SoundPlayer.playSound(1)
            }
        }

        is LogisticsSuccessState -> {
            val vsState = viewModel.uiState.value
            //判断已扫数量是否等于总数
            if (vsState.checkedNum == vsState.total && vsState.total != 0.0) {
                val success = viewModel.submitCheckByLogistics()
                if (success) {
                    MessageSink.logWarn(LanguageStrings.getString("check_goods_success"))
                    binding.ketSourceId.inputContent = ""
                    binding.ketSkuId.inputContent = ""
                    binding.ketSourceId.postFocusDelayed()
                }
            } else {
                if (vsState.singleQty) {
                    binding.ketSkuId.inputContent = ""
                    binding.ketSkuId.postFocusDelayed()
                    SoundPlayer.playSound(1)
                } else {
                    //如果所有数量不一致,把结果返回回来sku,需要前面展示数量
                    binding.ketSkuId.inputContent = result.skuId
                    //打开数量输入框
                    binding.ketCheckNum.postFocusDelayed()
                }
            }
        }
    }

}

fun CheckFragment.updateCheckInputs(value: Int) {
    val binding = binding!!
    // Only express-number mode (0) shows the SKU title's end view.
    binding.ketSkuId.titleEndView?.visibility = if (value == 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
    val vsState = viewModel.uiState.value
    when (value) {
        // 快递单号验货
        0 -> {
            binding.ketSourceId.setInputTitle(LanguageStrings.getString("express_number"))
            binding.ketSourceId.inputHint = LanguageStrings.getString("please_enter_express_number")
            //数量校验是否默认显示
            val singleQty = vsState.singleQty
            val checkWave = vsState.checkWave
            val checkData = vsState.checkData

            // When singleQty is true this leaves the quantity box's visibility as it was.
            if (!singleQty) {
                binding.ketCheckNum.visibility = View.VISIBLE
            }
            binding.checkNum.visibility = View.VISIBLE
            binding.checkedNumProportion.visibility = View.VISIBLE
            // checkData takes precedence over checkWave when both are set.
            if (checkData != null) {
                binding.ketSourceId.inputContent = checkData.l_id ?: ""
            } else if (checkWave != null) {
                binding.ketSourceId.inputContent = checkWave.w_id?.toString() ?: ""
            }

            if (checkData != null) {
                binding.ketSkuId.postFocusDelayed()
            } else {
                binding.ketSourceId.postFocusDelayed()
            }
        }

        // 波次验货
        1 -> {
            binding.ketSourceId.setInputTitle(LanguageStrings.getString("wave_id"))
            binding.ketSourceId.inputHint = LanguageStrings.getString("input_wave_id")
            binding.checkNum.visibility = View.GONE
            binding.checkedNumProportion.visibility = View.GONE
            val checkData = vsState.checkData
            val checkWave = vsState.checkWave
            if (checkData != null) {
                binding.ketSourceId.inputContent = checkData.l_id ?: ""
            } else if (checkWave != null) {
                binding.ketSourceId.inputContent = checkWave.w_id?.toString() ?: ""
            }

            if (checkWave == null) {
                binding.ketSourceId.postFocusDelayed()
            } else {
                //是否启用包材模式
                if (vsState.packingMaterialMode && vsState.packingMaterialList.isEmpty()) {
                    binding.ketPackingMaterial.postFocusDelayed()
                } else {
                    binding.ketSkuId.postFocusDelayed()
                }
            }
        }
    }

    // This also runs for values other than 0 and 1, which change only the SKU title's end view.
    refreshCheckNum()

}

/** Validates the scanned source id and moves focus to the next input. */
suspend fun CheckFragment.checkSourceAndFocus(sourceId: String, type: Int) {
    // Any type other than 1 is treated as an express number.
    val pass = if (type == 1) {
        viewModel.fetchWave(sourceId)
    } else {
        viewModel.fetchLogistics(sourceId)
    }
    // On failure no sound is played, and the source box is emptied for a rescan.
    if (!pass) {
        binding!!.ketSourceId.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketSourceId)
        return
    }
    // Unlike updateCheckInputs, this does not check whether packingMaterialList is empty.
    val nextFocus = if (viewModel.uiState.value.packingMaterialMode) {
        binding!!.ketPackingMaterial
    } else {
        binding!!.ketSkuId
    }
    KeyboardEditTextLayout.postFocusDelayed(nextFocus)
    SoundPlayer.playSound(2)
}

/**
 * The quantity typed for the SKU in the SKU box (quantity mode, not single-quantity): it is added
 * to that SKU's checked count, and an order whose count reaches its total is submitted.
 */
suspend fun CheckFragment.submitCheckNum() {
    val binding = binding!!
    val skuId = binding.ketSkuId.inputContent
    // Empty, non-numeric or non-positive text is refused.
    val qty = binding.ketCheckNum.inputContent.toDoubleOrNull() ?: 0.0
    if (qty <= 0.0 || skuId.isEmpty()) {
        MessageSink.logWarn(LanguageStrings.getString("input_num"))
        return
    }
    // The scan action runs on the IO dispatcher. It returns null, false or true, and the branches
    // below handle each value.
    val added = withContext(Dispatchers.IO) { CheckWaveScanAction(viewModel, skuId, qty)() }
    when (added) {
        // Not in the order: both boxes are cleared and the SKU box takes focus.
        null -> {
            binding.ketSkuId.inputContent = ""
            binding.ketCheckNum.inputContent = ""
            binding.ketSkuId.postFocusDelayed()
        }
        // Over the planned quantity: only the quantity is cleared, so the same SKU can be retried.
        false -> {
            binding.ketCheckNum.inputContent = ""
            binding.ketCheckNum.postFocusDelayed()
        }
        // This repeats the completion check from the LogisticsSuccessState branch of submitSkuId,
        // and also clears the quantity box.
        true -> {
            val vsState = viewModel.uiState.value
            if (vsState.checkedNum == vsState.total && vsState.total != 0.0) {
                if (viewModel.submitCheckByLogistics()) {
                    MessageSink.logWarn(LanguageStrings.getString("check_goods_success"))
                    binding.ketSourceId.inputContent = ""
                    binding.ketSkuId.inputContent = ""
                    binding.ketCheckNum.inputContent = ""
                    binding.ketSourceId.postFocusDelayed()
                }
            } else {
                binding.ketSkuId.inputContent = ""
                binding.ketCheckNum.inputContent = ""
                binding.ketSkuId.postFocusDelayed()
                SoundPlayer.playSound(1)
            }
        }
    }
}
