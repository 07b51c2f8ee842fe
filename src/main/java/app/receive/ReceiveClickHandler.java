/*
 * Dispatches the receive page's click and input callbacks by kind, and each branch acts on the
 * fragment it was built with. Depending on kind, a branch launches an order lookup or a task on
 * the view lifecycle scope, submits when the pack field just left has content, queries a bin, or
 * pads the list above the bottom button. Another branch checks an entered quantity against the
 * ordered quantity. That check builds a second handler of kind 7 as the cancel action of its
 * confirm dialog. Kind 7 clears and refocuses the quantity field when it is given false.
 */
package app.receive;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.action.ConfirmPrompt;
import app.common.ActivityUtils;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import views.ImageLoader;

public final class ReceiveClickHandler implements Function1 {
    /**
     * Chooses the branch of invoke: 0 to 6 have their own cases, and every other value, including
     * the 7 used for dialog cancel, takes the default branch, which casts its argument to Boolean.
     */
    public final int kind;
    public final ReceiveFragment fragment;

    public ReceiveClickHandler(ReceiveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument's type depends on kind: an EditText for 0 and a Boolean for the default branch;
     * the other kinds ignore it.
     */
    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                ReceiveFragment fragment = this.fragment;
                EditText editText = (EditText) object;
                Editable text = editText.getText();
                String editable;
                // A null Editable, or a null string from it, becomes an empty order number, so the
                // lookup is still launched.
                if (text == null || (editable = text.toString()) == null) {
                    editable = "";
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseOrderLookup(false, fragment, editable));
                break;
            case 1:
                ReceiveFragment fragment2 = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveSuspendTask(1, fragment2));
                return Unit.INSTANCE;
            case 2:
                ReceiveFragment fragment3 = this.fragment;
                ViewDataBinding binding = fragment3.getBinding();
                String inputContent = ((FragmentReceiveBinding) binding).ketQty.getInputContent();
                // purchaseInSetting is read once here and passed unchanged to both handleQtyInput
                // and ConfirmPrompt.
                int i = fragment3.getViewModel().getStateFlow().getValue().purchaseInSetting;
                ReceiveViewModel viewModel = fragment3.getViewModel();
                Double parseDoubleOrNull = StringsKt.toDoubleOrNull(inputContent);
                ReceiveViewState receiveViewState = viewModel.getStateFlow().getValue();
                String str = receiveViewState.purchaseId;
                // Holds the ordered quantity and the resulting total when the input would over-receive
                Pair overReceive = null;
                // The over-receive check runs only with a non-empty purchase id, a current SKU and
                // a known ordered qty; if any is missing, the text goes straight to
                // handleQtyInput.
                if (str != null && str.length() != 0) {
                    SkuItem skuItem = receiveViewState.currentSkuItem;
                    if (skuItem != null) {
                        Double qty = skuItem.getQty();
                        if (qty != null) {
                            double doubleValue = qty;
                            // Text that does not parse as a number counts as 0 in the total, but
                            // the raw text is still what gets passed on.
                            double doubleValue2 = parseDoubleOrNull != null ? parseDoubleOrNull.doubleValue() : 0.0d;
                            Double inout_qty = skuItem.getInout_qty();
                            double doubleValue3 = inout_qty != null ? inout_qty.doubleValue() : 0.0d;
                            // Gathers the list entries that StringsKt.equals matches on sku id and that
                            // also have an equal owner id. Their pick_qty values (null counts as
                            // 0) are summed next.
                            Iterable iterable = receiveViewState.purchaseInItemList;
                            ArrayList arrayList = new ArrayList();
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                SkuItem skuItem2 = (SkuItem) next;
                                // Sku ids are compared ignoring case, so "ab1" and "AB1" match,
                                // while owner ids must be equal, null included.
                                if (StringsKt.equals(skuItem.getSku_id(), skuItem2.getSku_id(), true) && Intrinsics.areEqual(skuItem.getOwner_id(), skuItem2.getOwner_id())) {
                                    arrayList.add(next);
                                }
                            }
                            Iterator it2 = arrayList.iterator();
                            double d2 = 0.0d;
                            while (it2.hasNext()) {
                                Double pick_qty = ((SkuItem) it2.next()).getPick_qty();
                                d2 += pick_qty != null ? pick_qty.doubleValue() : 0.0d;
                            }
                            // Example: ordered qty 10, inout_qty 6, matching pick_qty summing to 3
                            // and input 2 give 11 > 10, so the dialog shows 10 -> 11; with input 1
                            // the total is exactly 10, which does not count as over.
                            double d3 = doubleValue3 + d2 + doubleValue2;
                            overReceive = d3 > doubleValue ? new Pair(qty, Double.valueOf(d3)) : null;
                        }
                        if (overReceive != null) {
                            double qty2 = ((Number) overReceive.getFirst()).doubleValue();
                            double inout_qty2 = ((Number) overReceive.getSecond()).doubleValue();
                            // The message has two lines: the localized over-receive warning, then
                            // the old number label with ordered -> new total, both formatted by
                            // PriceTextHelper.
                            String join = new StringBuilder().append(LanguageStrings.getString("confirm_over_receive")).append("\n").append(LanguageStrings.getString("old_number")).append(":").append(PriceTextHelper.formatPrice(qty2)).append(" -> ").append(PriceTextHelper.formatPrice(inout_qty2)).toString();
                            ReceiveClickHandler onCancel = new ReceiveClickHandler(fragment3, 7);
                            // Cancelling runs the kind 7 handler with false, which empties and
                            // refocuses the quantity field; confirming is left to ConfirmPrompt
                            // with the same text and setting. The return keeps handleQtyInput from
                            // also running.
                            ActivityUtils.showConfirmDialog(fragment3, LanguageStrings.getString("tips"), join, () -> {
                                onCancel.invoke(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }, null, new ConfirmPrompt(fragment3, inputContent, i));
                            return Unit.INSTANCE;
                        }
                    }
                }
                fragment3.handleQtyInput(inputContent, i);
                return Unit.INSTANCE;
            case 3:
            case 4:
                ReceiveFragment fragment4 = this.fragment;
                // The keyboard is hidden and focus cleared first. submitReceive runs only if the
                // field for this kind (3 pack capacity, 4 pack) has content; otherwise the tap
                // just closes the keyboard.
                ImageLoader.hideKeyboard(fragment4);
                KeyboardEditTextLayout editText2;
                if (this.kind == 3) {
                    ViewDataBinding binding2 = fragment4.getBinding();
                    ((FragmentReceiveBinding) binding2).ketPackCapacity.clearFocus();
                    ViewDataBinding binding3 = fragment4.getBinding();
                    editText2 = ((FragmentReceiveBinding) binding3).ketPackCapacity;
                } else {
                    ViewDataBinding binding4 = fragment4.getBinding();
                    ((FragmentReceiveBinding) binding4).ketPack.clearFocus();
                    ViewDataBinding binding5 = fragment4.getBinding();
                    editText2 = ((FragmentReceiveBinding) binding5).ketPack;
                }
                if (editText2.getInputContent().length() != 0) {
                    fragment4.submitReceive();
                }
                return Unit.INSTANCE;
            case 5:
                ReceiveFragment fragment5 = this.fragment;
                fragment5.queryBin();
                return Unit.INSTANCE;
            case 6:
                ReceiveFragment fragment6 = this.fragment;
                ViewDataBinding binding6 = fragment6.getBinding();
                // Bottom padding equal to the button's height lets the last list rows scroll clear
                // of the button; the other sides get 0.
                View view = ((FragmentReceiveBinding) binding6).listView;
                ViewDataBinding binding7 = fragment6.getBinding();
                view.setPadding(0, 0, 0, ((FragmentReceiveBinding) binding7).bottomBtn.getHeight());
                return Unit.INSTANCE;
            default:
                // Only false resets the field; true leaves the entered quantity as it is.
                if (!((Boolean) object).booleanValue()) {
                    ViewDataBinding binding8 = this.fragment.getBinding();
                    ((FragmentReceiveBinding) binding8).ketQty.setInputContent("");
                    ViewDataBinding binding9 = this.fragment.getBinding();
                    KeyboardEditTextLayout ketQty = ((FragmentReceiveBinding) binding9).ketQty;
                    KeyboardEditTextLayout.postFocusDelayed(ketQty);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
