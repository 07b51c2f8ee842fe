/*
 * Turns field confirmations and layout changes on the move-goods page into work. Kinds 0, 1 and 3
 * read the target id, source id or quantity text from the binding and launch a LorveTorInputLambda
 * with it. Kind 2 launches a LorveTorFragmentLambda, kind 4 adjusts the list padding, and any
 * other kind resets the SKU field. Launches are given the fragment's view lifecycle owner, and the
 * handler keeps no state beyond its kind and fragment.
 */
package app.lorvetor;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import basics.Unit;
import builders.BuildersKt;
import functions.OnViewInputFunction;
import intrinsics.Intrinsics;
import reflect.HomeBindingProperty;

/**
 * Reacts to input confirmations and layout events on the move-goods page; {@code kind} selects the field.
 */
public final class LorveTorInputHandler implements OnViewInputFunction {
    /**
     * 0 is the target id, 1 the source id, 2 the SKU confirmation, 3 the quantity, 4 the
     * bottom-button layout, and anything else a Boolean callback.
     */
    public final int kind;
    public final LorveTorFragment fragment;

    public LorveTorInputHandler(LorveTorFragment lorveTorFragment, int i) {
        this.kind = i;
        this.fragment = lorveTorFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final LorveTorFragment lorveTorFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // p0 is the confirmed EditText. It is only null-checked, and the text is read from
                // the binding instead.
                EditText it = (EditText) p0;
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(it, "it");
                String inputContent = lorveTorFragment.getBinding().ketTargetId.getInputContent();
                // An empty target id launches nothing; a non-empty one starts the lambda with code
                // 4.
                if (inputContent.length() != 0) {
                    BuildersKt.launch(u0_2.d(lorveTorFragment.getViewLifecycleOwner()), null, null, new LorveTorInputLambda(lorveTorFragment, inputContent, null, 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditText it2 = (EditText) p0;
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(it2, "it");
                String inputContent2 = lorveTorFragment.getBinding().ketSourceId.getInputContent();
                // The same rule applies to the source id, using lambda code 1.
                if (inputContent2.length() != 0) {
                    BuildersKt.launch(u0_2.d(lorveTorFragment.getViewLifecycleOwner()), null, null, new LorveTorInputLambda(lorveTorFragment, inputContent2, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditText it3 = (EditText) p0;
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(it3, "it");
                // No input is read here; the launched job is given only the fragment.
                BuildersKt.launch(u0_2.d(lorveTorFragment.getViewLifecycleOwner()), null, null, new LorveTorFragmentLambda(lorveTorFragment, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                EditText it4 = (EditText) p0;
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(it4, "it");
                // Unlike the id fields there is no empty check, so an empty quantity is passed as
                // is to the lambda with code 2.
                String inputContent3 = lorveTorFragment.getBinding().ketQty.getInputContent();
                BuildersKt.launch(u0_2.d(lorveTorFragment.getViewLifecycleOwner()), null, null, new LorveTorInputLambda(lorveTorFragment, inputContent3, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                View it5 = (View) p0;
                HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                Intrinsics.checkParameterNotNull(it5, "it");
                // The list's bottom padding is set to the button bar's current height, and the
                // other padding sides are reset to 0.
                lorveTorFragment.getBinding().listView.setPadding(0, 0, 0, lorveTorFragment.getBinding().bottomBtn.getHeight());
                return Unit.INSTANCE;
            }
            default:
                // p0 must be a Boolean. On false the SKU input is emptied and focus is posted back
                // to it; on true nothing happens.
                if (!((Boolean) p0).booleanValue()) {
                    HomeBindingProperty[] delegateProperties = LorveTorFragment.delegates;
                    lorveTorFragment.getBinding().ketSkuId.setInputContent("");
                    KeyboardEditTextLayout ketSkuId = lorveTorFragment.getBinding().ketSkuId;
                    Intrinsics.checkExpressionValueIsNotNull(ketSkuId, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                }
                return Unit.INSTANCE;
        }
    }
}
