/*
 * Click handler for a SKU row that reads the navigator or the callback from its owning
 * SimpleSelectAdapter only when the click happens, so it acts on whatever the adapter holds at
 * that moment. The selection path hands the SKU to the dialog's onSelect and then dismisses the
 * dialog.
 */
package app.simplelist;

import android.view.View;

import app.seed.HandlerCallback;
import app.skuselect.SkuItemSelectBuilder;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog;
import com.jushuitan.JustErp.pda.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SkuClickListener implements View.OnClickListener {
    /** 0 opens the image preview, any other value reports the selected SKU. */
    public final int kind;
    public final SimpleSelectAdapter owner;
    public final SkuItem item;

    public SkuClickListener(SimpleSelectAdapter owner, SkuItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        SkuItem item = this.item;
        SimpleSelectAdapter owner = this.owner;
        switch (kind) {
            case 0:
                NavController navigator = owner.navigator;
                String pic = item.getPic();
                // The SKU's picture goes into a Bundle under key_preview_sku_pic, with no
                // navigation options.
                navigator.navigate(R.id.action_to_preview_image, BundleKt.bundleOf(new Pair("key_preview_sku_pic", pic)), null);
                return;
            default:
                // With no callback the click is ignored; otherwise the callback's primary must be
                // a SkuItemSelectBottomSheetDialog.
                HandlerCallback handlerCallback = owner.callback;
                if (handlerCallback != null) {
                    SkuItemSelectBottomSheetDialog skuItemSelectBottomSheetDialog = (SkuItemSelectBottomSheetDialog) handlerCallback.primary;
                    Intrinsics.checkNotNullParameter(item, "sku");
                    SkuItemSelectBuilder skuItemSelectBuilder = skuItemSelectBottomSheetDialog.builder;
                    // Reading builder before it is set throws UninitializedPropertyAccessException
                    // naming "builder".
                    if (skuItemSelectBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("builder");
                        throw null;
                    }
                    Function1 onSelected = skuItemSelectBuilder.onSelect;
                    if (onSelected != null) {
                        onSelected.invoke(item);
                    }
                    // Dismissal comes after onSelect runs, and it happens even when no onSelect is
                    // set.
                    skuItemSelectBottomSheetDialog.dismiss();
                }
                return;
        }
    }
}
