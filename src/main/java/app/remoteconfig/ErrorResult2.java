/*
 * Marks a route result that failed, carrying only a message, with equality based on that message.
 */
package app.remoteconfig;

public final class ErrorResult2 implements RouteMarker2 {
    public final String message;

    public ErrorResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult2)) {
                return false;
            }
            ErrorResult2 routeInfo = (ErrorResult2) obj;
            // The message must be non-null, because equals and hashCode both call methods on it.
            if (this.message.equals(routeInfo.message)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
