/*
 * Builds and shows a calibration-required dialog with a compass icon, a red accent and a localized
 * title. Its content is a composable lambda that captures the calibration state.
 */
package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function2;

// ---------------------------------------------------------------------------------------------
// Compass
// ---------------------------------------------------------------------------------------------

public abstract class CompassDialogs {
   public static final MapCallback buildCalibrationDialog(Context context, CalibrationState calibrationAccuracy, String title, DialogAction confirmLabel, DismissCallback onConfirm) {
      // These getClass calls throw NullPointerException on a null argument before the dialog is
      // built.
      calibrationAccuracy.getClass();
      title.getClass();
      DialogBuilder dialog = new DialogBuilder(context);
      dialog.iconRes = R.drawable.omn_ic_compass_calibration;
      dialog.accentColor = AccentColor.Red;
      dialog.title = context.getString(R.string.calibration_required);
      dialog.content = new Function2(new ComposeLambda(calibrationAccuracy, 0, (byte)0), true, 1829576090);
      // The positive button shows the title argument, runs confirmLabel and dismissal runs
      // onConfirm.
      dialog.positiveLabel = title;
      dialog.positiveAction = confirmLabel;
      dialog.dismissAction = onConfirm;
      return dialog.show();
   }
}
