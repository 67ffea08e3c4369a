package com.gartelor.android.compat;

import java.util.Map;

/**
 * Picked map feature data.
 */
public class NEMapFeature {

    /** Feature identifier. */
    public String identifier;

    /** Feature properties. */
    public Map<String, String> properties;
}
