package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * Any other unexpected or unknown exception caused by API client.
 */
public final class UnknownApiException extends IOException {

    /**
     * Final IOException subtype, so a catch of IOException also takes this case.
     */
    public UnknownApiException(String message) {
        super(message);
    }
}
