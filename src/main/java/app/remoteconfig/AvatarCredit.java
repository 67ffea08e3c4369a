package app.remoteconfig;

import java.util.List;
import java.util.Objects;

/**
 * Written from its callers (AvatarPickerUi's attribution list, RouteItemContent's credit rows): the
 * credit of a 3D model that navigation avatars are made from: the work's title, its author, the
 * work's page, its licence's name and page, and the avatar ids (image keys) made from it.
 */
public final class AvatarCredit {
    public final String workTitle;
    public final String authorName;
    public final String workUrl;
    public final String licenseName;
    public final String licenseUrl;
    public final List imageKeys;

    public AvatarCredit(String workTitle, String authorName, String workUrl, String licenseName, String licenseUrl,
                        List imageKeys) {
        this.workTitle = workTitle;
        this.authorName = authorName;
        this.workUrl = workUrl;
        this.licenseName = licenseName;
        this.licenseUrl = licenseUrl;
        this.imageKeys = imageKeys;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarCredit)) {
            return false;
        }
        AvatarCredit other = (AvatarCredit) obj;
        return Objects.equals(workTitle, other.workTitle) && Objects.equals(authorName, other.authorName)
                && Objects.equals(workUrl, other.workUrl) && Objects.equals(licenseName, other.licenseName)
                && Objects.equals(licenseUrl, other.licenseUrl) && Objects.equals(imageKeys, other.imageKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(workTitle, authorName, workUrl, licenseName, licenseUrl, imageKeys);
    }

    @Override
    public String toString() {
        return "AvatarCredit(workTitle=" + workTitle + ", authorName=" + authorName + ", workUrl=" + workUrl
                + ", licenseName=" + licenseName + ", licenseUrl=" + licenseUrl + ", imageKeys=" + imageKeys + ")";
    }
}
