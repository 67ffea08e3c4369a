/*
 * Mutable holder for the parts of an intent request built around a Uri. The constructor sets the
 * Uri, an empty AttributeBag, mode and flags 0 and a default bundle provider, and leaves every
 * other field null.
 */
package app.remoteconfig;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class IntentRequestBuilder {

    public final Uri uri;

    public final AttributeBag attributes;

    public List items;

    public Bundle extras;

    public EventChannel eventChannel;

    public StyleSpec styleSpec;

    public SessionConfig sessionConfig;

    public Uri targetUri;

    public int mode;

    public BundleProvider bundleProvider;

    public ArrayList extraItems;

    public int flags;

    public IntentRequestBuilder(Uri uri) {
        this.uri = uri;
        this.attributes = new AttributeBag();
        this.mode = 0;
        this.bundleProvider = new DisplayModeExtras(1);
        this.flags = 0;
    }
}
