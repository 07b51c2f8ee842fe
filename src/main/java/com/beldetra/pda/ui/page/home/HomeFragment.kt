/*
 * Home screen fragment that shows a menu list with pull-to-refresh and wires view model flows into
 * collectors tied to the view lifecycle. onViewCreated builds the adapter, registers listeners,
 * subscribes to state, warehouse, loading and new-version flows, and launches the first load,
 * which is forced only when the arguments carry a one-time refresh flag. onDestroyView drops the
 * adapter and listener references, and onDestroy resets the activity-scoped warehouse state so the
 * next instance starts empty. Back closes the whole activity.
 */
package com.beldetra.pda.ui.page.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.viewmodel.state.Named
import ext.viewBind
import ext.collectIn
import ext.dp
import ext.observeState
import com.beldetra.pda.databinding.FragmentHomeBinding
import app.util.HomeRefreshLambda
import app.util.PriceTextHelper
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import app.home.HomeClickListener
import app.home.SelfOperatedOwnerInitializer
import app.home.HomeStateCollector
import app.home.HomeViewModel
import app.home.MenuAdapter
import app.home.HomeMenuClickHandler
import app.home.SelectedWarehouseProperty
import app.home.TipDotVisibilityCollector
import app.home.WarehouseNameCollector
import app.home.WarehouseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlin.reflect.KProperty1
import app.seed.HandlerCallback
import app.ui.splash.SplashViewModel
import util.PermissionChecker
import views.ImageLoader

@Named("Home")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    val bind: FragmentHomeBinding by viewBind { FragmentHomeBinding.bind(it) }

    /**
     * Activity-scoped, so its state outlives this fragment; that is why onDestroy resets it.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    private val parentViewModel: SplashViewModel by activityViewModels()

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    @JvmField
    var menuAdapter: MenuAdapter? = null

    /**
     * Starts true and turns false at the end of the first onViewCreated, so only code running
     * during that first setup sees true.
     */
    @JvmField
    var firstLoad: Boolean = true

    override val backHandled: Boolean = true

    private val menuClickListener = HomeMenuClickHandler(this)

    /**
     * Detaching the adapter and refresh listener before super stops the views from keeping
     * references to this fragment.
     */
    override fun onDestroyView() {
        menuAdapter = null
        bind.homeMenuList.adapter = null
        bind.homeMenuRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the base class already sees this page's
        // configuration.
        PermissionChecker.configurePage(this, false)
        super.onViewCreated(view, savedInstanceState)
        //下拉刷新
        bind.homeMenuRefreshLayout.setSize(0)
        bind.homeMenuRefreshLayout.setColorSchemeResources(com.jushuitan.JustErp.pda.R.color.md_theme_primary)

        ImageLoader.setOnClick(bind.warehouse, HomeClickListener(this, 0))
        ImageLoader.setOnClick(bind.setting, HomeClickListener(this, 1))

        bind.homeMenuList.itemAnimator = null
        bind.homeMenuList.isNestedScrollingEnabled = false
        bind.homeMenuList.addItemDecoration(SpacingItemDecoration(0, 0, dp(16), 7, 0))
        // Configured in a local first so the field and the list only receive a fully wired
        // adapter.
        val menuAdapter = MenuAdapter(ItemDiffCallback(15))
        menuAdapter.menuClickListener = menuClickListener
        this.menuAdapter = menuAdapter
        bind.homeMenuList.adapter = this.menuAdapter
        bind.homeMenuRefreshLayout.setOnRefreshListener(HandlerCallback(27, this))
        // Nulls from the state flow are dropped before collection; collection stops with the view
        // lifecycle.
        stateFlow.filterNotNull().collectIn(viewLifecycleOwner, block = HomeStateCollector(this, null, 0) as suspend (Any?) -> Unit)
        homeViewModel.selectedWarehouseFlow.collectIn(viewLifecycleOwner, block = HomeStateCollector(this, null, 1) as suspend (Any?) -> Unit)
        // Collection is keyed on the selected property of WarehouseState rather than the whole
        // state object.
        homeViewModel.warehouseListFlow.observeState(
            viewLifecycleOwner,
            SelectedWarehouseProperty.selectedProperty as KProperty1<WarehouseState, Any?>, WarehouseNameCollector(this, null) as suspend (Any?) -> Unit
        )
        homeViewModel.loadingFlow.collectIn(viewLifecycleOwner, block = TipDotVisibilityCollector(this, null, 1) as suspend (Any?) -> Unit)
        parentViewModel.newVersionAvailable.collectIn(viewLifecycleOwner, block = TipDotVisibilityCollector(this, null, 0) as suspend (Any?) -> Unit)
        // Defaults to false when arguments or the key are missing.
        val isRefresh = arguments?.getBoolean("key_force_refresh_home", false) ?: false
        // Removed after reading because arguments outlive the view, so a recreated view would
        // otherwise force another refresh.
        arguments?.remove("key_force_refresh_home")
        PriceTextHelper.logger.logInfo("need refresh $isRefresh")
        // Launched in the view lifecycle scope, so the load is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { HomeRefreshLambda(this@HomeFragment, isRefresh)(this) }
        firstLoad = false
    }

    override fun navigateBack() {
        // Finishes the activity instead of popping the back stack, matching backHandled.
        requireActivity().finish()
    }

    fun reloadHomeData() {
        // Runs on the IO dispatcher; calling this without a view throws, because
        // viewLifecycleOwner is only available while the view exists.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = SelfOperatedOwnerInitializer(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        homeViewModel.also {
            // Clearing the selection and warehouse list keeps a later HomeFragment in the same
            // activity from showing stale data.
            it.selectedWarehouseState.value = null
            it.warehouseListState.value = WarehouseState()
        }
        super.onDestroy()
    }

}
