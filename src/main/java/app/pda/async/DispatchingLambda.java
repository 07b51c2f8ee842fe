package app.pda.async;

import app.common.ActivityUtils;
import app.diff.SendGoodsLambda;
import app.dialog.DialogBuilder;
import app.express.ExpressSearchViewModel;
import app.ext.ImageLoader;
import app.list.PagingViewModel;
import app.list.QueryParams;
import app.purchaseorder.PurchaseOrderQuery;
import app.purchaseorder.PurchaseOrderSource;
import app.query.QueryTypeManager;
import app.seed.SeedColumnUpdater;
import app.supplier.SupplierListViewModel;
import app.util.LanguageStrings;
import app.util.Preferences;
import app.viewmodel.state.Logger;
import app.wave.PickWaveViewModel;
import app.wave.WaveViewModel;

import android.graphics.Paint;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.panpf.zoomimage.ZoomImageView;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.beldetra.pda.ui.page.receive.dialog.PurchaseOrderSelectBottomSheetDialog;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.tools.PingFragment;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import md.y_2;

import pd.b1_2;

/**
 * Several small callbacks merged into one class; {@link #opcode} selects which one runs.
 */
public final class DispatchingLambda implements Function1 {
    public final Object receiver;
    public final int opcode;

    public DispatchingLambda(
        int opcode,
        Object receiver
    ) {
        this.opcode = opcode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;

        // Opcode 26, and any value not listed, falls to the default branch.
        switch (opcode) {
            case 0: {
                Ref.IntRef intRef = (Ref.IntRef) receiver;
                d3.a_2 selector = (d3.a_2) argument;
                // Post-increment, so the first call yields "0:" followed by the selector's a, the
                // next "1:", and so on. The shared IntRef carries the count across calls.
                return intRef.element++ + ":" + selector.a;
            }

            case 1: {
                EditText editText = (EditText) argument;
                SeedSettingFragment fragment = (SeedSettingFragment) receiver;
                y_2.q(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new SeedColumnUpdater(editText, fragment, null), 3);
                return unit;
            }

            case 2: {
                SendFragment fragment = (SendFragment) receiver;
                y_2.q(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new SendGoodsLambda(fragment, null, 1), 3);
                return unit;
            }

            case 3: {
                SkuListFragment fragment = (SkuListFragment) receiver;
                String skuQuery = String.valueOf(fragment.getBinding().inputQueryContent.getText());
                QueryTypeManager qualityAssuranceManager = fragment.queryTypeManager;
                if (qualityAssuranceManager == null) {
                    // The helper always throws; "throw null" only satisfies Java flow analysis and
                    // never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("queryTypeManager");
                    throw null;
                }
                // Direct search runs the query now. Otherwise only the query text is replaced and
                // the current queryType is kept.
                if (qualityAssuranceManager.isDirectSearch()) {
                    fragment.search(skuQuery);
                } else {
                    b1_2 queryState = ((PagingViewModel) fragment.skuViewModelLazy.getValue()).queryFlow;
                    QueryParams currentQuery;
                    // Retry until the query text is swapped in without losing a concurrent update.
                    do {
                        currentQuery = (QueryParams) queryState.g();
                    } while (!queryState.f(currentQuery, new QueryParams(skuQuery, currentQuery.queryType)));
                }
                return unit;
            }

            case 4: {
                // An element that is the receiver itself prints as a marker instead of calling its
                // own toString, which could loop back here.
                return argument == receiver ? "(this Collection)" : String.valueOf(argument);
            }

            case 5: {
                SupplierListFragment fragment = (SupplierListFragment) receiver;
                SupplierListViewModel viewModel = (SupplierListViewModel) fragment.supplierViewModelLazy.getValue();
                String skuQuery = String.valueOf(fragment.getBinding().inputQueryContent.getText());
                b1_2 queryContent = viewModel.queryFlow;
                // Replaces the whole query value with the raw text. Unlike opcodes 3 and 23, no
                // query type is carried over.
                queryContent.i(null, skuQuery);
                return unit;
            }

            case 6: {
                String message = (String) argument;
                PingFragment pingFragment = (PingFragment) receiver;
                String log = pingFragment.getViewBinding().tvLog.getText().toString();
                // The new message is prepended, so the log reads newest first.
                pingFragment.getViewBinding().tvLog.setText(message + "\n" + log);
                return unit;
            }

            case 7: {
                WaveListFragment fragment = (WaveListFragment) receiver;
                PickWaveViewModel viewModel = (PickWaveViewModel) fragment.viewModel.getValue();
                String skuQuery = String.valueOf(fragment.getPageBinding().inputQueryContent.getText());
                b1_2 queryContent = viewModel.queryFlow;
                queryContent.i(null, skuQuery);
                return unit;
            }

            case 8: {
                String boxNumber;
                EditText editText = (EditText) argument;
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) receiver;
                boxNumber = editText.getText().toString();
                // An empty box number leaves the hint and the input untouched but is still passed
                // to setBoxNo below.
                if (boxNumber.length() > 0) {
                    fragment.getViewBinding().ketSkuId.setInputHint(boxNumber);
                    fragment.getViewBinding().ketSkuId.setInputContent("");
                }
                ((WaveViewModel) fragment.viewModelDelegate.getValue()).setBoxNo(boxNumber);
                ImageLoader.hideKeyboard(fragment);
                return unit;
            }

            case 9: {
                Function0 action = (Function0) receiver;
                // Adapts a Function0 to Function1; the argument is ignored.
                return action.invoke();
            }

            case 10: {
                return ((kd.e_2) receiver).b((Integer) argument);
            }

            case 11: {
                InputDialogFragment fragment = (InputDialogFragment) receiver;
                fragment.submit();
                return unit;
            }

            case 12: {
                o3.e_2 stateHolder = (o3.e_2) receiver;
                r3.t_2 userState = (r3.t_2) argument;
                // Copies each field of userState into the paired field of stateHolder. The x, y,
                // z, A, C and E values are also written a second time, after conversion by
                // s4.g_2.K.
                stateHolder.w.h(userState.r);
                stateHolder.x.h(userState.s);
                stateHolder.v.h(userState.t);
                b1_2 state18 = stateHolder.y;
                Float f10 = userState.u;
                state18.i(null, f10);
                b1_2 state20 = stateHolder.z;
                Float f11 = userState.v;
                state20.i(null, f11);
                b1_2 state22 = stateHolder.A;
                Float f12 = userState.w;
                state22.i(null, f12);
                stateHolder.B.h(userState.x);
                b1_2 zoom = stateHolder.C;
                j3.c_2 zoomValue = s4.g_2.K(userState.x);
                zoom.i(null, zoomValue);
                stateHolder.D.h(userState.y);
                b1_2 zoom2 = stateHolder.E;
                j3.c_2 zoomValue2 = s4.g_2.K(userState.y);
                zoom2.i(null, zoomValue2);
                stateHolder.F.h(userState.z);
                b1_2 zoom3 = stateHolder.G;
                j3.c_2 zoomValue3 = s4.g_2.K(userState.z);
                zoom3.i(null, zoomValue3);
                stateHolder.H.h(userState.A);
                b1_2 zoom4 = stateHolder.I;
                j3.c_2 zoomValue4 = s4.g_2.K(userState.A);
                zoom4.i(null, zoomValue4);
                b1_2 offset0 = stateHolder.J;
                long locate = userState.B;
                j3.i offsetValue = new j3.i(locate);
                offset0.i(null, offsetValue);
                stateHolder.K.h(userState.C);
                b1_2 zoom5 = stateHolder.L;
                j3.c_2 zoomValue5 = s4.g_2.K(userState.C);
                zoom5.i(null, zoomValue5);
                // Field order here is not alphabetical: M and N take E, while O takes D.
                stateHolder.M.h(userState.E);
                b1_2 localZoom = stateHolder.N;
                j3.c_2 localZoomValue = s4.g_2.K(userState.E);
                localZoom.i(null, localZoomValue);
                stateHolder.O.h(userState.D);
                b1_2 state = stateHolder.P;
                Integer state21 = userState.F;
                state.i(null, state21);
                return unit;
            }

            case 13: {
                ExpressListFragment fragment = (ExpressListFragment) receiver;
                ExpressSearchViewModel viewModel = (ExpressSearchViewModel) fragment.viewModel.getValue();
                String query = String.valueOf(fragment.getBinding().inputQueryContent.getText());
                b1_2 state20 = viewModel.queryFlow;
                state20.i(null, query);
                return unit;
            }

            case 14: {
                p3.d_2 detector = (p3.d_2) receiver;
                p3.b_2 scaleDetector = (p3.b_2) argument;
                // Turns the span change into a scale factor; anything not finite becomes 1.
                float scaleFactor;
                // Worked example for this branch: n = 120 and o = 100 give delta = |1 - 1.2| * 0.5
                // = 0.1. Not inverted and growing, the factor is 1.1; shrinking, it is 0.9.
                if (scaleDetector.a()) {
                    boolean inverted = scaleDetector.i_2;
                    boolean growing = inverted && scaleDetector.n < scaleDetector.o
                            || !inverted && scaleDetector.n > scaleDetector.o;
                    float one = 1;
                    float delta = (float) (Math.abs((double) (one - scaleDetector.n / scaleDetector.o)) * 0.5F);
                    // When o is at or below b, the factor stays at 1.0.
                    if (!(scaleDetector.o <= scaleDetector.b)) {
                        if (growing) {
                            scaleFactor = one + delta;
                        } else {
                            scaleFactor = one - delta;
                        }
                    } else {
                        scaleFactor = 1.0F;
                    }
                } else {
                    float previousSpan = scaleDetector.o;
                    // In this branch the factor is the plain ratio, e.g. 150 / 100 = 1.5. A
                    // previous span of zero or less gives 1.0, avoiding division by zero.
                    if (previousSpan > 0.0F) {
                        scaleFactor = scaleDetector.n / previousSpan;
                    } else {
                        scaleFactor = 1.0F;
                    }
                }

                Float result = null;
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    result = scaleFactor;
                }
                if (result == null) {
                    result = 1.0F;
                }
                // p is never left NaN or infinite; such results become 1.0.
                detector.p = result;

                return Boolean.TRUE;
            }

