/*
 * Mutable state for an autocomplete footer row: the result type it belongs to and whether it is
 * enabled and collapsed. It is the type passed to onFooterSelected.
 */
package com.belrarix.search.ui.models;

import com.belrarix.search.AutocompleteResultType;

public class VMAutocompleteFooterData {

    public AutocompleteResultType type;
    /**
     * Public and independent: the class applies no rule linking enabled and collapsed.
     */
    public boolean enabled, collapsed;


    /**
     * Parameters come in the order enabled, collapsed, type, not the field order; swapping the two
     * booleans still compiles.
     */
    public VMAutocompleteFooterData(boolean enabled,boolean collapsed,AutocompleteResultType type) {
        this.enabled = enabled;
        this.collapsed = collapsed;
        this.type = type;
    }

    public AutocompleteResultType getType() {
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

    public void setType(AutocompleteResultType type) {
        this.type = type;
    }
}
