package app.aftersale;

import com.beldetra.pda.data.dto.AfterSaleItem;
import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;

/**
 * Holds the dialog fragment it was created for.
 */
public final class AfterSaleOrderClickListener implements AfterSaleOrderListener {
    public final AfterSaleOrderDialogFragment fragment;

    public AfterSaleOrderClickListener(AfterSaleOrderDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The chosen order is applied to the scanned order number the dialog was opened for, then the
     * dialog closes.
     */
    @Override
    public void onItemClick(int position, AfterSaleItem.AfterSale afterSale) {
        fragment.getViewModel().applyAfterSale(fragment.getInputOrderId(), afterSale);
        fragment.dismiss();
    }

}
