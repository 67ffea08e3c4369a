package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): what a failed search shows: a title and
 * a message.
 */
public final class ErrorInfo {
    public final String title;
    public final String message;

    public ErrorInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo info = (ErrorInfo) other;
        return Objects.equals(title, info.title) && Objects.equals(message, info.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message);
    }
}
