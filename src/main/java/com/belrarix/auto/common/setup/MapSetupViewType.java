package com.belrarix.auto.common.setup;

/**
 * View types for map setup.
 */
public enum MapSetupViewType {
    /**
     * Also the fallback: any view type not listed in the switch gets the status template.
     */
    VIEW_TYPE_INITIALIZE,
    VIEW_TYPE_BUNDLE_LIST,
    VIEW_TYPE_BUNDLE_UPDATE;

}
