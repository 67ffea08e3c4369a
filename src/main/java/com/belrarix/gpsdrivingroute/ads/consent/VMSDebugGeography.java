/*
 * Test geographies for consent debugging, each carrying a numeric code.
 */
package com.belrarix.gpsdrivingroute.ads.consent;

/**
 * Defines geographies commonly used for testing.
 *
 */
public enum VMSDebugGeography {
    DEBUG_GEOGRAPHY_DISABLED(0),
    DEBUG_GEOGRAPHY_EEA(1),
    DEBUG_GEOGRAPHY_NOT_EEA(2);

    private final int value;

    private VMSDebugGeography(int value) {
        this.value = value;
    }

    /**
     * Returns the code boxed as an Integer, for example 1 for EEA.
     */
    public Integer getCode() {
        return this.value;
    }
}
