/*
 * Immutable list entry that pairs a display name and description with an activity class; the
 * getters return the same public final fields.
 */
package com.ne.services.android.navigation.testapp;

public class SampleItem {
    public final Class activity;
    public final String name, description;

    public SampleItem(String name, String description, Class activity) {
        this.name = name;
        this.description = description;
        this.activity = activity;
    }

    public Class getActivity() {
        return activity;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
