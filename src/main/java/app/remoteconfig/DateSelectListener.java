/*
 * Turns a date picked in a DatePickerDialog into epoch milliseconds and passes them to the
 * callback.
 */
package app.remoteconfig;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class DateSelectListener implements DatePickerDialog.OnDateSetListener {
   public final Function1 callback;
   public final Calendar calendar;

   public DateSelectListener(Function1 callback, Calendar calendar) {
      this.callback = callback;
      this.calendar = calendar;
   }

   @Override
   public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // Cloning leaves the shared calendar untouched; fields not set below, such as the time of
      // day, keep the calendar's values, and the month is zero-based as the picker supplies it.
      Calendar selected = (Calendar)this.calendar.clone();
      selected.set(year, month, dayOfMonth);
      Long millis = selected.getTimeInMillis();
      this.callback.invoke(millis);
   }
}
