/*
 * Routes a tap on a home menu entry to its screen by matching the entry's url. A selected
 * warehouse is required first; without one the user gets a toast and nothing else happens. Entries
 * that open a sub-menu hand their child items on in a Bundle, with stock_check and galvivex first
 * trimming them against flags of the selected warehouse, while several entries share the move
 * screen and differ only by the values they put in the Bundle. Unknown urls are ignored.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.data.dto.MenuItem;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.home.HomeFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;
import app.util.Preferences;
import app.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Keeps only the fragment, whose NavController every branch navigates from.
 */
public final class HomeMenuClickHandler implements MenuClickListener {
    public final HomeFragment fragment;

    public HomeMenuClickHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onMenuClick(String title, String url, MenuItem[] items) {
        // A null title or url fails here with an exception; items gets no such check, so the
        // branches that read its length need a non-null array.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        // Checked before the switch, so even an unknown url shows the toast when no warehouse is
        // chosen.
        if (Preferences.getSelectedWarehouse() == null) {
            ToastUtil.showShortToast(LanguageStrings.getString("select_warehouse"));
            return;
        }
        HomeFragment fragment = this.fragment;
        // Matching is exact and case-sensitive, as a String switch compares with equals.
        switch (url) {
            case "init_stock_check": {
                // An empty array makes the tap a silent no-op, with no navigation and no toast;
                // stock_check and galvivex behave the same way.
                if (items.length == 0) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArray("menus", (Parcelable[]) items);
                // init is true here and false for stock_check. galvivex leaves the key out.
                bundle.putBoolean("init", true);
                bundle.putString("title", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_sub_menu, bundle, null);
                break;
            }
            case "box_open": {
                Bundle bundle = new Bundle();
                // box_open, box_put_in and offshelf_boxing share the move destination and differ
                // only by move_goods_type, set to 1, 2 and 3; move_goods sends no type.
                bundle.putInt("move_goods_type", 1);
                bundle.putString("name", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_move, bundle, null);
                break;
            }
            case "offshelf_boxing": {
                Bundle bundle = new Bundle();
                bundle.putInt("move_goods_type", 3);
                bundle.putString("name", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_move, bundle, null);
                break;
            }
            // Destinations with nothing to pass get a null Bundle and null NavOptions.
            case "express_register":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_express_register, null, null);
                break;
            case "move_goods": {
                Bundle bundle = new Bundle();
                bundle.putString("name", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_move, bundle, null);
                break;
            }
            case "stock_check": {
                if (items.length == 0) {
                    break;
                }
                Bundle bundle = new Bundle();
                // Read again rather than reusing the check above; a null result here takes the
                // fallback branch.
                WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                // Without packing enabled only the plain goods stock check is offered
                if (warehouse != null && Intrinsics.areEqual(warehouse.getPack_enabled(), Boolean.TRUE)) {
                    bundle.putParcelableArray("menus", (Parcelable[]) items);
                } else {
                    // Example: with pack_enabled null or false and items [A, B], menus holds one
                    // generated goods_check_stock entry with icon_take_stock; A and B are dropped,
                    // though items still had to be non-empty to get here.
                    bundle.putParcelableArray("menus", new MenuItem[]{new MenuItem(LanguageStrings.getString("goods_check_stock"),
                            "goods_check_stock", "icon_take_stock", null, null)});
                }
                bundle.putBoolean("init", false);
                bundle.putString("title", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_sub_menu, bundle, null);
                break;
            }
            case "box_put_in": {
                Bundle bundle = new Bundle();
                bundle.putInt("move_goods_type", 2);
                bundle.putString("name", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_move, bundle, null);
                break;
            }
            case "galvivex": {
                if (items.length == 0) {
                    break;
                }
                Bundle bundle = new Bundle();
                WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                ArrayList<MenuItem> list = new ArrayList<>();
                // Example: urls main_temp_galvivex, in_temp_galvivex and other with in_enabled
                // false keep only main_temp_galvivex. main_temp_galvivex, box_galvivex and
                // unboxing_galvivex always pass, the three other temp urls need their flag exactly
                // TRUE (null counts as off), anything else is dropped, and the original order is
                // kept.
                for (MenuItem item : items) {
                    // Temporary shelving entries are only offered for flows the warehouse has enabled
                    if (Intrinsics.areEqual(item.getUrl(), "main_temp_galvivex")
                            || (warehouse != null && Intrinsics.areEqual(warehouse.getIn_enabled(), Boolean.TRUE)
                                    && Intrinsics.areEqual(item.getUrl(), "in_temp_galvivex"))
                            || (warehouse != null && Intrinsics.areEqual(warehouse.getReturn_enabled(), Boolean.TRUE)
                                    && Intrinsics.areEqual(item.getUrl(), "sale_return_temp_galvivex"))
                            || (warehouse != null && Intrinsics.areEqual(warehouse.getDefective_enabled(), Boolean.TRUE)
                                    && Intrinsics.areEqual(item.getUrl(), "defective_temp_galvivex"))
                            || Intrinsics.areEqual(item.getUrl(), "box_galvivex")
                            || Intrinsics.areEqual(item.getUrl(), "unboxing_galvivex")) {
                        list.add(item);
                    }
                }
                // The filtered list can be empty even when items was not; navigation still
                // happens, with an empty menus array.
                bundle.putParcelableArray("menus", (Parcelable[]) list.toArray(new MenuItem[0]));
                bundle.putString("title", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_sub_menu, bundle, null);
                break;
            }
            case "move_box": {
                Bundle bundle = new Bundle();
                bundle.putString("name", title);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_move_box, bundle, null);
                break;
            }
            case "pick":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_wave_list, null, null);
                break;
            case "scan":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_scan, null, null);
                break;
            case "check":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_check, null, null);
                break;
            case "query":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_query, null, null);
                break;
            case "packing_materials_register":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_fragment_to_packingMaterialRegisterFragment, null, null);
                break;
            case "allocate_goods_in_register":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_fragment_to_allocationInRegisterFragment, null, null);
                break;
            case "delivery":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_send, null, null);
                break;
            case "receive_goods":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_receive, null, null);
                break;
            case "seeding":
                NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_seed, null, null);
                break;
            // Urls not listed fall through here and do nothing, with no toast.
            default:
                break;
        }
    }
}
