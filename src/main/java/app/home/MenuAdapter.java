/*
 * Renders a two-level menu in a RecyclerView. Group rows show a title and their own nested list,
 * and sub-menu rows show a title, an icon and a click target. One class serves both levels and
 * picks the row layout from viewType, which the constructor fixes: the constructor taking a diff
 * callback gives 0 (group rows), and the no-argument one gives 1 (sub-menu rows). Binding a group
 * row builds a fresh level-1 adapter, hands it menuClickListener and submits that group's sub-menu
 * entries, so the listener must be set on the top adapter before any group row binds.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.data.dto.MenuItem;
import com.beldetra.pda.databinding.ItemMenuBinding;
import com.beldetra.pda.databinding.ItemSubMenuBinding;
import com.jushuitan.JustErp.pda.R;

import app.diff.ItemDiffCallback;
import app.ui.click.ItemClickListener;
import androidx.recyclerview.widget.DiffUtil;
import app.adapter.BaseViewHolder;
import app.adapter.ListAdapterHolder;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class MenuAdapter extends ListAdapterHolder {
    /**
     * Copied into every nested adapter created in onBindViewHolder. Binding a group row while this
     * is still null throws UninitializedPropertyAccessException.
     */
    public MenuClickListener menuClickListener;
    /**
     * Holds 0 for group rows and 1 for sub-menu rows. It is set once by whichever constructor is
     * used, so one adapter never mixes the two row kinds.
     */
    public final int viewType;

    public MenuAdapter(DiffUtil.ItemCallback config) {
        super(config);
        this.viewType = 0;
    }

    /**
     * This is the sub-menu adapter that onBindViewHolder creates for each group row.
     */
    public MenuAdapter() {
        super(new ItemDiffCallback(16));
        this.viewType = 1;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup group) {
        // Only 0 selects the group layout; every other value falls to the sub-menu layout.
        switch (this.viewType) {
            case 0: {
                // The inflation uses the parent's context and layout params with attachToRoot
                // false, because RecyclerView attaches rows itself.
                ItemMenuBinding binding = ItemMenuBinding.inflate(LayoutInflater.from(group.getContext()), group,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MenuViewHolder(binding);
            }
            default: {
                ItemSubMenuBinding binding = ItemSubMenuBinding.inflate(LayoutInflater.from(group.getContext()),
                        group, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SubMenuViewHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                // The cast holds because onCreateViewHolder built a MenuViewHolder for the same
                // viewType 0.
                MenuViewHolder menuViewHolder = (MenuViewHolder) baseViewHolder;
                MenuItem item = (MenuItem) getItem(position);
                ItemMenuBinding itemMenuBinding = menuViewHolder.binding;
                itemMenuBinding.itemMenuTitle.setText(item.getName());
                RecyclerView recyclerView = itemMenuBinding.itemSubMenuList;
                // A new child adapter is made on every bind, including when a recycled row is
                // rebound. The nested list is therefore given a fresh adapter for the current
                // group instead of reusing the previous one.
                MenuAdapter menuAdapter = new MenuAdapter();
                MenuClickListener menuClickListener = this.menuClickListener;
                if (menuClickListener != null) {
                    // The child keeps the same listener reference as this adapter. Its list is
                    // submitted before it is attached to the nested RecyclerView.
                    menuAdapter.menuClickListener = menuClickListener;
                    menuAdapter.submitList((java.util.List) item.getSubMenu());
                    recyclerView.setAdapter(menuAdapter);
                    return;
                } else {
                    // A group row cannot bind without a listener: this call throws, and the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("menuClickListener");
                    throw null;
                }
            default:
                SubMenuViewHolder subMenuViewHolder = (SubMenuViewHolder) baseViewHolder;
                MenuItem item2 = (MenuItem) getItem(position);
                ItemSubMenuBinding itemSubMenuBinding = subMenuViewHolder.binding;
                itemSubMenuBinding.itemMenuTitle.setText(item2.getName());
                String icon = item2.getIcon();
                // A null icon throws here instead of reaching the fallback below.
                Intrinsics.checkNotNullParameter(icon, "name");
                // This is the fallback icon: any name not matched by a case below keeps
                // icon_replenish.
                int i = R.mipmap.icon_replenish;
                // The hashCode switch narrows the name to one case, and the equals check inside
                // guards against another string that shares the hash; on a mismatch, i stays at
                // the fallback. For example, "icon_pick" reaches its case, equals succeeds, and i
                // becomes R.mipmap.icon_pick.
                switch (icon.hashCode()) {
                    case -1969026822:
                        if (icon.equals("icon_delivery")) {
                            i = R.mipmap.icon_delivery;
                            break;
                        }
                        break;
                    case -1775120134:
                        if (icon.equals("icon_inspection")) {
                            i = R.mipmap.icon_inspection;
                            break;
                        }
                        break;
                    case -1655261329:
                        if (icon.equals("icon_move_to_box")) {
                            i = R.mipmap.icon_move_to_box;
                            break;
                        }
                        break;
                    case -1625558606:
                        if (icon.equals("icon_packing_materials_register")) {
                            i = R.mipmap.icon_packing_materials_register;
                            break;
                        }
                        break;
                    case -1563595752:
                        if (icon.equals("icon_allocate_goods_in_register")) {
                            i = R.mipmap.icon_allocate_goods_in_register;
                            break;
                        }
                        break;
                    case -1390551001:
                        if (icon.equals("icon_pick")) {
                            i = R.mipmap.icon_pick;
                            break;
                        }
                        break;
                    case -1133662527:
                        if (icon.equals("icon_sale_return_temp_galvivex")) {
                            i = R.mipmap.icon_sale_return_temp_galvivex;
                            break;
                        }
                        break;
                    case -1119353632:
                        // No assignment is needed here, because i already holds the icon_replenish
                        // resource.
                        icon.equals("icon_replenish");
                        break;
                    case -587558231:
                        if (icon.equals("icon_galvivex")) {
                            i = R.mipmap.icon_galvivex;
                            break;
                        }
                        break;
                    case -542672806:
                        if (icon.equals("icon_allocate_goods")) {
                            i = R.mipmap.icon_allocate_goods;
                            break;
                        }
                        break;
                    case -508566742:
                        if (icon.equals("icon_allocate_goods_in")) {
                            i = R.mipmap.icon_allocate_goods_in;
                            break;
                        }
                        break;
                    case -481027858:
                        if (icon.equals("icon_move_goods")) {
                            i = R.mipmap.icon_move_goods;
                            break;
                        }
                        break;
                    case -156124798:
                        if (icon.equals("icon_query")) {
                            i = R.mipmap.icon_query;
                            break;
                        }
                        break;
                    case -87771752:
                        if (icon.equals("icon_express_register")) {
                            i = R.mipmap.icon_express_register;
                            break;
                        }
                        break;
                    case -6909724:
                        if (icon.equals("icon_take_stock")) {
                            i = R.mipmap.icon_take_stock;
                            break;
                        }
                        break;
                    case 663821966:
                        if (icon.equals("icon_downshelf_box")) {
                            // This name maps to icon_downshelf, not to a resource spelled like the
                            // string.
                            i = R.mipmap.icon_downshelf;
                            break;
                        }
                        break;
                    case 703279128:
                        if (icon.equals("icon_in_temp_galvivex")) {
                            i = R.mipmap.icon_in_temp_galvivex;
                            break;
                        }
                        break;
                    case 967749900:
                        if (icon.equals("icon_after_sale_scan")) {
                            i = R.mipmap.icon_after_sale_scan;
                            break;
                        }
                        break;
                    case 998148956:
                        if (icon.equals("icon_open_box")) {
                            i = R.mipmap.icon_open_box;
                            break;
                        }
                        break;
                    case 1398375779:
                        if (icon.equals("icon_move_box")) {
                            i = R.mipmap.icon_move_box;
                            break;
                        }
                        break;
                    case 1414306281:
                        if (icon.equals("icon_allocate_goods_out")) {
                            i = R.mipmap.icon_allocate_goods_out;
                            break;
                        }
                        break;
                    case 1604436491:
                        if (icon.equals("icon_seeding")) {
                            i = R.mipmap.icon_seeding;
                            break;
                        }
                        break;
                    case 2061680052:
                        if (icon.equals("icon_receive_goods")) {
                            i = R.mipmap.icon_receive_goods;
                            break;
                        }
                        break;
                }
                ImageView imageView = itemSubMenuBinding.itemMenuIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "itemMenuIcon");
                // The resource id is boxed so it can be passed to Coil as request data.
                Integer valueOf = Integer.valueOf(i);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(valueOf);
                imageRequestBuilder.target(imageView);
                // The loaded drawable is cropped to a circle before it is shown.
                imageRequestBuilder.transformations(new CircleCropTransformation());
                // Coil loads asynchronously: enqueue returns at once, and the ImageView is filled
                // when the request completes.
                imageLoader.enqueue(imageRequestBuilder.build());
                LinearLayout linearLayout = itemSubMenuBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                // Click handling is attached to the whole row root and is given this adapter and
                // the bound item.
                views.ImageLoader.setOnClick(linearLayout, new ItemClickListener(14, this, item2));
                return;
        }
    }
}
