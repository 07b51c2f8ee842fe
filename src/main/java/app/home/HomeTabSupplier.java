package app.home;

import com.beldetra.pda.ui.page.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 and 3 return f(), 1 and 4 return e(), and 2 or any other value, negatives included,
 * returns d().
 */
public final class HomeTabSupplier extends Lambda implements Function0 {
    public final int index;
    public final HomeFragment fragment;

    public HomeTabSupplier(HomeFragment homeFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (index) {
            case 0:
                return homeFragment.M().f();
            case 1:
                return homeFragment.M().e();
            case 2:
                return homeFragment.M().d();
            case 3:
                return homeFragment.M().f();
            case 4:
                return homeFragment.M().e();
            default:
                return homeFragment.M().d();
        }
    }
}
