/*
 * Handles pull-to-refresh and query-type picks on the sku list screen. Both handlers read the
 * fragment's queryTypeManager, which must be set before either runs, and both end by hiding the
 * keyboard for the query input. A refresh reruns the search in search mode and otherwise clears
 * the adapter. A pick updates the query mode and resets the paging state to an empty query of that
 * mode. It then either searches with empty text or clears the query text in the state again.
 */
package app.list;

import androidx.paging.PagingData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldetra.pda.ui.page.sku_list.SkuListFragment;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.simplelist.OnItemSelectListener;

import query.QueryTypeManager;




import kotlin.jvm.internal.Intrinsics;

import views.ImageLoader;

public final class SkuListCallbacks implements SwipeRefreshLayout.OnRefreshListener, OnItemSelectListener {
    public final SkuListFragment fragment;

    public SkuListCallbacks(SkuListFragment skuListFragment) {
        this.fragment = skuListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        final SkuListFragment skuListFragment = this.fragment;
        QueryTypeManager queryTypeManager = skuListFragment.queryTypeManager;
        // queryTypeManager is a late-initialized property, so reading it while unset throws
        // instead of yielding null.
        if (queryTypeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
            throw null;
        }
        if (queryTypeManager.isSearchMode()) {
            skuListFragment.search(String.valueOf(skuListFragment.getBind().inputQueryContent.getText()));
        } else {
            MultiTypeAdapter skuAdapter = skuListFragment.getSkuAdapter();
            if (skuAdapter != null) {
                // Outside search mode a refresh submits empty paging data, which clears the list.
                // If the adapter is absent, this step is skipped.
                skuAdapter.submitData(skuListFragment.getViewLifecycleOwner().getLifecycle(), PagingData.empty());
            }
        }
        ImageLoader.hideKeyboard(skuListFragment.getBind().inputQueryContent);
    }

    @Override // app.simplelist.OnItemSelectListener
    public void onItemSelected(String selectedText, int index) {
        PagingViewModel pagingViewModel;
        Object previous;
        final SkuListFragment skuListFragment = this.fragment;
        final PagingViewModel viewModelLazy = skuListFragment.getSkuViewModelLazy();
        Intrinsics.checkNotNullParameter(selectedText, "item");
        // The picked label is shown and the old query text cleared before the mode changes.
        skuListFragment.getBind().queryType.setText(selectedText);
        skuListFragment.getBind().inputQueryContent.setText("");
        QueryTypeManager queryTypeManager = skuListFragment.queryTypeManager;
        if (queryTypeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
            throw null;
        }
        boolean hasSubtypes = queryTypeManager.hasSubtypes;
        // With subtypes, index 0 gives mode 8, index 2 gives 3 and anything else gives 0. Without
        // subtypes, index 1 gives 3 and anything else gives 0; for example, index 2 without
        // subtypes gives 0. SkuListClickListener inverts this mapping to preselect the picker row,
        // so the two must change together.
        queryTypeManager.mode = hasSubtypes ? index == 0 ? 8 : index == 2 ? 3 : 0 : index == 1 ? 3 : 0;
        pagingViewModel = viewModelLazy;
        QueryTypeManager queryTypeManager2 = skuListFragment.queryTypeManager;
        if (queryTypeManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
            throw null;
        }
        int mode = queryTypeManager2.mode;
        MutableStateFlow state = pagingViewModel.getPagingState();
        // The compare-and-set loop retries until the swap succeeds, so an empty query of the
        // chosen mode replaces whatever value is current, even if another writer changes it
        // meanwhile.
        do {
        } while (!state.compareAndSet(state.getValue(), new QueryParams("", mode)));
        QueryTypeManager queryTypeManager3 = skuListFragment.queryTypeManager;
        if (queryTypeManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
            throw null;
        }
        if (queryTypeManager3.isSearchMode()) {
            skuListFragment.search("");
        } else {
            MutableStateFlow state2 = viewModelLazy.getPagingState();
            // This loop keeps whatever query type is currently in the state and only clears the
            // text.
            do {
                previous = state2.getValue();
            } while (!state2.compareAndSet(previous, new QueryParams("", ((QueryParams) previous).queryType)));
        }
        ImageLoader.hideKeyboard(skuListFragment.getBind().inputQueryContent);
    }
}
