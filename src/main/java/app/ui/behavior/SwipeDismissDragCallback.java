/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. It captures one pointer at
 * a time, keeps movement on the permitted side, and fades the view as it moves. On release it
 * chooses between sliding the view off and snapping it back. onViewCaptured records the pointer
 * and the starting left edge, and the clamp, fade and release math all measure from that edge.
 * Release hands the settle to the behavior's helper and a SwipeSettleRunnable, which reports the
 * dismissal once movement ends. Drag state changes pause or restore the listener's timeout.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewParent;

import app.ui.click.SwipeDismissListener;
import app.ui.click.TimeoutCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dragcallback.DragCallback;

import timeout.TimeoutManager;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * Pointer that owns the current drag, or -1 when there is none. It is reset on release so any
     * pointer can start the next drag.
     */
    public int activePointer;
    /**
     * Left edge at capture time; every offset used in clamping, fading and release is measured
     * from it.
     */
    public int startLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super(0);
        this.behavior = behavior;
        this.activePointer = -1;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activePointer = this.activePointer;
        // A second pointer cannot take over a drag owned by another. A capture also requires the
        // behavior's own check to pass.
        return (activePointer == -1 || activePointer == pointerId) && this.behavior.w(view);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointer = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's flag is true only while the parent is asked to stop intercepting
            // touches, and it is cleared right after.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SwipeDismissListener listener = this.behavior.b;
        if (listener != null) {
            TimeoutCallback touchTarget = listener.owner.managerCallback;
            // State 0 restores the timeout, states 1 and 2 pause it, and other states change
            // nothing. Without a listener, nothing happens at all.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    TimeoutManager.getInstance().pauseTimeout(touchTarget);
                    return;
                }
                return;
            }
            TimeoutManager.getInstance().restoreTimeout(touchTarget);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to fadeStart, drops to 0 from fadeEnd, and is linear in between.
        // Example: width 200 with thresholds 20 and 120 and a 70 px drag gives 1 - (70-20)/100 =
        // 0.5.
        float fadeStart = ((float) view.getWidth()) * swipeDismissBehavior.f;
        float fadeEnd = ((float) view.getWidth()) * swipeDismissBehavior.g;
        float distance = (float) Math.abs(left - this.startLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - fadeStart) / (fadeEnd - fadeStart)), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        this.activePointer = -1;
        int dismissWidth = view.getWidth();
        boolean shouldDismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling decides by velocity alone. A direction value other than 0, 1 or 2 never
        // dismisses.
        if (xvel != 0.0f) {
            int isRtl = 0;
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            }
            // 2 accepts a fling either way; 0 and 1 accept one direction, mirrored in RTL
            int dismissDirection = swipeDismissBehavior.e;
            if (dismissDirection == 2) {
                shouldDismiss = true;
            } else if (dismissDirection == 0) {
                shouldDismiss = isRtl != 0 ? xvel < 0.0f : xvel > 0.0f;
            } else if (dismissDirection == 1) {
                shouldDismiss = isRtl != 0 ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            // Without a fling, the view must be dragged at least half its width in either
            // direction. Example: width 300 needs an offset of 150, so 160 dismisses and 140 snaps
            // back.
            int left = view.getLeft() - this.startLeft;
            int halfWidth = Math.round(((float) view.getWidth()) * 0.5f);
            if (Math.abs(left) >= halfWidth) {
                shouldDismiss = true;
            }
        }
        int finalLeft = 0;
        if (shouldDismiss) {
            // A leftward fling leaves to the left. Otherwise the view leaves on the side it was
            // dragged to, one full width past its start.
            if (xvel < 0.0f) {
                finalLeft = this.startLeft - dismissWidth;
            } else {
                if (view.getLeft() >= this.startLeft) {
                    finalLeft = this.startLeft + dismissWidth;
                } else {
                    finalLeft = this.startLeft - dismissWidth;
                }
            }
        } else {
            // When not dismissing, the view settles back to where the drag began.
            finalLeft = this.startLeft;
        }
        // While the helper starts a settle, SwipeSettleRunnable follows it frame by frame and
        // reports the dismissal at the end. If no settle starts, a dismissal is reported
        // immediately.
        if (swipeDismissBehavior.a.settleCapturedViewAt(finalLeft, view.getTop())) {
            SwipeSettleRunnable swipeSettleRunnable = new SwipeSettleRunnable(swipeDismissBehavior, view, shouldDismiss);
            view.postOnAnimation(swipeSettleRunnable);
        } else if (shouldDismiss) {
            SwipeDismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        // Direction 0 allows only rightward movement in LTR and only leftward in RTL, 1 allows the
        // reverse, and any other value allows both. Each range is limited to one width from the
        // start. Example: start 0, width 300, direction 0 in LTR clamps -50 to 0 and 400 to 300.
        int isRtl = 0;
        if (view.getLayoutDirection() == 1) {
            isRtl = 1;
        }
        int dismissDirection = this.behavior.e;
        int min = 0;
        int max = 0;
        if (dismissDirection != 0) {
            if (dismissDirection != 1) {
                min = this.startLeft - view.getWidth();
                max = this.startLeft + view.getWidth();
            } else if (isRtl == 0) {
                min = this.startLeft - view.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = this.startLeft + view.getWidth();
            }
        } else if (isRtl != 0) {
            min = this.startLeft - view.getWidth();
            max = this.startLeft;
        } else {
            min = this.startLeft;
            max = this.startLeft + view.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top locks vertical movement.
        return view.getTop();
    }
}
