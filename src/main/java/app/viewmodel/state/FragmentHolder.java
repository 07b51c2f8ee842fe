/*
 * Holds a single fragment reference.
 */
package app.viewmodel.state;

import com.beldetra.pda.ui.base.BaseFragment;

public final class FragmentHolder {
    public final BaseFragment fragment;

    public FragmentHolder(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }
}
