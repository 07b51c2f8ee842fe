/*
 * Produces a value on demand from one stored object, and kind, fixed at construction, selects
 * which computation invoke runs. Each branch casts source to the type it expects, so a kind paired
 * with the wrong source fails with ClassCastException. Branches range from returning the source
 * itself to filtering and collecting names into lists, sets and arrays. Case 6 calls another
 * provider of this class, so providers can be chained.
 */
package app.packing;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment;
import com.jushuitan.JustErp.pda.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.scope.m0_2;

import pd.u0_2;

import w1.k0_2;
import w1.n0_2;
import w1.n2;
import w1.p0_2;

// Several lambda bodies merged into one class; kind selects the body to run.
public final class PackingMaterialLazyProvider extends Lambda implements Function0 {

    /**
     * Input for the selected branch; the type it must have depends on kind.
     */
    public final Object source;

    /**
     * Cases 0 to 16 each have their own branch; any other value runs the default one.
     */
    public final int kind;

    public PackingMaterialLazyProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // Stays null unless case 2 finds a match; case 11 also returns it, still null, when n()
        // gives null.
        Object result = null;
        switch (this.kind) {
            case 0:
                // Cases 0, 8, 9 and 13 share this shape, each with its own fragment type and graph
                // id passed through a4_2.k and e.
                return a4_2.k((PackingMaterialSettingFragment) this.source).b.e(R.id.graph_packing_material);
            case 1: {
                // Keeps the keys for which b.e().d() holds and that vc.g_2.c does not contain,
                // then maps each through i(). The result follows the map's insertion order.
                Iterable keys = ((LinkedHashMap) ((wc.c_2) this.source).y.u).keySet();
                ArrayList arrayList = new ArrayList();
                for (Object obj : keys) {
                    ic.b_2 key = (ic.b_2) obj;
                    if (key.b.e().d() && !vc.g_2.c.contains(key)) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(ea.q_2.d0(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((ic.b_2) it.next()).i());
                }
                return arrayList2;
            }
            case 2: {
                w1.h0_2 state = (w1.h0_2) this.source;
                // The value from q0 is null-checked, and only a k0_2 whose a_3 is REFRESH is
                // returned; any other type or state yields null.
                n0_2 last = (n0_2) ea.o_2.q0(((w1.q_2) ((ce.k_2) state.b.q).c).b());
                if (last != null && last instanceof k0_2) {
                    k0_2 loadState = (k0_2) last;
                    if (loadState.a_3 == w1.f0_2.REFRESH) {
                        result = loadState;
                    }
                }
                return result;
            }
            case 3: {
                k0_2 initial = k0_2.g;
                List list = (List) this.source;
                return w1.u_2.a(a.a_2.D(new n2(list, 0)), 0, 0, w1.e0_2.d, null);
            }
            case 4: {
                u0_2 events = ((w1.d_2) this.source).l;
                events.n(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5:
                // Returns the fragment itself; case 6 casts another provider's result to
                // ViewModelStoreOwner, which a provider of this kind can supply.
                return (PurchaseOrderListFragment) this.source;
            case 6:
                // Runs the wrapped provider now; its result must be a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((PackingMaterialLazyProvider) this.source).invoke();
            case 7: {
                wb.d_2 owner = (wb.d_2) this.source;
                wb.r_2 container = owner.c;
                Iterable values = ((Map) zd.a_2.a(container.y, wb.r_2.C[0])).values();
                ArrayList members = new ArrayList();
                // Entries for which a(container, value) returns null are dropped, so the array can
                // be shorter than the map.
                for (ob.c_2 value : (Iterable<ob.c_2>) values) {
                    xc.n_2 member = ((vb.a_2) owner.b.q).d.a(container, value);
                    if (member != null) {
                        members.add(member);
                    }
                }
                return (sc.n_2[]) f5_2.F(members).toArray(new sc.n_2[0]);
            }
            case 8:
                return a4_2.k((InputAndRemarkDialogFragment) this.source).b.e(R.id.graph_query);
            case 9:
                return a4_2.k((QueryFragment) this.source).b.e(R.id.graph_query);
            case 10: {
                b4.m_2 holder = (b4.m_2) this.source;
                // The HashSet collapses duplicates, so a name found both in a supertype and in
                // classProto appears once.
                HashSet names = new HashSet();
                xc.g_2 scope = (xc.g_2) holder.u;
                zc.f_2 supertypes = scope.D;
                b4.k_2 context = scope.B;
                dc.j_2 classProto = scope.u;
                Iterator iterator = supertypes.d().iterator();
                while (iterator.hasNext()) {
                    for (jb.j_2 descriptor : (Collection<jb.j_2>) w2.g_2.s(((zc.w_2) iterator.next()).A0(), null, 3)) {
                        // Only m0_2 and jb.k0_2 descriptors add their names; every other
                        // descriptor is skipped.
                        if (!(descriptor instanceof m0_2) && !(descriptor instanceof jb.k0_2)) {
                            continue;
                        }
                        names.add(descriptor.getName());
                    }
                }
                Iterable functions = classProto.G;
                Intrinsics.checkNotNullExpressionValue(functions, "classProto.functionList");
                for (dc.y_2 function : (Iterable<dc.y_2>) functions) {
                    // Function and property names come from each entry's v, passed with context.b
                    // to f5_2.w.
                    names.add(f5_2.w((fc.f_2) context.b, function.v));
                }
                Iterable properties = classProto.H;
                Intrinsics.checkNotNullExpressionValue(properties, "classProto.propertyList");
                for (dc.g0_2 property : (Iterable<dc.g0_2>) properties) {
                    names.add(f5_2.w((fc.f_2) context.b, property.v));
                }
                return a4_2.F(names, names);
            }
            case 11: {
                xc.m_2 scope = (xc.m_2) this.source;
                Set names = scope.n();
                // n() is read first; when it gives null, the branch returns null without calling
                // m().
                return names != null ? a4_2.F(a4_2.F(scope.m(), scope.c.c.keySet()), names) : result;
            }
            case 12: {
                xc.r_2 descriptor = (xc.r_2) this.source;
                b4.k_2 context = descriptor.A;
                return ea.o_2.Q0(((vc.i) context.a).e.p(descriptor.B, (fc.f_2) context.b));
            }
            case 13:
                return a4_2.k((ReceiveSettingFragment) this.source).b.e(R.id.graph_receive);
            case 14: {
                Object lock = z0.c0_2.d;
                File file = (File) this.source;
                // The entry is keyed by absolute path, so a relative File and its absolute form
                // remove the same entry. The removal happens while holding the lock object d.
                synchronized (lock) {
                    z0.c0_2.c.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 15:
                return new zc.e_2(((zc.f_2) this.source).e());
            case 16:
                return zc.c_2.r(((zc.f0_2) this.source).a);
            default:
                // Any kind not listed above returns an error value tagged
                // CANNOT_COMPUTE_ERASED_BOUND, carrying the source's text.
                return bd.i.c(bd.h_2.CANNOT_COMPUTE_ERASED_BOUND, ((p0_2) this.source).toString());
        }
    }
}
