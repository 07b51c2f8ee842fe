package app.ui.starticon;

import android.view.MotionEvent;
import android.view.View;

import app.aftersale.AfterSaleViewHolder;

/**
 * Touch listener whose behaviour depends on kind. Kind 1: the nested SKU list of an after-sale
 * order row hands its touches on to the row's card, so a tap on the SKUs selects the order as a
 * tap elsewhere on the row does; the list keeps the touch for its own scrolling.
 */
public final class StartIconTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public StartIconTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 1) {
            ((AfterSaleViewHolder) target).binding.content.onTouchEvent(event);
        }
        return false;
    }
}
