package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it; LanguagePicker builds and reads it): one row
 * of the language picker, the language with its name in its own language and in the device's, its
 * English name in lower case, its flag drawable (null without one) and the group it is listed under
 * (the first character, "Aa" for Latin names).
 */
public final class LanguageItem {
    public final LanguageData data;
    public final String localizedName;
    public final String deviceName;
    public final String englishName;
    public final Integer flagIcon;
    public final String initial;

    public LanguageItem(LanguageData data, String localizedName, String deviceName, String englishName, Integer flagIcon,
            String initial) {
        this.data = data;
        this.localizedName = localizedName;
        this.deviceName = deviceName;
        this.englishName = englishName;
        this.flagIcon = flagIcon;
        this.initial = initial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem that = (LanguageItem) other;
        return data.equals(that.data) && localizedName.equals(that.localizedName) && deviceName.equals(that.deviceName)
                && englishName.equals(that.englishName) && Objects.equals(flagIcon, that.flagIcon)
                && initial.equals(that.initial);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, localizedName, deviceName, englishName, flagIcon, initial);
    }

    @Override
    public String toString() {
        return "LanguageItem(data=" + data + ", localizedName=" + localizedName + ", deviceName=" + deviceName
                + ", englishName=" + englishName + ", flagIcon=" + flagIcon + ", initial=" + initial + ")";
    }
}
