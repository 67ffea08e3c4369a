/*
 * Search backends a caller may request; SearchManager sends all three to VMSearch.
 */
package com.belrarix.search;

public enum SearchProviderType {
    GOOGLE_SEARCH,
    HUAWEI_SEARCH,
    VMS_SEARCH;
}
