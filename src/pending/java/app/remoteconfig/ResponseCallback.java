/*
 * Response listener with three behaviours chosen by kind. Kind 0 copies token fields from the JSON
 * body into a TokenRefreshResult, kind 1 deletes the file of each ErrorReport in a list, and any
 * other kind deletes one CrashReport file. Files are deleted only when the response has no error
 * and its body reports success as true; otherwise they stay on disk.
 */
package app.remoteconfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements ResponseListener {
    public final int kind;
    public final Object payload;

    public ResponseCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        int kind = this.kind;
        Object p = this.payload;
        switch (kind ) {
            case 0: {
                TokenRefreshResult token = (TokenRefreshResult) p;
                JSONObject jsonObject = response.graphObject;
                if (jsonObject != null) {
                    // Runs whenever a body exists, even if response.error is set. The org.json opt
                    // getters give an empty string or 0 for missing keys, and graph_domain
                    // defaults to null.
                    token.accessToken = jsonObject.optString("access_token");
                    token.expiresAt = jsonObject.optInt("expires_at");
                    token.expiresIn = jsonObject.optInt("expires_in");
                    token.dataAccessExpirationTime = jsonObject.optLong("data_access_expiration_time");
                    token.graphDomain = jsonObject.optString("graph_domain", null);
                }
                return;
            }
            case 1: {
                ArrayList reports = (ArrayList) p;
                try {
                    if (response.error == null) {
                        JSONObject jsonObject = response.graphObject;
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean. The catch below then returns without deleting anything.
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            int size = reports.size();
                            int i = 0;
                            while (i < size) {
                                Object report = reports.get(i);
                                i++;
                                ReportFiles.deleteFile(((ErrorReport) report).fileName);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
            }
            default: {
                CrashReport report = (CrashReport) p;
                try {
                    if (response.error == null) {
                        JSONObject jsonObject = response.graphObject;
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            // Only this one report's file is removed, under the same success check
                            // that applies to lists.
                            ReportFiles.deleteFile(report.fileName);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
            }
        }
    }
}
