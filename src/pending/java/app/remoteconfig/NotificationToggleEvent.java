package app.remoteconfig;

/**
 * Written from its callers: the event that the transit stop list (NavigationUiKt's list with its
 * notification request) hands its latest onSelect when arrival notifications are asked for:
 * LambdaDispatcher2 kind 19 sends it with the toggle's value when no permission is needed,
 * MultiActionLambda kind 21 with the pending value once the permission prompt answers.
 */
public final class NotificationToggleEvent {
    public final boolean enabled;

    public NotificationToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
