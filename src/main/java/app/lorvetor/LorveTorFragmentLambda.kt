/*
 * Extension functions on LorveTorFragment handle the SKU check, the move submission and the
 * move-out-type UI switch. confirmSkuAndAdd either offers a whole-box move or has the view model
 * validate the SKU, then focuses quantity or the SKU field again. submitLorveTor toasts by
 * lorveTorType and resets inputs on success. updateMoveOutUi sets visibility, title and focus,
 * then syncs selectedOutTypeIndex with skuInputWatcher's keys.
 */
package app.lorvetor

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.dialog.showTipDialog
import app.ui.toast
import app.util.AppDataStore
import app.util.tran
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment
import kotlinx.coroutines.launch

/**
 * LorveTorFragment 中协程 lambda 的逻辑：确认商品编码、提交移货、切换移出类型。
 */
suspend fun LorveTorFragment.confirmSkuAndAdd() {
    val skuValue = bind.ketSkuId.inputContent
    val uiState = viewModel.uiState.value

    // 输入的编码与来源箱号相同时，提示整箱移货
    val isBoxToBin = uiState.outType == 1 &&
            uiState.sourceId.equals(skuValue, ignoreCase = true)

    if (isBoxToBin) {
        showTipDialog(
            "tips".tran(),
            "tip_move_all_goods".tran(),
            { bind.ketSkuId.inputContent = "" },
            onConfirm = { moveAllGoods(skuValue) },
        )
        // Returning here skips SKU validation, so the dialog's callbacks alone decide what
        // follows.
        return
    }
    val isValid = viewModel.validateSkuInput(childFragmentManager, skuValue)
    if (isValid) {
        bind.ketQty.run { focusAfterDelay() }
    } else {
        // A rejected code is cleared and focus goes back to the SKU field for a new entry.
        bind.ketSkuId.inputContent = ""
        bind.ketSkuId.run { focusAfterDelay() }
    }
}

suspend fun LorveTorFragment.submitLorveTor() {
    // On false nothing is toasted and the inputs stay as entered.
    val result = viewModel.submitLorveTor()
    if (result) {
        // lorveTorType 1 is open-box and 2 is in-box; every other value gets the generic toast.
        when (viewModel.lorveTorType.value) {
            1 -> {
                "open_box_success".tran().toast()
            }
            2 -> {
                "in_box_success".tran().toast()
            }
            else -> {
                "move_goods_success".tran().toast()
            }
        }
        // Inputs are reset only after a successful submit.
        resetInputs()
    }
}

fun LorveTorFragment.updateMoveOutUi(type: Int) {
    // The out-type field shows only when lorveTorType is 0 or 2.
    bind.ketOutType.isVisible = viewModel.lorveTorType.value.let { it == 2 || it == 0 }
    // Only types 0 and 1 need a source id, so only they show and focus the source field; type 3,
    // for example, hides it and focuses the SKU field.
    val (showSourceInput, title) = when (type) {
        0 -> true to "move_goods_from_existing_box".tran()
        1 -> true to "move_goods_from_bin".tran()
        2 -> false to "move_goods_from_temp_bin".tran()
        3 -> false to "move_goods_from_sale_return_temp_bin".tran()
        4 -> false to "move_goods_from_defective_temp_bin".tran()
        5 -> false to "move_goods_from_in_temp_bin".tran()
        else -> false to ""
    }
    bind.ketSourceId.isVisible = showSourceInput
    // An unknown type gives an empty title, so the current out-type text is kept.
    if (title.isNotEmpty()) {
        bind.ketOutType.inputContent = title
    }
    if (showSourceInput) {
        bind.ketSourceId.run { focusAfterDelay() }
    } else {
        bind.ketSkuId.run { focusAfterDelay() }
    }

    // A type missing from the watcher keys gives -1, so the index falls back to 0; under
    // lorveTorType 2 this also stores 2 as move_out_type.
    val newIndex = skuInputWatcher.value.keys.indexOf(type)
    if (newIndex == -1 && viewModel.lorveTorType.value == 2) {
        viewModel.viewModelScope.launch {
            AppDataStore.putValue("move_out_type", 2)
        }
    }
    selectedOutTypeIndex = if (newIndex == -1) 0 else newIndex
}
