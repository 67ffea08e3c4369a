/*
 * Logging interface that reports its current level and accepts verbose, warning and error
 * messages.
 */
package app.remoteconfig;

public interface LogSink {
    int getLogLevel();
    void verbose(String msg);
    void warn(String msg);
    void error(String msg);
}
