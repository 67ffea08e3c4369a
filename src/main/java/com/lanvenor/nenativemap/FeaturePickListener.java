package com.lanvenor.nenativemap;

import java.util.Map;

/** Told which map feature lies under a picked screen point, with its properties. */
public interface FeaturePickListener {
    void onFeaturePick(Map<String, String> properties, float positionX, float positionY);
}
