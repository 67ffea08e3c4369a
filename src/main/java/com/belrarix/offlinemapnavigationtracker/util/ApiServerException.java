package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * Server error reported by the API.
 */
public final class ApiServerException extends IOException {

    /**
     * The message is kept as this exception's detail message for callers to read.
     */
    public ApiServerException(String message) {
        super(message);
    }
}
