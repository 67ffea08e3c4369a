package com.google.android.gms.analytics;

import android.content.Context;

/*
 * Stand-in for Google Analytics (play-services-analytics), which the registry does not serve: trackers take
 * hits and send nothing.
 */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler original;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler original, Context context) {
        this.original = original;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (original != null) {
            original.uncaughtException(thread, throwable);
        }
    }
}
