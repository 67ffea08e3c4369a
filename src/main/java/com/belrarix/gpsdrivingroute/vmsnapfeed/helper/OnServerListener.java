/*
 * Callback that delivers a server JSON result or a failure, each tagged with the caller's request
 * code.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.helper;

import org.json.JSONObject;

public interface OnServerListener {
    void onSuccess(JSONObject result, int request_code);
    void onFailed(int request_code);
}
