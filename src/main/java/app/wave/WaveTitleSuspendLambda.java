/*
 * Coroutine bodies that receive a number. Kinds 0 and 1 write it into the title bar as the
 * localized pick_goods text followed by the number in parentheses. Other kinds pass it as text to
 * a PurchaseOrderLookup launched on the fragment's view lifecycle scope. create copies the number
 * into J$0 on a fresh instance, and invoke runs that instance once and returns Unit.
 */
package app.wave;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.base.BaseFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;

import app.receive.PurchaseOrderLookup;
import app.util.LanguageStrings;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Three bodies are chosen by kind. 0 titles WavePickFragment, 1 titles BrateNoInfoFragment, and
 * any other value looks up purchase orders on ReceiveFragment. create casts this$0 by kind, so a
 * kind paired with another fragment type throws ClassCastException.
 */
public final class WaveTitleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the number from create; invokeSuspend reads it before throwOnFailure.
     */
    public long J$0;
    public final int kind;
    public final BaseFragment this$0;

    public WaveTitleSuspendLambda(BaseFragment baseFragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = baseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                WaveTitleSuspendLambda waveTitleSuspendLambda = new WaveTitleSuspendLambda((WavePickFragment) this.this$0, continuation, 0);
                // Any Number is accepted and narrowed with longValue, so a Double 3.7 becomes 3.
                waveTitleSuspendLambda.J$0 = ((Number) obj).longValue();
                return waveTitleSuspendLambda;
            case 1:
                WaveTitleSuspendLambda waveTitleSuspendLambda2 = new WaveTitleSuspendLambda((BrateNoInfoFragment) this.this$0, continuation, 1);
                waveTitleSuspendLambda2.J$0 = ((Number) obj).longValue();
                return waveTitleSuspendLambda2;
            default:
                // Any kind other than 0 and 1 is rebuilt as 2.
                WaveTitleSuspendLambda waveTitleSuspendLambda3 = new WaveTitleSuspendLambda((ReceiveFragment) this.this$0, continuation, 2);
                waveTitleSuspendLambda3.J$0 = ((Number) obj).longValue();
                return waveTitleSuspendLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Number argument throws ClassCastException here; it is boxed as Long before create,
        // so create's own cast then succeeds.
        Number number = (Number) obj;
        switch (this.kind) {
            case 0: {
                long longValue = number.longValue();
                WaveTitleSuspendLambda lambda = (WaveTitleSuspendLambda) create(Long.valueOf(longValue), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                long longValue = number.longValue();
                WaveTitleSuspendLambda lambda = (WaveTitleSuspendLambda) create(Long.valueOf(longValue), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                long longValue = number.longValue();
                WaveTitleSuspendLambda lambda = (WaveTitleSuspendLambda) create(Long.valueOf(longValue), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                long j = this.J$0;
                ResultKt.throwOnFailure(obj);
                FragmentWavePickBinding binding = ((WavePickFragment) this.this$0).getBinding();
                // Example: a localized pick_goods text S and number 42 give the title "S(42)".
                binding.includeTitleBar.title.setText(LanguageStrings.getString("pick_goods") + "(" + j + ")");
                return Unit.INSTANCE;
            }
            case 1: {
                long j2 = this.J$0;
                ResultKt.throwOnFailure(obj);
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) this.this$0;
                fragment.getBinding().includeTitleBar.title.setText(LanguageStrings.getString("pick_goods") + "(" + j2 + ")");
                return Unit.INSTANCE;
            }
            default: {
                long j3 = this.J$0;
                ResultKt.throwOnFailure(obj);
                // Example: 1001 becomes "1001" and goes to PurchaseOrderLookup with true.
                String valueOf = String.valueOf(j3);
                ReceiveFragment receiveFragment = (ReceiveFragment) this.this$0;
                // Launched, not awaited: this body returns Unit at once while the lookup runs in
                // the view lifecycle scope, which cancels it when the fragment's view is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(receiveFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseOrderLookup(true, receiveFragment, valueOf));
                return Unit.INSTANCE;
            }
        }
    }
}
