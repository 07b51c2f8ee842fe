package app.wave

import app.dispatch.ActivityUtils
import app.util.LanguageStrings
import app.util.SoundPlayer
import com.beldetra.pda.ui.page.wave.WavePickFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

/**
 * 核对拣货数量后按当前商品拣货
 */
suspend fun WavePickFragment.checkQtyAndPick(): Unit = run {
    val isValid = ActivityUtils.showConfirmDialog(
        activity = this,
        message = LanguageStrings.getString("pick_qty_error"),
        title = null,
    ).not()
    // A declined dialog returns focus to the quantity box and skips picking.
    if (isValid) {
        KeyboardEditTextLayout.postFocusDelayed(binding.ketQty)
        return
    }
    // 调用viewModel的拣货方法
    val currentItem = viewModel.uiStateFlow.state.value.currentPickItem
    // A missing item or bin passes an empty bin rather than null.
    val suggestFromBin = currentItem?.from_bin ?: ""
    val quantity = binding.ketQty.inputContent
    pickResult = viewModel.pickSku(
        context = childFragmentManager,
        isInit = true,
        fromBin = suggestFromBin,
        packQty = quantity,
    )
}

/**
 * 对当前商品执行拣货，缺少波次或商品时返回 [NoPickResult]
 */
suspend fun WavePickFragment.pickWaveForCurrentItem(): Unit = run {
    val context = childFragmentManager
    val currentPickItem = viewModel.uiState.value.currentPickItem
    val waveId = viewModel.uiState.value.currentPickWaveId
    // Both the wave id and the item are needed; otherwise pickResult becomes NoPickResult.
    if (waveId != null && currentPickItem != null) {
        val waveType = viewModel.uiState.value.waveType ?: ""
        val fromBin = currentPickItem.from_bin ?: ""
        pickResult = viewModel.pickWaveBySkuRequest(context = context, pickType = waveType, waveNumber = waveId, fromBin = fromBin, packQty = (-1).toDouble(), skuInfo = currentPickItem)
    } else {
        pickResult = NoPickResult
    }
}

/**
 * 根据箱号对波次进行拣货，或绑定箱号
 */
suspend fun WavePickFragment.pickWaveByBox() {
    val content = binding.ketBox.inputContent
    val flag: Boolean
    // Without auto allocation, the box drives the pick directly and nothing below runs.
    if (isAutoAllocation.not()) {
        pickResult = viewModel.pickWaveByBoxAuto(content)
        return
    } else {
        flag = viewModel.bindBox(content)
    }
    // Both outcomes clear and refocus the box; only a successful bind plays a sound.
    if (flag.not()) {
        binding.ketBox.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding.ketBox)
    } else {
        SoundPlayer.playSound(1)
        binding.ketBox.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding.ketBox)
    }
}
