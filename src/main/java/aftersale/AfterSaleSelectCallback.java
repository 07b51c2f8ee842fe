package aftersale;

import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import app.simplelist.OnItemSelectListener;

/**
 * Takes the after-sale page's picker choice: kind 0 the order type, any other kind the reason type
 * (the index in the picker is the type's value).
 */
public final class AfterSaleSelectCallback implements OnItemSelectListener {
    public final AfterSaleFragment fragment;
    public final int kind;

    public AfterSaleSelectCallback(AfterSaleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(String item, int index) {
        if (kind == 0) {
            fragment.getViewModel().setOrderType(index);
        } else {
            fragment.getViewModel().setAfterSaleReasonType(index);
        }
    }
}
