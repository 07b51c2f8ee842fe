/*
 * Coroutine bodies that apply a value handed to the receive page onto its views, with one kind for
 * each kind of value. create stores the incoming value in a new instance of the same kind, invoke
 * starts that instance with Unit, and invokeSuspend casts value to the type its kind expects.
 * Depending on kind, the body updates input fields, the SKU info icon, the secondary list state or
 * the view model. Several kinds go on to a further step: a supplier moves focus to the SKU field,
 * a SKU id launches ReceiveSuspendTask with code 1, and a bin runs queryBin.
 */
package app.receive;

import android.os.Build;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.Supplier;
import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;

import app.list.SkuListViewModel;
import app.util.LanguageStrings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import views.ImageLoader;

public final class ReceiveUiUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds this run's argument, which is a Supplier, a String, a SkuItem or a
     * List depending on kind.
     */
    public Object value;
    /**
     * 0 to 5 select their own branches; create turns any other value into 6, which takes the
     * default branch.
     */
    public final int kind;
    public final ReceiveFragment fragment;

    public ReceiveUiUpdateTask(ReceiveFragment fragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * A new instance per run keeps each value in its own object, and the kind is carried over so
     * invokeSuspend takes the same branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                ReceiveUiUpdateTask receiveUiUpdateTask = new ReceiveUiUpdateTask(fragment, continuation, 0);
                receiveUiUpdateTask.value = obj;
                return receiveUiUpdateTask;
            case 1:
                ReceiveUiUpdateTask receiveUiUpdateTask2 = new ReceiveUiUpdateTask(fragment, continuation, 1);
                receiveUiUpdateTask2.value = obj;
                return receiveUiUpdateTask2;
            case 2:
                ReceiveUiUpdateTask receiveUiUpdateTask3 = new ReceiveUiUpdateTask(fragment, continuation, 2);
                receiveUiUpdateTask3.value = obj;
                return receiveUiUpdateTask3;
            case 3:
                ReceiveUiUpdateTask receiveUiUpdateTask4 = new ReceiveUiUpdateTask(fragment, continuation, 3);
                receiveUiUpdateTask4.value = obj;
                return receiveUiUpdateTask4;
            case 4:
                ReceiveUiUpdateTask receiveUiUpdateTask5 = new ReceiveUiUpdateTask(fragment, continuation, 4);
                receiveUiUpdateTask5.value = obj;
                return receiveUiUpdateTask5;
            case 5:
                ReceiveUiUpdateTask receiveUiUpdateTask6 = new ReceiveUiUpdateTask(fragment, continuation, 5);
                receiveUiUpdateTask6.value = obj;
                return receiveUiUpdateTask6;
            default:
                ReceiveUiUpdateTask receiveUiUpdateTask7 = new ReceiveUiUpdateTask(fragment, continuation, 6);
                receiveUiUpdateTask7.value = obj;
                return receiveUiUpdateTask7;
        }
    }

    /**
     * Each cast fails with ClassCastException if a non-null argument has the wrong type for the
     * kind; a null passes the cast and reaches invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((ReceiveUiUpdateTask) create((Supplier) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReceiveUiUpdateTask) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ReceiveUiUpdateTask) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ReceiveUiUpdateTask) create((SkuItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ReceiveUiUpdateTask) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ReceiveUiUpdateTask) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReceiveUiUpdateTask) create((Supplier) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Fallback text for the field when a supplier, or its name, is missing.
        String text = "";
        switch (kind) {
            case 0:
                Supplier supplier = (Supplier) value;
                ResultKt.throwOnFailure(obj);
                ViewDataBinding binding = fragment.getBinding();
                KeyboardEditTextLayout ketSupplier = ((FragmentReceiveBinding) binding).ketSupplier;
                // Kind 0 calls getName_2 directly, so it needs a non-null supplier, unlike the
                // default branch below.
                String str = supplier.getName_2();
                if (str != null) {
                    text = str;
                }
                ketSupplier.setInputContent(text);
                // The field text is set first, then the supplier is stored in the view model, and
                // focus moves to the SKU id field last.
                fragment.getViewModel().setSupplier(supplier);
                ViewDataBinding binding2 = fragment.getBinding();
                KeyboardEditTextLayout ketSkuId = ((FragmentReceiveBinding) binding2).ketSkuId;
                KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) value;
                ResultKt.throwOnFailure(obj);
                ViewDataBinding binding3 = fragment.getBinding();
                ((FragmentReceiveBinding) binding3).ketSkuId.setInputContent(str2);
                // Launches the same ReceiveSuspendTask with code 1 that kind 1 of
                // ReceiveClickHandler launches, after the SKU field already holds the new id.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveSuspendTask(1, fragment));
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) value;
                ResultKt.throwOnFailure(obj);
                // The bin field is filled before queryBin runs; queryBin is also what kind 5 of
                // ReceiveClickHandler calls.
                fragment.getBinding().ketBin.setInputContent(str3);
                fragment.queryBin();
                return Unit.INSTANCE;
            case 3:
                SkuItem skuItem = (SkuItem) value;
                ResultKt.throwOnFailure(obj);
                ViewDataBinding binding4 = fragment.getBinding();
                KeyboardEditTextLayout ketSkuId2 = ((FragmentReceiveBinding) binding4).ketSkuId;
                String str4 = "";
                // A null item, or an item with a null sku id, clears the field to an empty string.
                if (skuItem != null) {
                    String str5 = skuItem.getSku_id();
                    if (str5 != null) {
                        str4 = str5;
                    }
                }
                ketSkuId2.setInputContent(str4);
                // With no item, passing 0 removes the title's end drawable and the title's click
                // listener is dropped, so a stale info icon cannot open details of an earlier SKU.
                if (skuItem == null) {
                    ViewDataBinding binding5 = fragment.getBinding();
                    ((FragmentReceiveBinding) binding5).ketSkuId.setTitleEndDrawable(0);
                    ViewDataBinding binding6 = fragment.getBinding();
                    ((FragmentReceiveBinding) binding6).ketSkuId.getInputTitleView().setOnClickListener(null);
                } else {
                    ViewDataBinding binding7 = fragment.getBinding();
                    ((FragmentReceiveBinding) binding7).ketSkuId.setTitleEndDrawable(R.drawable.outline_info_24);
                    ViewDataBinding binding8 = fragment.getBinding();
                    // With an item, the info icon is shown and a tap on the title runs the
                    // fragment's action click.
                    ImageLoader.setOnClick(((FragmentReceiveBinding) binding8).ketSkuId.getInputTitleView(), fragment.getActionClick());
                    ViewDataBinding binding9 = fragment.getBinding();
                    TextView inputTitleView = ((FragmentReceiveBinding) binding9).ketSkuId.getInputTitleView();
                    String string = LanguageStrings.getString("view_sku_info");
                    // Tooltips exist only from API 26
                    if (Build.VERSION.SDK_INT >= 26) {
                        ViewCompat.setTooltipText(inputTitleView, string);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List list = (List) value;
                ResultKt.throwOnFailure(obj);
                // The whole list replaces the secondary view model's state in one assignment;
                // nothing is merged with the earlier list.
                SkuListViewModel skuListViewModel = fragment.getSecondaryViewModel();
                MutableStateFlow state = skuListViewModel.state;
                state.setValue(list);
                return Unit.INSTANCE;
            case 5:
                String str6 = (String) value;
                ResultKt.throwOnFailure(obj);
                KeyboardEditTextLayout ketOrderId = fragment.getBinding().ketOrderId;
                String str7 = str6;
                // A null order id clears the field to an empty string.
                if (str6 == null) {
                    str7 = "";
                }
                ketOrderId.setInputContent(str7);
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this accepts a null supplier and only sets the field text; it
                // neither stores the supplier in the view model nor moves focus.
                Supplier supplier2 = (Supplier) value;
                ResultKt.throwOnFailure(obj);
                KeyboardEditTextLayout ketSupplier2 = fragment.getBinding().ketSupplier;
                String str8 = supplier2 == null ? null : supplier2.getName_2();
                if (str8 != null) {
                    text = str8;
                }
                ketSupplier2.setInputContent(text);
                return Unit.INSTANCE;
        }
    }
}
