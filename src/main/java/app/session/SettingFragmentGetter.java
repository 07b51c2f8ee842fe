/*
 * No-argument function whose index, fixed at construction, selects the result. Indexes 0, 1 and 2
 * return f(), e() and d() called on fragment.M(), and any other index returns the fragment itself.
 * fragment.M() is evaluated again on every call, so nothing is cached.
 */
package app.session;

import com.beldetra.pda.ui.page.setting.SettingFragment;

import ta.k_2;

public final class SettingFragmentGetter extends k_2 implements sa.a_2 {
    public final int index;
    public final SettingFragment fragment;

    public SettingFragmentGetter(SettingFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return fragment.M().f();
            case 1:
                return fragment.M().e();
            case 2:
                return fragment.M().d();
            default:
                return fragment;
        }
    }
}