            case 15: {
                cc.b_2 drawHelper = (cc.b_2) receiver;
                float factor = (Float) argument;
                ((Paint) drawHelper.g).setAlpha(ActivityUtils.roundToInt(factor));
                ((ZoomImageView) drawHelper.d).invalidate();
                return unit;
            }

            case 16: {
                View view = (ZoomImageView) receiver;
                return view.performClick();
            }

            case 17: {
                MotionEvent event = (MotionEvent) argument;
                p3.m_2 panDetector = (p3.m_2) receiver;
                j3.g_2 panState = new j3.g_2(q4.a_2.b(event.getX(), event.getY()));
                // Each motion event replaces the previous position; nothing accumulates.
                panDetector.d = panState;
                return Boolean.TRUE;
            }

            case 18: {
                TeldaRioViewState viewState = (TeldaRioViewState) argument;
                List items = (List) receiver;
                // In the mask, a set bit keeps that field from viewState and a clear bit takes the
                // argument. 62 = 0b111110 replaces only the first field, the items list.
                return TeldaRioViewState.copy(viewState, items, null, null, null, false, null, 62);
            }

            case 19: {
                ((q2.d_2) receiver).B = true;
                return unit;
            }

            case 20: {
                s1.h_2 entry = (s1.h_2) argument;
                u1.f_2 owner = (u1.f_2) receiver;
                return new c.h_2(1, owner, entry);
            }

