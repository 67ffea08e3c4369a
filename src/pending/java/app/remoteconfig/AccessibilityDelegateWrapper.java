/*
 * Adjusts accessibility events, node info and actions for one of several host widgets, chosen by
 * the integer kind: 0 a CancelableDialog, 1 a CheckableImageButton, 2 a DrawerLayout, 3 a
 * NavigationMenuItemView and 4 a ViewPager. Each override switches on kind, casts the stored host
 * to the matching type, and defers either to originalDelegate from the base class or to super
 * before patching the result. Kind and host are fixed at construction and must agree, since a
 * mismatched host fails its cast the first time a kind-specific branch runs.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.WeakHashMap;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    /**
     * Selects the branch in every override; values outside 0 to 4 reach only the default branches,
     * and for node info that default still treats the host as a ViewPager.
     */
    public final int kind;
    /**
     * The host is typed broadly as KeyEvent.Callback so one field can hold any of the widgets, and
     * it is cast to the concrete type inside each kind's branch.
     */
    public final KeyEvent.Callback host;

    /**
     * This constructor fixes kind at 2, so only the DrawerLayout branches apply.
     */
    public AccessibilityDelegateWrapper(DrawerLayout drawerLayout) {
        this.kind = 2;
        this.host = drawerLayout;
        new Rect();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.host;
                // Event type 32 is TYPE_WINDOW_STATE_CHANGED; for it the method returns true
                // without forwarding, so that event never reaches originalDelegate.
                if (accessibilityEvent.getEventType() == 32) {
                    accessibilityEvent.getText();
                    View visibleDrawer = drawerLayout.f();
                    if (visibleDrawer != null) {
                        int gravity = drawerLayout.h(visibleDrawer);
                        WeakHashMap viewMap = ViewCompatState.registry;
                        Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                    }
                    return true;
                }
                // Any other event type goes to the wrapped original delegate rather than to super.
                return this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int i = this.kind;
        KeyEvent.Callback host = this.host;
        switch (i) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The checked state is copied from the button's field d, the same field kind 1
                // uses for node info.
                accessibilityEvent.setChecked(((CheckableImageButton) host).d);
                break;
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            case 4:
                ViewPager viewPager = (ViewPager) host;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                // The event is scrollable only when field e is non-null and its getCount() exceeds
                // 1, so a single page or a null e reports not scrollable.
                accessibilityEvent.setScrollable(viewPager.e != null && viewPager.e.getCount() > 1);
                // Event type 4096 is TYPE_VIEW_SCROLLED; only for it, and only when e is non-null,
                // are the item count and the from and to indexes set, both indexes to field f.
                if (accessibilityEvent.getEventType() == 4096 && viewPager.e != null) {
                    accessibilityEvent.setItemCount(viewPager.e.getCount());
                    accessibilityEvent.setFromIndex(viewPager.f);
                    accessibilityEvent.setToIndex(viewPager.f);
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        int i = this.kind;
        boolean scrollable = false;
        KeyEvent.Callback callback = this.host;
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        // Every branch lets originalDelegate fill the node first and then overrides selected
        // properties, so these edits win over its defaults.
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                boolean cancelable = ((CancelableDialog) callback).cancelable;
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                if (cancelable) {
                    // 1048576 is ACTION_DISMISS; it is added, and the node marked dismissable,
                    // only while the dialog's cancelable flag is set, matching the cancel path in
                    // performAccessibilityAction.
                    nodeInfo.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                break;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                CheckableImageButton checkableImageButton = (CheckableImageButton) callback;
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeInfo.info;
                accessibilityNodeInfo2.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo2.setChecked(checkableImageButton.d);
                break;
            case 2:
                int[] drawerAttrs = DrawerLayout.C;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                AccessibilityNodeInfo accessibilityNodeInfo3 = nodeInfo.info;
                // The drawer container is made non-focusable and not focused, and its focus and
                // clear-focus actions are removed so they are not offered on this node.
                accessibilityNodeInfo3.setFocusable(false);
                accessibilityNodeInfo3.setFocused(false);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.FOCUS.action);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.CLEAR_FOCUS.action);
                break;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) callback;
                AccessibilityNodeInfo accessibilityNodeInfo4 = nodeInfo.info;
                accessibilityNodeInfo4.setCheckable(navigationMenuItemView.x);
                String string = navigationMenuItemView.getResources().getString(R.string.item_view_role_description);
                // The role description string is stored in the node's extras under the
                // roleDescription key rather than through a setter.
                accessibilityNodeInfo4.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", string);
                break;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) callback;
                if (viewPager.e != null && viewPager.e.getCount() > 1) {
                    scrollable = true;
                }
                nodeInfo.setScrollable(scrollable);
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD; each is
                // offered only if the pager can currently scroll right (1) or left (-1), and
                // performAccessibilityAction carries them out.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                }
                break;
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                int[] drawerAttrs = DrawerLayout.C;
                // Kind 2 routes send requests straight to the original delegate; all other kinds
                // use super.
                return this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        boolean handled;
        int i2 = this.kind;
        KeyEvent.Callback host = this.host;
        switch (i2) {
            case 0:
                // A dismiss action cancels the dialog only while it is cancelable; otherwise, or
                // for any other action, super decides.
                if (i == 1048576) {
                    CancelableDialog cancelableDialog = (CancelableDialog) host;
                    if (cancelableDialog.cancelable) {
                        cancelableDialog.cancel();
                        handled = true;
                        break;
                    }
                }
                handled = super.performAccessibilityAction(view, i, bundle);
                break;
            case 4:
                ViewPager viewPager = (ViewPager) host;
                // Super gets the first chance, and scrolling is attempted only when it declines.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    handled = true;
                } else if (i == 4096) {
                    handled = viewPager.canScrollHorizontally(1);
                    if (handled) {
                        // Moves one page on from the index in field f, for example from 2 to 3,
                        // and reports handled only when a right scroll was possible.
                        viewPager.setCurrentItem(viewPager.f + 1);
                    }
                } else if (i == 8192) {
                    handled = viewPager.canScrollHorizontally(-1);
                    if (handled) {
                        viewPager.setCurrentItem(viewPager.f - 1);
                    }
                } else {
                    // Actions that super declined and that are neither scroll action are reported
                    // unhandled.
                    handled = false;
                }
                break;
            default:
                // Kinds 1, 2, 3 and any unlisted value defer entirely to super.
                handled = super.performAccessibilityAction(view, i, bundle);
                break;
        }
        return handled;
    }

    /**
     * The caller must pass a host whose type matches kind as listed above; nothing here checks it.
     */
    public AccessibilityDelegateWrapper(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.host = callback;
    }
}
