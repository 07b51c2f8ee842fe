/*
 * Returns the f(), e() or d() result of the fragment's M() for case 0, 1 or 2, and the fragment
 * itself for any other index; M() is called again on every invoke and nothing is cached.
 */
package app.ui.splash;

import com.beldetra.pda.ui.page.splash.SplashFragment;

import ta.k_2;

public final class SplashViewModelGetter extends k_2 implements sa.a_2 {
    public final int caseIndex;
    public final SplashFragment fragment;

    public SplashViewModelGetter(SplashFragment splashFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.fragment.M().f();
            case 1:
                return this.fragment.M().e();
            case 2:
                return this.fragment.M().d();
            default:
                return this.fragment;
        }
    }
}
