/*
 * Checked IOException subclass that carries only a message and adds no behaviour.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

public final class NoInternetException extends IOException {
    public NoInternetException(String message) {
        super(message);
    }
}
