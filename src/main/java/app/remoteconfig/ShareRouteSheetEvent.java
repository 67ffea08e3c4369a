/*
 * Immutable event that carries one ShareData value. Equality, hashing and the text form all depend
 * only on that field.
 */
package app.remoteconfig;

public final class ShareRouteSheetEvent extends RemoteConfigBase {
    public final ShareData shareData;

    public ShareRouteSheetEvent(ShareData shareData) {
        this.shareData = shareData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true straight away. Otherwise another instance matches when its
        // shareData is equal, so a null shareData throws NullPointerException here and in
        // hashCode.
        if (this != obj) {
            return (obj instanceof ShareRouteSheetEvent) && this.shareData.equals(((ShareRouteSheetEvent) obj).shareData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shareData.hashCode();
    }

    @Override
    public final String toString() {
        return "OnShowShareRouteSheet(shareData=" + this.shareData + ")";
    }
}
