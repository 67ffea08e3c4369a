/*
 * Sends each log record to AndroidLogDispatcher under a tag chosen from, in order, the record's
 * ANDROID_LOG_TAG metadata, this handler's logger name, or the class name of the log site.
 * isLoggable answers true for every level. Each dispatch passes Level.ALL with the shared default
 * ignored-package set and filter.
 */
package app.remoteconfig;

import java.util.Set;
import java.util.logging.Level;

public final class LogSiteHandler extends LogHandler {
    /**
     * Both defaults are shared values, passed unchanged to every dispatch call.
     */
    public final Set ignoredPackages = AndroidLogDispatcher.DEFAULT_IGNORED;
    public final LogSiteFilter logSiteFilter = AndroidLogDispatcher.DEFAULT_FILTER;

    public LogSiteHandler(String str) {
        super(str);
        Level level = Level.ALL;
    }

    @Override
    public final boolean isLoggable(Level level) {
        return true;
    }

    @Override
    public final void publish(LogData logData) {
        String strA;
        String str = (String) logData.getMetadata().findValue(LogTag.ANDROID_LOG_TAG);
        if (str == null) {
            str = this.loggerName;
        }
        // Reached only when neither the metadata nor loggerName supplied a tag.
        if (str == null) {
            LogSite logSite = logData.logSite;
            if (logSite == null) {
                // Without a log site no tag can be built, so the record is dropped after the error
                // is logged.
                Logger3.error("cannot request log site information prior to postProcess()");
                return;
            }
            strA = logSite.getClassName();
            // Drop the nested-class part ('$...') after the last '.'
            int iIndexOf = strA.lastIndexOf(46);
            // Searching only from the last dot means a '$' in the package part is left alone; for
            // example "com.a.Outer$Inner" becomes "com.a.Outer".
            int iIndexOf2 = strA.indexOf(36, iIndexOf);
            if (iIndexOf2 >= 0) {
                strA = strA.substring(0, iIndexOf2);
            }
            str = strA;
        }
        AndroidLogDispatcher.dispatch(logData, TagFormatter.format(str), Level.ALL, this.ignoredPackages, this.logSiteFilter);
    }
}
