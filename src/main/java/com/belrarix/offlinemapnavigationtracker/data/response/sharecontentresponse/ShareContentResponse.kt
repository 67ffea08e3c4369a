/*
 * Holds one share payload parsed by Gson, each annotated property bound to the JSON key in its
 * annotation.
 */
package com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse

import com.google.gson.annotations.SerializedName

/**
 * Only time is mutable and unannotated, so callers can set it after parsing.
 */
data class ShareContentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("appContext") val appContext: String,
    @SerializedName("hashtags") val hashtags: List<String>,
    @SerializedName("mailSubject") val mailSubject: String,
    var time: Long
)
