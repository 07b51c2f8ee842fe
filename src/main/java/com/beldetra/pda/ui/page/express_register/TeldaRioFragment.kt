package com.beldetra.pda.ui.page.express_register

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.databinding.TeldaRioExpressGroupItemBinding
import com.beldetra.pda.databinding.FragmentTeldaRioBinding
import app.viewmodel.state.Named
import app.viewmodel.state.ToastUtils
import app.util.getString
import app.session.MultiTypeListAdapter
import app.diff.ItemDiffCallback
import app.teldario.TeldaRioViewModel
import l9.TeldaRioItemDecoration
import ab.ActivityUtils
import ie.ImageLoader
import com.jushuitan.JustErp.pda.R

@Named("TeldaRio")
class TeldaRioFragment : Hilt_TeldaRioFragment() {

    /**
     * Resolved once when the fragment is constructed. getTitle returns this same text.
     */
    val exitHint: String = getString("express_register_exit_hint")

    override fun getTitle(): String = exitHint

    val viewModel: TeldaRioViewModel by viewModels()

    val binding: FragmentTeldaRioBinding by viewBinding()

    var adapter: MultiTypeListAdapter? = null

    /**
     * Deletion only goes to the view model. The list updates through the expressOrderIdList
     * binding.
     */
    val onItemDelete: (TeldaRio) -> Unit = { viewModel.removeExpressOrder(it) }

    override fun onDestroyView() {
        // Group views are rebuilt from state whenever the view is created, so the old ones are
        // dropped here.
        binding.saveExpressGroup.removeAllViews()
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeTitleBar.title.text = getString("express_scanning_registration")
        ImageLoader.onClick(binding.includeTitleBar.back) { onFirstVisible() }

        adapter = MultiTypeListAdapter(ItemDiffCallback()).apply {
            listener = onItemDelete
        }
        binding.listView.addItemDecoration(
            TeldaRioItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        binding.listView.adapter = adapter
        // The bottom button and submit both go through onReady, which honours submit's enabled
        // state.
        ImageLoader.onClickDelayed(binding.bottomBtn, 0L) { onReady() }

        binding.ketLcName.setInputTitle(getString("lc_name"))
        binding.ketLcName.inputHint = getString("please_select_lcname")
        binding.ketSignNumber.setInputTitle(getString("sign_number"))
        binding.ketExpressNumber.setInputTitle(getString("express_number"))
        binding.ketExpressNumber.inputHint = getString("please_enter_express_number")
        binding.saveExpressBtn.text = getString("save_express_group")
        binding.reset.text = getString("reset")
        binding.submit.text = getString("submit")

        binding.swSignNumber.text = getString("continue_sign_number")
        binding.swSignNumber.setTextColor(requireContext().getColor(R.color.md_theme_onSurface))

        binding.ketExpressNumber.postFocusDelayed()
        binding.ketLcName.setClickListener { findNavController().navigate(R.id.expressChoose) }
        binding.ketExpressNumber.setOnKeyOrImeActionDone { viewModel.inputExpressNumber(it) }
        binding.ketSignNumber.setOnKeyOrImeActionDone { viewModel.inputSignNumber(it) }
        // Focus moves to the field the switch now selects. The view model is written only on a
        // real change. The binding below sets isChecked only when it differs, so state and switch
        // do not feed each other in a loop.
        binding.swSignNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.ketSignNumber.postFocusDelayed()
            } else {
                binding.ketExpressNumber.postFocusDelayed()
            }
            if (viewModel.continueSignNumber != isChecked) {
                viewModel.continueSignNumber = isChecked
            }
        }

        ImageLoader.onClick(binding.saveExpressBtn) { viewModel.saveExpressGroup() }
        ImageLoader.onClick(binding.reset) { resetForm() }
        ImageLoader.onClick(binding.submit) { onReady() }

        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressCompanyList
        ) {
            // Companies are shown comma-joined, and an empty list clears the field.
            binding.ketLcName.setInputContent(it.joinToString(","))
        }
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressCompanyGroup
        ) {
            // The container is hidden when there are no groups. It is rebuilt from scratch on each
            // emission, so its views always match the list.
            binding.saveExpressGroup.isVisible = it.isNotEmpty()
            binding.saveExpressGroup.removeAllViews()
            it.forEach(::addExpressGroup)
        }
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressOrderIdList
        ) {
            adapter?.setNewData(it)
        }
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::signNumber
        ) {
            // A null sign number clears the field.
            binding.ketSignNumber.setInputContent(it ?: "")
        }
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::continueSignNumber
        ) {
            if (binding.swSignNumber.isChecked != it) {
                binding.swSignNumber.isChecked = it
            }
        }

        // Receives the list that ExpressListFragment stores under "checkedList" on submit.
        findNavController().receiveResult<List<ExpressGroup>>(viewLifecycleOwner, "checkedList") { groups ->
            viewModel.setExpressGroupList(groups)
        }
    }

    override fun onFirstVisible() {
        findNavController().popBackStack()
    }

    override fun onReady() {
        if (!binding.submit.isEnabled) return
        // At least one order is required. This is checked against current state, not the adapter.
        if (viewModel.viewState.state.value.expressOrderIdList.isEmpty()) {
            ToastUtils.showErrorToast(getString("please_enter_express_number"))
            return
        }
        // Submission happens only after the user confirms.
        ActivityUtils.showConfirmDialog(
            context = this,
            msg = getString("submit_express_scanning_registration_tips"),
            action = { viewModel.submit() }
        )
    }

    /**
     * Only the scanned orders are cleared. Companies, groups and the sign number stay. The express
     * number input is re-enabled, and focus follows the switch.
     */
    fun resetForm() {
        viewModel.setExpressCompanyListAction {
            it.copy(expressOrderIdList = emptyList())
        }
        binding.ketExpressNumber.setInputContent("")
        binding.ketExpressNumber.setInputEnable(true)
        if (binding.swSignNumber.isChecked) {
            binding.ketSignNumber.postFocusDelayed()
        } else {
            binding.ketExpressNumber.postFocusDelayed()
        }
    }

    fun addExpressGroup(group: ExpressGroup) {
        val groupBinding = TeldaRioExpressGroupItemBinding.inflate(layoutInflater)
        groupBinding.expressItemName.text = group.name
        ImageLoader.onClick(groupBinding.expressItem) {
            viewModel.applyExpressGroup(group)
        }
        ImageLoader.onClick(groupBinding.deleteButton) {
            // The view is removed at once. The next group emission rebuilds the container anyway.
            binding.saveExpressGroup.removeView(groupBinding.root)
            viewModel.removeExpressGroup(group)
        }
        // Right and bottom margins of 6dp space the group views apart.
        groupBinding.root.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, dp(6), dp(6))
            }
        binding.saveExpressGroup.addView(groupBinding.root)
    }
}
