/*
 * Serves as the body of many no-argument functions, each returning a value picked by kind from a
 * source object. Several kinds return the source fragment itself, and other kinds take another
 * ValueSupplier as source and cast its result to f1_2, so suppliers chain. Other kinds resolve a
 * value for a navigation graph resource id through a4_2.k, wrap or convert db objects, hash a map
 * by content, or hand out an initializer's result once. The cast in each branch fixes what type
 * source must be.
 */
package app.seed;

import androidx.lifecycle.f1_2;

import app.session.SettingFragmentGetter;
import app.ui.splash.SplashViewModelGetter;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;
import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.jushuitan.JustErp.pda.R;

import db.k1_2;
import db.l1;
import db.o1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared body of several no-argument lambdas; kind selects which one runs.
public final class ValueSupplier extends Lambda implements Function0 {
    /**
     * Kinds 0 to 28 have their own branches; any other value falls to the default, which chains to
     * another supplier.
     */
    public final int kind;
    /**
     * Object the branch reads; a source of the wrong type for the kind throws ClassCastException
     * on invoke.
     */
    public final Object source;

    public ValueSupplier(int aKind, Object aSource) {
        super(0);
        this.kind = aKind;
        this.source = aSource;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (SeedFragment) this.source;
            case 1:
                ValueSupplier valueSupplier = (ValueSupplier) this.source;
                Object owner;
                // The catch only rethrows, so this behaves like a direct call and the inner
                // supplier's exceptions reach the caller unchanged.
                try {
                    owner = valueSupplier.invoke();
                } catch (Throwable th) {
                    throw th;
                }
                return (f1_2) owner;
            case 2:
                // Returns null when no producer is set; otherwise the producer is called again on
                // each invoke, with no caching here.
                Function0 producer = ((ad.j_2) this.source).b;
                if (producer != null) {
                    return (List) producer.invoke();
                }
                return null;
            case 3:
                return (SendFragment) this.source;
            case 4:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 5:
                return (ChangeLanguageFragment) this.source;
            case 6:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 7:
                return (f1_2) ((SettingFragmentGetter) this.source).invoke();
            case 8:
                return (SkuListFragment) this.source;
            case 9:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 10:
                return o1_2.a(((db.c0_2) this.source).c());
            case 11:
                return new db.f0_2((db.g0_2) this.source);
            case 12:
                return new db.h0_2((db.i0_2) this.source);
            case 13:
                return new db.j0_2((db.k0_2) this.source);
            case 14:
                // Builds one k1_2 per upper bound of the type parameter, in iterator order, each
                // with a null second argument.
                Iterable upperBounds = ((l1) this.source).q.getUpperBounds();
                ArrayList arrayList = new ArrayList(ea.q_2.d0(upperBounds, 10));
                Iterator it = upperBounds.iterator();
                while (it.hasNext()) {
                    arrayList.add(new k1_2((zc.w_2) it.next(), null));
                }
                return arrayList;
            case 15:
                return (f1_2) ((SplashViewModelGetter) this.source).invoke();
            case 16:
                // Annotation-style hash: sum of (127 * key hash) ^ value hash, arrays hashed by content
                Map map = (Map) this.source;
                // Keys and values must be non-null since hashCode is called on them directly; for
                // a map {"a"=1}, 97*127 = 12319 and 12319 ^ 1 = 12318, giving 12318.
                int iHashCode = 0;
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // XOR binds looser than multiplication, so this is valueHash ^ (keyHash *
                    // 127), and entry order does not change the sum.
                    int iHashCode2 = (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ key.hashCode() * 127;
                    iHashCode += iHashCode2;
                }
                return Integer.valueOf(iHashCode);
            case 17:
                return (SupplierListFragment) this.source;
            case 18:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 19:
                // Kinds 19 and 22 use graph_aftersale, while 25 and 26 use graph_pick_wave_seed,
                // each from a different fragment.
                return a4_2.k((AfterSaleFragment) this.source).b.e(R.id.graph_aftersale);
            case 20:
                return (GalviVexFragment) this.source;
            case 21:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 22:
                return a4_2.k((AfterSaleOrderDialogFragment) this.source).b.e(R.id.graph_aftersale);
            case 23:
                return (WaveListFragment) this.source;
            case 24:
                return (f1_2) ((ValueSupplier) this.source).invoke();
            case 25:
                return a4_2.k((WavePickFragment) this.source).b.e(R.id.graph_pick_wave_seed);
            case 26:
                return a4_2.k((BrateNoInfoFragment) this.source).b.e(R.id.graph_pick_wave_seed);
            case 27:
                // One-shot: the initializer runs on the first invoke and the field is then
                // cleared, so a second invoke on the same holder throws AssertionError.
                ib.i builtInsHolder = (ib.i) this.source;
                gb.k_2 initializer = builtInsHolder.f;
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                ib.h_2 builtInsSettings = (ib.h_2) initializer.invoke();
                builtInsHolder.f = null;
                return builtInsSettings;
            case 28:
                return (AllocationInRegisterFragment) this.source;
            // Covers kinds above 28 and negative kinds, which must have another ValueSupplier as
            // source.
            default:
                return (f1_2) ((ValueSupplier) this.source).invoke();
        }
    }
}
