/*
 * Drives the express scan registration screen: the user picks express companies, scans or types
 * express numbers, can enter a sign number, and submits the list. TeldaRioViewModel owns a
 * TeldaRioViewState. Each field of that state is bound to a view through launchBindState, and user
 * actions either update the state or run TeldaRioAction coroutines in the view lifecycle scope.
 * Saved company groups appear as inflated item views in a container. Entries checked on the
 * express list screen come back as the "checkedList" nav result. The continue-sign-number switch
 * and its state field are kept in step both ways.
 */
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
import app.util.ToastUtil
import app.util.LanguageStrings
import app.session.MultiTypeListAdapter
import app.diff.ItemDiffCallback
import app.teldario.TeldaRioViewModel
import decoration.SpacingItemDecoration as TeldaRioItemDecoration
import app.common.ActivityUtils
import views.ImageLoader
import binding.viewBinding
import ext.dp
import ext.observeNavResult
import ext.observeState as launchBindState
import androidx.lifecycle.lifecycleScope
import app.pda.async.MultiTaskSuspendLambda
import app.teldario.TeldaRioAction
import app.teldario.TeldaRioBindingDelegate
import app.teldario.TeldaRioStateUpdater
import com.beldetra.pda.data.dto.ExpressItem
import inputdialog.InputDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jushuitan.JustErp.pda.R

@Named("TeldaRio")
class TeldaRioFragment : Hilt_TeldaRioFragment() {

    /**
     * Read from the language table once, when the fragment is constructed, and returned as the
     * title.
     */
    val exitHint: String = getString("express_register_exit_hint")

    override val title: String get() = exitHint

    val viewModel: TeldaRioViewModel by viewModels()

    val binding: FragmentTeldaRioBinding by viewBinding()

    var adapter: MultiTypeListAdapter? = null

    /**
     * Handed to each new list adapter as its listener.
     */
    val onItemDelete = TeldaRioBindingDelegate(this)

    /**
     * Removes the group views and drops the adapter before super, so no adapter is kept once the
     * view is gone.
     */
    override fun onDestroyView() {
        binding.saveExpressGroup.removeAllViews()
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeTitleBar.title.text = getString("express_scanning_registration")
        ImageLoader.setOnClick(binding.includeTitleBar.back) { navigateBack() }

        adapter = MultiTypeListAdapter(ItemDiffCallback(14), 4).apply {
            listener = onItemDelete
        }
        // The spacing values are converted to pixels with dp().
        binding.listView.addItemDecoration(
            TeldaRioItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        binding.listView.adapter = adapter
        // Once the bottom bar is laid out, the list is padded by its height so the last rows
        // are not hidden behind it.
        ImageLoader.postDelayed(binding.bottomBtn, 0L) { binding.listView.setPadding(0, 0, 0, binding.bottomBtn.height) }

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

        // Focus starts on the express number field.
        binding.ketExpressNumber.postFocusDelayed()
        binding.ketLcName.setClickListener { selectExpressCompany() }
        // Each done action launches a new TeldaRioAction in the view lifecycle scope, so its work
        // is cancelled when the view is destroyed.
        binding.ketExpressNumber.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { TeldaRioAction(this@TeldaRioFragment).addExpress() } }
        binding.ketSignNumber.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { TeldaRioAction(this@TeldaRioFragment).submitSignNumber() } }
        // Moves focus to the field that matches the switch. The state is written only when it
        // differs, so a change that comes from the state binding below is not written back.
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

        ImageLoader.setOnClick(binding.saveExpressBtn) { saveExpressGroup() }
        ImageLoader.setOnClick(binding.reset) { resetForm() }
        ImageLoader.setOnClick(binding.submit) { onSubmit() }

