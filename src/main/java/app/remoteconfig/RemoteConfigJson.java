/*
 * A final JSONObject subtype that adds no members of its own.
 */
package app.remoteconfig;

import org.json.JSONObject;

public final class RemoteConfigJson extends JSONObject {
}
