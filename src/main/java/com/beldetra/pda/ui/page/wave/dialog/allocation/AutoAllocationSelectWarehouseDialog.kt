/*
 * Lets the user pick a warehouse and a temporary pack for auto allocation, then asks them to
 * confirm the choice. A fragment-scoped WarehouseViewModel supplies the UI state, which is
 * collected from onStart. The warehouse list from Preferences is collected in onViewCreated. The
 * selection field holds a WarehouseAdapter whose selected warehouse and temp pack feed
 * showConfirmDialog. Hiding the dialog opens that confirmation. Only one confirmation dialog is
 * kept, held through a weak reference and dismissed when the view is destroyed.
 */
package com.beldetra.pda.ui.page.wave.dialog.allocation

import app.warehouse.WarehouseAdapter
import app.warehouse.WarehouseAllocationSuspendLambda
import app.warehouse.AllocationWarehouseClickListener as WarehouseClickListener
import allocation.WarehouseViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import ext.viewBind as viewBinding
import callback.ShowDialogCallback
import ext.collectIn
import ext.dp
import decoration.SpacingItemDecoration
import com.beldetra.pda.databinding.DialogAutoAllocationSelectWarehouseBinding
import dagger.hilt.android.AndroidEntryPoint
import ext.bindClick
import java.lang.ref.WeakReference
import app.viewmodel.state.Named
import prompt.attachCallback
import prompt.showMessage
import sku.SkuViewHolder
import app.util.LanguageStrings
import app.util.Preferences

/**
 * 自动配货选择仓库对话框
 */
@AndroidEntryPoint
@Named("AutoAllocationSelectWarehouse")
class AutoAllocationSelectWarehouseDialog : Hilt_AutoAllocationSelectWarehouseDialog() {

    /** 视图绑定对象 */
    val bind by viewBinding(DialogAutoAllocationSelectWarehouseBinding::bind)
    /** 仓库ViewModel */
    val viewModel: WarehouseViewModel by viewModels()

    /** 仓库选择 */
    var selection: WarehouseAdapter? = null
    /** 确认对话框的弱引用 */
    var dialogRef: WeakReference<AlertDialog>? = null

    /**
     * 视图销毁时的回调，清理引用和关闭对话框
     */
    override fun onDestroyView() {
        // The references are cleared after the base teardown, and any confirmation still open is
        // dismissed so it does not outlive the view. The weak reference may already be empty.
        super.onDestroyView()
        selection = null
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }

    /**
     * 对话框启动时的回调
     */
    override fun onStart() {
        // Starts the UI-state collection bound to the view lifecycle before the base onStart runs.
        uiStateObserver.collectIn(viewLifecycleOwner, block = WarehouseAllocationSuspendLambda(this, null, 0) as suspend (Any?) -> Unit)
        super.onStart()
    }

    /**
     * 视图创建完成后的回调，初始化仓库选择界面
     *
     * @param view 当前视图
     * @param savedInstanceState 保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.btnConfirm.text = LanguageStrings.getString("confirm2")
        bind.btnClose.text = LanguageStrings.getString("close")
        bind.tvSelectTitle.text = LanguageStrings.getString("auto_allocation_select_warehouse")
        // Close and confirm use the same listener type and differ only by the second argument.
        bind.btnClose.bindClick(WarehouseClickListener(this, 0))
        bind.btnConfirm.bindClick(WarehouseClickListener(this, 1))
        // Once per view: the warehouse list below may arrive more than once.
        bind.rvWarehouse.addItemDecoration(SpacingItemDecoration(0, dp(4), 0, dp(4)))
        // Each emitted warehouse list is handled by the same lambda type as the UI state, but with
        // a different last argument.
        Preferences.observeWarehouses().collectIn(
            viewLifecycleOwner,
            block = WarehouseAllocationSuspendLambda(this, null, 1) as suspend (Any?) -> Unit
        )
    }

    /**
     * 对话框隐藏时的回调，显示确认对话框
     */
    override fun onDialogHide() {
        showConfirmDialog()
    }

    /**
     * 显示确认对话框
     * 展示选择的仓库和临时仓信息
     */
    fun showConfirmDialog() {
        // selection is null before any adapter is set or after the view is destroyed; then every
        // id and name below stays an empty string.
        val selected = selection?.let { Pair(it.selectedWarehouse, it.selectedTempPack) }
        var warehouseId = ""
        var warehouseName = ""
        var tempPackId = ""
        var tempPackName = ""
        if (selected != null) {
            val (warehouse, tempPack) = selected
            warehouseId = warehouse?.wh_id ?: ""
            warehouseName = warehouse?.name ?: ""
            if (tempPack != null) {
                // A null sub-warehouse id or name becomes an empty string.
                tempPackId = tempPack.sub_wh_id?.toString() ?: ""
                tempPackName = tempPack.sub_wh_name ?: ""
            }
        }

        // If the dialog is hidden again, a still-showing earlier confirmation is closed, so at
        // most one is on screen.
        val oldDialog = dialogRef?.get()
        if (oldDialog != null && oldDialog.isShowing) {
            oldDialog.dismiss()
        }

        // The message shows the warehouse name and the temp pack name on two lines; with no temp
        // pack the second line is blank. The positive action receives both ids.
        val newDialog = showMessage(
            LanguageStrings.getString("confirm_auto_allocation_select_warehouse"),
            "$warehouseName\n$tempPackName",
            onPositive = SkuViewHolder(this, warehouseId, tempPackId, 1)
        )
        newDialog.attachCallback(ShowDialogCallback(12, this))
        // The reference is weak, so this fragment does not keep a closed dialog alive.
        dialogRef = WeakReference(newDialog)
    }
}