        // Shows the selected companies as one comma-joined string of names. A null lc_name gives
        // an empty segment, so names A, null, B give "A,,B".
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressCompanyList
        ) {
            binding.ketLcName.setInputContent(it.joinToString(",") { item -> item.lc_name.orEmpty() })
        }
        // Rebuilds all group views on each change: the container is hidden when the list is empty,
        // cleared, then gets one view per group.
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressCompanyGroup
        ) {
            binding.saveExpressGroup.isVisible = it.isNotEmpty()
            binding.saveExpressGroup.removeAllViews()
            it.forEach(::addExpressGroup)
        }
        viewModel.viewState.launchBindState(
            viewLifecycleOwner,
            TeldaRioViewState::expressOrderIdList
        ) {
            adapter?.submitList(it)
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
            // The switch is set only when it differs, which stops a loop with the switch listener
            // above.
            if (binding.swSignNumber.isChecked != it) {
                binding.swSignNumber.isChecked = it
            }
        }

        // Receives the entries that ExpressListFragment stores under "checkedList" and hands them
        // to the view model.
        findNavController().observeNavResult<List<ExpressItem>>(viewLifecycleOwner, "checkedList") { groups ->
            viewModel.setExpressList(groups)
        }
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Does nothing while submit is disabled. With no scanned entries it shows a toast instead of
     * the confirm dialog; otherwise submission runs only after the user confirms.
     */
    override fun onSubmit() {
        if (!binding.submit.isEnabled) return
        if (viewModel.viewState.value.expressOrderIdList.isEmpty()) {
            ToastUtil.showLongToast(getString("please_enter_express_number"))
            return
        }
        ActivityUtils.showConfirmDialog(
            fragment = this,
            title = getString("submit_express_scanning_registration_tips"),
            onConfirm = { viewLifecycleOwner.lifecycleScope.launch { TeldaRioAction(this@TeldaRioFragment).submitExpress() } }
        )
    }

    /**
     * Clears only the scanned entries in state, leaving the companies, groups and sign number. It
     * then empties and re-enables the express number field and focuses the field that the switch
     * selects.
     */
    fun resetForm() {
        viewModel.updateState {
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

    /**
     * Builds one group view. Tapping it applies the group, and its delete button removes both the
     * view and the group from state. The group binding calls this for each group, and a new save
     * calls it once.
     */
    fun addExpressGroup(group: ExpressGroup) {
        val groupBinding = TeldaRioExpressGroupItemBinding.inflate(layoutInflater)
        groupBinding.expressItemName.text = group.name
        ImageLoader.setOnClick(groupBinding.expressItem) {
            viewModel.applyExpressGroup(group)
        }
        ImageLoader.setOnClick(groupBinding.deleteButton) {
            binding.saveExpressGroup.removeView(groupBinding.root)
            viewModel.removeExpressGroup(group)
        }
        // Margins need MarginLayoutParams. Right and bottom margins of 6dp space the group views
        // apart.
        groupBinding.root.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, dp(6), dp(6))
            }
        binding.saveExpressGroup.addView(groupBinding.root)
    }

    /** Texts of this screen come from the language table by key. */
    private fun getString(key: String): String = LanguageStrings.getString(key)

    /** Opens the express company list with the selected ones checked (MultiTaskSuspendLambda 6). */
    fun selectExpressCompany() {
        viewLifecycleOwner.lifecycleScope.launch {
            (MultiTaskSuspendLambda(6, null, this@TeldaRioFragment) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /**
     * Saves the selected companies as a named group: without a selection only a toast is shown,
     * else a name dialog (closed only by its buttons) adds the group to the list and the state.
     */
    fun saveExpressGroup() {
        val companies = viewModel.viewState.value.expressCompanyList
        if (companies.isEmpty()) {
            ToastUtil.showShortToast(getString("please_select_express_company_first"))
            return
        }
        val builder = InputDialogBuilder()
        builder.title = getString("express_group_name")
        builder.cancelable = false
        // InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        builder.inputType = 524288
        // Runs with the entered name. The group takes the company list as it is at that moment,
        // not as it was when the dialog opened.
        builder.onInput = { name ->
            binding.saveExpressGroup.isVisible = true
            val group = ExpressGroup(name, viewModel.viewState.value.expressCompanyList)
            addExpressGroup(group)
            // Updater 0 puts a copy of the group list, with the new group added, into the state.
            viewModel.updateState(TeldaRioStateUpdater(ArrayList(viewModel.viewState.value.expressCompanyGroup + group), 0) as (TeldaRioViewState) -> TeldaRioViewState)
        }
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        builder.show(childFragmentManager)
    }
}
