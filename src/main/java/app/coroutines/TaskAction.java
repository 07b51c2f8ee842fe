package app.coroutines;

import android.util.Log;

import androidx.lifecycle.u0_2;

import aftersale.AfterSaleViewModel;
import aftersale.SubmitSuspendLambda;

import app.check.CheckViewModel;
import app.check.CheckViewState;
import app.checkstock.CheckStockViewModel;
import app.checkstock.CheckStockViewState;
import app.lorvetor.LorveTorInputHandler2;
import app.packing.PackingMaterialRegisterViewModel;
import app.packing.PackingMaterialState;
import app.pda.async.MultiTaskSuspendLambda;

import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.databinding.FragmentCheckStockBinding;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.page.check.CheckFragment;
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.io.IOException;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import pd.b1_2;

import app.crashreport.t1_2;

/**
 * One action class. The type picks the case, and first and second hold that case's two arguments,
 * cast as each case needs. Any type outside 0 to 12 runs the last branch.
 */
public final class TaskAction implements kotlin.jvm.functions.Function0 {
    public final int type;

    // Generic fields
    public final Object first;
    public final Object second;

    /**
     * Under state.a, keeps the entries before the first one equal to entry, dropping it and all
     * later ones. Example: [A, B, C] with B gives [A]. If entry is absent, all entries are kept.
     */
    private final Object removeMatchingEntries() {
        s1.k_2 state = (s1.k_2) this.first;
        s1.h_2 entry = (s1.h_2) this.second;
        synchronized (state.a) {
            b1_2 backStack = state.b;
            Iterable entries = (Iterable) backStack.g();
            ArrayList kept = new ArrayList<>();
            for (Object next : entries) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(next, entry)) {
                    break;
                }
                kept.add(next);
            }
            backStack.i(null, kept);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                // The action runs only when the lifecycle is at least STARTED. Otherwise it is
                // dropped, not deferred.
                if (owner.g().d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ee.p_2 connection = (ee.p_2) this.first;
                ee.x_2 stream = (ee.x_2) this.second;
                try {
                    // Declares the checked IOException for the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.q.c(stream);
                } catch (IOException e) {
                    he.f_2 platform = he.f_2.a;
                    he.f_2.a.j("Http2Connection.Listener failure for " + connection.s, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(ee.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException e2) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                e9.c_2 readerRunnable = (e9.c_2) this.first;
                ee.b0_2 settings = (ee.b0_2) this.second;
                // Holds the merged settings so the task scheduled below can read them after this
                // block.
                kotlin.jvm.internal.Ref.ObjectRef mergedRef = new kotlin.jvm.internal.Ref.ObjectRef();
                ee.p_2 connection2 = (ee.p_2) readerRunnable.s;
                long delta;
                ee.x_2[] streams = null;
                // Takes M before the connection monitor. Code that holds both must take them in
                // this same order.
                synchronized (connection2.M) {
                    synchronized (connection2) {
                        ee.b0_2 previous = connection2.H;
                        ee.b0_2 merged = new ee.b0_2();
                        // Built from the previous settings first, then the incoming ones.
                        merged.b(previous);
                        merged.b(settings);
                        mergedRef.element = merged;
                        // Computed in long so the difference cannot overflow int. Example: a()
                        // going from 65535 to 1048576 gives a delta of 983041.
                        delta = ((long) merged.a()) - ((long) previous.a());
                        // Streams are copied only when a() changed and some exist, so they can be
                        // updated after the connection lock is released.
                        if (delta != 0L && !connection2.r.isEmpty()) {
                            streams = (ee.x_2[]) connection2.r.values().toArray(new ee.x_2[0]);
                        }
                        ee.b0_2 newSettings = (ee.b0_2) mergedRef.element;
                        connection2.H = newSettings;
                        // Queues case 3 on z with the merged settings, so the listener runs as a
                        // separate task.
                        ae.c_2.c(connection2.z, connection2.s + " onSettings", new TaskAction(3, connection2, mergedRef));
                    }
                    try {
                        // Still inside M. An IOException here fails the connection with
                        // PROTOCOL_ERROR.
                        connection2.M.a((ee.b0_2) mergedRef.element);
                    } catch (IOException e3) {
                        ee.b_2 protocolError = ee.b_2.PROTOCOL_ERROR;
                        connection2.a(protocolError, protocolError, e3);
                    }
                }
                if (streams != null) {
                    int length = streams.length;
                    int index = 0;
                    while (index < length) {
                        ee.x_2 stream2 = streams[index];
                        // Each stream's u changes by delta under that stream's own monitor.
                        // Waiters are woken only when delta is positive.
                        synchronized (stream2) {
                            stream2.u += delta;
                            if (delta > 0) {
                                stream2.notifyAll();
                            }
                            index++;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ee.p_2 connection3 = (ee.p_2) this.first;
                // Hands the merged settings from case 2 to the connection's listener.
                connection3.q.b(connection3, (ee.b0_2) ((kotlin.jvm.internal.Ref.ObjectRef) this.second).element);
                return kotlin.Unit.INSTANCE;
            case 4:
                AfterSaleFragment afterSaleFragment = (AfterSaleFragment) this.first;
                String id = (String) this.second;
                AfterSaleViewModel afterSaleViewModel = afterSaleFragment.getViewModel();
                q1.a_2 scope = u0_2.f(afterSaleViewModel);
                td.e_2 dispatcher = h0_2.a;
                // Submits on the view model's scope with kotlinx.coroutines.Dispatchers.getIO(), then refocuses the SKU field.
                md.y_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SubmitSuspendLambda(afterSaleViewModel, id, null), 2);
                androidx.databinding.y_2 binding = afterSaleFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                KeyboardEditTextLayout keyboardEditTextLayout = ((FragmentAfterSaleBinding) binding).ketSkuId;
                KeyboardEditTextLayout.postFocusDelayed(keyboardEditTextLayout);
                return kotlin.Unit.INSTANCE;
            case 5:
                CheckFragment checkFragment = (CheckFragment) this.first;
                SkuItem item = (SkuItem) this.second;
                CheckViewModel checkViewModel = checkFragment.getViewModel();
                // A null sku_id becomes "", so the filter compares against "".
                String skuId = item.getSku_id();
                if (skuId == null) {
                    skuId = "";
                }
                b1_2 checkState = checkViewModel.uiState;
                // Retries until f accepts an update built from the state just read. The list is
                // refiltered from fresh state on every pass.
                while (true) {
                    Object current = checkState.g();
                    CheckViewState checkViewState = (CheckViewState) current;
                    Iterable iterable = checkViewState.packingMaterialList;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SkuItem) next).getSku_id(), skuId)) {
                            arrayList.add(next);
                        }
                    }
                    // 7167 sets all 13 mask bits except bit 10, so only the 11th argument, the
                    // filtered list, replaces its old value.
                    if (checkState.f(current, CheckViewState.copy$default(checkViewState, null, null, null, null, null, 0, null, null, false, false, arrayList, null, false, 7167))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 6:
                CheckStockFragment checkStockFragment = (CheckStockFragment) this.first;
                String box = (String) this.second;
                CheckStockViewModel checkStockViewModel = checkStockFragment.getViewModel();
                b1_2 stockState = checkStockViewModel.uiState;
                while (true) {
                    Object currentStock = stockState.g();
                    CheckStockViewState checkStockViewState = (CheckStockViewState) currentStock;
                    // Mask 47 leaves only bit 4 clear, so only box replaces its old value.
                    CheckStockViewState updated = CheckStockViewState.copy$default(checkStockViewState, false, null, null, null, box, null, 47);
                    if (stockState.f(currentStock, updated)) {
                        break;
                    }
                }
                androidx.databinding.y_2 stockBinding = checkStockFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(stockBinding);
                KeyboardEditTextLayout keyboardEditTextLayout2 = ((FragmentCheckStockBinding) stockBinding).ketSkuId;
                KeyboardEditTextLayout.postFocusDelayed(keyboardEditTextLayout2);
                return kotlin.Unit.INSTANCE;
            case 7:
                return a.a_2.D(new da.h_2((r2.f_2) this.first, (ab.d_2) this.second));
            case 8:
                r3.t_2 engine = (r3.t_2) this.first;
                String message = (String) this.second;
                // Returns the log text itself rather than the unit value.
                return "ZoomableEngine. " + message + ". animated started. transform=" + t1_2.V(engine.t) + ", userTransform=" + t1_2.V(engine.s);
            case 9:
                return removeMatchingEntries();
            case 10:
                s1.k_2 navigatorState = (s1.k_2) this.first;
                j1.s_2 fragment = (j1.s_2) this.second;
                // Marks every entry in f.q complete. The log line is written only when n() is
                // true.
                for (s1.h_2 entry : (Iterable<s1.h_2>) ((b1_2) navigatorState.f.q).g()) {
                    if (u1.f_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.c(entry);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                LorveTorFragment lorveTorFragment = (LorveTorFragment) this.first;
                String moveBox = (String) this.second;
                md.y_2.q(u0_2.d(lorveTorFragment.n()), null, null, new LorveTorInputHandler2(lorveTorFragment, moveBox, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            case 12:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = (PackingMaterialRegisterFragment) this.first;
                SkuItem item2 = (SkuItem) this.second;
                kotlin.reflect.KProperty[] properties = PackingMaterialRegisterFragment.$$delegatedProperties;
                PackingMaterialRegisterViewModel packingViewModel = packingMaterialRegisterFragment.getViewModel();
                String packingSkuId = item2.getSku_id();
                // A null sku_id is compared as "".
                String skuId2 = packingSkuId == null ? "" : packingSkuId;
                b1_2 packingState = packingViewModel.uiState;
                while (true) {
                    Object currentPacking = packingState.g();
                    PackingMaterialState packingMaterialState = (PackingMaterialState) currentPacking;
                    Iterable iterable2 = packingMaterialState.packingMaterialList;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : iterable2) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SkuItem) next2).getSku_id(), skuId2)) {
                            arrayList2.add(next2);
                        }
                    }
                    // 1015 sets all 10 mask bits except bit 3, so only the filtered list replaces
                    // its old value.
                    if (packingState.f(currentPacking, PackingMaterialState.copy$default(packingMaterialState, 0, null, null, arrayList2, false, false, false, 0, 0.0, false, 1015))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            default:
                // Reached for every type not matched above, including negative values and values
                // above 12.
                ReceiveFragment receiveFragment = (ReceiveFragment) this.first;
                PurchaseOrderItem purchaseOrderItem = (PurchaseOrderItem) this.second;
                androidx.lifecycle.q_2 lifecycleScope = u0_2.d(receiveFragment.n());
                td.e_2 receiveDispatcher = h0_2.a;
                md.y_2.q(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), null, new MultiTaskSuspendLambda(12, null, purchaseOrderItem), 2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public TaskAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * entry and navigator are not stored. Only state and fragment are kept, for case 10.
     */
    public TaskAction(s1.h_2 entry, s1.k_2 state, u1.f_2 navigator, j1.s_2 fragment) {
        this.type = 10;
        this.first = state;
        this.second = fragment;
    }

    /**
     * z is not stored. This constructor always builds case 9.
     */
    public TaskAction(s1.k_2 state, s1.h_2 entry, boolean z) {
        this.type = 9;
        this.first = state;
        this.second = entry;
    }
}
