package com.belrarix.services_core.utils;

/** Thrown when a library's settings have not been set up before it is used. */
public class NEApiHelperConfigurationException extends RuntimeException {
    public NEApiHelperConfigurationException() {
        super("The API helper configuration is missing");
    }
}
