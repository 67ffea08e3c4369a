package com.gartelor.android.compat;

import java.util.Map;

/**
 * Result of picking a map label.
 */
public class NELabelPickResult {
    /** Label properties. */
    public Map<String, String> properties;
    /** Tapped latitude. */
    public double lat;
    /** Tapped longitude. */
    public double lng;
}
