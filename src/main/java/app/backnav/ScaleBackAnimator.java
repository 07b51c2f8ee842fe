/*
 * Shrinks a container anchored at the bottom while back progress runs, and builds the animation
 * that puts it back. applyProgress passes progress through the inherited interpolator and turns
 * the two dimension distances, taken as fractions of the view's size, into X and Y scales pinned
 * to the bottom edge. It then counter-scales each direct child vertically. createEnterAnimator
 * animates the view and every child back to scale 1 and is meant to run after progress has been
 * applied.
 */
package app.backnav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jushuitan.JustErp.pda.R;

public final class ScaleBackAnimator extends BackAnimator {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public ScaleBackAnimator(View view) {
        super(view);
        Resources res = view.getResources();
        maxScaleXDistance = res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createEnterAnimator() {
        AnimatorSet as = new AnimatorSet();
        as.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F));
        // Only the children's scaleY is reset, because applyProgress changes only scaleY on
        // children.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                as.playTogether(ObjectAnimator.ofFloat(vg.getChildAt(i), View.SCALE_Y, 1.0F));
            }
        }
        as.setInterpolator(new m1.a_2(1));
        return as;
    }

    public final void applyProgress(float progress) {
        float interp = interpolator.getInterpolation(progress);
        View view = this.view;
        float width = (float)view.getWidth();
        float height = (float)view.getHeight();
        // A view that has not been measured would make the divisions below infinite, so nothing is
        // applied until it has a size.
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        // Each distance becomes a fraction of the view's own size: a 48 px limit on a 480 px tall
        // view gives 0.1.
        float yDelta = maxScaleYDistance / height;
        float xDelta = maxScaleXDistance / width;
        float xProgress = 1.0F - e5.a_2.a(0.0F, xDelta, interp);
        float yProgress = 1.0F - e5.a_2.a(0.0F, yDelta, interp);
        if (Float.isNaN(xProgress) || Float.isNaN(yProgress)) return;

        view.setScaleX(xProgress);
        // With the pivot on the bottom edge, the bottom stays in place while the height shrinks.
        view.setPivotY(height);
        view.setScaleY(yProgress);

        // Children get the X scale divided by the parent's Y scale, so their height follows the X scale.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // A pivot of -top is the parent's top edge in the child's coordinates, so every
                // child scales about the same line.
                child.setPivotY(-child.getTop());
                child.setScaleY(yProgress != 0.0F ? xProgress / yProgress : 1.0F);
            }
        }
    }
}