            case 21: {
                da.h_2 pair = (da.h_2) argument;
                String key = (String) receiver;
                return Intrinsics.areEqual(pair.q, key);
            }

            case 22: {
                ((vd.c_2) receiver).g(null);
                return unit;
            }

            case 23: {
                PurchaseOrderListFragment fragment = (PurchaseOrderListFragment) receiver;
                String query = "";
                Editable input = fragment.getBinding().inputQueryContent.getText();
                if (input != null) {
                    query = input.toString();
                }
                b1_2 queryState = ((PurchaseOrderSource) fragment.viewModel.getValue()).queryFlow;
                PurchaseOrderQuery currentQuery;
                do {
                    currentQuery = (PurchaseOrderQuery) queryState.g();
                } while (!queryState.f(currentQuery, new PurchaseOrderQuery(query, currentQuery.queryType)));
                ImageLoader.hideKeyboard(fragment);
                return unit;
            }

            case 24: {
                QueryFragment fragment = (QueryFragment) receiver;
                fragment.submitQuery();
                return unit;
            }

            case 25: {
                PurchaseOrderItem item = (PurchaseOrderItem) receiver;
                String whId = item.getWh_id();
                WarehouseList.Warehouse warehouse = Preferences.getSelectedWarehouse();
                // With no warehouse selected the item's id is compared with null, so the warning
                // appears unless the item has no warehouse id either.
                if (!Intrinsics.areEqual(whId, warehouse != null ? warehouse.getWh_id() : null)) {
                    // Only warns; the item is not rejected.
                    Logger.logWarn(LanguageStrings.getString("receive_warehouse_is_not_equal"));
                }
                return unit;
            }

            // The selection callback is optional, but the dialog's V() runs whether or not it is
            // set.
            default: {
                PurchaseOrderItem item = (PurchaseOrderItem) argument;
                PurchaseOrderSelectBottomSheetDialog dialog = (PurchaseOrderSelectBottomSheetDialog) receiver;
                DialogBuilder builder = dialog.builder;
                if (builder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                    throw null;
                }
                // Read after the builder check, so an uninitialized builder throws before any
                // callback runs.
                Function1 callback = (Function1) builder.onItemSelected;
                if (callback != null) {
                    callback.invoke(item);
                }
                dialog.V();
                return unit;
            }
        }
    }

    /**
     * Fixes opcode 16, with the image view as receiver.
     */
    public DispatchingLambda(
        p3.m_2 panDetector,
        ZoomImageView zoomImageView
    ) {
        this.opcode = 16;
        this.receiver = zoomImageView;
    }

    /**
     * Fixes opcode 9, wrapping a no-argument function.
     */
    public DispatchingLambda(
        Function0 function
    ) {
        this.opcode = 9;
        this.receiver = function;
    }

    /**
     * Fixes opcode 22, with the continuation as receiver.
     */
    public DispatchingLambda(
        vd.c_2 continuation,
        vd.b_2 owner
    ) {
        this.opcode = 22;
        this.receiver = continuation;
    }
}
