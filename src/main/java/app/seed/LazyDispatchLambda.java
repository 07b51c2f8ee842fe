/*
 * Gives one zero-argument function type whose invoke() runs one of 29 or more bodies, chosen by
 * caseIndex, over two captured values. Thirteen of the cases return a factory for a fragment or
 * dialog: they read a lazily held owner and use its d() when it is an androidx.lifecycle.k_2 with
 * a non-null result, and otherwise the receiver's own d(). Eight cases pass the receiver's M() and
 * a lazily held value's x.m to h6.b_2.f. The rest resolve a function by name and signature, map
 * type arguments to projections, format a class with a map, and build or look up descriptors over
 * a storage manager.
 */
package app.seed;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.x0;

import com.google.android.gms.internal.measurement.n6_2;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;
import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;
import com.beldetra.pda.ui.page.splash.SplashFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.page.wave.dialog.AutoAllocationListDialog;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;

import db.j1_2;
import db.k1_2;
import db.n1_2;
import db.u1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import zc.o0_2;
import zc.y0_2;

/**
 * Nothing is computed at construction. Each call to invoke() reruns the selected body from the
 * captured values, so repeated calls repeat the work and may return new objects.
 */
public final class LazyDispatchLambda extends ta.k_2 implements sa.a_2 {

    /** Selects which body {@link #invoke()} runs. */
    public final int caseIndex;

    /** First captured value; its type depends on {@link #caseIndex}. */
    public final Object receiver;

    /** Second captured value; its type depends on {@link #caseIndex}. */
    public final Object argument;

