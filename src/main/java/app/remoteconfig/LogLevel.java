package app.remoteconfig;

/**
 * A log message's level.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * Constants are in order of rising severity, so ordinals may be compared.
     */
    LogLevel() {
    }
}
