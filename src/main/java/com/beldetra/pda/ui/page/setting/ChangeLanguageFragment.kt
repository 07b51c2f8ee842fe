/*
 * Builds the language picker page. It has a title bar with back and a confirm icon, and a list
 * filled from MainViewModel's languageList state. Row events go to the
 * ChangeLanguageBindingDelegate set as the adapter's listener. Back and confirm both go through
 * ChangeLanguageClickListener, told apart by codes 0 and 1. The adapter is attached before refresh
 * is called and before the list is observed, so the first emission lands in a list that is already
 * on screen.
 */
package com.beldetra.pda.ui.page.setting

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.LanguageStrings
import binding.viewBinding
import coil.load
import ext.dp
import ext.observeState
import com.beldetra.pda.databinding.FragmentChangeLanguageBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration
import app.viewmodel.state.Named
import app.diff.ItemDiffCallback
import app.session.ChangeLanguageClickListener
import app.session.ChangeLanguageBindingDelegate
import app.session.MainViewModel
import app.session.LanguageState
import app.session.MultiTypeListAdapter
import views.onClick

@Named("ChangeLanguage")
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment() {
    private val binding by viewBinding<FragmentChangeLanguageBinding>()
    val viewModel: MainViewModel by viewModels()

    /**
     * Held only while a view exists: set in onViewCreated and cleared in onDestroyView, so
     * submitList uses ?. to skip emissions when it is null.
     */
    private var listAdapter: MultiTypeListAdapter? = null

    override fun onDestroyView() {
        listAdapter = null
        super.onDestroyView()
    }

    /**
     * Created once per fragment and reused by each adapter built for a new view.
     */
    private val languageSelectListener: ChangeLanguageBindingDelegate = ChangeLanguageBindingDelegate(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("change_language")
        binding.includeTitleBar.back.onClick(ChangeLanguageClickListener(this, 0))
        binding.includeTitleBar.ivEnd.load(R.drawable.icon_confirm){}
        binding.includeTitleBar.ivEnd.visibility = View.VISIBLE
        binding.includeTitleBar.ivEnd.onClick(ChangeLanguageClickListener(this, 1))

        // A new adapter is built on every view creation because the previous one was dropped with
        // the old view.
        listAdapter=MultiTypeListAdapter(ItemDiffCallback(1), 0)
        listAdapter?.listener = languageSelectListener
        binding.languageList.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(16), 2, 0)
        )
        binding.languageList.adapter = listAdapter

        // Called on every view creation, so returning to this page reloads the language list.
        viewModel.refresh()


        viewModel.uiState.observeState(viewLifecycleOwner, LanguageState::languageList) {
            listAdapter?.submitList(it)
        }
    }


    /**
     * 返回上一页
     */
    override fun navigateBack() {
        findNavController().navigateUp()
    }


}
