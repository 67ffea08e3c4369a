/*
 * Declares event recording, an activity query and a screen-name setter.
 */
package app.remoteconfig;

public interface EventTracker {
    void recordEvents(Key... events);

    boolean isActive();

    void setScreenName(String screenName);
}
