/*
 * Serves one SubMenusFragment in two roles. As a MenuClickListener, it maps a tapped entry's url
 * to a navigation action carrying a Bundle of arguments. As a read-only property delegate, it
 * returns a FragmentMenusBinding cached as a view tag, so later reads reuse the binding instead of
 * binding again. Navigation starts from the held fragment's NavController, so onMenuClick must run
 * while that fragment sits in a navigation host. A url that matches no case does nothing.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.data.dto.MenuItem;
import com.beldetra.pda.databinding.FragmentMenusBinding;
import com.beldetra.pda.ui.page.home.SubMenusFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Navigates from sub-menu taps on SubMenusFragment, and supplies that fragment's
 * FragmentMenusBinding through getValue.
 */
public final class MenuNavigator implements MenuClickListener, ReadOnlyProperty<Fragment, FragmentMenusBinding> {
    /**
     * This fragment's view holds the cached binding, and onMenuClick uses its NavController and
     * arguments.
     */
    public final SubMenusFragment fragment;

    public MenuNavigator(SubMenusFragment subMenusFragment) {
        this.fragment = subMenusFragment;
    }

    @Override
    public final FragmentMenusBinding getValue(Fragment thisRef, KProperty<?> property) {
        Fragment fragmentHost = thisRef;
        Intrinsics.checkNotNullParameter(fragmentHost, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // requireView throws IllegalStateException when the view does not exist yet or has been
        // destroyed, so read the delegate only while the fragment's view is alive.
        View requireView = this.fragment.requireView();
        Object tag = requireView.getTag(R.id.tag_view_bind);
        // The instanceof check turns a missing tag, or a tag holding another type, into null
        // instead of a ClassCastException.
        FragmentMenusBinding fragmentMenusBinding = (FragmentMenusBinding) (tag instanceof FragmentMenusBinding ? tag : null);
        if (fragmentMenusBinding == null) {
            // A cache miss is logged here and then handled by the block below.
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentMenusBinding == null) {
            // This binds the existing view without inflating and stores the result under the same
            // tag id, so the next read finds it.
            fragmentMenusBinding = FragmentMenusBinding.bind(fragmentHost.requireView());
            fragmentHost.requireView().setTag(R.id.tag_view_bind, fragmentMenusBinding);
        }
        return fragmentMenusBinding;
    }

    @Override
    public final void onMenuClick(String title, String url, MenuItem[] items) {
        boolean init;
        // A null title or url throws here, before any navigation.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        // Each case is confirmed with equals, so a different url with a colliding hash returns
        // without navigating.
        int hashCode = url.hashCode();
        SubMenusFragment subMenusFragment = this.fragment;
        switch (hashCode) {
            case 1642098711:
                if (url.equals("defective_temp_galvivex")) {
                    // Every galvivex url opens the same destination and differs only in
                    // galvivex_type. The values used here are: main_temp_galvivex 2,
                    // sale_return_temp_galvivex 3, defective_temp_galvivex 4, in_temp_galvivex 5,
                    // box_galvivex 10, unboxing_galvivex 11.
                    Bundle bundle = new Bundle();
                    bundle.putInt("galvivex_type", 4);
                    bundle.putString("title", title);
                    // No NavOptions are passed, so the action's own options apply.
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle, null);
                    return;
                }
                // The hash matched but the text did not, so nothing happens.
                return;
            case -1251803722:
                if (url.equals("goods_check_stock")) {
                    // Every stock-check url opens action_home_to_check_stock and differs only in
                    // check_stock_type: pick_bin_stock_check 0, open_box_stock_check 1,
                    // store_bin_stock_check 2, goods_check_stock 3.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("check_stock_type", 3);
                    // init is forwarded from this fragment's own arguments. It is false when the
                    // fragment has no arguments, and Bundle.getBoolean also returns false when the
                    // key is absent.
                    Bundle bundle3 = subMenusFragment.getArguments();
                    if (bundle3 != null) {
                        init = bundle3.getBoolean("init");
                    } else {
                        init = false;
                    }
                    bundle2.putBoolean("init", init);
                    bundle2.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_check_stock, bundle2, null);
                    return;
                }
                return;
            case 839981193:
                if (url.equals("main_temp_galvivex")) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("galvivex_type", 2);
                    bundle4.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle4, null);
                    return;
                }
                return;
            case -1630649224:
                if (url.equals("box_galvivex")) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("galvivex_type", 10);
                    bundle5.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle5, null);
                    return;
                }
                return;
            case 41586872:
                if (url.equals("sale_return_temp_galvivex")) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putInt("galvivex_type", 3);
                    bundle6.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle6, null);
                    return;
                }
                return;
            case -275336459:
                if (url.equals("in_temp_galvivex")) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putInt("galvivex_type", 5);
                    bundle7.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle7, null);
                    return;
                }
                return;
            case 183962633:
                if (url.equals("store_bin_stock_check")) {
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt("check_stock_type", 2);
                    Bundle bundle9 = subMenusFragment.getArguments();
                    if (bundle9 != null) {
                        init = bundle9.getBoolean("init");
                    } else {
                        init = false;
                    }
                    bundle8.putBoolean("init", init);
                    bundle8.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_check_stock, bundle8, null);
                    return;
                }
                return;
            case 547570230:
                if (url.equals("open_box_stock_check")) {
                    Bundle bundle10 = new Bundle();
                    bundle10.putInt("check_stock_type", 1);
                    Bundle bundle11 = subMenusFragment.getArguments();
                    if (bundle11 != null) {
                        init = bundle11.getBoolean("init");
                    } else {
                        init = false;
                    }
                    bundle10.putBoolean("init", init);
                    bundle10.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_check_stock, bundle10, null);
                    return;
                }
                return;
            case 1361711945:
                if (url.equals("pick_bin_stock_check")) {
                    Bundle bundle12 = new Bundle();
                    // This check_stock_type is 0, the lowest value the stock-check branches use.
                    bundle12.putInt("check_stock_type", 0);
                    Bundle bundle13 = subMenusFragment.getArguments();
                    if (bundle13 != null) {
                        init = bundle13.getBoolean("init");
                    } else {
                        init = false;
                    }
                    bundle12.putBoolean("init", init);
                    bundle12.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_check_stock, bundle12, null);
                    return;
                }
                return;
            case -204962349:
                if (url.equals("unboxing_galvivex")) {
                    Bundle bundle14 = new Bundle();
                    bundle14.putInt("galvivex_type", 11);
                    bundle14.putString("title", title);
                    NavHostFragment.findNavController(subMenusFragment).navigate(R.id.action_home_to_galvivex, bundle14, null);
                    return;
                }
                return;
            // Any url outside the cases above is ignored.
            default:
                return;
        }
    }
}
