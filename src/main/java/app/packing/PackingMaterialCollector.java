/*
 * Collects two of the register fragment's state streams and applies each value to the view. Kind 0
 * receives the packing material list: it updates the label, hands the list to the adapter, scrolls
 * to the last row once the diff is applied, and sets whether submit is enabled. Kind 1 receives
 * the order id text and copies it into the input field. create makes a fresh instance of the same
 * kind for each emitted value, invoke runs it at once, and invokeSuspend contains no suspension
 * point.
 */
package app.packing;

import android.widget.TextView;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;





import app.util.LanguageStrings;

// Kind 0 renders the packing material list, kind 1 syncs the order id input.
public final class PackingMaterialCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PackingMaterialRegisterFragment fragment;

    /**
     * Emitted value for this run, set by create: a List for kind 0 and a String for kind 1.
     */
    public Object value;

    public final int kind;

    public PackingMaterialCollector(PackingMaterialRegisterFragment packingMaterialRegisterFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PackingMaterialCollector collector;
        switch (this.kind) {
            case 0:
                collector = new PackingMaterialCollector(this.fragment, completion, 0);
                collector.value = obj;
                break;
            default:
                collector = new PackingMaterialCollector(this.fragment, completion, 1);
                collector.value = obj;
                break;
        }
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each emission gets its own instance, so value is never shared between runs. The
                // body finishes without suspending, so Unit is returned directly.
                PackingMaterialCollector packingMaterialCollector = (PackingMaterialCollector) create((List) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                packingMaterialCollector.invokeSuspend(unit);
                return unit;
            default:
                return ((PackingMaterialCollector) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) this.value;
                // Rethrows if the resume value is a failed Result; invoke passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                // An empty list gives the label followed by a second line of dashes, for example
                // the label text, a newline and " ---".
                if (list.isEmpty()) {
                    TextView textView = packingMaterialRegisterFragment.getBinding().tvLabelMaterialPack;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(LanguageStrings.getString("packing_material"));
                    sb2.append("\n ---");
                    textView.setText(sb2.toString());
                } else {
                    TextView textView2 = packingMaterialRegisterFragment.getBinding().tvLabelMaterialPack;
                    textView2.setText(LanguageStrings.getString("packing_material"));
                }
                ListAdapter listAdapter = packingMaterialRegisterFragment.getPackingAdapter();
                // The adapter can be null before it is created; in that case the rows are not
                // shown, but the label and the submit button still update.
                if (listAdapter != null) {
                    // The commit callback runs after diffing and may run after the view is gone,
                    // so it checks getView before touching the binding.
                    listAdapter.submitList(list, () -> {
                        // Once the new rows are in, the last one (the material just added) is
                        // scrolled into view.
                        if (packingMaterialRegisterFragment.getView() != null && !list.isEmpty()) {
                            packingMaterialRegisterFragment.getBinding().rvPackingMaterial.scrollToPosition(list.size() - 1);
                        }
                    });
                }
                // Submit is enabled only when both lists have entries; for example, two materials
                // and no order items leaves it disabled.
                packingMaterialRegisterFragment.getBinding().submit.setEnabled((list.isEmpty() || ((PackingMaterialState) packingMaterialRegisterFragment.getViewModel().mutableState.getValue()).orderItemList.isEmpty()) ? false : true);
                break;
            default:
                String str = (String) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // The text is copied only when it differs, so a value that already matches the
                // field is not written back onto it.
                if (!Intrinsics.areEqual(str, packingMaterialRegisterFragment.getBinding().ketOrderId.getInputContent())) {
                    packingMaterialRegisterFragment.getBinding().ketOrderId.setInputContent(str);
                }
                break;
        }
        return unit;
    }
}
