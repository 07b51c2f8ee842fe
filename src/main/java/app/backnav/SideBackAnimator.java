/*
 * Scales a container anchored to one side while back progress runs. applySideProgress resolves the
 * gravity against the layout direction to find whether the container sits on the left or the
 * right, and pins scaling to that edge. When that side agrees with edgeMatchesStart the width
 * grows by the grow distance, and otherwise it shrinks by the shrink distance. The height scale
 * comes from the Y distance, and direct children are re-pivoted and counter-scaled to offset the
 * parent.
 */
package app.backnav;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jushuitan.JustErp.pda.R;

public final class SideBackAnimator extends BackAnimator {
    public final float maxScaleXGrowDistance;
    public final float maxScaleXShrinkDistance;
    public final float maxScaleYDistance;

    public SideBackAnimator(View view) {
        super(view);
        Resources res = view.getResources();
        maxScaleXShrinkDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applySideProgress(float progress, boolean edgeMatchesStart, int toAlignWith) {
        float interpScaleX;

        float interp = interpolator.getInterpolation(progress);
        // getAbsoluteGravity turns START and END into LEFT and RIGHT for this view's direction,
        // and the mask keeps the low two bits. LEFT (3) stays 3, but RIGHT (5) becomes 1, so any
        // gravity that is not left counts as the right edge.
        int absolute = Gravity.getAbsoluteGravity(toAlignWith, view.getLayoutDirection()) & 3;
        boolean edgeMatchesLeft = absolute == Gravity.LEFT;
        // True when the anchored side and edgeMatchesStart agree, and this chooses growth over
        // shrinking below.
        boolean edgeMatchesStart2 = edgeMatchesLeft == edgeMatchesStart;
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if ((float)viewWidth <= 0.0F || (float)viewHeight <= 0.0F) return;

        float xDistanceToScaleEndCurrentWindow = maxScaleXShrinkDistance / viewWidth;
        float xDistanceToScaleEndCurrentEdge = maxScaleXGrowDistance / viewWidth;
        float yDistanceToScaleEndCurrentEdge = maxScaleYDistance / viewHeight;
        // The pivot sits on the anchored edge, x 0 for left or the full width for right, so only
        // the opposite edge moves.
        float pivotX = edgeMatchesLeft ? 0.0f : viewWidth;
        view.setPivotX(pivotX);

        // The sign picks the branch: the positive grow fraction or the negative shrink fraction.
        // With a 40 px limit on a 400 px wide view, the fraction passed in is 0.1.
        float halfXDistance = e5.a_2.a(0.0f, edgeMatchesStart2 ? xDistanceToScaleEndCurrentEdge : -xDistanceToScaleEndCurrentWindow, interp);
        float scaleX = 1 + halfXDistance;
        float scaleY = 1 - e5.a_2.a(0.0f, yDistanceToScaleEndCurrentEdge, interp);
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) return;
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            // Children get the X scale divided by the parent's Y scale, so their height follows the X scale.
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // For the left case this sums to viewWidth - child.getLeft(), which is the
                // parent's right edge in child coordinates, and for the right case -left is the
                // parent's left edge.
                pivotX = edgeMatchesLeft ? (viewWidth - child.getRight()) + child.getWidth() : -child.getLeft();
                child.setPivotX(pivotX);
                child.setPivotY(-child.getTop());
                // When growing, children get 1 - halfXDistance to offset the wider parent, so a
                // parent at 1.1 gives children 0.9. When shrinking, children keep width scale 1.
                interpScaleX = edgeMatchesStart2 ? (1 - halfXDistance) : 1.0F;
                // Multiplying by interpScaleX also applies the child's own X correction to its
                // height, and a zero parent scaleY falls back to 1 rather than dividing by zero.
                float yScaleInverse = scaleY != 0.0F ? scaleX / scaleY * interpScaleX : 1.0F;
                if (!Float.isNaN(interpScaleX) && !Float.isNaN(yScaleInverse)) {
                    child.setScaleX(interpScaleX);
                    child.setScaleY(yScaleInverse);
                }
            }
        }
    }
}
