/*
 * Four suspend handlers in one type push values into the after-sale form, chosen by kind: 0 fills
 * the SKU field and submits it, 1 fills the scan-number field and moves focus, 2 fills the remark
 * field, and 3 renders the quantity summary from a pair of doubles. create makes a copy of the
 * same kind and stores the incoming value in L$0. invoke builds that copy and runs invokeSuspend
 * at once with Unit, and invokeSuspend reads L$0 back. Every branch reads the fragment's binding,
 * so each one expects the fragment's view to exist.
 */
package aftersale;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.PriceTextHelper;

public final class AfterSaleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create: a String for kinds 0 to 2, and a Pair for kind 3.
     */
    public Object L$0;
    /**
     * Selects the branch; it is fixed at construction and copied into each instance that create
     * returns.
     */
    public final int kind;
    public final AfterSaleFragment this$0;

    public AfterSaleSuspendLambda(AfterSaleFragment afterSaleFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = afterSaleFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch builds a fresh instance of the same kind, bound to the same fragment. The
        // default branch uses 3, so any kind above 2 becomes 3.
        switch (this.kind) {
            case 0: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = new AfterSaleSuspendLambda(this.this$0, continuation, 0);
                afterSaleSuspendLambda.L$0 = obj;
                return afterSaleSuspendLambda;
            }
            case 1: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = new AfterSaleSuspendLambda(this.this$0, continuation, 1);
                afterSaleSuspendLambda.L$0 = obj;
                return afterSaleSuspendLambda;
            }
            case 2: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = new AfterSaleSuspendLambda(this.this$0, continuation, 2);
                afterSaleSuspendLambda.L$0 = obj;
                return afterSaleSuspendLambda;
            }
            default: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = new AfterSaleSuspendLambda(this.this$0, continuation, 3);
                afterSaleSuspendLambda.L$0 = obj;
                return afterSaleSuspendLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // For kinds 0 to 2 the argument is cast to String, so a value of another type
                // throws ClassCastException.
                AfterSaleSuspendLambda afterSaleSuspendLambda = (AfterSaleSuspendLambda) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                afterSaleSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = (AfterSaleSuspendLambda) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                afterSaleSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AfterSaleSuspendLambda afterSaleSuspendLambda = (AfterSaleSuspendLambda) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                afterSaleSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Kind 3 casts its argument to a Pair instead.
                AfterSaleSuspendLambda afterSaleSuspendLambda = (AfterSaleSuspendLambda) create((Pair) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                afterSaleSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AfterSaleFragment afterSaleFragment = this.this$0;
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows if the lambda was resumed with a failure result, before
                // any field is touched.
                ResultKt.throwOnFailure(obj);
                String str = (String) this.L$0;
                ViewDataBinding binding = afterSaleFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentAfterSaleBinding) binding).ketSkuId.setInputContent(str);
                // The submit is launched as a separate coroutine on the view lifecycle scope after
                // the SKU text has been set, and this handler returns without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(afterSaleFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SkuSubmitAction(afterSaleFragment).invoke(c));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                String str = (String) this.L$0;
                ViewDataBinding binding = afterSaleFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentAfterSaleBinding) binding).ketScanNumber.setInputContent(str);
                // an empty scan number keeps the focus on it, otherwise move on to the SKU field
                if (str.length() == 0) {
                    ViewDataBinding binding2 = afterSaleFragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    KeyboardEditTextLayout ketScanNumber = ((FragmentAfterSaleBinding) binding2).ketScanNumber;
                    Intrinsics.checkNotNullExpressionValue(ketScanNumber, "ketScanNumber");
                    KeyboardEditTextLayout.postFocusDelayed(ketScanNumber);
                } else {
                    // Any non-empty value, even one made only of whitespace, takes this branch and
                    // moves focus to the SKU field.
                    ViewDataBinding binding2 = afterSaleFragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    KeyboardEditTextLayout ketSkuId = ((FragmentAfterSaleBinding) binding2).ketSkuId;
                    Intrinsics.checkNotNullExpressionValue(ketSkuId, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                String str = (String) this.L$0;
                // Kind 2 only copies the string into the remark field.
                afterSaleFragment.getBinding().ketRemark.setInputContent(str);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Pair pair = (Pair) this.L$0;
                // The pair's first value is the total and the second is the returned quantity;
                // either may be null.
                Double total = (Double) pair.getFirst();
                Double returned = (Double) pair.getSecond();
                ViewDataBinding binding = afterSaleFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                View ketQtyInfo = ((FragmentAfterSaleBinding) binding).ketQtyInfo;
                Intrinsics.checkNotNullExpressionValue(ketQtyInfo, "ketQtyInfo");
                // Uses 8 (gone) only when both numbers are null, and 0 (visible) when at least one
                // is present.
                ketQtyInfo.setVisibility(total == null && returned == null ? 8 : 0);
                // noInfo is true only when isNoInfo equals TRUE; a null isNoInfo counts as false
                // here.
                boolean noInfo = Intrinsics.areEqual(afterSaleFragment.getViewModel().state.getValue().isNoInfo, Boolean.TRUE);
                String totalText = PriceTextHelper.formatPrice(total);
                StringBuilder sb = new StringBuilder();
                sb.append(totalText).append('/');
                // With noInfo set, the part after the slash is "--" whatever the pair holds. For
                // example, a total of 5 gives formatPrice(5) followed by "/--".
                Object returnedText = "--";
                if (!noInfo) {
                    returnedText = PriceTextHelper.formatPrice(returned);
                }
                SpannableString spannableString = new SpannableString(sb.append(returnedText).toString());
                // highlight the first number when the two quantities differ
                if (!noInfo && total != null && returned != null && !Intrinsics.areEqual(total, returned)) {
                    Context context = afterSaleFragment.requireContext();
                    // The span runs from 0 to the length of the formatted total, so only the text
                    // before the slash takes the error colour. Equal values, a null on either
                    // side, or noInfo leave the whole text uncoloured.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_theme_error)), 0, totalText.length(), 33);
                }
                ViewDataBinding binding2 = afterSaleFragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                ((FragmentAfterSaleBinding) binding2).ketQtyInfo.setInputContent(spannableString);
                return unit;
            }
        }
    }
}
