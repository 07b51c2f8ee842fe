package app.session;

import ab.v_2;

import app.util.PriceTextHelper;

import com.beldetra.pda.databinding.FragmentChangeLanguageBinding;
import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;
import com.jushuitan.JustErp.pda.R;

import j1.s_2;

public final class ChangeLanguageBindingDelegate implements wa.a_2 {
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageBindingDelegate(ChangeLanguageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the FragmentChangeLanguageBinding tagged under tag_view_bind on fragment.Q(). A
     * missing tag, or one of another type, counts as absent.
     */
    @Override
    public Object G(v_2 property, Object thisRef) {
        s_2 fragmentViewBinding = (s_2) thisRef;
        ta.i.g(fragmentViewBinding, "thisRef");
        ta.i.g(property, "<unused var>");
        Object tag;
        Object cacheViewBinding = fragment.Q().getTag(R.id.tag_view_bind);
        if(cacheViewBinding instanceof FragmentChangeLanguageBinding){
            tag = cacheViewBinding;
        }else{
            tag = null;
        }
        FragmentChangeLanguageBinding objectViewBinding = (FragmentChangeLanguageBinding)tag;
        if (objectViewBinding == null) {
            PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
        }
        // When absent, the binding is logged, created from thisRef's Q() view, and tagged on that
        // view before it is returned.
        if(objectViewBinding == null){
            FragmentChangeLanguageBinding newViewBinding = FragmentChangeLanguageBinding.bind(fragmentViewBinding.Q());
            fragmentViewBinding.Q().setTag(R.id.tag_view_bind,newViewBinding);
            return newViewBinding;
        }
        return objectViewBinding;
    }
}
