/*
 * Holds voice-advice settings as plain fields: a language and advisor type, which default to
 * English and audio files, plus config and resource paths and a voice string.
 */
package com.zentatec.ngx.navigation;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKAdvisorSettings {
    public enum SKAdvisorLanguage {
        LANGUAGE_EN, LANGUAGE_EN_US, LANGUAGE_DE, LANGUAGE_ES, LANGUAGE_ES_SA, LANGUAGE_FR, LANGUAGE_FR_CAN, LANGUAGE_HU, LANGUAGE_IT, LANGUAGE_RU, LANGUAGE_TR, LANGUAGE_NL, LANGUAGE_PT, LANGUAGE_SV, LANGUAGE_DA, LANGUAGE_PL, LANGUAGE_RO
    }

    public enum SKAdvisorType {
        AUDIO_FILES, TEXT_TO_SPEECH
    }

    private SKAdvisorLanguage language = SKAdvisorLanguage.LANGUAGE_EN;
    private SKAdvisorType advisorType = SKAdvisorType.AUDIO_FILES;
    private String advisorConfigPath;
    private String resourcePath;
    private String advisorVoice;

    public SKAdvisorLanguage getLanguage() {
        return language;
    }

    public void setLanguage(SKAdvisorLanguage language) {
        this.language = language;
    }

    public SKAdvisorType getAdvisorType() {
        return advisorType;
    }

    public void setAdvisorType(SKAdvisorType advisorType) {
        this.advisorType = advisorType;
    }

    public void setAdvisorConfigPath(String advisorConfigPath) {
        this.advisorConfigPath = advisorConfigPath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getAdvisorVoice() {
        return advisorVoice;
    }

    public void setAdvisorVoice(String advisorVoice) {
        this.advisorVoice = advisorVoice;
    }
}
