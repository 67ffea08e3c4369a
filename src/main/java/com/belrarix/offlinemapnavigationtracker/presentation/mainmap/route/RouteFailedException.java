/*
 * Checked exception whose getMessage always returns null.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route;

public final class RouteFailedException extends Exception {

    @Override
    public String getMessage() {
        return null;
    }
}
