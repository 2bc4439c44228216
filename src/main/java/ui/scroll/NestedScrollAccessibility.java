/*
 * Accessibility delegate for a NestedScrollView that presents it to accessibility services as a
 * plain vertical ScrollView. It fills events with the scroll position and range. It adds
 * page-scroll actions to the node only in a direction where scrolling is possible, and performs
 * those actions one visible page at a time. Every method casts its view to NestedScrollView, so
 * the host must be one.
 */
package ui.scroll;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollAccessibility extends androidx.core.view.AccessibilityDelegateCompat {
    @Override
    public final void b(View v, AccessibilityEvent event) {
        super.b(v, event);
        NestedScrollView nested = (NestedScrollView) v;
        event.setClassName(ScrollView.class.getName());
        int scrollRange = nested.getScrollRange();
        // A view with nothing to scroll (range 0) is reported as not scrollable.
        event.setScrollable(scrollRange > 0);
        event.setScrollX(nested.getScrollX());
        event.setScrollY(nested.getScrollY());
        event.setMaxScrollX(nested.getScrollX());
        event.setMaxScrollY(scrollRange);
    }

    @Override
    public final void c(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat out) {
        AccessibilityNodeInfo info = out.a;
        this.a.onInitializeAccessibilityNodeInfo(host, info);
        NestedScrollView nsv = (NestedScrollView) host;
        out.f("android.widget.ScrollView");
        // A disabled view gets no scroll actions and is not marked scrollable.
        if (nsv.isEnabled()) {
            int scrollRange = nsv.getScrollRange();
            if (scrollRange > 0) {
                info.setScrollable(true);
                // At the top (scrollY 0) the first pair of actions is left out; at scrollY equal
                // to the range the second pair is left out, so a view in between offers all four.
                if (nsv.getScrollY() > 0) {
                    out.a(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.f);
                    out.a(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
                }
                if (nsv.getScrollY() < scrollRange) {
                    out.a(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.e);
                    out.a(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.i);
                }
            }
        }
    }

    @Override
    public final boolean d(View host, int action, Bundle args) {
        // Actions that the base delegate handles take priority and end here.
        if (super.d(host, action, args)) {
            return true;
        }
        NestedScrollView nested = (NestedScrollView) host;
        if (!nested.isEnabled())
            return false;
        int h = nested.getHeight();
        Rect rect = new Rect();
        // Use visible (clipped) viewport height when available
        boolean hasVisible = nested.getMatrix().isIdentity() && nested.getGlobalVisibleRect(rect);
        if (hasVisible) h = rect.height();
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown: {
                // One page is the viewport minus the vertical padding: height 1000 with paddings
                // 20 and 30 gives 950. From scrollY 2000 with range 2500, the target is min(2950,
                // 2500) = 2500, a move of 500.
                int page = h - nested.getPaddingBottom() - nested.getPaddingTop();
                int target = Math.min(nested.getScrollY() + page, nested.getScrollRange());
                // When the view is already at the end, the target equals scrollY, and false tells
                // the caller that nothing moved.
                if (target != nested.getScrollY()) {
                    // The first offset brings the horizontal scroll back to 0; the second moves
                    // vertically to the target.
                    nested.v(0 - nested.getScrollX(), target - nested.getScrollY(), true);
                    return true;
                }
                return false;
            }
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp: {
                int page = h - nested.getPaddingBottom() - nested.getPaddingTop();
                // With the same 950-pixel page, scrollY 2000 goes back to 1050, and scrollY 400 is
                // clamped to 0.
                int target = Math.max(nested.getScrollY() - page, 0);
                if (target != nested.getScrollY()) {
                    nested.v(0 - nested.getScrollX(), target - nested.getScrollY(), true);
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
