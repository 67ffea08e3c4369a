/*
 * Holds one lazily created shared instance whose only behavior is returning the fixed bundle
 * version string "1.0.3".
 */
package com.belrarix.bundle_downloader.utils;

public class VersionInfo {
    public static VersionInfo instance = null;


    public VersionInfo() {
    }

    public static VersionInfo getInstance() {
        if (instance == null) {
            instance = new VersionInfo();
        }
        return instance;
    }

    public String getBundleVersion() {
        return "1.0.3";
    }
}
