/*
 * Pairs a region node with a match type as one immutable value.
 */
package com.belrarix.bundle_downloader.region

data class RegionMatch(
    val region: RegionNode,
    val matchType: MatchType,
)
