/*
 * Wraps one ClipData in a final field set by the constructor.
 */
package app.remoteconfig;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData clipData;

    public ClipDataHolder(final ClipData clipData) {
        super();
        this.clipData = clipData;
    }
}
