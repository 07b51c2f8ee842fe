/*
 * Builds the send-goods page from the uiState of TeldaRioViewModel: the SKU list, the logistics
 * name field, the send count label and the auto-register switch are each redrawn by their own
 * observeState subscription. User input goes the other way. Clicks go through SendClickListener
 * instances told apart by an integer, the source-id field launches SendGoodsLambda, and the switch
 * calls updateTeldaRio. Picking a send type saves it and writes it into uiState, so the sendType
 * observer passes it to SendGoodsLambda. A "checkedList" navigation result from another page is
 * passed into the view model as the new checked list.
 */
package com.beldetra.pda.ui.page.send

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.LanguageStrings
import binding.viewBinding
import ext.dp
import ext.observeState
import com.beldetra.pda.databinding.FragmentSendBinding
import decoration.SpacingItemDecoration as SpaceItemDecoration
import app.viewmodel.state.Named
import app.diff.TeldaRioViewModel
import app.diff.ItemDiffCallback
import app.diff.SendClickListener
import app.diff.SendConfigProvider
import app.diff.SkuListAdapter
import views.ImageLoader
import ext.observeNavResult
import app.diff.CheckStockViewModel
import app.diff.SendGoodsLambda
import app.util.AppDataStore
import com.beldetra.pda.data.dto.ExpressItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Named("Send")
class SendFragment : Hilt_SendFragment(){
    val binding by viewBinding<FragmentSendBinding>()
    /**
     * Nullable so onDestroyView can drop it. The observers call it with ?. so an emission with no
     * adapter does nothing.
     */
    private var listAdapter:SkuListAdapter?=null//商品的列表
    /**
     * Read once when the fragment is built, so title keeps the text of the language active at that
     * moment.
     */
    private val exitHint = LanguageStrings.getString("send_exit_hint")
    val viewModel: TeldaRioViewModel by viewModels()

    val checkedData = lazy(SendConfigProvider(0))

    /**
     * 销毁视图时，清除列表适配器
     */
    override fun onDestroyView() {
        // The fragment outlives its view, so the adapter bound to the old RecyclerView is released
        // here and rebuilt in the next onViewCreated.
        listAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("send_goods")
        ImageLoader.setOnClick(binding.includeTitleBar.back, SendClickListener(this, 0))
        // A fresh adapter is made on every view creation because the previous one was cleared in
        // onDestroyView.
        listAdapter = SkuListAdapter(ItemDiffCallback(0), 0)
        binding.listView.addItemDecoration(
            SpaceItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        binding.listView.adapter = listAdapter
        binding.ketLcName.setInputTitle(LanguageStrings.getString("lc_name"))
        binding.ketLcName.inputHint = LanguageStrings.getString("please_select_lcname")
        binding.swTeldaRio.text = LanguageStrings.getString("express_scanning_registration")

        binding.ketLcName.setClickListener(SendClickListener(this, 1))
        ImageLoader.setOnClick(binding.ketSourceId.inputTitleView, SendClickListener(this, 2))

        // Enter or done sends the number in the field; SendGoodsLambda reads it and clears it
        // afterwards.
        binding.ketSourceId.setOnKeyOrImeActionDone { sourceIdEdit ->
            viewLifecycleOwner.lifecycleScope.launch { SendGoodsLambda(this@SendFragment)() }
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::expressItems) {
            // Each item's lc_name is joined with commas and null names become empty, so items
            // named "A" and null show "A,".
            binding.ketLcName.setInputContent(it.joinToString(",") { item -> item.lc_name.orEmpty() })
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::sendType) {
            // A null send type is passed on as 0.
            SendGoodsLambda(this@SendFragment)(it ?: 0)
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::successCount) {
            // Both successCount and isSending feed the label, so both observers call the same
            // method, which reads the whole current state instead of the emitted value.
            updateSendCountText()
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::isSending) {
            updateSendCountText()
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::items) {
            listAdapter?.submitList(it)
        }

        // Replaces the checked express items with the list another page posted under
        // "checkedList".
        findNavController().observeNavResult<List<ExpressItem>>(viewLifecycleOwner, "checkedList") {
            viewModel.updateCheckedList(it)
        }

        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockViewModel::autoRegister) {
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
    override val title: String get() = exitHint

    /**
     * 返回上一页
     */
    override fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun updateSendCountText() {
        val state = viewModel.uiState.value
        binding.tvSendCount.text = binding.tvSendCount.run {
            // While sending, or with no successes, the label uses "send_success_count", e.g. "…:
            // 0". Once sending stops with 3 successes it switches to "last_send_count", e.g. "…:
            // 3".
            if (state.isSending || state.successCount <= 0) {
                LanguageStrings.getString("send_success_count") + ": " + state.successCount
            } else {
                LanguageStrings.getString("last_send_count") + ": " + state.successCount
            }
        }
    }

    /** The send-type picker (HandlerCallback 5): stored, then shown through the sendType state. */
    fun onSendTypeSelected(which: Int) {
        // Persisted under "send_type" before the state update, so the saved value already holds
        // the choice when the sendType observer runs.
        AppDataStore.putInt("send_type", which)
        viewModel.uiState.update { it.copy(sendType = which) }
    }
}
