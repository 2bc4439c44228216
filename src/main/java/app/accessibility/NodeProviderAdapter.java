/*
 * Adapts an AccessibilityNodeProvider to a delegate object. Framework node infos are wrapped in
 * e_2 before being passed to the delegate, and the a field of the delegate's e_2 results is
 * returned to the framework. When the delegate returns null, the adapter returns null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.accessibility.e_2;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {

    /**
     * Every overridden method reads this field; none of them replaces it.
     */
    public final m.f_2 delegate;

    public NodeProviderAdapter(m.f_2 delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // A new e_2 wrapper is made on each call around the framework's node.
        this.delegate.m(virtualViewId, new e_2(accessibilityNodeInfo), extraDataKey, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        e_2 nodeInfo = this.delegate.r(virtualViewId);
        // null means the delegate has no node for this virtual id.
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.a;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // getClass() only throws NullPointerException when delegate is null; the text and id are
        // ignored and the result is null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus argument is not forwarded, so the same s() result is returned for every focus
        // type.
        e_2 nodeInfo = this.delegate.s();
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.a;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        // The delegate's boolean is returned unchanged.
        return this.delegate.A(virtualViewId, action, bundle);
    }
}
