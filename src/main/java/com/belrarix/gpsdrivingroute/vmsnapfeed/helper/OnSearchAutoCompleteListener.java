/*
 * Callback for autocomplete search that delivers the result JSON on success, plus progress and
 * failure notices.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.helper;

import org.json.JSONObject;

public interface OnSearchAutoCompleteListener {
    void onSuccess(JSONObject result);
    void onProgress();
    void onFailed();
}
