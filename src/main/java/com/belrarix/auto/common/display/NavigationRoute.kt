/*
 * Holds a route's request and response strings with its id; of returns null when either string is
 * null or blank, or when the request is the literal text "null".
 */
package com.belrarix.auto.common.display

data class NavigationRoute(
    val requestStr: String,
    val responseStr: String,
    val routeId: Int,
) {
    companion object {
        fun of(requestStr: String?, responseStr: String?, routeId: Int): NavigationRoute? {
            if (requestStr == null || requestStr.isBlank() ||
                responseStr == null || responseStr.isBlank() ||
                requestStr == "null"
            ) return null
            return NavigationRoute(requestStr, responseStr, routeId)
        }
    }
}
