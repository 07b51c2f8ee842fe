/*
 * Bundles many unrelated callback and helper roles into one class: the int kind picks a role, and
 * target holds the object that role casts to and delegates to. Every method assumes target already
 * has its role's type, so a mismatch fails with ClassCastException. The roles cover menu callbacks
 * that post or cancel delayed work on a Handler, a wrapper and builder around the platform
 * ContentInfo, view bindings cached as view tags, forwarding of analytics events and breadcrumbs,
 * a locked cache commit, and lookup of class descriptors by nesting. A constructor fixes target,
 * except that k() swaps in a new analytics host, which onEvent then reads.
 */
package app.simplelist;

import ab.v_2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;

import app.common.AppLog;
import app.util.LanguageStrings;
import app.coroutines.ContentInfoHelper;
import app.coroutines.CoroutineTask;
import app.dialog.InputDialogBuilder;
import app.wave.WaveListCallback;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.l1;
import com.beldetra.pda.databinding.DialogInputBinding;
import com.beldetra.pda.databinding.FragmentExpressListBinding;
import com.beldetra.pda.databinding.FragmentHomeBinding;
import com.beldetra.pda.databinding.FragmentLoginBinding;
import com.beldetra.pda.databinding.FragmentPreviewImageBinding;
import com.beldetra.pda.databinding.FragmentStaticWebContentBinding;
import com.beldetra.pda.databinding.LayoutSimpleListBottomSheetBinding;
import com.beldetra.pda.databinding.LayoutSkuDetailBottomSheetBinding;
import com.beldetra.pda.ui.page.common.ImagePreviewFragment;
import com.beldetra.pda.ui.page.common.StaticWebContentFragment;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.page.home.HomeFragment;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SimpleListBottomSheetDialogFragment;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuDetailBottomSheetDialogFragment;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;
import com.jushuitan.JustErp.pda.R;

import j1.b0_2;
import j1.k0_2;
import j1.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import n.e0_2;
import n.k_2;
import n.o_2;
import n.x_2;

import o.f2_2;
import o.j_2;
import o.x0;
import o.x2_2;

import org.json.JSONException;
import org.json.JSONObject;

import re.m_2;

import t6.p_2;
import t6.q_2;

import ta.i;
import ta.u_2;

import wb.w_2;

public class AppWrapper implements wa.a_2, f2_2, x_2, k_2, x0, q0.c_2, q0.e_2, r6.b_2, s6.a_2, r6.a_2, m_2 {
    /** Selects which of the behaviours below this instance provides. */
    public final int kind;
    /**
     * Object the current kind works on. It is not final because k() replaces it. It is null for
     * kind 26, and onEvent ignores events while it is null.
     */
    public Object target;

    /**
     * Used by every role whose target is created elsewhere. Nothing here checks that kind and
     * target match; a mismatch shows only when a method casts target.
     */
    public AppWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Cancels only the runnable that n() posted for this same menu, because n() uses the menu as
     * the Handler message token.
     */
    @Override
    public final void e(n.m_2 menu, MenuItem item) {
        ((n.g_2) this.target).v.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void n(n.m_2 currentMenu, o_2 options) {
        n.g_2 menuState = (n.g_2) this.target;
        Handler handler = menuState.v;
        // A null token clears every pending message on this Handler, so a runnable left from an
        // earlier call is dropped before a new one is queued.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = menuState.x;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            // Finds the entry whose b is the current menu and passes along the following entry, or
            // null when the match is last. With three entries and a match at index 2, next is 3,
            // which is not below the size, so null is posted. If no entry matches, nothing is
            // posted.
            if (currentMenu == ((n.f_2) arrayList.get(index)).b) {
                int next = index + 1;
                n.f_2 menuEntry = next < arrayList.size() ? (n.f_2) arrayList.get(next) : null;
                // Runs 200 ms later on the uptime clock, with currentMenu as the token so that e()
                // can cancel it.
                handler.postAtTime(new n.e_2(this, menuEntry, options, currentMenu, 0), currentMenu, SystemClock.uptimeMillis() + 200);
                return;
            }
        }
    }

