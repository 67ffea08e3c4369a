package app.remoteconfig

/**
 * A search error reported by the search library (OnReportErrorListener's code, title and message),
 * as MultiCallbackListener hands it on to its callback. Written from that caller.
 */
data class ReportedError(val responseCode: String?, val title: String?, val message: String?)
