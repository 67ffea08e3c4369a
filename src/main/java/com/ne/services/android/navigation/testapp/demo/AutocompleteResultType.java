package com.ne.services.android.navigation.testapp.demo;

/**
 * Result type of an autocomplete search result.
 */
public enum AutocompleteResultType {
    /**
     * if item type is street will return this
     */
    TYPE_STREET,
    /**
     * if item type is address will return this
     */
    TYPE_ADDRESS,
    /**
     * if item type is poi will return this
     */
    TYPE_POI
}
