/*
 * Extension functions on WavePickFragment that turn the pick screen's quantity or box input into
 * view-model pick or bind calls, mostly passing the returned state to handleUiState. They read the
 * keyboard fields through binding, so binding must be non-null when they run. With auto allocation
 * on, the box pick reports through a boolean and a sound instead.
 */
package app.wave

import app.common.ActivityUtils
import app.util.LanguageStrings
import app.util.SoundPlayer
import com.beldetra.pda.ui.page.wave.WavePickFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

/**
 * 核对拣货数量后按当前商品拣货
 */
suspend fun WavePickFragment.checkQtyAndPick(): Unit = run {
    // isValid is true when the user declines the quantity-error confirmation, so declining cancels
    // the pick.
    val isValid = ActivityUtils.showConfirmDialog(
        fragment = this,
        message = LanguageStrings.getString("pick_qty_error"),
        title = null,
    ).not()
    if (isValid) {
        // Refocusing the quantity field lets the user enter a new number before trying again.
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketQty)
        return
    }
    // 调用viewModel的拣货方法
    val currentItem = viewModel.uiStateFlow.value.currentPickItem
    val suggestFromBin = currentItem?.from_bin ?: ""
    val quantity = binding!!.ketQty.inputContent
    handleUiState(viewModel.pickSku(
        fragmentManagerHolder = childFragmentManager,
        isSkuAll = true,
        fromBin = suggestFromBin,
        pickQty = quantity,
    ))
}

/**
 * 对当前商品执行拣货，缺少波次或商品时返回 [NoResult]
 */
suspend fun WavePickFragment.pickWaveForCurrentItem(): Unit = run {
    val context = childFragmentManager
    val currentPickItem = viewModel.uiState.value.currentPickItem
    val waveId = viewModel.uiState.value.currentPickWaveId
    // Both the wave id and the item are needed; otherwise the result is NoResult.
    if (waveId != null && currentPickItem != null) {
        val waveType = viewModel.uiState.value.waveType ?: ""
        val fromBin = currentPickItem.from_bin ?: ""
        handleUiState(viewModel.pickWaveBySkuRequest(fragmentManagerHolder = context, waveType = waveType, waveId = waveId, fromBin = fromBin, allocationQty = (-1).toDouble(), skuItem = currentPickItem))
    } else {
        handleUiState(NoResult)
    }
}

/**
 * 根据箱号对波次进行拣货，或绑定箱号
 */
suspend fun WavePickFragment.pickWaveByBox() {
    val content = binding!!.ketBox.inputContent
    val flag: Boolean
    // Without auto allocation the box is bound rather than picked, and the field is left
    // unchanged.
    if (isAutoAllocation().not()) {
        handleUiState(viewModel.bindBox(content))
        return
    } else {
        flag = viewModel.pickWaveByBox(content)
    }
    // Both outcomes clear and refocus the box field for the next entry, and only a successful pick
    // plays sound 1.
    if (flag.not()) {
        binding!!.ketBox.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketBox)
    } else {
        SoundPlayer.playSound(1)
        binding!!.ketBox.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketBox)
    }
}
