/*
 * Lists express entries page by page for a search keyword, and lets the user check entries and
 * send them back to the previous screen. The view model's keyword drives its paged results, which
 * feed the adapter, and the adapter's load state drives the refresh spinner. Ids from
 * "key_id_list" and the "key_read_only" flag go to the adapter. Submit writes the checked entries
 * into the previous back-stack entry's saved state and then pops.
 */
package com.beldetra.pda.ui.page.express_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beldetra.pda.databinding.FragmentExpressListBinding
import app.viewmodel.state.Named
import app.express.ExpressAdapter
import app.express.ExpressSearchViewModel
import app.util.LanguageStrings
import views.ImageLoader
import binding.viewBinding
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jushuitan.JustErp.pda.R

@Named("ExpressList")
class ExpressListFragment : Hilt_ExpressListFragment() {

    val bind: FragmentExpressListBinding by viewBinding()

    /**
     * Created in onViewCreated and set to null in onDestroyView, so every use goes through a
     * null-safe call.
     */
    var adapter: ExpressAdapter? = null

    var idList: List<String> = emptyList()

    var readOnly = false

    val viewModel: ExpressSearchViewModel by viewModels()

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = getString("lc_name")
        ImageLoader.setOnClick(bind.includeTitleBar.back) { navigateBack() }

        // A missing id list becomes empty, and a missing read-only flag becomes false.
        idList = requireArguments().getStringArrayList("key_id_list") ?: emptyList()
        readOnly = requireArguments().getBoolean("key_read_only", false)

        adapter = ExpressAdapter(readOnly, idList)

        bind.listView.adapter = adapter
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        bind.refreshLayout.setSize(SwipeRefreshLayout.LARGE)
        // Pull to refresh reloads the current paged data through the adapter. The load-state
        // collector below turns the spinner off again.
        bind.refreshLayout.setOnRefreshListener { adapter?.refresh() }
        // Tapping query and the key or IME action on the input both set the keyword to the typed
        // text. Both paths must stay in step.
        ImageLoader.setOnClick(bind.query) {
            viewModel.keyword.value = bind.inputQueryContent.text.toString()
        }
        ImageLoader.setOnKeyOrImeAction(bind.inputQueryContent) {
            viewModel.keyword.value = bind.inputQueryContent.text.toString()
            Unit
        }

        // Hand the checked entries back to the previous destination under "checkedList"
        ImageLoader.setOnClick(bind.submit) {
            // With no adapter, an empty list is still sent back. The key must match the
            // receiveResult key in TeldaRioFragment. The list is copied into an ArrayList,
            // a type saved state can store.
            val list = adapter?.getCheckedExpress().orEmpty()
            findNavController().previousBackStackEntry?.savedStateHandle?.set("checkedList", ArrayList(list))
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a page stream that is still being submitted when a newer one
            // arrives, for example after a new keyword.
            viewModel.results.collectLatest { adapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // loadStateFlow is read once, when this coroutine starts. The spinner shows only while
            // the refresh load is Loading.
            adapter?.loadStateFlow?.collect { bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading }
        }

        // An empty keyword is set last, after both collectors are launched, so the first results
        // are those for an empty keyword.
        viewModel.keyword.value = ""
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    /** Texts of this screen come from the language table by key. */
    private fun getString(key: String): String = LanguageStrings.getString(key)

}