    @Override
    public final boolean g(n.m_2 currentMenu) {
        j_2 menuCore = (j_2) this.target;
        // The menu held in s gets false without the callback being consulted.
        if (currentMenu == menuCore.s) {
            return false;
        }
        ((e0_2) currentMenu).A.getClass();
        menuCore.getClass();
        // Without a callback in u the answer is false.
        x_2 callback = menuCore.u;
        if (callback != null) {
            return callback.g(currentMenu);
        }
        return false;
    }

    @Override
    public final void b(n.m_2 menu, boolean toggleGroupVisibility) {
        // For e0_2 menus, c(false) is called on the value from z.k() before the callback in u is
        // told, so that order is fixed.
        if (menu instanceof e0_2) {
            ((e0_2) menu).z.k().c(false);
        }
        x_2 core = ((j_2) this.target).u;
        if (core != null) {
            core.b(menu, toggleGroupVisibility);
        }
    }

    /**
     * This accessor and the three after it serve kind 18, where target is the platform
     * ContentInfo, and they read the wrapped object directly.
     */
    @Override
    public final ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int i() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo l() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int c() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * target here is a View, as set up for kind 19 by the View constructor below. A null target
     * does nothing; otherwise the hide request uses the view's window token with no flags.
     */
    public final void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final boolean onPerformAction(int action, int argIndex, Bundle bundle) {
        return false;
    }

