/*
 * Consent states the app tracks, which Gson writes and reads under the lowercase names given.
 */
package com.belrarix.gpsdrivingroute.ads.consent;

import com.google.gson.annotations.SerializedName;

/**
 * Defines the user's consent status.
 *
 */
public enum VMSConsentStatus {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("non_personalized")
    NON_PERSONALIZED,
    @SerializedName("personalized")
    PERSONALIZED
}
