// R8-merged LIBRARY code kept out of the build (the lead excludes this file): the cases of
// DispatchingLambda that are library internals (coil transformation cache key 0, kotlinx 10,
// zoomimage state/scale/draw/pan 12, 14, 15, 17, 19, navigation back-stack entry 20, kotlinx
// sync mutex owner 22) and the two constructors that only they use, moved word for word.
package app.pda.async;

import app.common.ActivityUtils;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.github.panpf.zoomimage.ZoomImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import pd.b1_2;

/**
 * Holds one receiver and an opcode fixed at construction; invoke casts the receiver and its
 * argument to the types that the chosen case expects, so a receiver of another type fails with a
 * ClassCastException.
 */
final class DispatchingLambdaMergedLibrary {
    public final Object receiver;
    public final int opcode;

    /**
     * Bodies that only change state return Kotlin's Unit, detector cases 14 and 17 return
     * Boolean.TRUE, and other cases return a computed value.
     */
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0: {
                Ref.IntRef intRef = (Ref.IntRef) receiver;
                d3.a_2 selector = (d3.a_2) argument;
                // The counter is post-incremented: with element 3 and selector.a "x" the result is
                // "3:x" and element becomes 4, so each call in a sequence gets a distinct prefix.
                return intRef.element++ + ":" + selector.a;
            }

            case 10: {
                return ((kd.e_2) receiver).b((Integer) argument);
            }

            // Each field of userState is written into its holder on stateHolder; fields x, y, z,
            // A, C and E are written twice, once as is through h and once through s4.g_2.K into
            // the paired holder through i.
            case 12: {
                o3.e_2 stateHolder = (o3.e_2) receiver;
                r3.t_2 userState = (r3.t_2) argument;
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
                // The packed long offset B is wrapped in a j3.i before it is stored.
                j3.i offsetValue = new j3.i(locate);
                offset0.i(null, offsetValue);
                stateHolder.K.h(userState.C);
                b1_2 zoom5 = stateHolder.L;
                j3.c_2 zoomValue5 = s4.g_2.K(userState.C);
                zoom5.i(null, zoomValue5);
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

            case 14: {
                p3.d_2 detector = (p3.d_2) receiver;
                p3.b_2 scaleDetector = (p3.b_2) argument;
                // Turns the span change into a scale factor; anything not finite becomes 1.
                float scaleFactor;
                // Example when a() is true: n 120, o 100 and not inverted make growing true; delta
                // is |1 - 1.2| * 0.5 = 0.1, so the factor is 1.1 when o exceeds b.
                if (scaleDetector.a()) {
                    boolean inverted = scaleDetector.i_2;
                    boolean growing = inverted && scaleDetector.n < scaleDetector.o
                            || !inverted && scaleDetector.n > scaleDetector.o;
                    float one = 1;
                    float delta = (float) (Math.abs((double) (one - scaleDetector.n / scaleDetector.o)) * 0.5F);
                    // A previous span o at or below b keeps the factor at 1, so no scaling is
                    // applied.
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
                    // A previous span of zero or less would divide by zero or flip the sign, so
                    // the factor falls back to 1; otherwise n 120 and o 100 give 1.2.
                    if (previousSpan > 0.0F) {
                        scaleFactor = scaleDetector.n / previousSpan;
                    } else {
                        scaleFactor = 1.0F;
                    }
                }

                Float result = null;
                // NaN and infinite factors both end as 1, so detector.p never receives null or a
                // non-finite value.
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    result = scaleFactor;
                }
                if (result == null) {
                    result = 1.0F;
                }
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

            case 17: {
                MotionEvent event = (MotionEvent) argument;
                p3.m_2 panDetector = (p3.m_2) receiver;
                // The touch position of the event is stored on the pan detector as a new j3.g_2,
                // replacing any earlier value.
                j3.g_2 panState = new j3.g_2(q4.a_2.b(event.getX(), event.getY()));
                panDetector.d = panState;
                return Boolean.TRUE;
            }

            case 19: {
                ((q2.d_2) receiver).B = true;
                return unit;
            }

            case 20: {
                s1.h_2 entry = (s1.h_2) argument;
                u1.f_2 owner = (u1.f_2) receiver;
                // Each call builds a new c.h_2 from the constant 1, the receiver and the entry
                // argument.
                return new c.h_2(1, owner, entry);
            }

            case 22: {
                ((vd.c_2) receiver).g(null);
                return unit;
            }
            // Opcodes without a case return null.
            default:
                return null;
        }
    }

    public DispatchingLambdaMergedLibrary(
        p3.m_2 panDetector,
        ZoomImageView zoomImageView
    ) {
        this.opcode = 16;
        this.receiver = zoomImageView;
    }

    /**
     * The continuation becomes the receiver and the opcode is fixed at 22, so invoke on this
     * instance calls g(null) on it.
     */
    public DispatchingLambdaMergedLibrary(
        vd.c_2 continuation,
        vd.b_2 owner
    ) {
        this.opcode = 22;
        this.receiver = continuation;
    }
}
