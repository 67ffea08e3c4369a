package com.belrarix.services_core.utils;

/** The services core library's version holder; the version checks look for this class. */
public class VersionInfo {
    public static VersionInfo instance;

    public VersionInfo() {
    }
}
