package app.utils;

import ab.d_2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import b3.b_2;
import b3.c_2;
import b3.f_2;

import b4.m_2;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.t_2;

import j1.FragmentManager;
import j1.s_2;

import java.util.ArrayList;

import jb.x_2;

import p1.e_2;

import s4.g_2;

import kotlin.jvm.internal.Intrinsics;
import ta.w_2;

import static app.utils.GeneralUtils.concatTwo;

/**
 * Library code that R8 merged into GeneralUtils (measurement script calls, lifecycle view-model
 * creation, coil view sizes, fragment special effects, protobuf sizes, RecyclerView and Fragment
 * labels). Moved here word for word: it names library internals that no public API offers, and no
 * project code calls it. Not part of the build.
 */
public abstract class GeneralUtilsMergedLibrary {

	/**
	 * A name bound in scope must hold an h_2, which is then invoked with the arguments. An unbound
	 * name is supported only for "hasOwnProperty"; any other unbound name throws
	 * IllegalArgumentException.
	 */
	public static n_2 evaluateFunctionCall(j_2 scope, q_2 callee, m_2 context, ArrayList list) {
        String name = callee.q;
        if (scope.c(name)) {
            n_2 value = scope.b(name);
            if (!(value instanceof h_2)) {
                throw new IllegalArgumentException(x_2.g(name, " is not a function"));
            }
            return ((h_2) value).i(context, list);
        } else if ("hasOwnProperty".equals(name)) {
            // The argument count is checked against 1 before element 0 is read.
            g_2.Q("hasOwnProperty", 1, list);
            n_2 arg = (n_2) list.get(0);
            // The argument is turned into a key through context.s. The result is n_2.f when scope
            // has that key and n_2.g otherwise.
            if (scope.c(((t_2) context.s).c(context, arg).g())) {
                return n_2.f;
            }
            return n_2.g;
        } else {
            throw new IllegalArgumentException(concatTwo("Object has no function ", name));
        }
    }

	/**
	 * modelClass must be non-null. It passes through j4_2.z before the factory sees it.
	 */
	public static z0_2 createViewModel(c1_2 factory, d_2 modelClass, e_2 extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return factory.c(j4_2.z(modelClass), extras);
    }

    /**
     * -2 is WRAP_CONTENT and always yields b_2.a. Otherwise the layout size minus padding wins if
     * positive, then the current view size minus padding. For example, layoutSize 300 with padding
     * 40 gives 260. MATCH_PARENT (-1) with viewSize 500 and padding 20 gives 480. If both are at
     * most 0, the result is null.
     */
    public static c_2 resolveSize(int layoutSize, int viewSize, int padding) {
        if (layoutSize == -2) {
            return b_2.a;
        }
        int px = layoutSize - padding;
        if (px > 0) {
            if (px <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
            return new b3.a_2(px);
        }
        int px2 = viewSize - padding;
        if (px2 > 0) {
            if (px2 <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
            return new b3.a_2(px2);
        }
        return null;
    }

    /**
     * Missing layout params count as -1, so the current size is used. The result is null if either
     * axis fails, e.g. a view not yet laid out reports width 0.
     */
    public static b3.h_2 resolveViewSize(f_2 holder) {
        View view = holder.b;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        c_2 width = resolveSize(layoutParams != null ? layoutParams.width : -1, view.getWidth(), view.getPaddingRight() + view.getPaddingLeft());
        if (width == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        c_2 height = resolveSize(layoutParams2 != null ? layoutParams2.height : -1, view.getHeight(), view.getPaddingBottom() + view.getPaddingTop());
        if (height == null) {
            return null;
        }
        return new b3.h_2(width, height);
    }

    /**
     * State is reduced by w.e_2.c to an index. 0 detaches the view, and 1 to 3 set VISIBLE (0),
     * GONE (8) or INVISIBLE (4). Other indices do nothing. Logging happens only when verbose
     * FragmentManager logging is on.
     */
    public static final void applyVisibility(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (w.e_2.c(state)) {
            case 0:
                ViewParent parent = view.getParent();
                // A parent that is not a ViewGroup is treated as no parent. An already detached
                // view is left as is.
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                    }
                    viewGroup.removeView(view);
                    return;
                }
                return;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

	/**
	 * Only first passes through a5_2.n0. The int sum wraps on overflow.
	 */
	public static int sumOfThree(int first, int second, int third) {
        return a5_2.n0(first) + second + third;
    }

	public static int sumOfFour(int first, int second, int third, int fourth) {
        return a5_2.n0(first) + second + third + fourth;
    }

	public static String describeRecyclerView(RecyclerView view, StringBuilder builder) {
        builder.append(view.B());
        return builder.toString();
    }

    public static String concatWithState(String prefix, s_2 state, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(state);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTypeName(w_2 typeNames, Class type, StringBuilder builder) {
        builder.append(typeNames.b(type));
        return builder.toString();
    }
}
