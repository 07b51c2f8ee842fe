/*
 * Handles taps on the express list screen, with action choosing the reaction. Action 0 calls the
 * fragment's Z. Action 1 passes the query input's text to the view model's queryContent. Any other
 * value gathers the checked express rows, hands them to the previous back stack entry under
 * "checkedList" and leaves the screen.
 */
package app.express;

import android.view.View;

import androidx.lifecycle.r0_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;

import ea.o_2;
import ea.u_2;

import java.util.ArrayList;

import pd.b1_2;

import s1.h_2;

import w1.a0_2;
import w1.f2_2;
import w1.g_2;
import w1.j1_2;
import w1.n1_2;
import w1.n2;

public final class ExpressClickListener implements View.OnClickListener {
    public final int action;
    public final ExpressListFragment fragment;

    public ExpressClickListener(ExpressListFragment expressListFragment, int action) {
        this.action = action;
        this.fragment = expressListFragment;
    }

    @Override
    public final void onClick(View view) {
        ExpressListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.Z();
                return;
            case 1: {
                ExpressListViewModel viewModel = (ExpressListViewModel) fragment.viewModel.getValue();
                String query = String.valueOf(fragment.getBinding().inputQueryContent.getText());
                b1_2 queryContent = viewModel.queryContent;
                queryContent.i(null, query);
                return;
            }
            default: {
                n1_2 adapter = fragment.adapter;
                Object checkedList;
                // Without an adapter, no rows are read and u_2.q is handed back as the list.
                if (adapter != null) {
                    g_2 differ = adapter.e;
                    f2_2 presenter = (f2_2) differ.f.get();
                    a0_2 snapshot;
                    // Both branches build the same kind of value: an item list plus two ints from
                    // one source. The first reads items by index from 0 to b - 1; the second
                    // appends each page's item list in page order.
                    if (presenter != null) {
                        j1_2 pageStore = (j1_2) presenter;
                        int lastIndex = pageStore.b - 1;
                        ArrayList items = new ArrayList();
                        // When b is 0 or less, lastIndex is below 0, so the loop is skipped and
                        // items stays empty.
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                items.add(pageStore.b(index));
                                if (index == lastIndex) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        snapshot = new a0_2(items, pageStore.c, pageStore.d);
                    } else {
                        j1_2 pages = differ.g.d;
                        int placeholdersBefore = pages.c;
                        int placeholdersAfter = pages.d;
                        ArrayList pageList = pages.a;
                        ArrayList items = new ArrayList();
                        for (n2 page : (ArrayList<n2>) pageList) {
                            o_2.h0(items, page.b);
                        }
                        snapshot = new a0_2(items, placeholdersBefore, placeholdersAfter);
                    }
                    ArrayList checkedItems = new ArrayList();
                    checkedList = checkedItems;
                    // Each element is cast to ExpressItem, so the adapter must hold only
                    // ExpressItem rows.
                    for (Object obj : snapshot.s) {
                        if (((ExpressItem) obj).isChecked()) {
                            checkedItems.add(obj);
                        }
                    }
                    // Rows checked in an earlier search, and selected rows never shown, are kept too
                    for (ExpressItem item : ((ExpressAdapter) (Object) adapter).getCheckedExpress()) {
                        // The cast above requires the fragment's adapter to be an ExpressAdapter.
                        // contains goes by ExpressItem.equals, so no row is added twice: current
                        // rows A (checked) and B, with getCheckedExpress giving [C, A], yield [A,
                        // C].
                        if (!checkedItems.contains(item)) {
                            checkedItems.add(item);
                        }
                    }
                } else {
                    checkedList = u_2.q;
                }
                // Hand the checked items back to the previous screen and close this one
                h_2 previousEntry = a4_2.k(fragment).b();
                if (previousEntry != null) {
                    r0_2 savedState = previousEntry.b();
                    if (savedState != null) {
                        // With no previous entry or no saved state, the list is dropped, and the
                        // call after this still runs.
                        savedState.a(checkedList, "checkedList");
                    }
                }
                a4_2.k(fragment).d();
                return;
            }
        }
    }
}
