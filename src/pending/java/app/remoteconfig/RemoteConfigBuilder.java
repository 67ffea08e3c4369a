/*
 * Mutable holder whose public fields are set one by one and then passed together to the
 * RemoteConfig constructor.
 */
package app.remoteconfig;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigBuilder {
    public JSONObject parameters;
    public Date fetchTime;
    public JSONArray experiments;
    public JSONObject defaults;
    public long templateVersion;
    public JSONArray conditions;

    /**
     * Fields never set reach RemoteConfig as null or 0; a JSONException thrown there propagates to
     * the caller.
     */
    public final RemoteConfig build() throws JSONException {
        return new RemoteConfig(this.parameters, this.fetchTime, this.experiments, this.defaults, this.templateVersion, this.conditions);
    }
}
