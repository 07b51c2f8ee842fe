/*
 * Shows a plain list dialog built entirely from a ListDialogBuilder that must be assigned before
 * the view is created. The builder's items and selected value go to a SkuPickAdapter, and its
 * title is shown only when present.
 */
package com.beldetra.pda.ui.page.wave.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import binding.viewBinding
import com.beldetra.pda.databinding.DialogSeedInfoBinding
import com.beldetra.pda.ui.base.BaseDialogFragment
import com.jushuitan.JustErp.pda.R
import listdialog.ListDialogBuilder
import app.viewmodel.state.Named
import app.brateno.SkuPickAdapter

/**
 * 通用列表对话框
 */
@Named("SimpleListDialog")
class SimpleListDialogFragment : BaseDialogFragment(R.layout.dialog_seed_info) {

    /** 视图绑定对象 */
    val bind: DialogSeedInfoBinding by viewBinding(DialogSeedInfoBinding::bind)
    /** 对话框构建器 */
    lateinit var builder: ListDialogBuilder<*>

    /**
     * 视图创建完成后的回调，配置RecyclerView和标题
     *
     * @param view 当前视图
     * @param savedInstanceState 保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window background is cleared before the base setup; when there is no dialog window,
        // this step is skipped.
        dialog?.window?.setBackgroundDrawable(null)
        super.onViewCreated(view, savedInstanceState)
        // builder is lateinit, so reaching this line unassigned throws. Null items show as an
        // empty list.
        bind.rvList.adapter = SkuPickAdapter(builder.items ?: emptyList(), builder.selectedValue)
        val title = builder.title
        bind.tvTitle.text = title
        // A null or empty title hides the title view entirely.
        bind.tvTitle.isVisible = !title.isNullOrEmpty()
    }
}
