/*
 * Suspend lambda that takes a Boolean and a continuation and applies the value to a switch on a
 * settings fragment chosen by variant. create builds a fresh instance of the same variant around
 * the given fragment and stores the Boolean in checked. invoke calls create and then runs the body
 * at once with Unit. invokeSuspend has a single default branch, which reads checked and passes its
 * inverse, together with the fragment's multi-packing-material listener, to
 * ImageLoader.bindChecked for the swMultiPackingMaterial switch.
 */
package app.seed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.databinding.FragmentGalvivexBinding;
import com.beldetra.pda.ui.base.BaseFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import views.ImageLoader;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SwitchStateApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which fragment type this lambda updates.
    public final int variant;
    /**
     * Typed as BaseFragment; each variant needs a specific subclass, which the casts in create and
     * invokeSuspend check.
     */
    public final BaseFragment fragment;
    /**
     * Set only by create, from the Boolean argument; an instance built directly through the
     * constructor keeps the default false.
     */
    public boolean checked;

    /**
     * Arity 2 matches the two-argument invoke.
     */
    public SwitchStateApplier(BaseFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Variants 0 to 5 keep their number, and any other value, such as 9, becomes 6 in the new
     * instance. Each case casts the fragment to its variant's type, so a mismatched fragment
     * throws ClassCastException. Unboxing the argument throws ClassCastException for a non-Boolean
     * and NullPointerException for null.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Mapping: 0 SeedSettingFragment, 1 SendFragment, 2 SettingFragment, 3 GalviVexFragment, 4
        // CheckSettingFragment, 5 TeldaRioFragment, and otherwise PackingMaterialSettingFragment.
        switch (this.variant) {
            case 0:
                SwitchStateApplier switchStateApplier = new SwitchStateApplier((SeedSettingFragment) this.fragment, completion, 0);
                switchStateApplier.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier;
            case 1:
                SwitchStateApplier switchStateApplier2 = new SwitchStateApplier((SendFragment) this.fragment, completion, 1);
                switchStateApplier2.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier2;
            case 2:
                SwitchStateApplier switchStateApplier3 = new SwitchStateApplier((SettingFragment) this.fragment, completion, 2);
                switchStateApplier3.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier3;
            case 3:
                SwitchStateApplier switchStateApplier4 = new SwitchStateApplier((GalviVexFragment) this.fragment, completion, 3);
                switchStateApplier4.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier4;
            case 4:
                SwitchStateApplier switchStateApplier5 = new SwitchStateApplier((CheckSettingFragment) this.fragment, completion, 4);
                switchStateApplier5.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier5;
            case 5:
                SwitchStateApplier switchStateApplier6 = new SwitchStateApplier((TeldaRioFragment) this.fragment, completion, 5);
                switchStateApplier6.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier6;
            default:
                SwitchStateApplier switchStateApplier7 = new SwitchStateApplier((PackingMaterialSettingFragment) this.fragment, completion, 6);
                switchStateApplier7.checked = ((Boolean) obj).booleanValue();
                return switchStateApplier7;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case works the same way: it unboxes the first argument to check that it is a
        // Boolean, makes a new instance through create with the caller's continuation and runs its
        // body synchronously with Unit. The body's return value is dropped and Unit is returned.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                Continuation continuation = (Continuation) obj2;
                SwitchStateApplier switchStateApplier = (SwitchStateApplier) create(obj, continuation);
                Unit unit = Unit.INSTANCE;
                switchStateApplier.invokeSuspend(unit);
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                Continuation continuation2 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier2 = (SwitchStateApplier) create(obj, continuation2);
                Unit unit2 = Unit.INSTANCE;
                switchStateApplier2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ((Boolean) obj).booleanValue();
                Continuation continuation3 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier3 = (SwitchStateApplier) create(obj, continuation3);
                Unit unit3 = Unit.INSTANCE;
                switchStateApplier3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ((Boolean) obj).booleanValue();
                Continuation continuation4 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier4 = (SwitchStateApplier) create(obj, continuation4);
                Unit unit4 = Unit.INSTANCE;
                switchStateApplier4.invokeSuspend(unit4);
                return unit4;
            case 4:
                ((Boolean) obj).booleanValue();
                Continuation continuation5 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier5 = (SwitchStateApplier) create(obj, continuation5);
                Unit unit5 = Unit.INSTANCE;
                switchStateApplier5.invokeSuspend(unit5);
                return unit5;
            case 5:
                ((Boolean) obj).booleanValue();
                Continuation continuation6 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier6 = (SwitchStateApplier) create(obj, continuation6);
                Unit unit6 = Unit.INSTANCE;
                switchStateApplier6.invokeSuspend(unit6);
                return unit6;
            default:
                ((Boolean) obj).booleanValue();
                Continuation continuation7 = (Continuation) obj2;
                SwitchStateApplier switchStateApplier7 = (SwitchStateApplier) create(obj, continuation7);
                Unit unit7 = Unit.INSTANCE;
                switchStateApplier7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        boolean z = true;
        boolean z2 = false;
        switch (this.variant) {
            default: {
                // checked is read before throwOnFailure, which rethrows if the delivered value is
                // a failed Result.
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                PackingMaterialSettingFragment packingMaterialSettingFragment = (PackingMaterialSettingFragment) this.fragment;
                MaterialSwitch swMultiPackingMaterial = packingMaterialSettingFragment.getBind().swMultiPackingMaterial;
                // Fails with NullPointerException if the binding's switch field is null.
                Intrinsics.checkNotNullExpressionValue(swMultiPackingMaterial, "swMultiPackingMaterial");
                MaterialSwitch materialSwitch = swMultiPackingMaterial;
                // The switch gets the inverse of checked: true passes false and false passes true,
                // together with the fragment's listener.
                if (checked) {
                    z = false;
                }
                ImageLoader.bindChecked(materialSwitch, z, packingMaterialSettingFragment.getMultiPackingMaterialListener());
                // Returns Unit; the body never suspends.
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
