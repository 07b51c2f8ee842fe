/*
 * Click handler shared by two controls on the sku list screen, told apart by type. Type 0 triggers
 * the fragment's back handling, and any other type opens a query type picker. The picker is filled
 * from the fragment's queryTypeManager, preselected at the current mode's row, and wired to
 * SkuListCallbacks, which writes the chosen mode back.
 */
package app.list;

import android.view.View;

import com.beldetra.pda.ui.page.sku_list.SkuListFragment;

import androidx.fragment.app.FragmentManager;

import app.simplelist.SimpleListPicker;

import query.QueryTypeManager;


import kotlin.jvm.internal.Intrinsics;

public final class SkuListClickListener implements View.OnClickListener {
    public final SkuListFragment fragment;
    public final int type;

    public SkuListClickListener(SkuListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SkuListFragment fragment = this.fragment;
        switch (type) {
            case 0:
                fragment.dispatchBackPressed();
                break;
            default:
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                QueryTypeManager queryTypeManager = fragment.queryTypeManager;
                if (queryTypeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
                    throw null;
                }
                simpleListPicker.setItems(queryTypeManager.items);
                QueryTypeManager queryTypeManager2 = fragment.queryTypeManager;
                if (queryTypeManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
                    throw null;
                }
                boolean hasSubtypes = queryTypeManager2.hasSubtypes;
                int mode = queryTypeManager2.mode;
                // Maps the current query mode back to its position in the picker
                int selectedIndex = mode != 0 ? mode != 3 ? 0 : hasSubtypes ? 2 : 1 : hasSubtypes ? 1 : 0;
                // Mode 3 selects row 2 with subtypes and row 1 without. Mode 0 selects row 1 with
                // subtypes and row 0 without. Any other mode, such as 8, selects row 0. This
                // inverts the mapping in SkuListCallbacks.onItemSelected.
                simpleListPicker.selectedIndex = selectedIndex;
                simpleListPicker.listener = new SkuListCallbacks(fragment);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The picker is shown through the child fragment manager, so it is attached to
                // this fragment rather than to its activity.
                simpleListPicker.show(childFragmentManager);
                break;
        }
    }
}
