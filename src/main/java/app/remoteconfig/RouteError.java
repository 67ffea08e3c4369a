package app.remoteconfig;

/**
 * Written from its caller (RouteMapOverlay.sendError): why a route search failed, with the message
 * meant for the user.
 */
public final class RouteError {
    public final String details;
    public final String message;
    public final String userMessage;

    public RouteError(String details, String message, String userMessage) {
        this.details = details;
        this.message = message;
        this.userMessage = userMessage;
    }
}
