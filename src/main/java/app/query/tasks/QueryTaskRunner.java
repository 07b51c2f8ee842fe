package app.query.tasks;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.u0_2;

import upload.EventUploader;

import eventstore.DropRecorder;
import eventstore.EventDatabase;
import eventstore.EventRepository;
import eventstore.MetadataEntry;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import eventstore.StoredEvent;

import app.home.SelectWarehouseCoroutine;
import app.check.PageActionCoroutine;
import app.libversion.LibraryVersion;
import app.simplelist.OnItemSelectListener;
import app.pack.QueryState;
import app.util.CheckOwnerLambda;
import app.util.OwnerManager;

import callbacks.ResultCallback;

import cancel.CancelListener;

import com.google.firebase.FirebaseCommonRegistrar;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.home.HomeFragment;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.beldetra.pda.ui.page.query.QueryFragment;

import components.InstanceFactory;
import components.RegisteredComponent;

import events.EventBuilder;
import events.EventContext;
import events.LoggedEvent;

import crashlytics.ConfigurableCallback;

import flow.StateHolder;

import fragments.ChildFragmentManagerHolder;
import fragments.FragmentHost;
import fragments.FragmentOperation;

import guard.GuardedTask;

import health.DropReason;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import paging.PagedAdapter;

import pending.PendingValue;
import pending.PendingValueHandler;

import priority.EventPriority;

import refresh.RefreshListener;

import widgets.ImageLoader;

/**
 * One runner serves several callback interfaces. For the methods that switch on kind, kind picks
 * the branch, and primary and secondary must hold the types that branch casts to, or a
 * ClassCastException follows.
 */
