/*
 * Parses one JSON object into fixed view-matching fields: class name, index, id, text, tag,
 * description, hint and a match bitmask. Only class_name is required; every other key falls back
 * to a default.
 */
package app.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewMatchInfo
{
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public ViewMatchInfo(final JSONObject jsonObject) throws JSONException
    {
        // getString throws JSONException when "class_name" is missing, so a JSON object without it
        // cannot produce an instance.
        final String string = jsonObject.getString("class_name");
        // Each getClass() call here fails with a NullPointerException if the string is null, which
        // acts as a non-null check before the field is assigned.
        string.getClass();
        this.className = string;
        // A missing index becomes -1; a missing id or match_bitmask becomes 0, and a missing text,
        // tag, description or hint becomes the optString default.
        this.index = jsonObject.optInt("index", -1);
        this.id = jsonObject.optInt("id");
        final String optString = jsonObject.optString("text");
        optString.getClass();
        this.text = optString;
        final String optString2 = jsonObject.optString("tag");
        optString2.getClass();
        this.tag = optString2;
        final String optString3 = jsonObject.optString("description");
        optString3.getClass();
        this.description = optString3;
        final String optString4 = jsonObject.optString("hint");
        optString4.getClass();
        this.hint = optString4;
        this.matchBitmask = jsonObject.optInt("match_bitmask");
    }
}
