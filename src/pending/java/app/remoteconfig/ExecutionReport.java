/*
 * Immutable record of threads, exception, appExitInfo, profilingManagerInfo, signal and binaries,
 * with field-by-field equality, a matching hash and a readable string. The first four fields may
 * be null and are compared and hashed null-safely. Signal and binaries are dereferenced by equals
 * and hashCode, so both must be non-null for those calls.
 */
package app.remoteconfig;

import java.util.List;

public final class ExecutionReport extends ExecutionReportBase {
   public final List threads;
   public final BaseRemoteConfig exception;
   public final BaseMarker3 appExitInfo;
   public final ProfilingManagerInfo profilingManagerInfo;
   public final SignalInfo signal;
   public final List binaries;

   public ExecutionReport(List threads, BaseRemoteConfig exception, BaseMarker3 appExitInfo, ProfilingManagerInfo profilingManagerInfo, SignalInfo signal, List binaries) {
      this.threads = threads;
      this.exception = exception;
      this.appExitInfo = appExitInfo;
      this.profilingManagerInfo = profilingManagerInfo;
      this.signal = signal;
      this.binaries = binaries;
   }

   @Override
   public boolean equals(Object other) {
      if (other != this) {
         // Accepts any ExecutionReportBase but reads its fields as an ExecutionReport; fields are
         // compared in declaration order, and the first mismatch ends in false.
         if (other instanceof ExecutionReportBase) {
            ExecutionReportBase base = (ExecutionReportBase)other;
            List threads = this.threads;
            if (threads == null ? ((ExecutionReport)base).threads == null : threads.equals(((ExecutionReport)base).threads)) {
               BaseRemoteConfig exception = this.exception;
               if (exception == null ? ((ExecutionReport)base).exception == null : exception.equals(((ExecutionReport)base).exception)) {
                  BaseMarker3 appExitInfo = this.appExitInfo;
                  if (appExitInfo == null ? ((ExecutionReport)base).appExitInfo == null : appExitInfo.equals(((ExecutionReport)base).appExitInfo)) {
                     ProfilingManagerInfo profilingManagerInfo = this.profilingManagerInfo;
                     if (profilingManagerInfo == null ? ((ExecutionReport)base).profilingManagerInfo == null : profilingManagerInfo.equals(((ExecutionReport)base).profilingManagerInfo)) {
                        ExecutionReport report = (ExecutionReport)base;
                        SignalInfo signal = report.signal;
                        if (this.signal.equals(signal) && this.binaries.equals(report.binaries)) {
                           return true;
                        }
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      List threads = this.threads;
      // Each step XORs the running value with a field's hash (0 for null) and multiplies by
      // 1000003, in the same field order as equals; e.g. a null threads list starts the chain at
      // (0 ^ 1000003) * 1000003, with int overflow wrapping.
      int hash = ((threads == null ? 0 : threads.hashCode()) ^ 1000003) * 1000003;
      BaseRemoteConfig exception = this.exception;
      int hash1 = (hash ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
      BaseMarker3 appExitInfo = this.appExitInfo;
      int hash2 = (hash1 ^ (appExitInfo == null ? 0 : appExitInfo.hashCode())) * 1000003;
      ProfilingManagerInfo profilingManagerInfo = this.profilingManagerInfo;
      int hash3 = (((profilingManagerInfo != null ? profilingManagerInfo.hashCode() : 0) ^ hash2) * 1000003 ^ this.signal.hashCode()) * 1000003;
      // The last field is XORed in without a final multiplication.
      return this.binaries.hashCode() ^ hash3;
   }

   @Override
   public String toString() {
      // Lists the fields in declaration order after "Execution{threads="; null fields among the
      // first five print as "null".
      StringBuilder builder = (new StringBuilder("Execution{threads=")).append(this.threads).append(", exception=").append(this.exception).append(", appExitInfo=").append(this.appExitInfo).append(", profilingManagerInfo=").append(this.profilingManagerInfo).append(", signal=").append(this.signal).append(", binaries=");
      return StringBuilderUtils.appendAndToString(builder, this.binaries, "}");
   }
}
