/*
 * Pushes a value into the galvivex fragment's widgets, with one target per mode. create makes a
 * fresh instance with the same fragment and mode and stores the incoming value in L$0. invoke
 * casts the value, calls create, then runs invokeSuspend on the new instance with Unit and returns
 * Unit, so each update finishes in a single pass. Modes 0 to 3 mirror a SKU item, a quantity, a
 * bin or a box value into their input fields. Modes 4 and 5 fill the SKU or bin field and then
 * hand a GalviVexActionCoroutine to md.y_2.q, and the remaining mode writes the inventory label.
 */
package app.galvivex;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentGalvivexBinding;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalviVexRefreshCoroutine extends SuspendLambda implements Function2 {
    /**
     * Chooses the target widget; create maps any value outside 0 to 5 to 6, which lands in the
     * default branch.
     */
    public final int mode;
    public final GalviVexFragment fragment;
    /**
     * Holds the value given to create; invokeSuspend casts it according to the mode, so a value of
     * the wrong type throws ClassCastException there.
     */
    public Object L$0;

    public GalviVexRefreshCoroutine(GalviVexFragment galviVexFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.fragment = galviVexFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each copy keeps this instance's fragment, so every run started from this instance writes
        // to the same fragment's binding.
        switch (this.mode) {
            case 0:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine = new GalviVexRefreshCoroutine(this.fragment, completion, 0);
                galviVexRefreshCoroutine.L$0 = obj;
                return galviVexRefreshCoroutine;
            case 1:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine2 = new GalviVexRefreshCoroutine(this.fragment, completion, 1);
                galviVexRefreshCoroutine2.L$0 = obj;
                return galviVexRefreshCoroutine2;
            case 2:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine3 = new GalviVexRefreshCoroutine(this.fragment, completion, 2);
                galviVexRefreshCoroutine3.L$0 = obj;
                return galviVexRefreshCoroutine3;
            case 3:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine4 = new GalviVexRefreshCoroutine(this.fragment, completion, 3);
                galviVexRefreshCoroutine4.L$0 = obj;
                return galviVexRefreshCoroutine4;
            case 4:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine5 = new GalviVexRefreshCoroutine(this.fragment, completion, 4);
                galviVexRefreshCoroutine5.L$0 = obj;
                return galviVexRefreshCoroutine5;
            case 5:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine6 = new GalviVexRefreshCoroutine(this.fragment, completion, 5);
                galviVexRefreshCoroutine6.L$0 = obj;
                return galviVexRefreshCoroutine6;
            default:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine7 = new GalviVexRefreshCoroutine(this.fragment, completion, 6);
                galviVexRefreshCoroutine7.L$0 = obj;
                return galviVexRefreshCoroutine7;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument types per mode: 0 takes a SkuItem, 1 and the default take a Double, and 2 to 5
        // take a String; the cast happens before create, so a mismatch fails before any view is
        // touched.
        switch (this.mode) {
            case 0:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine = (GalviVexRefreshCoroutine) create((SkuItem) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs on the new instance, not on this one, so this instance's own
                // L$0 is never read by invoke.
                galviVexRefreshCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine2 = (GalviVexRefreshCoroutine) create((Double) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                galviVexRefreshCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine3 = (GalviVexRefreshCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                galviVexRefreshCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine4 = (GalviVexRefreshCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                galviVexRefreshCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine5 = (GalviVexRefreshCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                galviVexRefreshCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine6 = (GalviVexRefreshCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                galviVexRefreshCoroutine6.invokeSuspend(unit6);
                return unit6;
            default:
                GalviVexRefreshCoroutine galviVexRefreshCoroutine7 = (GalviVexRefreshCoroutine) create((Double) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                galviVexRefreshCoroutine7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        // Starts empty so that a null value clears a field instead of leaving stale text.
        String str = "";
        Unit unit = Unit.INSTANCE;
        GalviVexFragment galviVexFragment = this.fragment;
        switch (i) {
            case 0:
                SkuItem skuItem = (SkuItem) this.L$0;
                w2.g_2.M(obj);
                KeyboardEditTextLayout keyboardEditTextLayout = GalviVexFragment.getBinding(galviVexFragment).ketSkuId;
                // A null item and an item with a null sku_id both end as "", which clears the SKU
                // field; an item whose id is "A1" writes "A1".
                if (skuItem != null) {
                    str = skuItem.getSku_id();
                    if (str == null) {
                        str = "";
                    }
                }
                keyboardEditTextLayout.setInputContent(str);
                break;
            case 1:
                Double d = (Double) this.L$0;
                w2.g_2.M(obj);
                // The quantity goes to PriceTextHelper.formatPrice with no null check in this
                // branch.
                GalviVexFragment.getBinding(galviVexFragment).ketQty.setInputContent(PriceTextHelper.formatPrice(d));
                break;
            case 2:
                String str2 = (String) this.L$0;
                w2.g_2.M(obj);
                KeyboardEditTextLayout keyboardEditTextLayout2 = GalviVexFragment.getBinding(galviVexFragment).ketBin;
                // Same null-to-empty rule as mode 0, applied to the bin field; mode 3 does the
                // same for the box field.
                if (str2 != null) {
                    str = str2;
                }
                keyboardEditTextLayout2.setInputContent(str);
                break;
            case 3:
                String str3 = (String) this.L$0;
                w2.g_2.M(obj);
                KeyboardEditTextLayout keyboardEditTextLayout3 = GalviVexFragment.getBinding(galviVexFragment).ketBox;
                if (str3 != null) {
                    str = str3;
                }
                keyboardEditTextLayout3.setInputContent(str);
                break;
            case 4:
                // Unlike modes 2 and 3, the value is written without replacing null, and the
                // binding is read from the field and checked, which throws NullPointerException if
                // it is gone.
                String str4 = (String) this.L$0;
                w2.g_2.M(obj);
                ViewDataBinding viewDataBinding = galviVexFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                ((FragmentGalvivexBinding) viewDataBinding).ketSkuId.setInputContent(str4);
                // The field is filled before GalviVexActionCoroutine with 4 is passed on, the same
                // call a mode-1 click makes.
                md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 4), 3);
                break;
            case 5:
                // As in mode 4, the value is written as given, null included.
                String str5 = (String) this.L$0;
                w2.g_2.M(obj);
                ViewDataBinding viewDataBinding2 = galviVexFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                ((FragmentGalvivexBinding) viewDataBinding2).ketBin.setInputContent(str5);
                // The bin field is set first, then GalviVexActionCoroutine with 3 is passed on,
                // matching a mode-3 click.
                md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 3), 3);
                break;
            default:
                // The label reads the localized inventory_qty text, a colon, then the formatted
                // count; if the text is "Qty" and formatPrice returns "5", it shows "Qty:5".
                Double d2 = (Double) this.L$0;
                w2.g_2.M(obj);
                ViewDataBinding viewDataBinding3 = galviVexFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                ((FragmentGalvivexBinding) viewDataBinding3).tvInventory.setText(LanguageStrings.getString("inventory_qty") + ':' + PriceTextHelper.formatPrice(d2));
                break;
        }
        // Unit is returned on every path, so this coroutine never reports suspension to its
        // caller.
        return unit;
    }
}
