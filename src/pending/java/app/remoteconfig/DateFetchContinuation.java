/*
 * A continuation object for TransitViewModel.loadTimetable. Its fields hold that call's schedule,
 * service, date, zone and entry maps between suspensions. On resume, invokeSuspend stores the
 * result, marks the label, and calls loadTimetable again with this object.
 */
package app.remoteconfig;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateFetchContinuation extends ContinuationImpl {
   public TransitSchedule schedule;
   public TransitService service;
   public LocalDate date;
   public ZoneId zone;
   public Map entries;
   public HashMap grouped;
   public Object result;
   public int label;
   public final TransitViewModel viewModel;

   public DateFetchContinuation(TransitViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit while keeping the low bits. For example, a label of 1 becomes
      // Integer.MIN_VALUE | 1.
      this.label |= Integer.MIN_VALUE;
      DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
      // Passes null as the first argument, and this continuation as the second.
      return this.viewModel.loadTimetable(null, this);
   }
}
