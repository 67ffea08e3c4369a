/*
 * Result of a Graph API request. It keeps the HTTP connection and either the parsed JSON object or
 * an error, and renders them as text for logging. The three constructors funnel into the
 * five-argument one, which rejects a null request but stores only the connection, object and
 * error.
 */
package app.remoteconfig;

import com.facebook.FacebookRequestError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphResponse {
    public static final int NO_ERROR_CODE = 0;

    public final HttpURLConnection connection;

    public final JSONObject graphObject;

    public final FacebookRequestError error;

    /**
     * Always holds the same reference as graphObject.
     */
    public final JSONObject rawObject;

    public GraphResponse(RequestHandle request, HttpURLConnection connection, String rawResponse, JSONObject graphObject) {
        this(request, connection, graphObject, null, null);
        request.getClass();
        rawResponse.getClass();
    }

    public GraphResponse(RequestHandle request, HttpURLConnection connection, JSONObject graphObject, JSONArray graphObjectArray, FacebookRequestError error) {
        request.getClass();
        this.connection = connection;
        this.graphObject = graphObject;
        this.error = error;
        this.rawObject = graphObject;
    }

    public GraphResponse(RequestHandle request, HttpURLConnection connection, FacebookRequestError error) {
        this(request, connection, null, null, error);
        request.getClass();
    }

    @Override
    public final String toString() {
        String str;
        try {
            Locale locale = Locale.US;
            HttpURLConnection httpURLConnection = this.connection;
            // The response code is read from the connection, or reported as 200 when there is
            // none. An IOException while reading it shows as unknown.
            str = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(httpURLConnection != null ? httpURLConnection.getResponseCode() : 200)}, 1));
        } catch (IOException e) {
            str = "unknown";
        }
        return "{Response:  responseCode: " + str + ", graphObject: " + this.graphObject + ", error: " + this.error + "}";
    }
}
