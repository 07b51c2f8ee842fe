/*
 * Runs one of three jobs as a two-argument suspend lambda, chosen by state. State 0 refreshes a
 * BrateNoInfoFragment's seed grid from a SeedTypeInfo. State 1 writes a SKU's filtered, sorted
 * seed list into a WaveViewModel's box-number state flow. State 2 stores a string in a
 * MutablePreferences under a named string key. Each constructor fixes the state and which of
 * keyword, target and item it fills; create copies these into a fresh instance with a new
 * completion, and invoke runs that copy's invokeSuspend once with Unit and returns Unit.
 */
package app.wave;

import androidx.recyclerview.widget.GridLayoutManager;

import app.pda.async.ResultMapper;
import app.util.AppDataStore;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 播种相关的挂起 lambda，按 state 区分三种用途
 */
public final class BrateNoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The search keyword in states 0 and 1, and the preference key name in state 2.
     */
    public final String keyword;
    /**
     * Holds the BrateNoInfoFragment in state 0, the WaveViewModel in state 1 and the string value
     * to store in state 2.
     */
    public final Object target;
    /**
     * Set only by the constructors to 0, 1 or 2; create, invoke and invokeSuspend all switch on
     * it, and 2 lands in their default branches.
     */
    public final int state;
    /**
     * Per-call data: create sets it to the lambda argument in states 0 and 2 (a SeedTypeInfo or
     * MutablePreferences), while the state-1 constructor takes a SkuItem up front.
     */
    public Object item;

    /**
     * Leaves item null; only create fills it with the SeedTypeInfo argument.
     */
    public BrateNoCoroutine(BrateNoInfoFragment target, String keyword, Continuation completion) {
        super(2, completion);
        state = 0;
        this.target = target;
        this.keyword = keyword;
    }

    public BrateNoCoroutine(String keyName, String value, Continuation completion) {
        super(2, completion);
        this.state = 2;
        this.keyword = keyName;
        this.target = value;
    }

    public BrateNoCoroutine(SkuItem item, WaveViewModel viewModel, String keyword, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.item = item;
        this.target = viewModel;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.state) {
            case 0:
                BrateNoCoroutine coroutine0 = new BrateNoCoroutine((BrateNoInfoFragment) this.target, this.keyword, completion);
                coroutine0.item = value;
                return coroutine0;
            case 1:
                // The CoroutineScope argument is dropped here; the copy reuses this instance's
                // SkuItem instead.
                return new BrateNoCoroutine((SkuItem) this.item, (WaveViewModel) this.target, this.keyword, completion);
            default:
                BrateNoCoroutine coroutine2 = new BrateNoCoroutine(this.keyword, (String) this.target, completion);
                coroutine2.item = value;
                return coroutine2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (state) {
            case 0:
                // The casts fix the argument type per state, so an argument of the wrong type
                // throws ClassCastException before any work runs.
                BrateNoCoroutine coroutine0 = (BrateNoCoroutine) create((SeedTypeInfo) value, (Continuation) completion);
                Unit unit0 = Unit.INSTANCE;
                // invokeSuspend's own return value is discarded and the caller gets Unit.
                coroutine0.invokeSuspend(unit0);
                return unit0;
            case 1:
                BrateNoCoroutine coroutine1 = (BrateNoCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion);
                Unit unit1 = Unit.INSTANCE;
                coroutine1.invokeSuspend(unit1);
                return unit1;
            default:
                BrateNoCoroutine coroutine2 = (BrateNoCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object filteredSeeds;
        // Starts empty and is reused in state 0 as the list handed to the adapter, so a null
        // totalSeeds leaves the grid empty.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        String query = this.keyword;
        Unit unit = Unit.INSTANCE;
        // Stays null when totalSeeds is null, which makes selectedIds the empty list below.
        ArrayList<Integer> matchedIds = null;
        Object target = this.target;
        switch (this.state) {
            case 0:
                SeedTypeInfo seedTypeInfo = (SeedTypeInfo) this.item;
                // Rethrows if the resume result carries a failure, before any view is touched.
                kotlin.ResultKt.throwOnFailure(result);
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) target;
                // A grid layout is installed only while rvList has none, so a changed
                // key_seed_column_num (default 3 columns) has no effect on a list that already has
                // a layout manager.
                if (fragment.getBinding().rvList.getLayoutManager() == null) {
                    int columnNum = AppDataStore.getInt("key_seed_column_num", 3);
                    GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireContext(), columnNum);
                    fragment.getBinding().rvList.setLayoutManager(layoutManager);
                }
                String querySkuId = seedTypeInfo.querySkuId;
                List totalSeeds = seedTypeInfo.totalSeeds;
                // A null queried SKU counts as empty and so takes the hint fallback below.
                if (querySkuId == null) {
                    querySkuId = "";
                }
                String hint = fragment.getBinding().ketSkuId.getInputHint();

                // 未查询商品时沿用输入框提示；提示为空则把关键字设为提示
                if (querySkuId.length() == 0) {
                    if (hint.length() == 0) {
                        fragment.getBinding().ketSkuId.setInputHint(query);
                    } else {
                        query = hint;
                    }
                } else {
                    // Example: querySkuId "A1" beats any hint; with querySkuId empty and hint "B2"
                    // the query is "B2"; with both empty the query stays keyword and keyword
                    // becomes the hint.
                    query = querySkuId;
                }
                // Keeps each seed that has at least one SkuItem whose sku_id equals query ignoring
                // case; the break stops at the first hit so a seed is added once.
                if (totalSeeds != null) {
                    ArrayList matchedSeeds = new ArrayList();
                    for (Object seed : totalSeeds) {
                        List skuList = ((TotalSeed) seed).seedList;
                        if (!skuList.isEmpty()) {
                            Iterator it = skuList.iterator();
                            while (it.hasNext()) {
                                if (kotlin.text.StringsKt.equals(((SkuItem) it.next()).getSku_id(), query, true)) {
                                    matchedSeeds.add(seed);
                                    break;
                                }
                            }
                        }
                    }
                    // Maps the matched seeds to their idx values, in totalSeeds order.
                    ArrayList idList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matchedSeeds, 10));
                    Iterator it2 = matchedSeeds.iterator();
                    while (it2.hasNext()) {
                        idList.add(new Integer(((TotalSeed) it2.next()).idx));
                    }
                    matchedIds = idList;
                }
                List selectedIds = matchedIds == null ? emptyList : matchedIds;
                // 获取是否查询全部播种墙
                boolean allSeedCabinets = AppDataStore.getBoolean("key_all_seed_cabinets", false);
                // With no queried SKU, or with the all-cabinets setting on, every seed is shown;
                // otherwise only seeds whose idx is in selectedIds. Example: seeds idx 1, 2, 3
                // with a match on 2 show only seed 2 in the second case and all three, with 2
                // selected, in the first.
                if (querySkuId.length() == 0 || allSeedCabinets) {
                    if (totalSeeds != null) {
                        emptyList = totalSeeds;
                    }
                } else {
                    if (totalSeeds != null) {
                        ArrayList visibleSeeds = new ArrayList();
                        for (Object seed : totalSeeds) {
                            if (selectedIds.contains(new Integer(((TotalSeed) seed).idx))) {
                                visibleSeeds.add(seed);
                            }
                        }
                        emptyList = visibleSeeds;
                    }
                }
                // Both lists are cleared and refilled in place, each followed by
                // notifyDataSetChanged; a null seedAdapter skips this update.
                BrateNoAdapter adapter = fragment.seedAdapter;
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    items.clear();
                    items.addAll(emptyList);
                    adapter.notifyDataSetChanged();
                }
                BrateNoAdapter idsAdapter = fragment.seedAdapter;
                if (idsAdapter != null) {
                    ArrayList ids = idsAdapter.selectedIds;
                    ids.clear();
                    ids.addAll(selectedIds);
                    idsAdapter.notifyDataSetChanged();
                }
                // Posts ResultMapper(4) against the SKU input's edit text after 500 ms through
                // views.ImageLoader.postDelayed; nothing is posted when there is no edit text.
                KeyboardEditText editText = (KeyboardEditText) fragment.getBinding().ketSkuId.getEditText();
                if (editText != null) {
                    views.ImageLoader.postDelayed(editText, 500L, new ResultMapper(4));
                }
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                SkuItem sku = (SkuItem) this.item;
                // A null SkuItem gives no seed list, so the state receives the empty list.
                List skuSeedList = sku != null ? sku.getSeed_list() : null;
                if (skuSeedList != null) {
                    ArrayList skuSeeds = new ArrayList();
                    for (Object seed : skuSeedList) {
                        SkuItem skuItem = (SkuItem) seed;
                        // Keeps the seed entries with the same sku_id as the SkuItem whose qty
                        // does not equal 0.0.
                        if (Intrinsics.areEqual(skuItem.getSku_id(), sku.getSku_id()) && !Intrinsics.areEqual(skuItem.getQty(), 0.0d)) {
                            skuSeeds.add(seed);
                        }
                    }
                    filteredSeeds = skuSeeds;
                } else {
                    filteredSeeds = null;
                }
                // Sorts by wave_idx ascending; sortedWith is stable and compareValues puts null
                // before any value.
                List<SkuItem> sortedSeeds = filteredSeeds != null ? kotlin.collections.CollectionsKt.sortedWith((List) filteredSeeds, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((SkuItem) a).getWave_idx(), ((SkuItem) b).getWave_idx())) : emptyList;
                WaveViewModel owner = (WaveViewModel) this.target;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = owner.getBoxNoInput();
                // 比较并交换，直到状态更新成功
                while (true) {
                    Object value = mutableState.getValue();
                    SeedTypeInfo current = (SeedTypeInfo) value;
                    // A null state value is replaced by a SeedTypeInfo built from four nulls.
                    if (current == null) {
                        current = new SeedTypeInfo(null, null, null, null);
                    }
                    // A non-empty keyword goes in as copy's first argument with 12 as the last
                    // argument; a null or empty keyword passes null with 13, and sortedSeeds goes
                    // in second either way.
                    SeedTypeInfo newValue = ((!(query == null || query.length() == 0)) ? SeedTypeInfo.copy(current, query, sortedSeeds, null, null, 12) : SeedTypeInfo.copy(current, null, sortedSeeds, null, null, 13));
                    // If another writer changed the flow after getValue, the compare fails and the
                    // loop rebuilds from the newer value, so a concurrent update is not lost.
                    if (mutableState.compareAndSet(value, newValue)) {
                        return unit;
                    }
                }
            default:
                androidx.datastore.preferences.core.MutablePreferences store = (androidx.datastore.preferences.core.MutablePreferences) this.item;
                kotlin.ResultKt.throwOnFailure(result);
                // Builds a string key named by keyword, so the same keyword always targets the
                // same preference entry.
                androidx.datastore.preferences.core.Preferences.Key key = androidx.datastore.preferences.core.PreferencesKeys.stringKey(query);
                String source = (String) target;
                // Throws NullPointerException here if no preferences object was passed in, before
                // anything is written.
                store.getClass();
                // Writes the target string, replacing any earlier value under that key.
                store.set(key, source);
                return unit;
        }
    }

}
