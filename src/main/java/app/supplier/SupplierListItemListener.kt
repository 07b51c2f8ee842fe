package app.supplier

import androidx.fragment.app.Fragment
import binding.bindView
import com.beldetra.pda.databinding.FragmentSupplierListBinding
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The supplier list page's view binding, and the holder of that page for its rows: a tapped
 * supplier goes back to the previous page under "supplier" (ItemClickListener).
 */
class SupplierListItemListener(val fragment: SupplierListFragment) : ReadOnlyProperty<Fragment, FragmentSupplierListBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentSupplierListBinding =
        bindView(thisRef.requireView()) { FragmentSupplierListBinding.bind(it) }
}
