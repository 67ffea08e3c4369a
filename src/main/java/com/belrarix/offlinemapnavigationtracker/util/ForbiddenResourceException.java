package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * The client tries to access a restricted content.
 */
public final class ForbiddenResourceException extends IOException {

    /**
     * The message passes unchanged to IOException and comes back from getMessage().
     */
    public ForbiddenResourceException(String message) {
        super(message);
    }
}
