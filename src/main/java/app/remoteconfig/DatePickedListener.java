package app.remoteconfig;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the date picked in a DatePickerDialog to a callback.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final Function2 callback;

    /**
     * The callback receives the Picked kind and the chosen date.
     */
    public DatePickedListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based
        int picked_month = month + 1;
        // An invalid date throws DateTimeException before the callback runs.
        LocalDate selectedDate = LocalDate.of(year, picked_month, day);
        callback.invoke(ScheduleDay.Picked, selectedDate);
    }
}
