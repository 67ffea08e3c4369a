package app.remoteconfig;

import java.util.Objects;

/** The error alert of the map set-up screen: which step failed and the text shown. */
public final class AlertAction {
    public final AlertType alertType;
    public final String text;

    public AlertAction(AlertType alertType, String text) {
        this.alertType = alertType;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlertAction && alertType == ((AlertAction) other).alertType
                && Objects.equals(text, ((AlertAction) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alertType, text);
    }
}
