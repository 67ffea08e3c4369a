/*
 * Final IOException subtype, so existing IOException handlers catch it too.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

public final class ServiceUnavailableException extends IOException {

    public ServiceUnavailableException(String message) {
        super(message);
    }
}
