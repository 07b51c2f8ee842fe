package app.aftersale;

import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;

/**
 * Holds the dialog fragment it was created for.
 */
public final class AfterSaleOrderClickListener implements AfterSaleOrderListener {
    public final AfterSaleOrderDialogFragment fragment;

    public AfterSaleOrderClickListener(AfterSaleOrderDialogFragment fragment) {
        this.fragment = fragment;
    }

}
