/*
 * Exposes the region features as static calls that Java can use, each of which fetches a
 * getInstance(context) object (RegionRepository, RegionDownloadManager or RegionStorage) and
 * forwards to it. Read helpers go through the repository's catalog and return null or an empty
 * list when no catalog is available. Point lookups hand the catalog to NearbyRegionResolver.
 * Install checks link the two layers: they resolve a region code to its first catalog node's
 * serverPath, which RegionStorage uses as the key for bundle files and versions. Download calls
 * pass the code straight to the download manager.
 */
package com.belrarix.bundle_downloader.api

import android.content.Context
import com.belrarix.bundle_downloader.matching.NearbyRegionResolver
import com.belrarix.bundle_downloader.region.MatchMode
import com.belrarix.bundle_downloader.region.RegionCatalog
import com.belrarix.bundle_downloader.region.RegionDownloadManager
import com.belrarix.bundle_downloader.region.RegionDownloadStatus
import com.belrarix.bundle_downloader.region.RegionMatch
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.region.RegionRepository
import com.belrarix.bundle_downloader.region.RegionStorage
import java.io.File

/**
 * Function layer for the region domain. Holds no state of its own; every call
 * delegates to the application singletons.
 */
internal object RegionApi {

    // ---------------------------------------------------------- catalog / read

    @JvmStatic
    fun catalog(context: Context): RegionCatalog? =
        RegionRepository.getInstance(context).catalogBlocking()

    /**
     * Uses the repository's catalogOrNull, while every other read helper here goes through
     * catalogBlocking via catalog().
     */
    @JvmStatic
    fun catalogOrNull(context: Context): RegionCatalog? =
        RegionRepository.getInstance(context).catalogOrNull()

    @JvmStatic
    fun state(context: Context) =
        RegionRepository.getInstance(context).state

    @JvmStatic
    fun initialize(context: Context) = RegionRepository.getInstance(context).warmUp()

    @JvmStatic
    fun invalidate(context: Context) = RegionRepository.getInstance(context).invalidate()

    @JvmStatic
    @JvmOverloads
    fun regionsAt(context: Context, lat: Double, lng: Double, mode: MatchMode = MatchMode.HYBRID): List<RegionMatch> =
        catalog(context)?.matches(lat, lng, mode) ?: emptyList()

    @JvmStatic
    @JvmOverloads
    fun mostSpecificAt(context: Context, lat: Double, lng: Double, mode: MatchMode = MatchMode.HYBRID): RegionMatch? =
        catalog(context)?.mostSpecific(lat, lng, mode)

    @JvmStatic
    fun containingRegionAt(context: Context, lat: Double, lng: Double): RegionMatch? {
        val catalog = catalog(context) ?: return null
        // Keeps only POLYGON matches whose region is downloadable and picks the deepest one. At
        // equal depth the first match in HYBRID order wins.
        return NearbyRegionResolver.containingMatch(catalog, lat, lng)
    }

    /** Bundle unit containing the point, or null when there is no catalog or match. */
    @JvmStatic
    fun containingBundleAt(context: Context, lat: Double, lng: Double): RegionNode? {
        val catalog = catalog(context) ?: return null
        // If a depth-2 match has a downloadable depth-1 parent, that parent is returned. Otherwise
        // the matched region itself is returned.
        return NearbyRegionResolver.containingBundle(catalog, lat, lng)
    }

    /** Returns the downloadable regions matching the point. */
    @JvmStatic
    fun containingRegionsAt(context: Context, lat: Double, lng: Double): ArrayList<RegionNode> {
        val catalog = catalog(context) ?: return ArrayList<RegionNode>()
        // Returns the downloadable HYBRID matches in the matcher's order as a new list.
        return NearbyRegionResolver.containingRegions(catalog, lat, lng)
    }

    /** Nearest map unit among [candidates], resolved against the current catalog. */
    @JvmStatic
    fun nearestMapUnitAt(context: Context, lat: Double, lng: Double, candidates: List<RegionNode>?): RegionNode? {
        // Both null and empty lists return here, before any catalog lookup.
        if (candidates.isNullOrEmpty()) return null
        // The catalog may be null, in which case each candidate's polyline supplies its geometry.
        // Containing candidates are preferred; depth ranks first and bounds-centre distance
        // second. For example, a contained depth-2 node at distance 0.3 beats a depth-1 node at
        // 0.1. A winner of depth 2 or more becomes its downloadable parent if that parent is among
        // the candidates.
        return NearbyRegionResolver.nearestMapUnit(catalog(context), lat, lng, candidates)
    }

