package app.utils;

import ab.d_2;

import android.os.Parcel;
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
import java.util.Iterator;

import jb.x_2;

import p1.e_2;

import s4.g_2;

import kotlin.jvm.internal.Intrinsics;
import ta.w_2;

/** Shared helper functions. */
public abstract class GeneralUtils {
	
	/**
	 * Codes 1 to 12 map to fixed status names. Any other code runs "throw null", which raises a
	 * NullPointerException.
	 */
	public static String uploadStatusName(int code) {
		switch (code) {
			case 1: return "CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN";
			case 2: return "CLIENT_UPLOAD_ELIGIBLE";
			case 3: return "MEASUREMENT_SERVICE_NOT_ENABLED";
			case 4: return "ANDROID_TOO_OLD";
			case 5: return "NON_PLAY_MODE";
			case 6: return "SDK_TOO_OLD";
			case 7: return "MISSING_JOB_SCHEDULER";
			case 8: return "NOT_ENABLED_IN_MANIFEST";
			case 9: return "CLIENT_FLAG_OFF";
			case 10: return "SERVICE_FLAG_OFF";
			case 11: return "PINNED_TO_SERVICE_UPLOAD";
			case 12: return "MISSING_SGTM_SERVER_URL";
		}
		throw null;
	}

	/**
	 * Codes 1 to 3 map to names. Any other code returns the four-letter text "null", not a null
	 * reference.
	 */
	public static String changeTypeName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					return "null";
				}
				return "REMOVING";
			}
			return "ADDING";
		}
		return "NONE";
	}

	/**
	 * Codes 1 to 4 map to names. Any other code returns the text "null" rather than throwing.
	 */
	public static String visibilityName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					if (code != 4) {
						return "null";
					}
					return "INVISIBLE";
				}
				return "GONE";
			}
			return "VISIBLE";
		}
		return "REMOVED";
	}

	/**
	 * Codes 1 to 4 map to names. Any other code returns the text "null" rather than throwing.
	 */
	public static String declarationKindName(int code) {
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					if (code != 4) {
						return "null";
					}
					return "SYNTHESIZED";
				}
				return "DELEGATION";
			}
			return "FAKE_OVERRIDE";
		}
		return "DECLARATION";
	}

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
                view.setVisibility(0);
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            default:
                return;
        }
    }
	
	/**
	 * True only for 4 and 6.
	 */
	public static final boolean isHiddenState(int state) {
        return state == 6 || state == 4;
    }
	
	/**
	 * 0 to 8 shift up by one and 20 to 22 map to 10 to 12. Everything else becomes 0.
	 * toLegacyStateCode reverses this, e.g. 21 to 11 and back to 21.
	 */
	public static int toNewStateCode(int code) {
        switch (code) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            default:
                switch (code) {
                    case 20: return 10;
                    case 21: return 11;
                    case 22: return 12;
                }
                return 0;
        }
    }
	
	/**
	 * Any code outside 1 to 12, including the 0 produced for unknown input, throws
	 * NullPointerException.
	 */
	public static int toLegacyStateCode(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 20;
            case 11: return 21;
            case 12: return 22;
        }
        throw null;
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
	
	/**
	 * Consumes one element. An exhausted iterator throws NoSuchElementException and a null element
	 * throws NullPointerException. Otherwise the exception is returned, not thrown.
	 */
	public static ClassCastException castFailure(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
	
	/**
	 * Example: (3, 7, "a=", ",") gives "a=3,7".
	 */
	public static String buildStringWithInts(int first, int second, String head, String separator) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }
    
	public static String describeRecyclerView(RecyclerView view, StringBuilder builder) {
        builder.append(view.B());
        return builder.toString();
    }
	
	public static String concatObject(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String buildWithCapacity(String text, int capacity) {
        // Capacity only sizes the buffer; all of text is appended regardless.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder.toString();
    }
	
	public static String concatLong(String prefix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatWithState(String prefix, s_2 state, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(state);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatTwo(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendTypeName(w_2 typeNames, Class type, StringBuilder builder) {
        builder.append(typeNames.b(type));
        return builder.toString();
    }

    public static StringBuilder newBuilderIntString(int first, String head, String separator) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(separator);
        return builder;
    }

    public static StringBuilder newBuilderThreeStrings(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * The flags int is written before the double, and readers must follow that order. A null value
     * throws on unboxing.
     */
    public static void writeDoubleParcel(Parcel parcel, int flags, Double value) {
        parcel.writeInt(flags);
        parcel.writeDouble(value.doubleValue());
    }

    /**
     * Any non-null value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendLongs(StringBuilder builder, Long value, String first, String second, String third) {
        // A null Long is appended as "null".
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void appendInteger(StringBuilder builder, String first, String second, Integer value, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(third);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
