/*
 * Click handler for the query page, with its action chosen by variant. Variant 0 starts a scan.
 * Variant 1 opens a SimpleListPicker listing the query modes from the current hint map. Any other
 * variant navigates to the SKU list. The hint map is packQueryHints when the selected warehouse
 * has pack_enabled true, and itemQueryHints otherwise. QueryTaskRunner(11) is given that same map
 * as the picker's listener.
 */
package app.pack;

import android.view.View;

import com.google.android.gms.internal.measurement.NavExtensions;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.jushuitan.JustErp.pda.R;

import app.query.tasks.QueryTaskRunner;
import app.simplelist.SimpleListPicker;
import app.util.Preferences;

import checks.Intrinsics;

import collections.CollectionUtils;
import collections.IterableUtils;

import fragment.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryClickListener implements View.OnClickListener {
    public final int variant;
    public final QueryFragment fragment;

    public QueryClickListener(QueryFragment queryFragment, int variant) {
        this.variant = variant;
        this.fragment = queryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean packEnabled;
        switch (this.variant) {
            case 0:
                this.fragment.onScanClick();
                return;
            case 1:
                LinkedHashMap item_query_hints;
                QueryFragment queryFragment = this.fragment;
                WarehouseList.Warehouse selectedWarehouse = Preferences.getSelectedWarehouse();
                if (selectedWarehouse != null) {
                    // A null pack_enabled or a missing warehouse both select itemQueryHints.
                    packEnabled = Intrinsics.areEqual(selectedWarehouse.getPack_enabled(), true);
                } else {
                    packEnabled = false;
                }
                if (packEnabled) {
                    item_query_hints = queryFragment.packQueryHints;
                } else {
                    item_query_hints = queryFragment.itemQueryHints;
                }
                // Each value of the hint map is itself a map, and the first key of each inner map,
                // in keySet order, becomes one picker label. An inner map with no keys makes
                // get(0) throw.
                Iterable values = item_query_hints.values();
                // values() is a Collection, so the list is sized from its real size; 10 would be
                // used only for a non-collection iterable.
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(values, 10));
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) CollectionUtils.toList(((Map) it.next()).keySet()).get(0));
                }
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.items = arrayList;
                // The picker opens with the entry at pageIndex marked as selected.
                simpleListPicker.selectedIndex = queryFragment.pageIndex;
                // The listener gets the same hint map the labels were built from, plus the
                // fragment.
                simpleListPicker.listener = new QueryTaskRunner(11, item_query_hints, queryFragment);
                FragmentManager childFragmentManager = queryFragment.getChildFragmentManager();
                // The picker is shown through the child fragment manager, so it is attached to
                // this fragment.
                simpleListPicker.show(childFragmentManager);
                return;
            default:
                NavExtensions.findNavController(this.fragment).navigate(R.id.action_query_to_sku_list, null, null);
                return;
        }
    }
}
