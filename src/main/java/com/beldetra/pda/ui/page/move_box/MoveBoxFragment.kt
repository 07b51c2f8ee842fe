/*
 * Runs the box-move screen. It puts the "name" argument into the title bar and the view model,
 * labels the in-type, source and target inputs, and shows the view model's item list. Observers on
 * stateHolder push moveBoxItemList, sourceId and inType into the adapter and inputs. Key or
 * IME-done on the source and target inputs, and a "bin" navigation result, go back through
 * MoveBoxTextListener with codes 0 and 1. Submit asks for confirmation before calling
 * MoveBoxActionCallback, and reset clears only the bin code and the target input.
 */
package com.beldetra.pda.ui.page.move_box

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.viewBinding
import views.ImageLoader
import androidx.navigation.fragment.findNavController
import ext.observeNavResult
import com.beldetra.pda.databinding.FragmentMoveBoxBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import app.common.ActivityUtils
import app.binding.MoveBoxBindingDelegate as MoveBoxInputListener
import app.viewmodel.state.Named
import app.movebox.MoveBoxViewState
import app.movebox.MoveBoxActionCallback
import app.movebox.MoveBoxTextListener
import app.movebox.MoveBoxViewModel
import app.session.MultiTypeListAdapter
import app.util.LanguageStrings.getString as ls
import ext.dp
import ext.observeState

/**
 * 转移容器 Fragment
 */
@Named("MoveBox")
@AndroidEntryPoint
class MoveBoxFragment : Hilt_MoveBoxFragment() {

    /**
     * Read once when the fragment is built; title returns this same string on every access.
     */
    val exitHint: String = ls("move_box_exit_hint")
    override val title: String
        get() = exitHint

    val bind by viewBinding(FragmentMoveBoxBinding::bind)
    val viewModel by viewModels<MoveBoxViewModel>()
    /**
     * Created in onViewCreated and set to null in onDestroyView, which is why the list observer
     * reaches it with a safe call.
     */
    @JvmField
    var adapter: MultiTypeListAdapter? = null
    /**
     * Built once per fragment instance and given to each new adapter, so it outlives any single
     * view.
     */
    private val itemListener = MoveBoxInputListener(this)

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取名称
        val name = arguments?.getString("name") ?: ""

        // 设置名称
        bind.includeTitleBar.title.text = name
        // A missing argument becomes an empty string, and the title bar and view model always get
        // the same value.
        viewModel.title = name

        // 设置 UI
        ImageLoader.setOnClick(bind.includeTitleBar.back) { findNavController().navigateUp() }

        bind.ketInType.setInputTitle(ls("move_goods_in_type"))
        bind.ketSourceId.setInputTitle(ls("box_no"))
        bind.ketSourceId.inputHint = ls("input_out_box_no")
        bind.ketTargetId.setInputTitle(ls("move_goods_in_bin"))
        bind.ketTargetId.inputHint = ls("input_in_bin")

        bind.reset.text = ls("reset")
        bind.submit.text = ls("submit")

        // 设置按钮点击事件
        ImageLoader.setOnClick(bind.reset) {
            clearInputs()
        }

        ImageLoader.setOnClick(bind.submit) {
            onSubmit()
        }

        // 初始化列表
        adapter = MultiTypeListAdapter(
            ItemDiffCallback(17),
            5
        ).apply {
            listener = itemListener
        }

        bind.listView.run {
            addItemDecoration(SpacingItemDecoration(0, 0, dp(8), 7, 0))
            setAdapter(this@MoveBoxFragment.adapter)
        }

        // 观察数据
        viewModel.stateHolder.observeState(viewLifecycleOwner, MoveBoxViewState::moveBoxItemList) { items ->
            adapter?.submitList(items as List<Any?>)
        }

        // 观察 sourceId 变化
        viewModel.stateHolder.observeState(viewLifecycleOwner, MoveBoxViewState::sourceId) { sourceId ->
            bind.ketSourceId.setInputContent(sourceId)
        }

        // 观察 inType 状态
        viewModel.stateHolder.observeState(viewLifecycleOwner, MoveBoxViewState::inType) { inType ->
            bind.ketInType.setInputContent(
                viewModel.getInTypeString(inType)
            )
        }

        // 处理 sourceId 输入
        bind.ketSourceId.setOnKeyOrImeActionDone {
            MoveBoxTextListener(this, 0).invoke(it)
        }

        // 处理 bin 代码输入
        bind.ketTargetId.setOnKeyOrImeActionDone {
            MoveBoxTextListener(this, 1).invoke(it)
        }

        bind.ketTargetId.setOnEndIconClickListener {
            // Runs MoveBoxActionCallback with code 0, the same call the submit confirmation makes.
            MoveBoxActionCallback(this@MoveBoxFragment, 0).invoke()
        }

        // 监听导航返回传来的库位码
        findNavController().observeNavResult(viewLifecycleOwner, "bin") { binCode: String? ->
            if (!binCode.isNullOrEmpty()) {
                // 设置库位码
                bind.ketTargetId.setInputContent(binCode)
                // A returned bin code follows the same path as typing into the target input and
                // pressing done. The content is set first, then listener code 1 runs; a null or
                // empty result is ignored.
                MoveBoxTextListener(this, 1).invoke(binCode)
            }
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        // Returns early when the submit button is disabled, so calls that don't come from the
        // button also respect its state.
        if (!bind.submit.isEnabled) return

        val message = ls("submit_move_box_tips")
        ActivityUtils.showConfirmDialog(this, message, onConfirm = { MoveBoxActionCallback(this, 0).invoke() })
    }

    /**
     * Only the bin code and target input are cleared; the source input and the list keep their
     * content, and focus moves back to the source input.
     */
    fun clearInputs() {
        // 清空 binCode
        viewModel.setBinCode("")
        // 清空目标输入框 UI
        bind.ketTargetId.setInputContent("")
        // 设置焦点到 sourceId
        KeyboardEditTextLayout.postFocusDelayed(bind.ketSourceId)
    }
}
