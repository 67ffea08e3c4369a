/*
 * Click listener that dismisses the notification history dialog it was built with, whatever view
 * was clicked.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHistoryDialogFragment;

public final class DismissClickListener2 implements View.OnClickListener {
   public final RemoteConfigNotificationHistoryDialogFragment dialog;

   public DismissClickListener2(RemoteConfigNotificationHistoryDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }

}
