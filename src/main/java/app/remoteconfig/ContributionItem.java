/*
 * Immutable value holding an id, an icon resource, a title and a background color. Equality,
 * hashing and the text form are all built from the same four fields, so two items with equal
 * values compare equal and hash alike.
 */
package app.remoteconfig;

public final class ContributionItem {
    public final String id;
    public final int iconRes;
    public final String title;
    public final long backgroundColor;

    public ContributionItem(int iconRes, long backgroundColor, String id, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContributionItem)) {
            return false;
        }
        ContributionItem contributionItem = (ContributionItem) obj;
        // id and title are compared with equals, so a null id or title on this object throws
        // NullPointerException, while iconRes and backgroundColor are compared by value.
        return this.id.equals(contributionItem.id) && this.iconRes == contributionItem.iconRes && this.title.equals(contributionItem.title) && this.backgroundColor == contributionItem.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // The icon, id and title are folded together through the helper hashes, and the color's
        // hash is added last.
        int c2 = CommonUtils.hashString(CodeUtils2.hashIntCombine(this.iconRes, this.id.hashCode() * 31, 31), 31, this.title);
        int i = ArgbColor.STABILITY;
        return Long.hashCode(this.backgroundColor) + c2;
    }

    @Override
    public final String toString() {
        // The color goes through ArgbColor.toDisplayString rather than being appended as the raw
        // long.
        String colorText = ArgbColor.toDisplayString(this.backgroundColor);
        StringBuilder sb = new StringBuilder("ContributionItem(id=");
        sb.append(this.id);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", title=");
        return StringBuilderUtils.appendAll(sb, this.title, ", backgroundColor=", colorText, ")");
    }
}
