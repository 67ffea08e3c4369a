package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for Google Analytics (play-services-analytics), which the registry does not serve: trackers take
 * hits and send nothing.
 */
public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void set(String name, String value) {
        fields.put(name, value);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void setAnonymizeIp(boolean anonymize) {
        fields.put("&aip", String.valueOf(anonymize));
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        fields.put("&ate", String.valueOf(enabled));
    }

    public void enableExceptionReporting(boolean enabled) {
        fields.put("&exr", String.valueOf(enabled));
    }

    public void enableAutoActivityTracking(boolean enabled) {
        fields.put("&aat", String.valueOf(enabled));
    }

    /** The hit is kept here; nothing is sent. */
    public void send(Map<String, String> hit) {
        hits.add(hit);
    }
}
