/*
 * Categories that a search result or a footer can be tagged with.
 */
package com.gartelor.searchview.models;

public enum NEAutocompleteResultType {
    TYPE_STREET, TYPE_ADDRESS, TYPE_POI, TYPE_LOCATIONS, TYPE_ACTIONS, TYPE_UN_CATEGORY
}
