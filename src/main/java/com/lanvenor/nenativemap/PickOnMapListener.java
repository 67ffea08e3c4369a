/*
 * Callback handed a PickResult, which answers its caller with a boolean.
 */
package com.lanvenor.nenativemap;

import app.remoteconfig.PickResult;

public interface PickOnMapListener {
    boolean onPickOnMap(PickResult pickResult);
}
