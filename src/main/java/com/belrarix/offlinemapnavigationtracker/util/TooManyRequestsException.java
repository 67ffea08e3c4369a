/*
 * Final IOException subtype whose only added state is the message string.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

public final class TooManyRequestsException extends IOException {

    public TooManyRequestsException(String message) {
        super(message);
    }
}
