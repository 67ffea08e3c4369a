/*
 * Pairs a map-setup alert type with its detail text, defaulting to no alert.
 */
package com.belrarix.auto.common.setup

data class AlertState(
    val mapSetupAlertType: MapSetupAlertType = MapSetupAlertType.ALERT_TYPE_NONE,
    val details: String = ""
)
