/*
 * Opens a date or a time picker dialog prefilled from a shared Calendar, chosen by caseIndex: 0
 * shows the date picker and any other value the time picker. Both dialogs report the choice to a
 * listener built from the same callback and calendar.
 */
package app.remoteconfig;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateTimePickerLambda implements Function0 {

    public final int caseIndex;
    public final Calendar calendar;
    public final Function1 callback;
    public final Context context;

    public DateTimePickerLambda(final Context context, final Calendar calendar,
            final Function1 callback, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.calendar = calendar;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                final DateSelectListener dateSelectListener = new DateSelectListener(this.callback, this.calendar);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, which is also what DatePickerDialog expects.
                final int value = this.calendar.get(1);
                final int value2 = this.calendar.get(2);
                final int value3 = this.calendar.get(5);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this.context, (DatePickerDialog.OnDateSetListener) dateSelectListener,
                        value, value2, value3);
                final DatePicker datePicker = datePickerDialog.getDatePicker();
                // Dates before today (midnight) cannot be picked
                final Calendar instance = Calendar.getInstance();
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing them
                // moves the current time back to midnight today.
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                datePicker.setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return Unit.INSTANCE;
            }
            default: {
                // Starts at the calendar's HOUR_OF_DAY (11) and MINUTE (12), and uses the 24-hour
                // clock only when the device setting asks for it.
                new TimePickerDialog(this.context, (TimePickerDialog.OnTimeSetListener) new TimeSelectListener(this.callback, this.calendar),
                        this.calendar.get(11), this.calendar.get(12), DateFormat.is24HourFormat(this.context)).show();
                return Unit.INSTANCE;
            }
        }
    }
}
