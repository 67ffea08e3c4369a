package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * The service requested is not available, or not allowed.
 */
public final class NotSupportedOrNotAllowedException extends IOException {

    /**
     * Final, so no subtype can narrow this case; callers match this type directly.
     */
    public NotSupportedOrNotAllowedException(String message) {
        super(message);
    }
}
