// Members of ContributionSubmitCoroutine.kt that no code in the tree calls (the business management steps that send it were lost); kept unchanged until a caller is found.
// member submitOwnBusiness, called nowhere
internal suspend fun submitOwnBusiness(viewModel: ContributeViewModel) {
    viewModel.stateFlow.update { it.copy(isLoading = true, isSubmitSuccess = false, submitError = null) }

    // Read after the loading update so the snapshot carries isLoading = true; all fields below
    // come from this one snapshot, not from later edits.
    val input = viewModel.stateFlow.value

    val tags = mutableMapOf<String, String>()
    if (input.businessName.isNotEmpty()) tags["name"] = input.businessName
    // Index 0 is skipped as "no category"; a positive value is used as a direct index into
    // categories.
    if (input.category > 0) tags["amenity"] = viewModel.categories[input.category]
    input.description.takeIf { it.isNotEmpty() }?.let { tags["description"] = it }

    val lat = input.location?.latitude ?: 0.0
    val lng = input.location?.longitude ?: 0.0

    // Exactly 0.0/0.0 is treated as "no location", since a missing location falls back to those
    // values above; submitBusinessPlace has no such check and would send 0,0.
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
    if (input.accessibility.isNotEmpty()) {
        // Any accessibility text containing "Wheelchair" (any case) maps to yes; any other
        // non-empty text maps to no; empty text omits the tag.
        tags["wheelchair"] = if (input.accessibility.contains("Wheelchair", ignoreCase = true)) "yes" else "no"
    }

    val osmData = BusinessPlaceObject(latitude = lat, longitude = lng, tags = tags)

    val socialMedia = mutableMapOf<String, String>()
    if (input.facebookLink.isNotEmpty()) socialMedia["facebook"] = input.facebookLink.formatLink()
    if (input.instagramLink.isNotEmpty()) socialMedia["instagram"] = input.instagramLink.formatLink()
    if (input.youtubeLink.isNotEmpty()) socialMedia["youtube"] = input.youtubeLink.formatLink()

    val contribution = Contribution(
        establishedYear = input.startedYear.toIntOrNull(),
        description = input.description.takeIf { !it.isBlank() },
        socialMedia = socialMedia.takeIf { it.isNotEmpty() },
        isOwner = true
    )

    // Owner fields are null when empty; the record itself is always sent for this flow.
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

    // Only the network call is guarded here; a failure while building tags, such as an
    // out-of-range category index, is not caught and leaves isLoading true.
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
