/*
 * Holds a session's config, an enabled flag and a listener, all fixed at construction. It also
 * holds a cachedToken that starts null and may be set later; volatile makes a write visible to
 * other threads.
 */
package app.remoteconfig;

public final class SessionState {
    public volatile String cachedToken = null;
    public final SessionConfig config;
    public final boolean enabled;
    public final SessionListener listener;

    public SessionState(SessionConfig config, boolean enabled, SessionListener listener) {
        this.config = config;
        this.enabled = enabled;
        this.listener = listener;
    }
}
