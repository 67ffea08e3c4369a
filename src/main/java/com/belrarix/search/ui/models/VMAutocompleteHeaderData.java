/*
 * Mutable holder for an autocomplete header's name, in a public field with a getter and setter.
 */
package com.belrarix.search.ui.models;

public class VMAutocompleteHeaderData {

    public String headerName;

    public VMAutocompleteHeaderData(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
