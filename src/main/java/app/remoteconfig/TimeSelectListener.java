package app.remoteconfig;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (DateTimePickerLambda's time picker), beside DateSelectListener: passes the
 * chosen time of day to the callback as epoch milliseconds.
 */
public final class TimeSelectListener implements TimePickerDialog.OnTimeSetListener {
   public final Function1 callback;
   public final Calendar calendar;

   public TimeSelectListener(Function1 callback, Calendar calendar) {
      this.callback = callback;
      this.calendar = calendar;
   }

   @Override
   public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      // Works on a clone so the shared calendar is not changed; its date carries over.
      Calendar selected = (Calendar)this.calendar.clone();
      selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
      selected.set(Calendar.MINUTE, minute);
      Long millis = selected.getTimeInMillis();
      this.callback.invoke(millis);
   }
}
