// Members of ReportErrorCall.kt that no code in the tree calls; kept unchanged until a caller is found.
// member MapSearchViewModel.run, called nowhere
/**
 * Sends one error report and always ends in Failed state with an error event when the send does
 * not go through; a successful response body also ends in the exception path.
 */
suspend fun MapSearchViewModel.run(
    reportDetails: String?,
    errorMessage: String,
    lastKnownLocation: String,
    appVersion: String,
    reportName: String
) {
    val context = application

    if (!Utils.isInternetAvailable(context)) {
        eventFlow.emit(Event.ErrorMessage(Objects.requireNonNull(context.resources.getString(R.string.text_Internet_Error))))
        return
    }


    val fcmToken = fcmTokenProvider.getToken()
    if (fcmToken==null) {
        eventFlow.emit(Event.ErrorMessage(Objects.requireNonNull(context.resources.getString(R.string.toastMsg_tryagain))))
        return
    }


    // Falls back from the default locale's country to the configuration locale, then to "Unknown",
    // so the payload never carries an empty country.
    val country = Locale.getDefault().country.ifEmpty {
        context.resources.configuration.locale.country
    }.ifEmpty { "Unknown" }

    val model = Utils.getDeviceModel()

    // Details passed by the caller are sent as they are; only when null is a summary built from
    // connectivity, current region and downloaded regions.
    val finalDetails = reportDetails ?: kotlin.run {
        val internet = Utils.isInternetAvailable(context)
        val currentRegion = StorageUtils.getInstance().getCurrentRegion(context)

        val regionPart = currentRegion?.let {
            val path = "${it.serverPath}/offline/directions"
            "${it.code} | Bundle version : ${
                StorageUtils.getInstance()
                    .getDownloadedOfflineFileVersions(context, path)
            }"
        } ?: "--"

        val downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(context)
        // A null region list gives "Bundle List : []"; otherwise codes are comma-joined, e.g. "a,
        // b".
        val bundlePart = if (downloadedRegions == null) {
            ""
        } else {
            val builder = StringBuilder()
            for (region in downloadedRegions) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(region.code)
            }
            builder.toString()
        }

        "Message : $errorMessage | Internet Connected : $internet | Current Region : " +
                "$regionPart | Bundle List : [$bundlePart]"
    }

    val payload = ReportPayload(
        fcmToken = fcmToken ,
        country = country,
        deviceModel = model,
        details = finalDetails,
        appName = context.resources.getString(R.string.app_name),
        deviceId = Utils.getDeviceUUID(context) ,
        lastKnownLocation = lastKnownLocation,
        appVersion = appVersion
    )

    try {
        sendFireBaseAnalytics(
            "server_call",
            AnalyticsConstants.getAnalyticsBundle(
                "Report Error($reportName)",
                "$reportName Called",
                null
            )
        )

        val startTime = System.currentTimeMillis()
        val response = apiService.sendErrorReport(payload)
        // Elapsed time is measured around the send call only, so the delay excludes payload
        // building.
        val delay = AnalyticsConstants.calculateServerDelay(System.currentTimeMillis() - startTime)

        // Throwing here routes a successful body into the catch block, which reports the exception
        // message instead of the delay.
        if (response != null && response.isSuccessful && response.body() != null) {
            // A successful body never has the expected type, so it ends in the exception path below
            throw ClassCastException()
        }
        sendFireBaseAnalytics(
            "server_call",
            AnalyticsConstants.getAnalyticsBundle(
                "Report Error($reportName)",
                "$reportName Failed",
                "$reportName (F) delay $delay"
            )
        )
        eventFlow.emit(Event.ErrorMessage(Objects.requireNonNull(context.getString(R.string.text_reportsendFailed))))
        setReportState(ReportState.Failed)

    } catch (e: Exception) {
        sendFireBaseAnalytics(
            "server_call",
            AnalyticsConstants.getAnalyticsBundle(
                "Report Error($reportName)",
                "$reportName Failed",
                "$reportName (F) Exception " + (e.message.orEmpty())
            )
        )
        eventFlow.emit(Event.ErrorMessage(Objects.requireNonNull(context.getString(R.string.text_reportsendFailed))))
        setReportState(ReportState.Failed)
    }
}
