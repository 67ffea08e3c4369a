/*
 * Mutable holder for one header's name, readable and writable through the public field as well as
 * the accessors.
 */
package com.gartelor.searchview.models;

public class NEAutocompleteHeaderData {
    public String headerName;

    public NEAutocompleteHeaderData(String headerName) {
        this.headerName = headerName;

    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
