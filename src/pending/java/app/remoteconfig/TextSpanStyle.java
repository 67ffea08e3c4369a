/*
 * Immutable text style record holding a string, font metrics, a font family spec, a weight value,
 * a style value and an underline flag. Each instance takes a sequential id from a static counter
 * guarded by a shared lock. The id is left out of equals and hashCode, so equal styles can carry
 * different ids.
 */
package app.remoteconfig;

public final class TextSpanStyle {
    public static int instanceCount = 0;
    public static final TaggedPolicy instanceLock = new TaggedPolicy(13);
    public final int id;
    public final float baselineShift;
    public final TextStyleSpec fontFamily;
    public final float fontSize;
    public final int fontStyleValue;
    public final long fontWeightValue;
    public final float letterSpacing;
    public final float lineHeight;
    public final String text;
    public final boolean underline;

    public TextSpanStyle(String str, float f, float f2, float f3, float f4, TextStyleSpec textStyleSpec, long j, int i, boolean z) {
        int i2;
        // The counter is read and bumped under the lock so instances built on different threads
        // get distinct ids; the first instance gets 0.
        synchronized (instanceLock) {
            i2 = instanceCount;
            instanceCount = i2 + 1;
        }
        this.text = str;
        this.fontSize = f;
        this.letterSpacing = f2;
        this.lineHeight = f3;
        this.baselineShift = f4;
        this.fontFamily = textStyleSpec;
        this.fontWeightValue = j;
        this.fontStyleValue = i;
        this.underline = z;
        this.id = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSpanStyle)) {
            return false;
        }
        TextSpanStyle textSpanStyle = (TextSpanStyle) obj;
        // Line height and baseline shift compare with plain float ==, under which NaN never
        // matches and 0.0f matches -0.0f.
        if (!(ObjectChecks.areEqual(this.text, textSpanStyle.text) && FloatComparisons.floatEquals(this.fontSize, textSpanStyle.fontSize) && FloatComparisons.floatEquals(this.letterSpacing, textSpanStyle.letterSpacing) && this.lineHeight == textSpanStyle.lineHeight && this.baselineShift == textSpanStyle.baselineShift && this.fontFamily.equals(textSpanStyle.fontFamily))) {
            return false;
        }
        int marker = ColorConstants.marker;
        return ColorEquality.longEquals(this.fontWeightValue, textSpanStyle.fontWeightValue) && this.fontStyleValue == textSpanStyle.fontStyleValue && this.underline == textSpanStyle.underline;
    }

    public final int hashCode() {
        // Fields fold in with multiplier 31, starting from the text's hash and following the same
        // order equals checks them.
        int iFamilyHash = (this.fontFamily.hashCode() + CodeUtils2.hashFloatCombine(this.baselineShift, CodeUtils2.hashFloatCombine(this.lineHeight, CodeUtils2.hashFloatCombine(this.letterSpacing, CodeUtils2.hashFloatCombine(this.fontSize, this.text.hashCode() * 31, 31), 31), 31), 31)) * 31;
        int marker = ColorConstants.marker;
        int iHashLong = CommonUtils.hashLong(iFamilyHash, 31, this.fontWeightValue);
        return Boolean.hashCode(this.underline) + CodeUtils2.hashIntCombine(this.fontStyleValue, iHashLong, 31);
    }
}
