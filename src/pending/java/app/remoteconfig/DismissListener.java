/*
 * Relays a PopupWindow's dismissal to its PopupController's handleDismiss.
 */
package app.remoteconfig;

public final class DismissListener implements android.widget.PopupWindow.OnDismissListener {
   public final PopupController popup;

   public DismissListener(final PopupController popup) {
      this.popup = popup;
   }

   @Override
   public final void onDismiss() {
      this.popup.handleDismiss();
   }
}