    @Override
    public String toString() {
        // Only kind 18 prints the wrapped ContentInfo. Every other kind, including 17 whose target
        // is a builder, falls back to Object.toString().
        switch (this.kind) {
            case 18:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean h(n.m_2 subMenu, MenuItem item) {
        boolean handled = false;
        switch (this.kind) {
            // Kind 10: target is an ActionMenuView. The click counts as handled as soon as any
            // listed entry's a.o() returns true. It is unhandled when P is null or no entry
            // returns true.
            case 10:
                o.m_2 listener = ((ActionMenuView) this.target).P;
                if (listener != null) {
                    // The CopyOnWriteArrayList iterator walks a snapshot, so entries added or
                    // removed during the loop are not seen.
                    Iterator iterator = ((CopyOnWriteArrayList) ((x2_2) listener).q.W.s).iterator();
                    while (iterator.hasNext()) {
                        if (((b0_2) iterator.next()).a.o()) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Every other kind reads a WaveListCallback from the t field of a b4.d_2 target.
                // Without one, nothing happens and false is returned.
                WaveListCallback waveListCallback = (WaveListCallback) ((b4.d_2) this.target).t;
                if (waveListCallback != null) {
                    s_2 view = waveListCallback.fragment;
                    v_2[] delegatedProperties = WaveListFragment.delegatedProperties;
                    int itemId = item.getItemId();
                    // Only these two menu IDs are consumed; any other item ID leaves handled
                    // false.
                    if (itemId == R.id.action_create_auto_allocation) {
                        // Navigates with the action to the auto-allocation warehouse dialog, with
                        // no arguments and no options.
                        a4_2.k(view).c(R.id.action_wave_List_fragment_to_autoAllocationSelectWarehouseDialog, null, null);
                        handled = true;
                    } else if (itemId == R.id.action_create_order_pick) {
                        // The u_2 holder is created before the builder so the task can capture it.
                        // Its q field is filled only once show() returns below.
                        u_2 dialog = new u_2();
                        InputDialogBuilder builder = new InputDialogBuilder();
                        // Title text is looked up by key through LanguageStrings.
                        builder.title = LanguageStrings.getString("please_enter_express_number");
                        builder.task = new CoroutineTask(view, dialog, null, 1);
                        k0_2 childFragmentManager = view.i();
                        i.f(childFragmentManager, "getChildFragmentManager(...)");
                        dialog.q = builder.show(childFragmentManager);
                        handled = true;
                    }
                }
                return handled;
        }
    }

    /**
     * Wraps the result of target's own f in Optional.ofNullable, so a null result becomes
     * Optional.empty() rather than a null return. The argument must be an xd.e0_2 or the cast
     * fails.
     */
    @Override
    public final Object f(Object obj) {
        return Optional.ofNullable(((m_2) this.target).f((xd.e0_2) obj));
    }

    public r0.f_2 getItemAt(int index) {
        return null;
    }

    public r0.f_2 getPageAt(int index) {
        return null;
    }

    private final void onDismiss(n.m_2 menu) {
    }

    @Override
    public final void j(n.m_2 menu) {
        // Only kind 10 forwards, to the ActionMenuView's K when it is set; other kinds ignore the
        // call.
        switch (this.kind) {
            case 10:
                x2_2 menuHelper = ((ActionMenuView) this.target).K;
                if (menuHelper != null) {
                    menuHelper.j(menu);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void p(Bundle bundle) {
        // target is a j6.b_2; getClass() throws NullPointerException if it is null.
        j6.b_2 analyticsCore = (j6.b_2) this.target;
        analyticsCore.getClass();
        // The event is sent only when neither static collection holds the fixed string tested
        // against it, and the bundle has none of the keys listed below.
        if (!k6.a_2.c.contains("clx") && !k6.a_2.b.contains("_ae")) {
            f6.h_2 reservedParams = k6.a_2.d;
            int count = reservedParams.t;
            // Events that already carry a reserved parameter are not forwarded.
            for (int index = 0; index < count; index++) {
                if (bundle.containsKey((String) reservedParams.get(index))) {
                    return;
                }
            }
            // The caller's bundle is changed in place, so this long stays visible to the caller
            // after the call.
            bundle.putLong("_r", 1L);
            l1 service = (l1) analyticsCore.a.r;
            // The bundle reaches the service inside an f1_2 built with the two fixed strings and
            // true.
            service.a(new f1_2(service, "clx", "_ae", bundle, true));
        }
    }

    @Override
    public final void onEvent(String name, Bundle bundle) {
        p_2 analyticsHost = (p_2) this.target;
        // Until k() supplies a host, events are dropped silently.
        if (analyticsHost == null) {
            return;
        }
        try {
            // The breadcrumb is the toEventJson text with a fixed prefix. An event "scan" with an
            // empty bundle gives $A$:{"name":"scan","parameters":{}}.
            String breadcrumb = "$A$:" + toEventJson(name, bundle);
            q_2 session = analyticsHost.a;
            // elapsed uses System.currentTimeMillis(), so session.d must hold a wall-clock time in
            // milliseconds for the difference to mean anything.
            long elapsed = System.currentTimeMillis() - session.d;
            // The record is queued through session.o.a as a t6.o_2 that carries the session, the
            // elapsed time and the breadcrumb.
            session.o.a.a(new t6.o_2(session, elapsed, breadcrumb, 0));
        } catch (JSONException unused) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    @Override
    public final void k(p_2 analyticsHost) {
        // Replacing target is what lets onEvent forward events; a later call swaps in the new host
        // for all following events.
        this.target = analyticsHost;
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void m(int value) {
    }

    @Override
    public final void q(int value, float offset) {
    }

    @Override
    public final Object G(v_2 property, Object thisRef) {
        LayoutSimpleListBottomSheetBinding layoutSimpleListBottomSheetBinding;
        // Returns the view binding for the fragment given as thisRef, cached as a view tag under
        // R.id.tag_view_bind. kind picks the binding class and the fragment type of target, and
        // every branch follows the same steps.
        switch (this.kind) {
            case 0:
                s_2 view = (s_2) thisRef;
                i.g(view, "thisRef");
                i.g(property, "<unused var>");
                int tagId = R.id.tag_view_bind;
                SimpleListBottomSheetDialogFragment simpleListBottomSheetDialogFragment = (SimpleListBottomSheetDialogFragment) this.target;
                // The cache is read from the root view that target's Q() returns. A tag of any
                // other type counts as a miss and gets overwritten below.
                Object tag = simpleListBottomSheetDialogFragment.Q().getTag(tagId);
                if (!(tag instanceof LayoutSimpleListBottomSheetBinding)) {
                    tag = null;
                }
                layoutSimpleListBottomSheetBinding = (LayoutSimpleListBottomSheetBinding) tag;
                if (layoutSimpleListBottomSheetBinding == null) {
                    // Every miss is logged and then handled by binding below, so this log line
                    // alone does not mean the call failed.
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (layoutSimpleListBottomSheetBinding == null) {
                    // bind() runs on thisRef's root view and stores the result on that same view.
                    // A later call finds it only when thisRef and target share that view.
                    LayoutSimpleListBottomSheetBinding bind = LayoutSimpleListBottomSheetBinding.bind(view.Q());
                    view.Q().setTag(tagId, bind);
                    return bind;
                }
                return layoutSimpleListBottomSheetBinding;
            case 1:
                s_2 view2 = (s_2) thisRef;
                i.g(view2, "thisRef");
                i.g(property, "<unused var>");
                int tagId2 = R.id.tag_view_bind;
                SkuDetailBottomSheetDialogFragment skuDetailBottomSheetDialogFragment = (SkuDetailBottomSheetDialogFragment) this.target;
                Object tag2 = skuDetailBottomSheetDialogFragment.Q().getTag(tagId2);
                if (!(tag2 instanceof LayoutSkuDetailBottomSheetBinding)) {
                    tag2 = null;
                }
                LayoutSkuDetailBottomSheetBinding layoutSkuDetailBottomSheetBinding = (LayoutSkuDetailBottomSheetBinding) tag2;
                if (layoutSkuDetailBottomSheetBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (layoutSkuDetailBottomSheetBinding == null) {
                    LayoutSkuDetailBottomSheetBinding bind2 = LayoutSkuDetailBottomSheetBinding.bind(view2.Q());
                    view2.Q().setTag(tagId2, bind2);
                    return bind2;
                }
                return layoutSkuDetailBottomSheetBinding;
            // Kind 2 reuses the simple-list layout binding, but with a
            // SkuItemSelectBottomSheetDialog target.
            case 2:
                s_2 view3 = (s_2) thisRef;
                i.g(view3, "thisRef");
                i.g(property, "<unused var>");
                int tagId3 = R.id.tag_view_bind;
                SkuItemSelectBottomSheetDialog skuItemSelectBottomSheetDialog = (SkuItemSelectBottomSheetDialog) this.target;
                Object tag3 = skuItemSelectBottomSheetDialog.Q().getTag(tagId3);
                if (!(tag3 instanceof LayoutSimpleListBottomSheetBinding)) {
                    tag3 = null;
                }
                layoutSimpleListBottomSheetBinding = (LayoutSimpleListBottomSheetBinding) tag3;
                if (layoutSimpleListBottomSheetBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (layoutSimpleListBottomSheetBinding == null) {
                    LayoutSimpleListBottomSheetBinding bind3 = LayoutSimpleListBottomSheetBinding.bind(view3.Q());
                    view3.Q().setTag(tagId3, bind3);
                    return bind3;
                }
                return layoutSimpleListBottomSheetBinding;
            // Kinds 6, 7, 8, 14 and 23 repeat the case 0 steps for the image preview, static web
            // content, input dialog, express list and home fragment bindings.
            case 6:
                s_2 view4 = (s_2) thisRef;
                i.g(view4, "thisRef");
                i.g(property, "<unused var>");
                int tagId4 = R.id.tag_view_bind;
                ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) this.target;
                Object tag4 = imagePreviewFragment.Q().getTag(tagId4);
                if (!(tag4 instanceof FragmentPreviewImageBinding)) {
                    tag4 = null;
                }
                FragmentPreviewImageBinding fragmentPreviewImageBinding = (FragmentPreviewImageBinding) tag4;
                if (fragmentPreviewImageBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (fragmentPreviewImageBinding == null) {
                    FragmentPreviewImageBinding bind4 = FragmentPreviewImageBinding.bind(view4.Q());
                    view4.Q().setTag(tagId4, bind4);
                    return bind4;
                }
                return fragmentPreviewImageBinding;
            case 7:
                s_2 view5 = (s_2) thisRef;
                i.g(view5, "thisRef");
                i.g(property, "<unused var>");
                int tagId5 = R.id.tag_view_bind;
                StaticWebContentFragment staticWebContentFragment = (StaticWebContentFragment) this.target;
                Object tag5 = staticWebContentFragment.Q().getTag(tagId5);
                if (!(tag5 instanceof FragmentStaticWebContentBinding)) {
                    tag5 = null;
                }
                FragmentStaticWebContentBinding fragmentStaticWebContentBinding = (FragmentStaticWebContentBinding) tag5;
                if (fragmentStaticWebContentBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (fragmentStaticWebContentBinding == null) {
                    FragmentStaticWebContentBinding bind5 = FragmentStaticWebContentBinding.bind(view5.Q());
                    view5.Q().setTag(tagId5, bind5);
                    return bind5;
                }
                return fragmentStaticWebContentBinding;
            case 8:
                s_2 view6 = (s_2) thisRef;
                i.g(view6, "thisRef");
                i.g(property, "<unused var>");
                int tagId6 = R.id.tag_view_bind;
                InputDialogFragment inputDialogFragment = (InputDialogFragment) this.target;
                Object tag6 = inputDialogFragment.Q().getTag(tagId6);
                if (!(tag6 instanceof DialogInputBinding)) {
                    tag6 = null;
                }
                DialogInputBinding dialogInputBinding = (DialogInputBinding) tag6;
                if (dialogInputBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (dialogInputBinding == null) {
                    DialogInputBinding bind6 = DialogInputBinding.bind(view6.Q());
                    view6.Q().setTag(tagId6, bind6);
                    return bind6;
                }
                return dialogInputBinding;
            case 14:
                s_2 view7 = (s_2) thisRef;
                i.g(view7, "thisRef");
                i.g(property, "<unused var>");
                int tagId7 = R.id.tag_view_bind;
                ExpressListFragment expressListFragment = (ExpressListFragment) this.target;
                Object tag7 = expressListFragment.Q().getTag(tagId7);
                if (!(tag7 instanceof FragmentExpressListBinding)) {
                    tag7 = null;
                }
                FragmentExpressListBinding fragmentExpressListBinding = (FragmentExpressListBinding) tag7;
                if (fragmentExpressListBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (fragmentExpressListBinding == null) {
                    FragmentExpressListBinding bind7 = FragmentExpressListBinding.bind(view7.Q());
                    view7.Q().setTag(tagId7, bind7);
                    return bind7;
                }
                return fragmentExpressListBinding;
            case 23:
                s_2 view8 = (s_2) thisRef;
                i.g(view8, "thisRef");
                i.g(property, "<unused var>");
                int tagId8 = R.id.tag_view_bind;
                HomeFragment homeFragment = (HomeFragment) this.target;
                Object tag8 = homeFragment.Q().getTag(tagId8);
                if (!(tag8 instanceof FragmentHomeBinding)) {
                    tag8 = null;
                }
                FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) tag8;
                if (fragmentHomeBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (fragmentHomeBinding == null) {
                    FragmentHomeBinding bind8 = FragmentHomeBinding.bind(view8.Q());
                    view8.Q().setTag(tagId8, bind8);
                    return bind8;
                }
                return fragmentHomeBinding;
            // Any kind without its own case lands here and needs a LoginFragment target.
            default:
                s_2 view9 = (s_2) thisRef;
                i.g(view9, "thisRef");
                i.g(property, "<unused var>");
                int tagId9 = R.id.tag_view_bind;
                LoginFragment loginFragment = (LoginFragment) this.target;
                Object tag9 = loginFragment.Q().getTag(tagId9);
                if (!(tag9 instanceof FragmentLoginBinding)) {
                    tag9 = null;
                }
                FragmentLoginBinding fragmentLoginBinding = (FragmentLoginBinding) tag9;
                if (fragmentLoginBinding == null) {
                    AppLog.INSTANCE.log("ViewBindExt Fragment viewBind binding is null");
                }
                if (fragmentLoginBinding == null) {
                    FragmentLoginBinding bind9 = FragmentLoginBinding.bind(view9.Q());
                    view9.Q().setTag(tagId9, bind9);
                    return bind9;
                }
                return fragmentLoginBinding;
        }
    }

    public q2.e_2 commitAndRead() {
        // target is a be.h_2 whose d is the q2.d_2 cache.
        be.h_2 editor = (be.h_2) this.target;
        q2.d_2 cache = (q2.d_2) editor.d;
        q2.b_2 snapshot;
        // b(true) and the snapshot read both run while holding cache.x, so no other code that
        // locks x can change the entry between the two steps.
        synchronized (cache.x) {
            editor.b(true);
            snapshot = cache.g(((q2.a_2) editor.b).a);
        }
        // A missing snapshot gives null rather than an empty wrapper.
        if (snapshot != null) {
            return new q2.e_2(snapshot);
        }
        return null;
    }

    /**
     * Resolves a descriptor for a runtime Class. Nested classes recurse through their declaring
     * class; top-level classes are found through the package of their fully qualified name.
     */
    public jb.e_2 resolveClassDescriptor(pb.o_2 javaClass) {
        pb.o_2 javaClassRef;
        i.g(javaClass, "javaClass");
        ic.c_2 fqName = javaClass.c();
        Class<?> cls = javaClass.a;
        Class<?> declaringClass = cls.getDeclaringClass();
        if (declaringClass != null) {
            javaClassRef = new pb.o_2(declaringClass);
        } else {
            javaClassRef = null;
        }
        // For Outer.Inner, Outer is resolved first through the top-level branch, and then "Inner"
        // is looked up in Outer's m0() scope. A missing outer descriptor, a missing scope or a
        // result that is not a class gives null. Recursion depth equals nesting depth.
        if (javaClassRef != null) {
            jb.e_2 resolveClassDescriptor = resolveClassDescriptor(javaClassRef);
            sc.p_2 innerScope = resolveClassDescriptor != null ? resolveClassDescriptor.m0() : null;
            jb.g_2 contributedClassifier = innerScope != null ? innerScope.f(ic.f_2.e(cls.getSimpleName()), rb.b_2.FROM_JAVA_LOADER) : null;
            if (contributedClassifier instanceof jb.e_2) {
                return (jb.e_2) contributedClassifier;
            }
            return null;
        }
        // Top-level case: the package name from fqName.e() goes to target, a vb.d_2, and ea.o_2.q0
        // takes a fragment from the converted result. A null fragment means no descriptor.
        wb.r_2 packageFragment = (wb.r_2) ea.o_2.q0(a.a_2.D(((vb.d_2) this.target).c(fqName.e())));
        if (packageFragment != null) {
            w_2 scope = packageFragment.z.d;
            scope.getClass();
            // The scope lookup uses the class's simple name and also receives javaClass.
            return scope.v(ic.f_2.e(cls.getSimpleName()), javaClass);
        }
        return null;
    }

    public AppWrapper(ClipData clip, int source) {
        // Kind 17: target becomes a ContentInfo.Builder made from the clip and source. setExtras,
        // r, o and build then work on that builder.
        this.kind = 17;
        this.target = ContentInfoHelper.createBuilder(clip, source);
    }

    public AppWrapper(ContentInfo contentInfo) {
        this.kind = 18;
        // Kind 18: getClass() rejects a null ContentInfo with NullPointerException before it is
        // stored.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one entry per bundle key. Name "scan" with a
     * bundle holding count=2 gives {"name":"scan","parameters":{"count":2}}. Each value is stored
     * as Bundle.get returns it.
     */
    public static String toEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str : bundle.keySet()) {
            jSONObject2.put(str, bundle.get(str));
        }
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    public AppWrapper(int kind) {
        this.kind = kind;
        // Kind 26 leaves target null. Every other kind gets r0.h_2 on API 26 and later, or r0.g_2
        // below that, both built with a reference to this wrapper.
        switch (kind) {
            case 26:
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new r0.h_2(this);
                    return;
                } else {
                    this.target = new r0.g_2(this);
                    return;
                }
        }
    }

    public AppWrapper(View view) {
        // Kind 20: on API 30 and later, target is a q0.v_2 of kind 19 whose s is also set to the
        // view. Below that, target is a nested AppWrapper of kind 19 holding the view, the form
        // hideKeyboard above expects.
        this.kind = 20;
        if (Build.VERSION.SDK_INT >= 30) {
            q0.v_2 viewWrapper = new q0.v_2(19, view);
            viewWrapper.s = view;
            this.target = viewWrapper;
        } else {
            this.target = new AppWrapper(19, view);
        }
    }

    /**
     * Kind 17 only: sets the flags on the builder through ContentInfoHelper.
     */
    @Override
    public final void r(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Each call builds a fresh ContentInfo from the builder's current state and wraps it as a
     * kind-18 AppWrapper inside q0.f_2.
     */
    @Override
    public final q0.f_2 build() {
        return new q0.f_2(new AppWrapper(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Sets the link Uri on the kind-17 builder through ContentInfoHelper.
     */
    @Override
    public final void o(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }
}
