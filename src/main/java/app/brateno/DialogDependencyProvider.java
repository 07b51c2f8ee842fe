/*
 * invoke runs one of thirty branches, picked by kind, against the captured target and returns the
 * result. Seven branches return the target itself after a type cast. Four call a4_2.k(target).b.e
 * with a navigation graph id. Nine run a nested DialogDependencyProvider or FragmentProvider and
 * cast its result to f1_2, so providers can be stacked. The remaining branches call into the
 * target's own members, copy a kc.k_2 object by reflection, regroup inherited members, or build
 * maps of at most one entry. Anything thrown inside invoke leaves it unchanged through
 * sneakyThrow.
 */
package app.brateno;

import androidx.lifecycle.f1_2;

import app.login.FragmentProvider;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.wave.dialog.AutoAllocationListDialog;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;
import com.jushuitan.JustErp.pda.R;

import ea.a0_2;
import ea.p_2;
import ea.u_2;
import ea.v_2;

import gb.m_2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jb.l0;
import jb.t_2;

import kb.j_2;

import kd.o_2;

import lc.l_2;

import app.scope.s0_2;

import sa.Function0;
import sa.Function1;

import sc.n_2;
import sc.s_2;

import ta.Intrinsics;
import ta.k_2;

import zc.o0_2;
import zc.w_2;

