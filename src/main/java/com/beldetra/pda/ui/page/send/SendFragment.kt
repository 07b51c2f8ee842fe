package com.beldetra.pda.ui.page.send

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.LanguageStrings
import bindingdelegate.viewBinding
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentSendBinding
import decoration.SpaceItemDecoration
import app.viewmodel.state.Named
import app.diff.TeldaRioViewModel
import app.diff.ItemDiffCallback
import app.diff.SendClickListener
import app.diff.SendConfigProvider
import app.diff.SkuListAdapter
import viewext.onClick

@Named("Send")
class SendFragment : Hilt_SendFragment(){
    val binding by viewBinding<FragmentSendBinding>()
    private var listAdapter:SkuListAdapter?=null//商品的列表
    /**
     * Resolved once when the fragment is constructed, so getTitle keeps this text even if the
     * language changes later.
     */
    private val exitHint = LanguageStrings.getString("send_exit_hint")
    val viewModel: TeldaRioViewModel by viewModels()

    private val checkedData: Lazy<SendConfigProvider> = lazy { SendConfigProvider() }

    /**
     * 销毁视图时，清除列表适配器
     */
    override fun onDestroyView() {
        // The fragment outlives its view, so the adapter is dropped here to keep the destroyed
        // list from being held through it. A new one is built in onViewCreated.
        listAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("send_goods")
        binding.includeTitleBar.back.onClick(SendClickListener(this, 0))
        listAdapter = SkuListAdapter(ItemDiffCallback(0), 0)
        binding.listView.addItemDecoration(
            SpaceItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0)
        )
        binding.listView.adapter = listAdapter
        binding.ketLcName.setInputTitle(LanguageStrings.getString("lc_name"))
        binding.ketLcName.inputHint = LanguageStrings.getString("please_select_lcname")
        binding.swTeldaRio.text = LanguageStrings.getString("express_scanning_registration")

        binding.ketLcName.setClickListener(SendClickListener(this, 1))
        binding.ketSourceId.inputTitleView.onClick(SendClickListener(this, 2))

        // A null text becomes an empty string, so onSourceIdInput always receives a non-null
        // value.
        binding.ketSourceId.setOnKeyOrImeActionDone { sourceIdEdit ->
            viewModel.onSourceIdInput(sourceIdEdit?.toString().orEmpty())
        }

        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.lcName }) {
            binding.ketLcName.setInputContent(it)
        }

        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.sourceId }) {
            binding.ketSourceId.setInputContent(it)
        }

        // The label depends on both sendCount and hasFound, so a change to either rebuilds it from
        // the full current state.
        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.sendCount }) {
            updateSendCountText()
        }

        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.hasFound }) {
            updateSendCountText()
        }

        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.skuList }) {
            listAdapter?.setNewList(it)
        }

        f5_2.K(findNavController(), viewLifecycleOwner, "checkedList") {
            viewModel.updateCheckedList(it)
        }

        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.isTeldaRio }) {
            binding.swTeldaRio.isChecked = it
        }

        // Setting isChecked from the page state also fires this listener when the value differs,
        // passing that value back to updateTeldaRio.
        binding.swTeldaRio.setOnCheckedChangeListener { _, isChecked ->
            // 开关状态发生变化时在这里处理
            viewModel.updateTeldaRio(isChecked)
        }

    }

    /**
     * 获取标题
     */
    override fun getTitle() = exitHint

    /**
     * 返回上一页
     */
    override fun onFirstVisible() {
        findNavController().navigateUp()
    }

    private fun updateSendCountText() {
        val state = viewModel.pageStore.state.value
        binding.tvSendCount.text = binding.tvSendCount.run {
            // hasFound, or a count of zero or less, picks the success label; otherwise the
            // last-send label is used. Example: hasFound false and sendCount 3 give the last-send
            // text followed by ": 3".
            if (state.hasFound || state.sendCount <= 0) {
                LanguageStrings.getString("send_success_count") + ": " + state.sendCount
            } else {
                LanguageStrings.getString("last_send_count") + ": " + state.sendCount
            }
        }
    }
}
