package com.gartelor.services.android.navigation.v5.alertzone;

/** Written from its callers: the junction view to show, named by its junction string. */
public class JunctionViewData {
    private final String jvString;

    public JunctionViewData(String jvString) {
        this.jvString = jvString;
    }

    public String getJvString() {
        return jvString;
    }
}
