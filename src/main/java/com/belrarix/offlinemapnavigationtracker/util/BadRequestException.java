/*
 * Final IOException subtype holding only a message.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

public final class BadRequestException extends IOException {

    public BadRequestException(String message) {
        // Readable via getMessage().
        super(message);
    }
}
