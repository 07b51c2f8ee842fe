/*
 * Single-argument callback whose type picks one of seven branches; data holds the object the
 * chosen branch works on, and obj is the call's argument. The branches resume a pending
 * continuation with false, look up a built-in class by name, invoke a stored function, stop a
 * running fling, forward a packed pair of ints, or pass a descriptor on. Branches that don't
 * return a value of their own return da.o_2.a, and any type other than 0 to 5 runs the last
 * branch.
 */
package app.coroutines;

import android.widget.OverScroller;

import com.github.panpf.zoomimage.ZoomImageView;

public final class CallbackFunction implements sa.b_2 {
    public final int type;
    public final Object data;

    public CallbackFunction(int i, Object data) {
        this.type = i;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                md.i continuation = (md.i) this.data;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only a false argument leads to a resume, and only when a() returns true, so a
                // true argument leaves the continuation untouched; ResumeAction type 0 is the
                // matching path that resumes with true.
                if (!booleanValue && continuation.a()) {
                    continuation.resumeWith(Boolean.FALSE);
                }
                break;

            case 1:
                ic.f_2 name = (ic.f_2) obj;
                gb.h_2 builtIns = (gb.h_2) this.data;
                mb.b0_2 module = builtIns.k();
                ic.c_2 packageName = gb.n_2.j;
                // Resolves the class named by obj inside package gb.n_2.j of the built-ins module;
                // a missing class, or a classifier that is not a jb.e_2, ends in an AssertionError
                // that names it.
                mb.y_2 packageView = (mb.y_2) module.t(packageName);
                sc.j_2 memberScope = packageView.w;
                if (memberScope == null) {
                    gb.h_2.a(11);
                    throw null;
                } else {
                    jb.g_2 classifier = memberScope.f(name, rb.b_2.FROM_BUILTINS);
                    if (classifier == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Built-in class ");
                        sb.append(packageName.c(name));
                        sb.append(" is not found");
                        throw new AssertionError(sb.toString());
                    } else if (classifier instanceof jb.e_2) {
                        return (jb.e_2) classifier;
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Must be a class descriptor ");
                        sb2.append(name);
                        sb2.append(", but was ");
                        sb2.append(classifier);
                        throw new AssertionError(sb2.toString());
                    }
                }
            case 2:
                return (zc.a0_2) ((mb.a_2) this.data).r.r.invoke();

            case 3:
                ((p3.c_2) this.data).a();
                break;

            case 4:
                k4.k_2 fling = (k4.k_2) this.data;
                // q guards the stop so it runs once: it is cleared first, then the pending
                // callback is removed from the view, the scroller is force-finished and the stored
                // ResumeAction is invoked.
                if (fling.q) {
                    fling.q = false;
                    ((ZoomImageView) fling.r).removeCallbacks((a6.i) fling.v);
                    ((OverScroller) fling.u).forceFinished(true);
                    ((ResumeAction) fling.t).invoke();
                }
                break;

            case 5:
                long packedValue = ((j3.b_2) obj).a;
                r3.j_2 callback = (r3.j_2) this.data;
                int defaultValue = j3.b_2.c;
                // Splits the packed long into its high and low 32 bits, for example
                // 0x0000000300000005 gives 3 and 5. These are passed to q4.a_2.b, and its result
                // is wrapped in j3.g_2 and handed to the callback.
                callback.invoke(new j3.g_2(q4.a_2.b((int) (packedValue >> 32), (int) (packedValue & 4294967295L))));
                break;

            default:
                jb.c_2 descriptor = (jb.c_2) obj;
                // A null descriptor is rejected with IllegalArgumentException before anything
                // reaches the stored object's b.
                if (descriptor != null) {
                    ((tb.a_2) this.data).b.c(descriptor);
                    break;
                } else {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
        }
        return da.o_2.a;
    }
}
