/*
 * While enabled, turns the finger's depth into a view's edge zones into a signed velocity per axis
 * and starts a ScrollRunnable to scroll the list. On down and move events, computeScroll turns
 * each axis into a velocity through an edge zone, an accelerate curve and velocity limits, and
 * stores the results as scrollState's targets. If no scroll is active and canScrollFurther finds
 * room in the vertical direction, the runnable runs at once or after the tap timeout. Up and
 * cancel events call stopAnimation. onTouch always returns false, so the events still reach the
 * view.
 */
package app.scroll;

import app.auth.ScrollRunnable;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import views.ScrollList;

import compat.ViewCompat;

/**
 * Scrolls a list while the finger rests near one of its edges.
 */
public final class AutoScrollTouchListener implements View.OnTouchListener {

    /**
     * Delay before the first run of the runnable in a touch, unless a run was already scheduled.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    /**
     * Upper bound on the edge zone size per axis (index 0 is x, 1 is y); here it does not limit.
     */
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * Scales the list size into a raw velocity: a 400 px list gives 0.4.
     */
    public final float[] accelScale = {0, 0};
    /**
     * In pixels per millisecond after the density scaling in the constructor.
     */
    public final float[] minVelocity = {0, 0};
    public final float[] maxVelocityLimit = {Float.MAX_VALUE, Float.MAX_VALUE};

    public final ScrollList list;
    public final ListView listView;

    /**
     * Nothing in this class sets it, and while it is false every event is ignored.
     */
    public boolean enabled;

    public boolean animating;

    public ScrollRunnable scrollRunnable;

    public boolean active;

    public boolean touching;
    /**
     * Cleared on each down event, so only the first start in a touch waits for the delay.
     */
    public boolean scheduled;

    public final int scrollDelay;
    /**
     * Edge zone length as a fraction of the view size: 0.2 of 400 px is 80 px.
     */
    public final float[] edgeRatio = {0, 0};
    /**
     * Mode 1 treats a touch beyond the leading edge as full depth while a scroll is active.
     */
    public final int edgeMode;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public final ScrollState scrollState = new ScrollState();

