package com.zentatec.ngx.map;

import com.zentatec.ngx.util.SKLanguage;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMapInternationalizationSettings {
    public enum SKMapInternationalizationOption {
        MAP_INTERNATIONALIZATION_OPTION_NONE, MAP_INTERNATIONALIZATION_OPTION_LOCAL, MAP_INTERNATIONALIZATION_OPTION_TRANSLITERATED,
        MAP_INTERNATIONALIZATION_OPTION_INTL
    }

    private SKLanguage primaryLanguage = SKLanguage.LANGUAGE_EN;
    private SKLanguage fallbackLanguage = SKLanguage.LANGUAGE_EN;
    private SKMapInternationalizationOption primaryInternationalizationOption;
    private SKMapInternationalizationOption fallbackInternationalizationOption;
    private boolean showBothLabels;
    private boolean backupTranslationEnabled;

    public SKLanguage getPrimaryLanguage() {
        return primaryLanguage;
    }

    public void setPrimaryLanguage(SKLanguage primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    public void setFallbackLanguage(SKLanguage fallbackLanguage) {
        this.fallbackLanguage = fallbackLanguage;
    }

    public void setPrimaryInternationalizationOption(SKMapInternationalizationOption option) {
        this.primaryInternationalizationOption = option;
    }

    public void setFallbackInternationalizationOption(SKMapInternationalizationOption option) {
        this.fallbackInternationalizationOption = option;
    }

    public void setFirstLabelOption(SKMapInternationalizationOption option) {
        this.primaryInternationalizationOption = option;
    }

    public void setSecondLabelOption(SKMapInternationalizationOption option) {
        this.fallbackInternationalizationOption = option;
    }

    public void setShowBothLabels(boolean showBothLabels) {
        this.showBothLabels = showBothLabels;
    }

    public void setBackupTranslationEnabled(boolean backupTranslationEnabled) {
        this.backupTranslationEnabled = backupTranslationEnabled;
    }
}
