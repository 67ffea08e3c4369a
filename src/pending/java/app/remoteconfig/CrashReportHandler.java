/*
 * Uncaught-exception handler that wraps the handler installed before it. It walks the throwable
 * and its causes looking for a stack frame that Index2.idx accepts. On the first match it logs the
 * exception, sends a crash report, then passes the exception on to the previous handler. When
 * nothing matches it only passes it on, without reporting.
 */
package app.remoteconfig;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler instance = null;
    public static final ApiSettings recentCrashes = new ApiSettings(10);
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Walk the cause chain; the first matching stack frame triggers a crash report.
        Throwable previous = null;
        // Stops at the end of the cause chain, or when a throwable names itself as its cause, so
        // the loop cannot spin forever.
        for (Throwable current = throwable; current != null && current != previous; current = current.getCause()) {
            for (StackTraceElement stackTraceElement : current.getStackTrace()) {
                // Only the first matching frame counts: the report goes out once and the method
                // returns, even if later causes would also match.
                if (Index2.idx(stackTraceElement)) {
                    DatabaseUtils2.logException(throwable);
                    FloatUtil.report(throwable, ReportType.CrashReport).send();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(thread, throwable);
                        return;
                    }
                    return;
                }
            }
            previous = current;
        }
        // No frame matched anywhere in the chain, so delegate without reporting; with no previous
        // handler nothing further happens.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = this.previousHandler;
        if (uncaughtExceptionHandler2 != null) {
            uncaughtExceptionHandler2.uncaughtException(thread, throwable);
        }
    }
}
