/*
 * When the dropdown popup closes, removes the given global layout listener from the anchor view's
 * tree observer, so the listener stops firing after dismissal. A null observer is skipped.
 */
package app.remoteconfig;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final DropdownPopup popup;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(DropdownPopup popup, PopupLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = popup.anchorView.getViewTreeObserver();
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
