/*
 * Mutable holder pairing an AutocompleteResultType with two flags, enabled and collapsed, all
 * public and also reachable through getters and setters.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import com.ne.services.android.navigation.testapp.demo.AutocompleteResultType;

public class AutocompleteFooterData {

	public AutocompleteResultType type;
	public boolean collapsed;
	public boolean enabled;

	/**
	 * Arguments come enabled, collapsed, then type, which is not the field order, so swapping the
	 * two booleans compiles without warning.
	 */
	public AutocompleteFooterData(boolean enabled, boolean collapsed, AutocompleteResultType type) {
		this.enabled = enabled;
		this.collapsed = collapsed;
		this.type = type;
	}

	public AutocompleteResultType getType() {
		return type;
	}

	public void setType(AutocompleteResultType type) {
		this.type = type;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
