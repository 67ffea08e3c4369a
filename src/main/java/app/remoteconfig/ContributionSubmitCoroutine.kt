/*
 * Builds a place contribution from form state, sends it through the view model's repository, and
 * reports progress in the view model's state flow. Both functions follow the same path. They set
 * the loading flags, turn form fields into a map of OSM-style tags plus optional contribution
 * details, and wrap these in a SubmissionRequest with the device id, app version and a geocoded
 * address string. Then they call submitContribution and set either success or an error message,
 * logging an analytics event on both branches. Both are suspend functions, so callers must run
 * them inside a coroutine.
 */
package app.remoteconfig

import android.util.Log
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.flow.update

/**
 * Submits a place added by someone who is not its owner, taking the form state as a parameter
 * instead of reading it from the view model; every step, including request building, runs inside
 * the try.
 */
internal suspend fun submitBusinessPlace(
    viewModel: AddBusinessPlaceViewModel,
    input: AddBusinessPlaceUiState,
) {
    // Sets loading and clears any previous error or success before any work, so a retried
    // submission starts from a clean state.
    viewModel.stateFlow.update {
        it.copy(
            isLoading = true,
            submitError = null,
            isSubmitSuccess = false
        )
    }
    try {
        // A missing location falls back to 0.0 for both coordinates; unlike submitOwnBusiness,
        // this function does not check for that.
        val lat = input.location?.latitude ?: 0.0
        val lng = input.location?.longitude ?: 0.0

        // Category is one-based: category 3 maps to COMMERCIAL_TYPES[2], while 0 or any value past
        // the list size gives an empty amenity.
        val amenity = if (input.category in 1..PlaceTypes.COMMERCIAL_TYPES.size)
            PlaceTypes.COMMERCIAL_TYPES[input.category - 1] as String?
        else ""

        // The tags always include name, amenity and opening_hours; each address part is added only
        // when it is present and not blank.
        val osmTags = mutableMapOf<String, String>().apply {
            put("name", input.placeName)
            put("amenity", amenity ?: "")
            put("opening_hours", input.workingHours)
            val address = input.address
            address?.street?.takeIf { !it.isBlank() }
                ?.let { put("addr:street", it) }

            address?.city?.takeIf { !it.isBlank() }
                ?.let { put("addr:city", it) }

            address?.state?.takeIf { !it.isBlank() }
                ?.let { put("addr:state", it) }

            address?.country?.takeIf { !it.isBlank() }
                ?.let { put("addr:country", it) }

            address?.postalCode?.takeIf { !it.isBlank() }
                ?.let { put("addr:postcode", it) }
            if (input.website.isNotEmpty()) put("website", input.website.formatLink())
        }

        val socialMedia = mutableMapOf<String, String>()
        if (input.facebookLink.isNotEmpty()) socialMedia["facebook"] = input.facebookLink.formatLink()

        // A non-numeric year such as "abc" becomes null through toIntOrNull.
        val contribution = ContributionDetails(
            establishedYear = input.startedYear.toIntOrNull(),
            description = input.description.takeIf { !it.isBlank() },
            socialMedia = socialMedia.takeIf { it.isNotEmpty() },
            isOwner = false
        )

        val debugStatus = Utils.getDeviceUUID(viewModel.application)

        Log.i(
            "Contribution Test",
            "Contribution map unit: null"
        )

        // Contribution details are sent only when there is a non-blank description or a Facebook
        // link; a year alone, such as "2010" with nothing else, yields a null contribution.
        val request = SubmissionRequest(
            deviceId = debugStatus,
            osmData = BusinessPlaceObject(
                lat,
                lng,
                osmTags
            ),
            contribution = contribution.takeIf {
                !input.description.isBlank() || socialMedia.isNotEmpty()
            },
            ownerData = null,
            source = "Offline Map Navigation",
            appVersion = viewModel.store.appVersion(),
            address = input.address?.geocoderAddress?.toAddressString()
        )

        val response = viewModel.repository.submitContribution(request)

        // A success requires both an HTTP 2xx status and isSuccess true in the body, so a 200
        // response with isSuccess false takes the failure branch.
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            viewModel.stateFlow.update {
                it.copy(
                    isLoading = false,
                    isSubmitSuccess = true
                )
            }
            AnalyticsHelper.getInstance().logEvent(
                "contribution",
                AnalyticsConstants.getAnalyticsBundle(
                    "Contribution Type(CT)",
                    "CT Business(B)",
                    "CT_B Success"
                )
            )
        } else {
            // Retrofit returns no error body for 2xx responses, so a 200 with isSuccess false
            // reports "Submission failed".
            val errorBody = response.errorBody()?.string() ?: "Submission failed"
            viewModel.stateFlow.update {
                it.copy(
                    isLoading = false,
                    submitError = errorBody
                )
            }
            AnalyticsHelper.getInstance().logEvent(
                "contribution",
                AnalyticsConstants.getAnalyticsBundle(
                    "Contribution Type(CT)",
                    "CT Business(B)",
                    "CT_B Failed"
                )
            )
        }
    } catch (e: Exception) {
        // Catches failures from building the request or from the network call and clears loading,
        // so the UI is never left spinning.
        viewModel.stateFlow.update {
            it.copy(
                isLoading = false,
                submitError = e.message ?: "Unknown error"
            )
        }
    }
}

