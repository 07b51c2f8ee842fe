/*
 * Pushes a numeric count into one of two screens' views, packaged as a two-argument suspend
 * lambda. invoke has create build a fresh instance holding the value as count, then runs
 * invokeSuspend on that copy after rethrowing any failed result. kind picks the target: 0 writes a
 * labelled, formatted count into a PackingMaterialRegisterFragment TextView, any other kind fills
 * a ReceiveFragment's quantity input. The fragment and kind pass unchanged into every copy.
 */
package app.packing;

import android.widget.TextView;

import com.beldetra.pda.ui.base.BaseFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 更新实时当前数量
 */
public final class PackingMaterialCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the packing-material register screen; every other value takes the receive-screen
     * branch, and create re-creates such instances as kind 1.
     */
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Holds the value for one run; it stays 0.0 on an instance built by the constructor until
     * create copies a value in, so invokeSuspend must run on the object create returns.
     */
    public double count;

    public PackingMaterialCountUpdater(BaseFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The cast to the kind's fragment type throws ClassCastException here if the stored
        // fragment belongs to the other screen; value must be a Number, and null fails on
        // unboxing.
        switch (this.kind) {
            case 0:
                PackingMaterialCountUpdater updater0 = new PackingMaterialCountUpdater((PackingMaterialRegisterFragment)fragment, continuation,0);
                updater0.count = (double) (((Number)value).doubleValue());
                return updater0;
            default:
                PackingMaterialCountUpdater updater1 = new PackingMaterialCountUpdater((ReceiveFragment)fragment, continuation,1);
                updater1.count = ((Number)value).doubleValue();
                return updater1;
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((PackingMaterialCountUpdater)
                        this.create(Double.valueOf(((Number)value).doubleValue()), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PackingMaterialCountUpdater)
                        this.create(Double.valueOf(((Number)value).doubleValue()), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object value) {

        Unit unit = Unit.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        double count = this.count;
        switch (this.kind) {
            case 0:
                /**
                 * 更新实时当前数量
                 */
                ResultKt.throwOnFailure(value);
                PackingMaterialRegisterFragment fragment0 = (PackingMaterialRegisterFragment) baseFragment;
                TextView packMaterialTv = fragment0.getBinding().tvPackingMaterialCount;
                packMaterialTv.setText(LanguageStrings.getString("packing_material_count") + ": " + PriceTextHelper.formatPrice(new Double(count)));
                return unit;
            default:
                /**
                 * 更新实时当前数量
                 */
                ResultKt.throwOnFailure(value);
                ReceiveFragment fragment1 = (ReceiveFragment) baseFragment;
                fragment1.getBinding().ketQty.setInputContent(PriceTextHelper.formatPrice(new Double(count)));

                return unit;
        }
    }
}
