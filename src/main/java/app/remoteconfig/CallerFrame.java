package app.remoteconfig;

/**
 * Lets frames be chained by following getCallerFrame.
 */
public interface CallerFrame {
    /** Returns the caller frame. */
    CallerFrame getCallerFrame();
}
