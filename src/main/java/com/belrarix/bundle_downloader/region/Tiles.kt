/*
 * Data class grouping tile fields, with equality and copy generated from them.
 */
package com.belrarix.bundle_downloader.region

data class Tiles(
    val type: String,
    val fileSize: String,
    val maxZoom: Int,
    val minZoom: Int,
    val version: Double,
    val mandatory: Boolean,
    val subPath: String
)
