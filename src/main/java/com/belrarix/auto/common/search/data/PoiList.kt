/*
 * Describes one POI entry by id, name and icon value.
 */
package com.belrarix.auto.common.search.data

data class PoiList(val id: Int, val name: String, val icon: Int)
