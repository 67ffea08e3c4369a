/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

class MapWayName {
}
