/*
 * Mutable holder for one header name string, set in the constructor and changeable through the
 * public field or the setter.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class AutocompleteHeaderData {

    public String headerName;

    public AutocompleteHeaderData(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
