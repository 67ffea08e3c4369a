/*
 * Copies the title and body out of a NotificationContent into final fields when constructed.
 */
package app.remoteconfig;

public final class PushPayload2 {
    public final String body;
    public final String title;

    public PushPayload2(NotificationContent content) {
        this.title = content.title;
        this.body = content.body;
    }
}
