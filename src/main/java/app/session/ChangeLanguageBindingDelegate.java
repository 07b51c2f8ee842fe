/*
 * Supplies the change-language fragment's view binding as a read-only property and caches it on
 * the view itself. getValue looks for a binding stored under the tag_view_bind tag on the held
 * fragment's view. Only when none is there does it log, bind the receiving fragment's view and
 * store the result under that tag. The first read after a view is created therefore binds, and
 * later reads on the same view reuse the stored object.
 */
package app.session;

import kotlin.reflect.KProperty;

import app.util.PriceTextHelper;

import com.beldetra.pda.databinding.FragmentChangeLanguageBinding;
import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;
import com.jushuitan.JustErp.pda.R;

import androidx.fragment.app.Fragment;
import kotlin.properties.ReadOnlyProperty;

public final class ChangeLanguageBindingDelegate implements ReadOnlyProperty<Fragment, FragmentChangeLanguageBinding> {
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageBindingDelegate(ChangeLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public FragmentChangeLanguageBinding getValue(Fragment thisRef, KProperty<?> property) {
        Fragment fragmentViewBinding = thisRef;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentViewBinding, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<unused var>");
        Object tag;
        // requireView throws when the fragment has no view, so this getter works only while a view
        // exists.
        Object cacheViewBinding = fragment.requireView().getTag(R.id.tag_view_bind);
        // A tag holding any other type counts as absent, the same as null.
        if(cacheViewBinding instanceof FragmentChangeLanguageBinding){
            tag = cacheViewBinding;
        }else{
            tag = null;
        }
        FragmentChangeLanguageBinding objectViewBinding = (FragmentChangeLanguageBinding)tag;
        if (objectViewBinding == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if(objectViewBinding == null){
            FragmentChangeLanguageBinding newViewBinding = FragmentChangeLanguageBinding.bind(fragmentViewBinding.requireView());
            fragmentViewBinding.requireView().setTag(R.id.tag_view_bind,newViewBinding);
            return newViewBinding;
        }
        return objectViewBinding;
    }
}
