package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Written from their caller, submitBusinessPlace (the first commit lacks them): the contribution that
 * ApiService.submitContribution sends, the service's answer, and the helpers that the submission
 * calls on its fields.
 */
data class SubmissionRequest(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("osm_data") val osmData: BusinessPlaceObject,
    @SerializedName("contribution") val contribution: ContributionDetails?,
    @SerializedName("owner_data") val ownerData: Any?,
    @SerializedName("source") val source: String,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("address") val address: String?,
)

/** The contribution's own details (the first commit's callers name it Contribution, a name that the response item holds). */
data class ContributionDetails(
    @SerializedName("established_year") val establishedYear: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("social_media") val socialMedia: Map<String, String>?,
    @SerializedName("is_owner") val isOwner: Boolean,
)

/** The service's answer to a contribution. */
data class SubmissionResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
)

/** A link as sent: one typed without a scheme gets https. */
fun String.formatLink(): String {
    val link = trim()
    return if (link.startsWith("http://") || link.startsWith("https://")) link else "https://$link"
}

/** The address on one line: its non-blank parts, from the house number to the country. */
fun ContributionAddress.toAddressString(): String =
    listOf(houseNumber, street, area, district, city, state, postalCode, country)
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")

/** AddBusinessPlaceUiState.copy with the submission's three fields named; the others are kept. */
fun AddBusinessPlaceUiState.copy(isLoading: Boolean, isSubmitSuccess: Boolean = this.isSubmitSuccess, submitError: String? = this.submitError): AddBusinessPlaceUiState =
    AddBusinessPlaceUiState.copy(this, null, 0, null, null, null, null, null, null, null, null, isLoading, isSubmitSuccess, submitError, 0x7FF)

/** The owner's contact that submitOwnBusiness sends beside its own business (the first commit lacks it). */
data class ContributionAddressRecord(
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("name") val name: String?,
)

/** BusinessSharedUiState.copy with the submission's three fields named; the others are kept. */
fun BusinessSharedUiState.copy(isLoading: Boolean, isSubmitSuccess: Boolean = this.isSubmitSuccess, submitError: String? = this.submitError): BusinessSharedUiState =
    BusinessSharedUiState.`copy$default`(this, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
        null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, isLoading, isSubmitSuccess,
        submitError, -1, 0xFFF and (0x80 or 0x400 or 0x800).inv())
