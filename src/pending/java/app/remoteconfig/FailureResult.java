/*
 * Declares an abstract TaskOutcome whose subclasses supply the failure's Throwable through
 * getError.
 */
package app.remoteconfig;

public abstract class FailureResult implements TaskOutcome {
    public abstract Throwable getError();
}
