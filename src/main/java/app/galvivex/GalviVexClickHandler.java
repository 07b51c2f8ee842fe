/*
 * Turns view callbacks on the galvivex screen into fragment actions, and the constructor's mode
 * fixes which action an instance performs. Mode 0 sets the list view's bottom padding to the
 * bottom button's height. Every other mode checks its EditText argument and passes a
 * GalviVexActionCoroutine with an action code to md.y_2.q, together with the fragment's view
 * lifecycle scope. Mode 2 first reads the current SKU item from the view model's state and goes on
 * only when that item has a SKU id. Every branch returns Unit.
 */
package app.galvivex;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.LanguageStrings;
import app.viewmodel.state.Logger;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentGalvivexBinding;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalviVexClickHandler implements Function1 {
    /**
     * Fixed at construction: mode 0 expects a View and any other value expects an EditText, so an
     * argument of a different type fails on the cast.
     */
    public final int mode;
    public final GalviVexFragment fragment;

    public GalviVexClickHandler(GalviVexFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // mode selects which view callback this instance handles
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        GalviVexFragment galviVexFragment = this.fragment;
        // Any mode other than 0 to 3 falls through to the default branch and passes 1 to
        // GalviVexActionCoroutine rather than failing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ViewDataBinding viewDataBinding = galviVexFragment.binding;
                // Throws NullPointerException when the fragment holds no binding, so this handler
                // must only fire while the fragment's view exists.
                Intrinsics.checkNotNull(viewDataBinding);
                View view = ((FragmentGalvivexBinding) viewDataBinding).listView;
                ViewDataBinding viewDataBinding2 = galviVexFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                // Keeps the bottom button from covering the list: with a 120 px tall button the
                // list gets 120 px of bottom padding and zero on the other sides, and before
                // layout the height reads 0.
                view.setPadding(0, 0, 0, ((FragmentGalvivexBinding) viewDataBinding2).bottomBtn.getHeight());
                break;
            case 1:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                // Mode 1 maps to action code 4, not 1; code 1 is reached only through the default
                // branch.
                md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 4), 3);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                // The view model's current state is cast to GalviVexViewState, and currentSkuItem
                // may be null, hence the null-safe read of sku_id below.
                SkuItem skuItem = ((GalviVexViewState) ((pd.b1_2) galviVexFragment.getViewModel().stateHolder.state).g()).currentSkuItem;
                String sku_id = skuItem != null ? skuItem.getSku_id() : null;
                // GalviVexActionCoroutine with 2 is only passed on for a non-empty sku id; a null
                // item, null id or empty id instead clears the field, refocuses it and logs a
                // warning.
                if (sku_id != null && sku_id.length() != 0) {
                    md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 2), 3);
                } else {
                    ViewDataBinding viewDataBinding3 = galviVexFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    ((FragmentGalvivexBinding) viewDataBinding3).ketSkuId.setInputContent("");
                    ViewDataBinding viewDataBinding4 = galviVexFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding4);
                    KeyboardEditTextLayout ketSkuId = ((FragmentGalvivexBinding) viewDataBinding4).ketSkuId;
                    Intrinsics.checkNotNullExpressionValue(ketSkuId, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(ketSkuId);
                    rd.d_2 messageSink = Logger.logScope;
                    Logger.logWarn(LanguageStrings.getString("input_sku_id"));
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 3), 3);
                break;
            default:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                md.y_2.q(LifecycleOwnerKt.getLifecycleScope(galviVexFragment.getViewLifecycleOwner()), null, null, new GalviVexActionCoroutine(galviVexFragment, null, 1), 3);
                break;
        }
        return unit;
    }
}
