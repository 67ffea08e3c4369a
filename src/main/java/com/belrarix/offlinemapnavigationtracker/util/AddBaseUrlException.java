/*
 * Checked IOException subclass that carries only a message and adds no behaviour.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

public final class AddBaseUrlException extends IOException {
    public AddBaseUrlException(String message) {
        super(message);
    }
}
