/*
 * Merges persisted download statuses with desired region codes so that every desired code ends up
 * COMPLETED, while persisted codes outside the desired list survive only while not completed.
 */
package com.belrarix.bundle_downloader.region

/**
 * Pure reconciliation: desired region codes + persisted map → status map in which every desired code
 * is COMPLETED; other persisted entries that are not COMPLETED are kept.
 */
internal object RegionStatusReconciler {

    data class Desired(
        val code: String,
        val serverPath: String? = null,
        val version: String? = null,
    )

    fun reconcile(
        persisted: Map<String, RegionDownloadStatus>,
        desired: List<Desired>,
        nowMillis: Long = System.currentTimeMillis(),
    ): LinkedHashMap<String, RegionDownloadStatus> {
        val out = LinkedHashMap<String, RegionDownloadStatus>(persisted.size + desired.size)
        val seenDesired = HashSet<String>(desired.size)

        for (d in desired) {
            val code = d.code
            // Empty codes are skipped, and for desired [a, a] only the first entry's path and
            // version are used.
            if (code.isEmpty() || !seenDesired.add(code)) continue
            val prev = persisted[code]
            out[code] =
                if (prev?.phase == RegionDownloadPhase.COMPLETED) {
                    prev
                } else {
                    // A fresh COMPLETED status at 100 percent prefers the desired path and
                    // version, falling back to the previous entry's.
                    RegionDownloadStatus(
                        code = code,
                        phase = RegionDownloadPhase.COMPLETED,
                        serverPath = d.serverPath ?: prev?.serverPath,
                        progress = 100,
                        version = d.version ?: prev?.version,
                        updatedAt = nowMillis,
                    )
                }
        }

        for (status in persisted.values) {
            if (seenDesired.contains(status.code)) continue
            // Completed entries that are no longer desired are dropped; putIfAbsent keeps the
            // first status seen for a repeated code.
            if (status.phase == RegionDownloadPhase.COMPLETED) continue
            out.putIfAbsent(status.code, status)
        }

        return out
    }
}
