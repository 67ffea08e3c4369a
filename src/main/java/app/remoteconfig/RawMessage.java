/*
 * Immutable value object with structural equality, hashing and a readable string form over all
 * four fields.
 */
package app.remoteconfig;

import java.util.HashMap;

/**
 * Raw message payload: title, body, data and whether it is a notification.
 */
public final class RawMessage {
    public final String title;
    public final String body;
    public final HashMap data;
    public final boolean isNotification;

    public RawMessage(String title, String body, HashMap data, boolean isNotification) {
        this.title = title;
        this.body = body;
        this.data = data;
        this.isNotification = isNotification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RawMessage) {
                RawMessage other = (RawMessage) o;
                // title and body may be null, as hashCode also allows, but data is called
                // directly, so it must not be null.
                if (ObjectEquality.equal(title, other.title) && ObjectEquality.equal(body, other.body) && data.equals(other.data) && isNotification == other.isNotification) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String body = this.body;
        int withBody = (result + (body != null ? body.hashCode() : 0)) * 31;
        // 961 is 31*31, which folds in a zero term for rawData before the flag. Example: null
        // title and body, an empty map and false give 0*961 + 1237 = 1237.
        int withData = (data.hashCode() + withBody) * 961;
        return Boolean.hashCode(isNotification) + withData;
    }

    @Override
    public final String toString() {
        // rawData is printed as fixed text. It is not a field of this class.
        return StringBuilderUtils.startBuilder("RawMessage(title=", title, ", body=", body, ", data=").append(data)
                .append(", rawData=null, isNotification=").append(isNotification).append(")").toString();
    }
}