public final class DialogDependencyProvider extends k_2 implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 28 each have their own case; every other value falls
     * to the default, which casts the target to PackingMaterialRegisterFragment.
     */
    public final int kind;
    /**
     * Object the selected branch reads. It must be of the type that branch casts it to; otherwise
     * invoke throws ClassCastException, which is rethrown as it is.
     */
    public final Object target;

    public DialogDependencyProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // 反射访问可能抛出受检异常，原样向上抛出
        try {
            // Cases 25 and 26 fall back to v_2.q when they build no entry; map stays null in every
            // other case.
            Map emptyMap = v_2.q;
            Map map = null;
            switch (kind) {
                case 0: {
                    AutoAllocationListDialog dialog = (AutoAllocationListDialog) target;
                    // Cases 0, 1, 9 and the default share this shape and differ only in target
                    // type and graph id; 0 and 1 both use graph_pick_wave_seed.
                    return a4_2.k(dialog).b.e(R.id.graph_pick_wave_seed);
                }
                case 1: {
                    SeedDetailInfoDialog dialog = (SeedDetailInfoDialog) target;
                    return a4_2.k(dialog).b.e(R.id.graph_pick_wave_seed);
                }
                case 2: {
                    l0 holder = (l0) target;
                    // The holder's b field is taken to be a Function1. It is called with ad.f_2.a,
                    // and its result must be an n_2.
                    Function1 function = (Function1) holder.b;
                    return (n_2) function.invoke(ad.f_2.a);
                }
                case 3: {
                    BinListFragment fragment = (BinListFragment) target;
                    // Cases 3, 5, 10, 14, 16, 23 and 27 return the target unchanged; the cast only
                    // verifies its type.
                    return (BinListFragment) fragment;
                }
                case 4: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    // Cases 4, 6, 11, 15, 17, 24 and 28 forward to an inner provider, whose own
                    // kind decides the work, and its result must be an f1_2. Example: an outer
                    // kind 4 wrapping an inner kind 3 returns the inner BinListFragment if that
                    // object is an f1_2, and throws ClassCastException otherwise. Deeper chains
                    // work the same way and end at the first case that does not forward.
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 5: {
                    AutoAllocationSelectWarehouseDialog dialog = (AutoAllocationSelectWarehouseDialog) target;
                    return (AutoAllocationSelectWarehouseDialog) dialog;
                }
                case 6: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 7: {
                    j_2 j = (j_2) target;
                    return j.a.i(j.b).k();
                }
                case 8: {
                    // Builds a fresh kc.k_2 from the one held by the target, reading the source
                    // without changing it. Each non-static field whose value is a kc.j_2 gets, in
                    // the copy, a new kc.j_2 carrying the same q but pointing at the copy, so the
                    // copy does not share those holders with the source.
                    kc.k_2 sourceObj = ((kc.g_2) target).a_3;
                    kc.k_2 newObj = new kc.k_2();

                    // 遍历非静态字段，复制属性代理到新对象
                    Field[] fields = kc.k_2.class.getDeclaredFields();
                    // getDeclaredFields covers only fields declared on kc.k_2 itself, not
                    // inherited ones. setAccessible lets private fields be read and written, and
                    // an IllegalAccessException from get or set still escapes through the catch
                    // below.
                    for (Field field : fields) {
                        // Static fields are skipped because they are shared by all instances
                        // rather than held per object.
                        if ((field.getModifiers() & Modifier.STATIC) == 0) {
                            field.setAccessible(true);
                            Object value = field.get(sourceObj);
                            if (value instanceof kc.j_2) {
                                kc.j_2 prop = (kc.j_2) value;
                                String name = field.getName();
                                o_2.n0(name, "is", false);
                                ab.d_2 ownerClass = ta.v_2.a.b(kc.k_2.class);
                                field.getName();
                                String fieldName = field.getName();
                                if (fieldName.length() > 0) {
                                    char first = Character.toUpperCase(fieldName.charAt(0));
                                    String rest = fieldName.substring(1);
                                    new StringBuilder().append(first).append(rest);
                                }
                                ((ta.c_2) ownerClass).c();

                                Object subj = prop.q;
                                // Fields that are not kc.j_2 keep the values the no-argument
                                // constructor gave the copy.
                                field.set(newObj, new kc.j_2(subj, newObj));
                            }
                        }
                    }

                    // Runs after the loop, so the copied fields are already in place. The result
                    // of a4_2.F on i() with m_2.p and m_2.q is stored with j, a is set to true,
                    // and the copy is returned wrapped in a new kc.g_2.
                    newObj.j(a4_2.F(newObj.i(), p_2.Y(new ic.c_2[]{m_2.p, m_2.q})));
                    newObj.a = true;
                    return new kc.g_2(newObj);
                }
                case 9: {
                    CheckSettingFragment fragment = (CheckSettingFragment) target;
                    return a4_2.k(fragment).b.e(R.id.graph_check);
                }
                case 10: {
                    CheckStockFragment fragment = (CheckStockFragment) target;
                    return (CheckStockFragment) fragment;
                }
                case 11: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 12: {
                    s0_2 a = (s0_2) target;
                    return (List) a.B.getValue();
                }
                case 13: {
                    o0_2 captured = (o0_2) target;
                    return captured.b();
                }
                case 14: {
                    ExpressListFragment fragment = (ExpressListFragment) target;
                    return (ExpressListFragment) fragment;
                }
                case 15: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 16: {
                    TeldaRioFragment fragment = (TeldaRioFragment) target;
                    return (TeldaRioFragment) fragment;
                }
                case 17: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 18: {
                    // Cases 18 and 19 forward in the same way, but to a FragmentProvider.
                    FragmentProvider provider = (FragmentProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 19: {
                    FragmentProvider provider = (FragmentProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 20: {
                    sc.h_2 holder = (sc.h_2) target;
                    // The result is the declared members followed by the entries in orderNames
                    // after id.l_2.d, joined by ea.o_2.C0. Within this case orderNames is only
                    // handed to the sc.g_2 callback given to l_2.c.h, so everything in it comes
                    // from those calls.
                    List declared = holder.h();
                    ArrayList orderNames = new ArrayList<>(3);

                    // 收集继承成员
                    mb.b_2 containingClass = holder.b;
                    // Every supertype of holder.b adds the members returned by w2.g_2.s on its
                    // A0() to one flat list, in supertype order.
                    Iterable superTypes = containingClass.B().d();
                    ArrayList inherited = new ArrayList<>();
                    for (w_2 type : (Iterable<w_2>) superTypes) {
                        ea.o_2.h0(inherited, w2.g_2.s(type.A0(), null, 3));
                    }

                    // 按名字+种类分组
                    List<jb.c_2> classifiers = new ArrayList<>();
                    // Only jb.c_2 members take part; other members from the supertypes are
                    // dropped.
                    for (Object member : inherited) {
                        if (member instanceof jb.c_2) {
                            classifiers.add((jb.c_2) member);
                        }
                    }

                    // LinkedHashMap keeps names in first-seen order, so l_2.c.h is called in that
                    // order. For example, inherited names foo, bar, foo give a group foo with two
                    // members, then bar with one.
                    Map<ic.f_2, List<jb.c_2>> grouped = new LinkedHashMap<>();
                    for (jb.c_2 member : classifiers) {
                        ic.f_2 name = member.getName();
                        List<jb.c_2> list = grouped.get(name);
                        if (list == null) {
                            list = new ArrayList<>();
                            grouped.put(name, list);
                        }
                        list.add(member);
                    }

                    for (Map.Entry<ic.f_2, List<jb.c_2>> entry : grouped.entrySet()) {
                        ic.f_2 key = entry.getKey();
                        List<jb.c_2> value = entry.getValue();
                        Map<Boolean, List<jb.c_2>> byIsTypeParam = new LinkedHashMap<>();
                        for (jb.c_2 member : value) {
                            // Each name group is split again by whether a member is a t_2. That
                            // gives at most two sub-groups per name, and each is passed to l_2.c.h
                            // on its own.
                            boolean isTypeParam = member instanceof t_2;
                            List<jb.c_2> list = byIsTypeParam.get(isTypeParam);
                            if (list == null) {
                                list = new ArrayList<>();
                                byIsTypeParam.put(isTypeParam, list);
                            }
                            list.add(member);
                        }

                        for (Map.Entry<Boolean, List<jb.c_2>> subEntry : byIsTypeParam.entrySet()) {
                            boolean isTypeParam = subEntry.getKey();
                            List<jb.c_2> typeParamMembers = subEntry.getValue();

                            // 同名的已声明成员
                            Collection candidates;
                            // t_2 sub-groups are matched against the declared members of the same
                            // name; the other sub-group receives u_2.q instead.
                            if (isTypeParam) {
                                ArrayList matching = new ArrayList<>();
                                for (Object member : declared) {
                                    // Every element of declared is cast to t_2 here, so this
                                    // branch requires declared to hold only t_2 values; any other
                                    // element throws ClassCastException.
                                    if (Intrinsics.c(((mb.n_2) (t_2) member).getName(), key)) {
                                        matching.add(member);
                                    }
                                }
                                candidates = matching;
                            } else {
                                candidates = u_2.q;
                            }
                            l_2.c.h(
                                    key, typeParamMembers,
                                    candidates,
                                    containingClass,
                                    new sc.g_2(orderNames, holder)
                            );
                        }
                    }

                    // 合并声明成员和继承重写成员
                    return ea.o_2.C0(declared, id.l_2.d(orderNames));
                }
                case 21: {
                    Function0 action = (Function0) target;
                    // The action's n_2 result is returned as it is, unless it is an sc.j_2, in
                    // which case h() on it is returned.
                    n_2 result = (n_2) action.invoke();
                    if (result instanceof sc.j_2) {
                        return ((sc.j_2) result).h();
                    }
                    return result;
                }
                case 22: {
                    s_2 s = (s_2) target;
                    return s.h(w2.g_2.s(s.b, null, 3));
                }
                case 23: {
                    MoveBoxFragment fragment = (MoveBoxFragment) target;
                    return (MoveBoxFragment) fragment;
                }
                case 24: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                case 25: {
                    // Produces a map of at most one entry under tb.c_2.c. An entry exists only
                    // when d is a pb.t_2 and the name of its b, converted with ic.f_2.e(...).b(),
                    // is a key of tb.e_2.b. The value pairs ic.b_2.j(m_2.v) with the found kind's
                    // name; otherwise v_2.q is returned.
                    zb.a_2 d = ((tb.i) target).d;
                    pb.t_2 argument;
                    if (d instanceof pb.t_2) {
                        argument = (pb.t_2) d;
                    } else {
                        argument = null;
                    }
                    // The assignment to targetKind inside the condition only runs when argument is
                    // non-null, because && stops at the first false operand.
                    kb.m_2 targetKind;
                    nc.i value;
                    if (argument != null
                            && (targetKind = (kb.m_2) ((Map) tb.e_2.b).get(ic.f_2.e(argument.b.name()).b())) != null) {
                        value = new nc.i(ic.b_2.j(m_2.v), ic.f_2.e(targetKind.name()));
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        map = a0_2.f0(new da.h_2(tb.c_2.c, value));
                    }
                    return map != null ? map : emptyMap;
                }
                case 26: {
                    // Same shape as case 25, but under tb.c_2.b. The value comes from tb.e_2.a
                    // applied to a pb.h_2's a() or, for a pb.t_2, to a.a_2.D(d). Any other d, or a
                    // null from tb.e_2.a, yields v_2.q.
                    zb.a_2 d = ((tb.j_2) target).d;
                    nc.b_2 value;
                    if (d instanceof pb.h_2) {
                        value = tb.e_2.a(((pb.h_2) d).a());
                    } else if (d instanceof pb.t_2) {
                        value = tb.e_2.a(a.a_2.D(d));
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        map = a0_2.f0(new da.h_2(tb.c_2.b, value));
                    }
                    return map != null ? map : emptyMap;
                }
                case 27: {
                    LorveTorFragment fragment = (LorveTorFragment) target;
                    return (LorveTorFragment) fragment;
                }
                case 28: {
                    DialogDependencyProvider provider = (DialogDependencyProvider) target;
                    Object result = provider.invoke();
                    return (f1_2) result;
                }
                default: {
                    PackingMaterialRegisterFragment fragment = (PackingMaterialRegisterFragment) target;
                    return a4_2.k(fragment).b.e(R.id.graph_packing_material);
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including a ClassCastException from a wrong target type,
            // and rethrows the same object. sneakyThrow never returns; the throw statement only
            // ends the branch for Java's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so invoke needs no throws clause. The
        // erased cast leaves the object unchanged, so a checked exception still propagates as
        // itself.
        throw (T) thrown;
    }
}
