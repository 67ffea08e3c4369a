/*
 * Value type describing a font loaded from an Android resource id, with weight, style and
 * variation settings, plus equality, hashing and a readable description.
 */
package app.remoteconfig;

public final class ResourceFont {
    public final int resId;
    public final FontWeightSpec weight;
    public final int style;
    public final FontVariationSpec variationSettings;

    public ResourceFont(int resId, FontWeightSpec weight, int style, FontVariationSpec variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceFont) {
                ResourceFont resourceFont = (ResourceFont) obj;
                // Two fonts are equal only when resId, weight, style and variationSettings all
                // match.
                if (this.resId == resourceFont.resId && ObjectEquality.areEqual(this.weight, resourceFont.weight)) {
                    if ((this.style == resourceFont.style) && this.variationSettings.equals(resourceFont.variationSettings)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int partial;
        // resId and weight.value are mixed first, so resId 5 and weight value 400 give (5 * 31 +
        // 400) * 31 = 17205; style and then a zero are folded in before the settings hash is
        // added.
        partial = HashMix.combine(this.style, (this.resId * 31 + this.weight.value) * 31, 31);
        return this.variationSettings.settings.hashCode() + HashMix.combine(0, partial, 31);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ResourceFont(resId=");
        sb.append(this.resId);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", style=");
        int currentStyle = this.style;
        // Style 0 prints Normal, 1 prints Italic and any other value Invalid; the text always ends
        // with loadingStrategy=Blocking and leaves out the variation settings.
        if (currentStyle == 0) {
            str = "Normal";
        } else {
            str = currentStyle == 1 ? "Italic" : "Invalid";
        }
        sb.append((Object) str);
        sb.append(", loadingStrategy=Blocking)");
        return sb.toString();
    }
}
