/*
 * One-shot layout listener that resumes a suspended coroutine with the view's height once the next
 * layout pass has run.
 */
package app.coroutines;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(int i, Object target) {
        type = i;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.type) {
            case 0:
                // Removed before resuming so a later layout doesn't resume the same continuation
                // again, because a second resume of a continuation throws.
                view.removeOnLayoutChangeListener(this);
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(view.getHeight());
                return;
            default:
                throw null;
        }
    }
}
