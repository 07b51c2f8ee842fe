package tools

import androidx.fragment.app.Fragment
import binding.bindView
import com.beldetra.pda.databinding.FragmentToolsBinding
import com.beldetra.pda.ui.page.tools.ToolsFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binding of the tools page: made once per view of [fragment] and cached on it (binding.bindView). */
class ToolsFragmentDelegate(private val fragment: ToolsFragment) : ReadOnlyProperty<Fragment, FragmentToolsBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentToolsBinding =
        bindView(fragment.requireView(), FragmentToolsBinding::bind)
}
