/*
 * Value object for a received push message: title, body, a data map and a notification flag.
 * equals and hashCode cover all four fields, and toString prints them in a PushMessage format.
 */
package app.remoteconfig;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PushPayload {
    /**
     * equals and hashCode call methods on data directly, so it must be non-null. Title and body
     * may be null, and hashCode counts a null title or body as 0.
     */
    public final HashMap data;
    public final boolean isNotification;
    public final String title;
    public final String body;

    public PushPayload(String title, String body, HashMap data, boolean isNotification) {
        this.title = title;
        this.body = body;
        this.data = data;
        this.isNotification = isNotification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PushPayload) {
            PushPayload pushPayload = (PushPayload) obj;
            if (Intrinsics.areEqual(this.title, pushPayload.title) && Intrinsics.areEqual(this.body, pushPayload.body) && this.data.equals(pushPayload.data) && this.isNotification == pushPayload.isNotification) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // The hash works out to ((((C + title) * 31 + body) * 31) + data) * 961 + flag, where C is
        // the starting constant. Multiplying by 961, which is 31 * 31, after data gives the same
        // spacing as one extra 31-step slot.
        int titleHash = (3176787 + (title == null ? 0 : title.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body != null ? body.hashCode() : 0)) * 31;
        int dataHash = (this.data.hashCode() + bodyHash) * 961;
        return Boolean.hashCode(this.isNotification) + dataHash;
    }

    @Override
    public final String toString() {
        // The text always contains providerId=gms and rawData=null. Neither comes from a field of
        // this class.
        return AnchorTypes.builderOf("PushMessage(providerId=gms, title=", this.title, ", body=", this.body, ", data=").append(this.data)
                .append(", rawData=null, isNotification=").append(this.isNotification).append(")").toString();
    }
}
