package app.simplelist;

import ab.v_2;

import android.view.View;

import app.seed.HandlerCallback;
import app.select.SkuItemSelectBuilder;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog;
import com.jushuitan.JustErp.pda.R;

import s1.w_2;

import ta.i;

/**
 * One listener class for two row actions, chosen by kind.
 */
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
                w_2 navigator = owner.navigator;
                String pic = item.getPic();
                // The picture is passed under "key_preview_sku_pic" as is, including when it is
                // null.
                navigator.c(R.id.action_to_preview_image, a4_2.c(new da.h_2("key_preview_sku_pic", pic)), null);
                return;
            default:
                // Without a callback the click does nothing.
                HandlerCallback handlerCallback = owner.callback;
                if (handlerCallback != null) {
                    SkuItemSelectBottomSheetDialog skuItemSelectBottomSheetDialog = (SkuItemSelectBottomSheetDialog) handlerCallback.target;
                    v_2[] delegatedProperties = SkuItemSelectBottomSheetDialog.delegatedProperties;
                    i.g(item, "sku");
                    SkuItemSelectBuilder skuItemSelectBuilder = skuItemSelectBottomSheetDialog.builder;
                    // builder must be assigned before any row is clicked; otherwise this path ends
                    // in an exception.
                    if (skuItemSelectBuilder == null) {
                        i.m("builder");
                        throw null;
                    }
                    sa.b_2 onSelected = (sa.b_2) skuItemSelectBuilder.onSelected;
                    if (onSelected != null) {
                        onSelected.invoke(item);
                    }
                    // Runs even when onSelected is null.
                    skuItemSelectBottomSheetDialog.V();
                }
                return;
        }
    }
}