public final class QueryTaskRunner implements InstanceFactory, GuardedTask, StoreFunction, CancelListener, PendingValueHandler, OnItemSelectListener, RefreshListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public QueryTaskRunner(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object collectEnvironmentInfo(a1_2 provider) {
        switch (this.kind) {
            case 0:
                String sectionName = (String) this.primary;
                RegisteredComponent wrapper = (RegisteredComponent) this.secondary;
                try {
                    // endSection runs in finally, so begin and end stay paired even if the factory
                    // throws.
                    Trace.beginSection(sectionName);
                    return wrapper.factory.collectEnvironmentInfo(provider);
                } finally {
                    Trace.endSection();
                }
            default:
                String libraryName = (String) this.primary;
                ConfigurableCallback callback = (ConfigurableCallback) this.secondary;
                Context context = (Context) provider.a(Context.class);
                String version;
                switch (callback.kind) {
                    case 8:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    case 9:
                        int sdkInt = Build.VERSION.SDK_INT;
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // minSdkVersion is only read from API 24 onward. Below that, and when
                        // there is no ApplicationInfo, the value is "".
                        if (appInfo != null && sdkInt >= 24) {
                            version = String.valueOf(appInfo.minSdkVersion);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    case 10:
                        int sdk = Build.VERSION.SDK_INT;
                        // Checks run in this order, so a device reporting several features gets
                        // the first match. The automotive and embedded checks are gated on API 23
                        // and 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    default:
                        // The installer name is null when none is recorded, which yields "".
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            version = FirebaseCommonRegistrar.a(installer);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                }
                return new LibraryVersion(libraryName, version);
        }
    }

    @Override
    public void dispatchTo(PendingValue callback) {
        PendingValueHandler first = (PendingValueHandler) this.primary;
        PendingValueHandler second = (PendingValueHandler) this.secondary;
        // Both handlers get the same callback, first before second.
        first.dispatchTo(callback);
        second.dispatchTo(callback);
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.primary;
        FragmentOperation operation = (FragmentOperation) this.secondary;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        // Logged only when verbose (level 2) logging is enabled.
        if (ChildFragmentManagerHolder.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object runDeferredEvents() {
        switch (this.kind) {
            case 1:
                EventUploader holder = (EventUploader) this.primary;
                Iterable events = (Iterable) this.secondary;
                EventDatabase store = (EventDatabase) (EventRepository) holder.eventRepository;
                store.getClass();
                Iterator<Long> it = events.iterator();
                // The DELETE is only issued when there is at least one id.
                if (it.hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(events);
                    SQLiteDatabase writableDatabase = store.getDatabase();
                    writableDatabase.compileStatement(sql).execute();
                }
                return null;
            default:
                EventUploader holder2 = (EventUploader) this.primary;
                for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) ((HashMap) this.secondary).entrySet()) {
                    DropRecorder eventStore = (DropRecorder) holder2.dropRecorder;
                    // The int count is widened to long for recordDropped.
                    long serialSeqNum = entry.getValue().intValue();
                    String seedLocation = entry.getKey();
                    EventDatabase recorder = (EventDatabase) eventStore;
                    recorder.recordDropped(serialSeqNum, DropReason.INVALID_PAYLOD, seedLocation);
                }
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        EventDatabase store = (EventDatabase) this.primary;
        EventContext job = (EventContext) this.secondary;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        StoreConfig queryConfig = store.config;
        ArrayList<StoredEvent> events = store.loadEvents(db, job, queryConfig.loadBatchSize);
        // The job's own priority was already loaded above, so it is skipped. The other priorities
        // are tried in EventPriority declaration order.
        for (EventPriority otherPriority : EventPriority.values()) {
            if (otherPriority != job.priority) {
                // Only what is left of the batch is requested from each other priority. For
                // example, with loadBatchSize 100 and 70 events of the job's own priority, the
                // next priority may add at most 30. Once the batch is full, no further priorities
                // are queried.
                int remaining = queryConfig.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(db, job.withPriority(otherPriority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the filter from the loaded ids. For example, ids 4, 7 and 9 give "event_id IN
        // (4,7,9)". With no events it becomes "event_id IN ()", which SQLite accepts and which
        // matches no rows.
        StringBuilder append = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            append.append(events.get(index).id);
            if (index < events.size() - 1) {
                append.append(',');
            }
        }
        append.append(')');
        String[] columns = {"event_id", "name", "value"};
        Cursor query = db.query("event_metadata", columns, append.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Metadata rows are grouped per event id, so several rows for one event end up in
                // one set.
                Set<MetadataEntry> set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                String name = query.getString(1);
                String value = query.getString(2);
                set.add(new MetadataEntry(name, value));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            query.close();
        }
        ListIterator<StoredEvent> eventIterator = events.listIterator();
        while (eventIterator.hasNext()) {
            StoredEvent event = eventIterator.next();
            long id = event.id;
            if (hashMap.containsKey(id)) {
                EventBuilder localEventBuilder = event.event.toBuilder();
                for (MetadataEntry metadata : (Set<MetadataEntry>) hashMap.get(id)) {
                    localEventBuilder.addMetadata(metadata.name, metadata.value);
                }
                EventContext source = event.context;
                LoggedEvent localEvent = localEventBuilder.build();
                // ListIterator.set replaces the event in place, so batch order is kept. Events
                // without metadata rows are returned unchanged.
                eventIterator.set(new StoredEvent(id, source, localEvent));
            }
        }
        return events;
    }

    @Override
    public void onQueryTextChanged() {
        QueryFragment fragment = (QueryFragment) this.primary;
        WarehouseList.Warehouse finalCurrentWarehouse = (WarehouseList.Warehouse) this.secondary;
        KProperty[] bindingPropertyRefs2 = QueryFragment.bindingPropertyRefs22;
        Editable text = fragment.getBinding().inputQueryContent.getText();
        String valueOf;
        // Null text is treated as an empty query.
        if (text == null || (valueOf = text.toString()) == null) {
            valueOf = "";
        }
        if (valueOf.length() > 0) {
            // The pack adapter is used only when the warehouse is non-null and pack_enabled is
            // exactly TRUE. Otherwise the goods adapter refreshes.
            if (finalCurrentWarehouse != null ? Intrinsics.areEqual(finalCurrentWarehouse.getPack_enabled(), Boolean.TRUE) : false) {
                PagedAdapter packAdapter = fragment.packAdapter;
                if (packAdapter != null) {
                    packAdapter.refresh();
                }
            } else {
                PagedAdapter goodsAdapter = fragment.goodsAdapter;
                if (goodsAdapter != null) {
                    goodsAdapter.refresh();
                }
            }
        } else {
            // An empty query skips the refresh and only stops the refresh indicator.
            fragment.getBinding().refreshLayout.setRefreshing(false);
        }
        ImageLoader.focusInput(fragment.getBinding().inputQueryContent);
    }

    @Override
    public void onItemSelected(String what, int which) {
        int selector = this.kind;
        Object second = this.secondary;
        Object first = this.primary;
        switch (selector) {
            case 6:
                List list = (List) first;
                ResultCallback callback = (ResultCallback) second;
                // getOrNull returns null for an index outside the list, so an out-of-range
                // selection is ignored here. Case 7 below uses get and would throw instead.
                WarehouseList.Owner owner = (WarehouseList.Owner) CollectionsKt.getOrNull(list, which);
                if (owner != null) {
                    BuildersKt.q(OwnerManager.scope, null, null, new CheckOwnerLambda(callback, owner, null), 3);
                }
                return;
            case 7:
                List list2 = (List) first;
                HomeFragment homeFragment = (HomeFragment) second;
                WarehouseList.Warehouse warehouse = (WarehouseList.Warehouse) list2.get(which);
                BuildersKt.q(u0_2.d(homeFragment.getViewOwner()), null, null, new SelectWarehouseCoroutine(homeFragment, warehouse, null), 3);
                return;
            case 8:
                FragmentHost loginFragment = (LoginFragment) first;
                List list3 = (List) second;
                KProperty[] loginPropertyRefs = LoginFragment.bindingPropertyRefs;
                Intrinsics.checkNotNullParameter(what, "<unused var>");
                BuildersKt.q(u0_2.d(loginFragment.getViewOwner()), null, null, new PageActionCoroutine(loginFragment, list3, which, null, 2), 3);
                return;
            default:
                LinkedHashMap map = (LinkedHashMap) first;
                QueryFragment queryFragment = (QueryFragment) second;
                KProperty[] queryPropertyRefs = QueryFragment.bindingPropertyRefs22;
                Intrinsics.checkNotNullParameter(what, "item");
                Set itemsGroup = map.keySet();
                Intrinsics.checkNotNullExpressionValue(itemsGroup, "<get-keys>(...)");
                // keySet and values of a LinkedHashMap iterate in the same insertion order, so
                // index "which" picks the matching key and value pair.
                Object key = CollectionsKt.toList(itemsGroup).get(which);
                Intrinsics.checkNotNullExpressionValue(key, "get(...)");
                int groupPosition = ((Number) key).intValue();
                Collection values = map.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                // Null if the selected group has no entry for this item, in which case the hint
                // becomes null.
                String str = (String) ((Map) CollectionsKt.toList(values).get(which)).get(what);
                StateHolder _pageAction = queryFragment.getViewModel().queryState;
                // Compare-and-set loop. If another writer changed the state between read and set,
                // it retries. The query text is always reset to "" with the new group.
                while (true) {
                    Object value = _pageAction.getValue();
                    QueryState pageAction = (QueryState) value;
                    QueryState next = new QueryState("", groupPosition);
                    if (_pageAction.compareAndSet(pageAction, next)) {
                        break;
                    }
                }
                View ivGoodsList = queryFragment.getBinding().ivGoodsList;
                Intrinsics.checkNotNullExpressionValue(ivGoodsList, "ivGoodsList");
                // 0 is View.VISIBLE and 8 is View.GONE. Only group 0 shows the goods list icon.
                ivGoodsList.setVisibility(groupPosition == 0 ? 0 : 8);
                queryFragment.queryTypeIndex = which;
                queryFragment.getBinding().inputQueryContent.setHint(str);
                // The field is cleared after the hint is set, so the new hint shows.
                queryFragment.getBinding().inputQueryContent.setText("");
                queryFragment.getBinding().queryType.setText(what);
                ImageLoader.focusInput(queryFragment.getBinding().inputQueryContent);
                return;
        }
    }
}
