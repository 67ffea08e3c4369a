/*
 * Mutable holder for a footer's enabled and collapsed flags and the result type it belongs to. The
 * fields are public, so they can be changed directly as well as through the setters.
 */
package com.gartelor.searchview.models;

public class NEAutocompleteFooterData {
    public boolean enabled;
    public boolean collapsed;
    public NEAutocompleteResultType type;


    /**
     * Arguments are stored as given, and a null type is accepted.
     */
    public NEAutocompleteFooterData(boolean isEnabled, boolean isCollapsed, NEAutocompleteResultType autocompleteResultType) {
        this.enabled = isEnabled;
        this.collapsed = isCollapsed;
        this.type = autocompleteResultType;
    }

    public NEAutocompleteResultType getType() {
        return type;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(NEAutocompleteResultType type) {
        this.type = type;
    }
}
