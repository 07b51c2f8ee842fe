/*
 * Picks, by a mode fixed at construction, the axis and sign for sliding a view off screen. The
 * distance is the view's measured size plus the margin on that side, and getDirection reports a
 * code per mode.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.crashreport.ViewSlideDelegate;

public final class ViewOffsetCalculator extends ViewSlideDelegate {
    public final int mode;

    public ViewOffsetCalculator(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 0 moves down, mode 1 moves left, and other modes move right, each by the given size.
     */
    @Override
    public final ViewPropertyAnimator createAnimator(View view, int size) {
        switch (mode) {
            case 0:
                return view.animate().translationY((float) size);
            case 1:
                return view.animate().translationX((float) (-size));
            default:
                return view.animate().translationX((float) size);
        }
    }

    @Override
    public final int getDirection() {
        switch (mode) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final int getSize(View view, ViewGroup.MarginLayoutParams margins) {
        // Example: in mode 0, a view measured 100 tall with a 16 bottom margin gives 116, which
        // createAnimator turns into translationY 116.
        switch (mode) {
            case 0:
                return view.getMeasuredHeight() + margins.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + margins.leftMargin;
            default:
                return view.getMeasuredWidth() + margins.rightMargin;
        }
    }
}
