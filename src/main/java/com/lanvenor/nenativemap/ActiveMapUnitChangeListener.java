package com.lanvenor.nenativemap;

/** Told when a map unit (an offline region) becomes active or inactive. */
public interface ActiveMapUnitChangeListener {
    void onMapUnitChange(String mapUnitCode, boolean active);
}
