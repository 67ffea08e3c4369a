/*
 * Declares an empty package-private class with no members.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

class DamerauLevenshteinAlgorithm {
}