/**
 * Submits a business as its owner, reading all input from the view model's own state flow.
 */
internal suspend fun submitOwnBusiness(viewModel: ContributeViewModel) {
    viewModel.stateFlow.update { it.copy(isLoading = true, isSubmitSuccess = false, submitError = null) }

    // Read after the update above, so the snapshot already has isLoading set to true.
    val input = viewModel.stateFlow.value

    val tags = mutableMapOf<String, String>()
    if (input.businessName.isNotEmpty()) tags["name"] = input.businessName
    // Here the category value indexes categories directly, without the minus one used in
    // submitBusinessPlace.
    if (input.category > 0) tags["amenity"] = viewModel.categories[input.category] as String
    input.description.takeIf { it.isNotEmpty() }?.let { tags["description"] = it }

    val lat = input.location?.latitude ?: 0.0
    val lng = input.location?.longitude ?: 0.0

    // A null location becomes (0.0, 0.0) and is rejected here with loading cleared; a location at
    // exactly (0.0, 0.0) is rejected too.
    if (lat == 0.0 && lng == 0.0) {
        viewModel.stateFlow.update { it.copy(isLoading = false, submitError = "Location is required") }
        return
    }

    val address = input.address

    address?.street?.takeIf { !it.isBlank() }?.let { tags["addr:street"] = it }

    address?.city?.takeIf { !it.isBlank() }?.let { tags["addr:city"] = it }

    address?.state?.takeIf { !it.isBlank() }?.let { tags["addr:state"] = it }

    address?.country?.takeIf { !it.isBlank() }?.let { tags["addr:country"] = it }

    address?.postalCode?.takeIf { !it.isBlank() }?.let { tags["addr:postcode"] =
        it
    }

    if (input.mobileNumber.isNotEmpty()) tags["phone"] = input.mobileNumber
    if (input.emailAddress.isNotEmpty()) tags["email"] = input.emailAddress
    if (input.website.isNotEmpty()) tags["website"] = input.website.formatLink()
    if (input.cuisineType.isNotEmpty()) tags["cuisine"] = input.cuisineType
    // Any non-empty accessibility text gives a wheelchair tag: "Wheelchair access" gives yes, and
    // other text such as "Ramp" gives no.
    if (input.accessibility.isNotEmpty()) {
        tags["wheelchair"] = if (input.accessibility.contains("Wheelchair", ignoreCase = true)) "yes" else "no"
    }

    val osmData = BusinessPlaceObject(lat, lng, tags)

    val socialMedia = mutableMapOf<String, String>()
    if (input.facebookLink.isNotEmpty()) socialMedia["facebook"] = input.facebookLink.formatLink()
    if (input.instagramLink.isNotEmpty()) socialMedia["instagram"] = input.instagramLink.formatLink()
    if (input.youtubeLink.isNotEmpty()) socialMedia["youtube"] = input.youtubeLink.formatLink()

    // Unlike submitBusinessPlace, the contribution is always sent, even when every field inside it
    // is null.
    val contribution = ContributionDetails(
        establishedYear = input.startedYear.toIntOrNull(),
        description = input.description.takeIf { !it.isBlank() },
        socialMedia = socialMedia.takeIf { it.isNotEmpty() },
        isOwner = true
    )

    // Each owner field is null when empty, but the record itself is always attached.
    val ownerData = ContributionAddressRecord(
        email = input.emailAddress.takeIf { it.isNotEmpty() },
        phone = input.mobileNumber.takeIf { it.isNotEmpty() },
        name = input.businessName.takeIf { it.isNotEmpty() }
    )

    val deviceId = Utils.getDeviceUUID(viewModel.application)

    val request = SubmissionRequest(
        deviceId = deviceId,
        osmData = osmData,
        contribution = contribution,
        ownerData = ownerData,
        source = "Offline Map Navigation",
        appVersion = viewModel.locationRepository.appVersion(),
        address = address?.geocoderAddress?.toAddressString()
    )

    // Only the network call and its result handling are inside this try; the earlier steps run
    // outside it.
    try {
        val response = viewModel.repository.submitContribution(request)
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            viewModel.stateFlow.update { it.copy(isLoading = false, isSubmitSuccess = true) }
            AnalyticsHelper.getInstance().logEvent(
                "contribution",
                AnalyticsConstants.getAnalyticsBundle(
                    "Contribution Type(CT)",
                    "CT Own Business(OB)",
                    "CT_OB Success"
                )
            )
        } else {
            // The message carries the HTTP status, for example "Submission failed: 404", not the
            // error body.
            viewModel.stateFlow.update {
                it.copy(
                    isLoading = false,
                    submitError = "Submission failed: ${response.code()}"
                )
            }
            AnalyticsHelper.getInstance().logEvent(
                "contribution",
                AnalyticsConstants.getAnalyticsBundle(
                    "Contribution Type(CT)",
                    "CT Own Business(OB)",
                    "CT_OB Failed"
                )
            )
        }
    } catch (e: Exception) {
        viewModel.stateFlow.update {
            it.copy(
                isLoading = false,
                submitError = e.message ?: "Unknown error"
            )
        }
    }
}
