package app.remoteconfig;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ScopeCancellationException extends CancellationException {
   public final int code;
   public final Job job;

   public ScopeCancellationException(int code, Job job) {
      this.code = code;
      this.job = job;
   }
}
