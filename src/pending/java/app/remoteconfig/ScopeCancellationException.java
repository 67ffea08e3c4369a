package app.remoteconfig;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
   public final int code;
   public final TaskHandle job;

   public ScopeCancellationException(int code, TaskHandle job) {
      this.code = code;
      this.job = job;
   }
}