    @JvmStatic
    fun regionById(context: Context, id: Long): RegionNode? = catalog(context)?.byId(id)

    @JvmStatic
    fun regionsByCode(context: Context, code: String?): List<RegionNode> =
        catalog(context)?.byCode(code) ?: emptyList()

    @JvmStatic
    fun regionsByIds(context: Context, ids: LongArray?): ArrayList<RegionNode> {
        // Sizes the list for every id; a null array gives capacity 0.
        val out = ArrayList<RegionNode>(ids?.size ?: 0)
        val catalog = catalog(context) ?: return out
        if (ids != null) {
            for (id in ids) {
                // Unknown ids are skipped, so the result can be shorter than ids. Order and
                // duplicates follow the input.
                catalog.byId(id)?.let(out::add)
            }
        }
        return out
    }

    @JvmStatic
    fun childrenOf(context: Context, parentId: Long): List<RegionNode> =
        catalog(context)?.childrenOf(parentId) ?: emptyList()

    @JvmStatic
    fun ancestorsOf(context: Context, nodeId: Long): List<RegionNode> =
        catalog(context)?.ancestorsOf(nodeId) ?: emptyList()

    // ------------------------------------------------------- install / download

    @JvmStatic
    fun isRegionInstalled(context: Context, code: String?): Boolean {
        if (code.isNullOrEmpty()) return false
        // Only the first node for the code is checked. A missing node or a null serverPath counts
        // as not installed.
        val path = regionsByCode(context, code).firstOrNull()?.serverPath ?: return false
        return RegionStorage.getInstance(context).isBundleInstalled(path)
    }

    @JvmStatic
    fun installedRegionVersion(context: Context, code: String?): String? {
        if (code.isNullOrEmpty()) return null
        // Returns null when the code is empty, has no node, or its first node has no serverPath.
        val path = regionsByCode(context, code).firstOrNull()?.serverPath ?: return null
        return RegionStorage.getInstance(context).bundleVersion(path)
    }

    /**
     * Asks the download manager by code directly, with no catalog lookup, unlike
     * isRegionInstalled, which resolves a serverPath first.
     */
    @JvmStatic
    fun isRegionDownloaded(context: Context, code: String?): Boolean =
        RegionDownloadManager.getInstance(context).isDownloaded(code)

    @JvmStatic
    fun downloadStatuses(context: Context) =
        RegionDownloadManager.getInstance(context).statuses

    @JvmStatic
    fun downloadStatusOf(context: Context, code: String?): RegionDownloadStatus? =
        RegionDownloadManager.getInstance(context).statusOf(code)

    @JvmStatic
    fun downloadedRegionCodes(context: Context): List<String> =
        RegionDownloadManager.getInstance(context).downloadedCodes()

    @JvmStatic
    fun enqueueDownload(context: Context, code: String?): Boolean =
        RegionDownloadManager.getInstance(context).enqueue(code)

    /** Cancels the bundle download for [code]. */
    @JvmStatic
    fun cancelDownload(context: Context, code: String?): Boolean =
        RegionDownloadManager.getInstance(context).remove(code)

    @JvmStatic
    fun recoverDownloads(context: Context): Boolean =
        RegionDownloadManager.getInstance(context).recover()

    // ----------------------------------------------------------- file layout

    @JvmStatic
    fun bundleDir(context: Context, serverPath: String): File =
        RegionStorage.getInstance(context).bundleDir(serverPath)

    /**
     * Like bundleDir, the file location is keyed by the node's serverPath, not its code.
     */
    @JvmStatic
    fun jvStringsFile(context: Context, serverPath: String): File =
        RegionStorage.getInstance(context).jvStringsFile(serverPath)

    @JvmStatic
    fun regionsDocumentFile(context: Context): File =
        RegionStorage.getInstance(context).regionsDocument()
}
