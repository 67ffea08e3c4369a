package app.remoteconfig;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * Written from its caller (LanguagePicker.withLocale, which provides it as the local context while
 * a language is previewed): the context with the resources of a configuration in another locale.
 */
public final class LocalizedContext extends ContextWrapper {
    public final Resources resources;

    public LocalizedContext(Context base, Resources resources) {
        super(base);
        this.resources = resources;
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
