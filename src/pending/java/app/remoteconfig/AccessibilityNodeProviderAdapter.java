/*
 * Adapts the platform AccessibilityNodeProvider to a CallbackHolder host. Node lookup, focus
 * lookup and actions are forwarded to the host, and the AccessibilityNodeInfo is unwrapped from
 * the ComponentHolderNode it returns.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final CallbackHolder host;

    public AccessibilityNodeProviderAdapter(CallbackHolder callbackHolder) {
        this.host = callbackHolder;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        // When the host has no node for this virtual view id, null is returned to the platform.
        ComponentHolderNode componentHolderNodeFragment = this.host.getFragment(i);
        if (componentHolderNodeFragment == null) {
            return null;
        }
        return componentHolderNodeFragment.a;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        // Text search is not handled; every query returns null.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        // The platform's focus type goes to the host's getTab; a missing node gives null, meaning
        // nothing is focused.
        ComponentHolderNode componentHolderNodeTab = this.host.getTab(i);
        if (componentHolderNodeTab == null) {
            return null;
        }
        return componentHolderNodeTab.a;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The host's boolean is returned unchanged and tells the platform whether the action was
        // handled.
        return this.host.onCommand(i, i2, bundle);
    }
}
