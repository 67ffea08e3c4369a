/*
 * Callback for live config changes, receiving the updated key names or an error message.
 */
package com.belrarix.remoteconfig;

import java.util.ArrayList;

public interface OnConfigUpdateListener {
    void onUpdate(ArrayList<String> updatedKey);
    void onError(String errorMessage);
}
