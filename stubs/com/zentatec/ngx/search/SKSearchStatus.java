package com.zentatec.ngx.search;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public enum SKSearchStatus {
    SK_SEARCH_NO_ERROR, SK_SEARCH_NO_MAP_PACKAGE, SK_SEARCH_INVALID_PARAMETERS
}
