/*
 * Shows a titled three-column grid of menu items passed in the arguments "title" and "menus", then
 * hands the items to a coroutine on the IO dispatcher. Missing arguments become an empty title or
 * an empty menu array, so the screen still opens. Clicks go through a MenuNavigator, and back
 * navigates up one destination.
 */
package com.beldetra.pda.ui.page.home

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.state.Named
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.data.dto.MenuItem
import com.beldetra.pda.databinding.FragmentMenusBinding
import dagger.hilt.android.AndroidEntryPoint
import app.home.MenuAdapter
import app.home.MenuNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.seed.ClickDispatchListener
import app.teldario.SuspendBody
import views.ImageLoader

@Named("SubMenus")
@AndroidEntryPoint
class SubMenusFragment : Hilt_SubMenusFragment() {

    /**
     * The binding comes from a MenuNavigator delegate, a separate instance from menuClickListener.
     */
    val bind: FragmentMenusBinding by MenuNavigator(this)

    @JvmField
    var menuAdapter: MenuAdapter? = null

    private val menuClickListener = MenuNavigator(this)

    override fun onDestroyView() {
        // Dropped with the view so the fragment keeps no adapter between view recreations.
        menuAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoader.setOnClick(bind.includeTitleBar.back, ClickDispatchListener(12, this))
        val menuAdapter = MenuAdapter()
        menuAdapter.menuClickListener = menuClickListener
        this.menuAdapter = menuAdapter
        val menuList = bind.menuList
        menuList.layoutManager = GridLayoutManager(bind.root.context, 3)
        menuList.adapter = this.menuAdapter
        // requireArguments throws if no arguments were given; only a missing title falls back to
        // empty.
        val title = requireArguments().getString("title") ?: ""
        bind.includeTitleBar.title.text = title
        // The typed getParcelableArray overload exists only from API 33 on.
        val menus: Array<MenuItem> = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArray("menus", MenuItem::class.java) ?: arrayOf()
        } else {
            @Suppress("DEPRECATION") val array = requireArguments().getParcelableArray("menus")
            // Elements that are not MenuItem are dropped, and a missing array becomes empty.
            array?.filterIsInstance<MenuItem>()?.toTypedArray() ?: arrayOf()
        }
        // The work is tied to the view lifecycle and stops if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { SuspendBody(3, menus, this@SubMenusFragment)(this) }
    }

    override fun navigateBack() {
        // Pops to the previous destination instead of finishing the activity as HomeFragment does.
        findNavController().navigateUp()
    }

}
