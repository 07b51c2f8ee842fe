/*
 * Reacts to touch exploration being turned on or off for a view managed by a scroll-hiding
 * behavior. The kind chooses which Material behavior type the stored holder is cast to. When
 * exploration turns on and that behavior's j equals 1, its w or x method is called with the view.
 */
package app.ui.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import bindingOf.SkuViewHolder;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * 0 casts to HideBottomViewOnScrollBehavior and any other value to HideViewOnScrollBehavior. A
     * holder of the other type throws ClassCastException.
     */
    public final int kind;

    public TouchExplorationListener(SkuViewHolder behavior, View view, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (kind) {
            case 0:
                HideBottomViewOnScrollBehavior bottomView = (HideBottomViewOnScrollBehavior) this.behavior;
                // Turning exploration off does nothing in either branch.
                if (enabled && bottomView.j == 1) {
                    bottomView.w(this.view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior sideView = (HideViewOnScrollBehavior) this.behavior;
                if (enabled && sideView.j == 1) {
                    sideView.x(this.view);
                    return;
                }
                return;
        }
    }

    public final SkuViewHolder behavior;
    public final View view;
}
