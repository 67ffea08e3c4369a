package com.belrarix.offlinemapnavigationtracker.util;

import java.io.IOException;

/**
 * An Exception caught from API client.
 */
public final class ApiException extends IOException {
}
