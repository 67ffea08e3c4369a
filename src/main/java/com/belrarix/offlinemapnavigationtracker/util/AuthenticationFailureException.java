/*
 * Final IOException subtype, so callers catching IOException also receive it.
 */
package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * Authentication failure.
 */
public final class AuthenticationFailureException extends IOException {

    public AuthenticationFailureException(String message) {
        // Message passes unchanged to IOException.
        super(message);
    }
}