    public AutoScrollTouchListener(ScrollList list) {

        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1;
        scrollState.deltaTime = 0;

        // listView and list are the same object.
        listView = list;
        final float density = Resources.getSystem().getDisplayMetrics().density;
        // At density 2, (int)(3150.5) / 1000 gives 3.15 px/ms; the minimum below gives 0.63.
        maxVelocityLimit[0] =  ((int) (1575 * density + 0.5f)) / 1000f;
        maxVelocityLimit[1] = ((int) (1575 * density + 0.5f)) / 1000f;

        minVelocity[0] = ((int) (315 * density + 0.5f)) / 1000f;
        minVelocity[1] = ((int) (315 * density + 0.5f)) / 1000f;

        edgeMode = 1;
        maxVelocity[0] = Float.MAX_VALUE;
        maxVelocity[1] = Float.MAX_VALUE;
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        accelScale[0] = 0.001f;
        accelScale[1] = 0.001f;
        scrollDelay = tapTimeout;

        // Ramp times are in milliseconds; stopAnimation compares them against elapsed animation
        // time.
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;

        this.list = list;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public final boolean canScrollFurther() {

        // Takes the sign of the vertical target. A zero target gives 0/0 = NaN, which casts to 0,
        // so the method returns false.
        int direction = (int) (scrollState.targetVelocityY / Math.abs(scrollState.targetVelocityY));
        float abs = Math.abs(scrollState.targetVelocityX);

        if (direction == 0) {
            return false;
        }

        final int itemCount = list.getCount();
        if (itemCount == 0)
            return false;

        int childCount = list.getChildCount();
        int firstVisiblePosition = list.getFirstVisiblePosition();

        // Going down needs items below or a last child past the bottom edge. Going up needs items
        // above or a first child above the top.
        if (direction > 0) {
            return firstVisiblePosition + childCount < itemCount ||
                    list.getChildAt(childCount - 1).getBottom() > list.getHeight();
        } else if (direction < 0) {
            return firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0;
        }

        return false;
    }

    // How deep the position lies inside an edge zone of the given length, from 0 to 1.
    public final float computeEdgeValue(float position, float length) {
        float edgeValue = 0.0f;
        float clampedLength = length;

        // A zero-length zone yields 0 and avoids dividing by zero.
        if (clampedLength == 0.0f) {
            return 0f;
        }

        int mode = edgeMode;
        if (mode == 0 || mode == 1) {
            if (position < clampedLength) {
                if (position >= 0f) {
                    // Depth grows linearly toward the edge: with length 80 and position 20 this
                    // gives 0.75.
                    edgeValue = 1.0f - position / clampedLength;
                } else {
                    if (active && mode == 1) {
                        edgeValue = 1.0f;
                    }
                }
            }
        } else if (mode == 2 && position < 0.0f) {
            // Mode 2 only responds beyond the edge, growing with the distance past it.
            edgeValue = position / -clampedLength;
        }
        return edgeValue;
    }

    // Signed scroll velocity along one axis for a touch at eventSize inside a view of the given size.
    public final float computeScroll(float eventSize, float position, float searchWidth, int positionIndex) {
        float edgeSize = clamp(edgeRatio[positionIndex] * position, 0.0f, maxVelocity[positionIndex]);
        // Depth at the leading edge is subtracted from depth at the trailing edge, so touches near
        // the top or left give negative values and touches near the bottom or right give positive
        // ones. For example, height 400, zone 80 and y = 380 give 0.75 − 0 = 0.75.
        float relativePosition =  computeEdgeValue(eventSize, edgeSize);
        float corner = (position - eventSize);
        float computeEdgeValue = computeEdgeValue(corner, edgeSize);
        float v = computeEdgeValue - relativePosition;

        float vv = v;
        if (v < 0.0f) {
            // The default AccelerateInterpolator squares the magnitude (0.75 becomes 0.5625), and
            // the sign is restored afterwards.
            vv = -interpolator.getInterpolation(-vv);
            vv = clamp(vv, -1, 1);
        } else if (v > 0.0f) {
            vv = interpolator.getInterpolation(v);
            vv = clamp(vv, -1, 1);
        } else {
            vv = 0f;
        }
        if (vv == 0f) {
            return 0.0F;
        }

        float scale = accelScale[positionIndex];

        float f5 = minVelocity[positionIndex];
        float f6 = maxVelocityLimit[positionIndex];

        float f7 = searchWidth * scale;
        if (vv > 0) {
            // Any nonzero result is held between minVelocity and maxVelocityLimit: 0.4 × 0.5625 =
            // 0.225 rises to 0.63 at density 2.
            vv = clamp(f7 * vv, f5, f6);
        } else {
            vv = -clamp(f7 * -vv, f5, f6);
        }
        return vv;
    }

    // Starts the ramp-down of a running scroll, or just clears the flag if it has not begun.
    public final void stopAnimation() {
        if (animating) {
            active = false;
        } else {
            final ScrollState scrollState = this.scrollState;
            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // The ramp-down lasts as long as the scroll has run, limited to 0 to rampDownDuration.
            // Elapsed times of 200 ms and 900 ms give 200 and 500.
            int i = (int) (currentTimeMillis - scrollState.startTime);
            final int i2 = scrollState.rampDownDuration;
            if (i > i2) {
                scrollState.effectiveRampDown = i2;
            } else {
                scrollState.effectiveRampDown = i < 0 ? 0 : i;
            }
            scrollState.stopValue = scrollState.valueAt(currentTimeMillis);
            scrollState.stopTime = currentTimeMillis;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            // 0, 2, 1 and 3 are the down, move, up and cancel actions; other actions, such as
            // extra pointers, are ignored.
            case 0:
                touching = true;
                scheduled = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                stopAnimation();
                return false;
            default:

                return false;
        }


        // The x axis uses index 0 with the view and list widths; the y axis uses index 1 with
        // their heights.
        float computeScroll = computeScroll(event.getX(), view.getWidth(), listView.getWidth(), 0);
        float computeScroll2 = computeScroll(event.getY(), view.getHeight(), listView.getHeight(),  1);
        ScrollState state = scrollState;
        state.targetVelocityX = computeScroll;
        state.targetVelocityY = computeScroll2;

        // Starts only when no scroll is active and the list has room in the vertical direction.
        // The runnable is created once and reused.
        if (!active && canScrollFurther()) {
            if (scrollRunnable == null) {
                scrollRunnable = new ScrollRunnable(this, 7);
            }

                active = true;
                animating = true;
                // Runs at once after the first delayed start in this touch, or when the delay is
                // zero.
                if (scheduled || scrollDelay <= 0) {

                    scrollRunnable.run();
                } else {
                    // Makes sure ViewCompat is initialized before posting.
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    listView.postOnAnimationDelayed(scrollRunnable, scrollDelay);
                }
                scheduled = true;

        }
        return false;
    }
}