    /**
     * receiver and argument must have the types the selected case casts them to. A mismatch
     * surfaces only inside invoke() as a ClassCastException.
     */
    public LazyDispatchLambda(int caseIndex, Object receiver, Object argument) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // getValue() on the captured da.e_2 supplies the owner. Any owner that is not an
                // androidx.lifecycle.k_2, or whose d() returns null, makes the fragment's own d()
                // the result. Cases 3, 4, 5, 7, 10, 12, 14, 16, 23, 26, 27 and the default repeat
                // this exactly, differing only in the receiver's type.
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SeedFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 1: {
                // The receiver's field e holds the list. A null value is swapped for ea.u_2.q so
                // that the loop below still has something to iterate.
                Iterable supertypes = (List) ((da.e_2) ((ad.j_2) this.receiver).e).getValue();
                if (supertypes == null) {
                    supertypes = ea.u_2.q;
                }
                ad.f_2 refiner = (ad.f_2) this.argument;
                // d0 with 10 only sizes the list up front, so its value affects allocation and not
                // the result.
                int capacity = ea.q_2.d0(supertypes, 10);
                ArrayList refined = new ArrayList<>(capacity);
                for (y0_2 supertype : (Iterable<y0_2>) supertypes) {
                    // Each element is mapped through K0 with the same refiner, and the output
                    // keeps the input order.
                    refined.add(supertype.K0(refiner));
                }
                return refined;
            }
            case 2: {
                Context applicationContext = (Context) this.receiver;
                ta.i.f(applicationContext, "applicationContext");
                // The result comes from ab.f0_2.K, given the context and the field q of the b1.b_2
                // argument.
                return ab.f0_2.K(applicationContext, ((b1.b_2) this.argument).q);
            }
            case 3: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SendFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 4: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((ChangeLanguageFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 5: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SettingFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 6:
                // The receiver's M() and the x.m field of the lazily obtained s1.h_2 go to
                // h6.b_2.f. Cases 13, 15, 17, 18, 24, 25 and 28 follow the same pattern for other
                // receivers.
                return h6.b_2.f(((SkuListFragment) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 7: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SkuListFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 8: {
                // The container and the wanted signature both come from the function itself. The
                // captured name only chooses which members to search.
                db.e0_2 function = (db.e0_2) this.receiver;
                String name = (String) this.argument;
                db.c0_2 container = function.u;
                String signature = function.v;
                container.getClass();
                ta.i.g(signature, "signature");
                Iterable members;
                // "<init>" is the JVM name for constructors, so that name searches container.i()
                // copied into a list. Any other name searches container.j for that name.
                if (name.equals("<init>")) {
                    members = ea.o_2.Q0(container.i());
                } else {
                    members = container.j(ic.f_2.e(name));
                }
                ArrayList matches = new ArrayList();
                Iterator it = members.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // A member is kept only when the signature string computed for it by u1_2.c
                    // equals the wanted one exactly.
                    if (ta.i.c(u1_2.c((jb.t_2) next).e(), signature)) {
                        matches.add(next);
                    }
                }
                // Exactly one match is returned. Zero matches, or two members sharing one
                // signature, both fall through to the exception below.
                if (matches.size() == 1) {
                    return (jb.t_2) ea.o_2.I0(matches);
                }
                // The message lists every candidate member, one per line. When that list joins to
                // an empty string, the text ends with " no members found" instead.
                String memberList = ea.o_2.v0(members, "\n", null, null, db.b_2.w, 30);
                throw new n1_2(jb.x_2.l("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':').append(memberList.length() == 0 ? " no members found" : "\n".concat(memberList))
                        .toString());
            }
            case 9: {
                // Produces one projection per type argument of type.q.Z(), in the same order.
                k1_2 type = (k1_2) this.receiver;
                List arguments = type.q.Z();
                Object result;
                // With no arguments, ea.u_2.q is returned directly and neither the shared lazy
                // value nor any list is created.
                if (arguments.isEmpty()) {
                    result = ea.u_2.q;
                } else {
                    // One lazy value is built per invoke() and handed to every vc.n_2 created
                    // below, so all arguments of this type share it.
                    j1_2 argumentsInitializer = new j1_2(type, 0);
                    da.e_2 lazyArguments = s4.g_2.x(da.f_2.PUBLICATION, argumentsInitializer);
                    sa.a_2 computeJavaType = (sa.a_2) this.argument;
                    int capacity = ea.q_2.d0(arguments, 10);
                    ArrayList projections = new ArrayList<>(capacity);
                    Iterator iterator = arguments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        vc.n_2 javaType = null;
                        // index can only turn negative by int overflow. In that case ea.p_2.c0()
                        // runs and the branch never continues.
                        if (index < 0) {
                            ea.p_2.c0();
                            throw null;
                        }
                        o0_2 typeProjection = (o0_2) next;
                        ab.y_2 projection;
                        // When c() is true the fixed ab.y_2.c is used, and no argument type or
                        // vc.n_2 is built for this position.
                        if (typeProjection.c()) {
                            projection = ab.y_2.c;
                        } else {
                            Object companion = k1_2.u;
                            zc.w_2 projectedType = typeProjection.b();
                            ta.i.f(projectedType, "typeProjection.type");
                            // A vc.n_2 is attached only when a computeJavaType function was
                            // captured. Otherwise argumentType is built with null.
                            if (computeJavaType != null) {
                                javaType = new vc.n_2(type, index, lazyArguments);
                            }
                            k1_2 argumentType = new k1_2(projectedType, javaType);
                            // Maps the projection kind to the matching variance.
                            int variance = w.e_2.c(typeProjection.a());
                            // 0 gives INVARIANT, 1 gives IN and 2 gives OUT, each wrapping
                            // argumentType. For example, a result of 1 at index 2 adds an IN
                            // projection as the third list entry. Any other value throws n6_2.
                            if (variance != 0) {
                                if (variance != 1) {
                                    if (variance != 2) {
                                        throw new n6_2(0);
                                    }
                                    Object starProjection = ab.y_2.c;
                                    projection = new ab.y_2(ab.z_2.OUT, argumentType);
                                } else {
                                    Object starProjection = ab.y_2.c;
                                    projection = new ab.y_2(ab.z_2.IN, argumentType);
                                }
                            } else {
                                Object starProjection = ab.y_2.c;
                                projection = new ab.y_2(ab.z_2.INVARIANT, argumentType);
                            }
                        }
                        // index advances once per element, whichever branch produced the
                        // projection, so each vc.n_2 gets the position of its own argument.
                        projections.add(projection);
                        index = nextIndex;
                    }
                    result = projections;
                }
                return result;
            }
            case 10: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SplashFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 11: {
                // Builds a string that starts with '@' and the class's canonical name, then the
                // map's entries passed through eb.c_2.r and joined by ", " between "(" and ")".
                Class cls = (Class) this.receiver;
                Map map = (Map) this.argument;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                // getCanonicalName() returns null for local and anonymous classes, and
                // StringBuilder then appends the text "null".
                builder.append(cls.getCanonicalName());
                ea.o_2.u0(map.entrySet(), builder, ", ", "(", ")", eb.c_2.r, 48);
                String result = builder.toString();
                ta.i.f(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            }
            case 12: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((SupplierListFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 13:
                return h6.b_2.f(((AfterSaleFragment) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 14: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((GalviVexFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 15:
                return h6.b_2.f(((AfterSaleOrderDialogFragment) this.receiver).M(),
                        (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 16: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((WaveListFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 17:
                return h6.b_2.f(((WavePickFragment) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 18:
                return h6.b_2.f(((BrateNoInfoFragment) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 19: {
                // The containing declaration comes from applying factory.b to factory.a. The class
                // name and supertypes are taken from ib.g_2.g and from factory.a.t.e().
                ib.g_2 factory = (ib.g_2) this.receiver;
                jb.j_2 containingDeclaration = (jb.j_2) factory.b.invoke(factory.a);
                ic.f_2 className = ib.g_2.g;
                List supertypes = a.a_2.D(factory.a.t.e());
                yc.k_2 storageManager = (yc.k_2) this.argument;
                mb.l_2 classDescriptor = new mb.l_2(containingDeclaration, className, 4, 2, supertypes, storageManager);
                // Z is called right after construction, with a new ib.a_2 over the same storage
                // manager and descriptor, so the descriptor is set up before anything receives it.
                classDescriptor.Z(new ib.a_2(storageManager, classDescriptor), ea.w_2.q, null);
                return classDescriptor;
            }
            case 20: {
                Object companion = ib.n_2.g;
                gb.h_2 builtIns = (ib.i) this.receiver;
                mb.b0_2 builtInsModule = builtIns.k();
                ta.i.f(builtInsModule, "builtInsModule");
                // The builtIns module comes from k(). The new ib.n_2 also gets an IndexedLambda
                // with index 27 that captures the same builtIns.
                return new ib.n_2(builtInsModule, (yc.k_2) this.argument, new IndexedLambda(27, builtIns));
            }
            case 21: {
                // Finds the class with id ib.g_2.h in the customizer's module through jb.v_2.f and
                // returns its k().
                ib.n_2 customizer = (ib.n_2) this.receiver;
                mb.b0_2 moduleDescriptor = customizer.g().a;
                ib.g_2.d.getClass();
                ic.b_2 classId = ib.g_2.h;
                mb.b0_2 ownerModule = customizer.g().a;
                // The b4.m_2 passed along pairs the captured storage manager with the module from
                // a second call to g().
                return jb.v_2.f(moduleDescriptor, classId, new b4.m_2((yc.k_2) this.argument, ownerModule)).k();
            }
            case 22: {
                // Builds a second wb.j_2 for the same containing declaration and the same field x,
                // with outerClass as its last argument.
                wb.j_2 javaClass = (wb.j_2) this.receiver;
                jb.e_2 outerClass = (jb.e_2) this.argument;
                a1_2 outerContext = javaClass.z;
                // The child context gets a new vb.a_2 filled from fields of the outer one, while r
                // and s are reused as they are. The new wb.j_2 therefore does not share that
                // vb.a_2 instance with javaClass.
                a1_2 childContext = new a1_2(new vb.a_2(((vb.a_2) outerContext.q).a, ((vb.a_2) outerContext.q).b, ((vb.a_2) outerContext.q).c, ((vb.a_2) outerContext.q).d, ((vb.a_2) outerContext.q).e, ((vb.a_2) outerContext.q).f, ((vb.a_2) outerContext.q).h, ((vb.a_2) outerContext.q).i_2, ((vb.a_2) outerContext.q).j, ((vb.a_2) outerContext.q).k, ((vb.a_2) outerContext.q).l, ((vb.a_2) outerContext.q).m, ((vb.a_2) outerContext.q).n, ((vb.a_2) outerContext.q).o, ((vb.a_2) outerContext.q).p, ((vb.a_2) outerContext.q).q, ((vb.a_2) outerContext.q).r, ((vb.a_2) outerContext.q).s, ((vb.a_2) outerContext.q).t, ((vb.a_2) outerContext.q).u, ((vb.a_2) outerContext.q).v, ((vb.a_2) outerContext.q).w), (vb.e_2) outerContext.r, (da.e_2) outerContext.s);
                jb.j_2 containingDeclaration = javaClass.q_3();
                ta.i.f(containingDeclaration, "containingDeclaration");
                // containingDeclaration comes from javaClass.q_3() and is passed through
                // unchanged, so both objects report the same container.
                return new wb.j_2(childContext, containingDeclaration, javaClass.x, outerClass);
            }
            case 23: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((AllocationInRegisterFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 24:
                return h6.b_2.f(((AutoAllocationListDialog) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 25:
                return h6.b_2.f(((SeedDetailInfoDialog) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            case 26: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((BinListFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 27: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((AutoAllocationSelectWarehouseDialog) this.receiver).d() : defaultViewModelProviderFactory;
            }
            case 28:
                return h6.b_2.f(((CheckSettingFragment) this.receiver).M(), (x0) ((s1.h_2) ((da.l_2) this.argument).getValue()).x.m);
            // Every index outside 0 to 28, negative ones included, runs this body and casts
            // receiver as CheckStockFragment.
            default: {
                f1_2 owner = (f1_2) ((da.e_2) this.argument).getValue();
                androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
                c1_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.d() : null;
                return defaultViewModelProviderFactory == null ? ((CheckStockFragment) this.receiver).d() : defaultViewModelProviderFactory;
            }
        }
    }
}
