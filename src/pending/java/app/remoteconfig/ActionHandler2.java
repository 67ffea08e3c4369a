/*
 * Handles a debug weather choice. The selected index becomes a stored override, the intensity is
 * reset to 1, and the weather debug state is then refreshed.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class ActionHandler2 implements ValueMapper {
    public final int kind;
    public final Context context;

    public ActionHandler2(Context context, int id) {
        this.kind = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // The kind is stored but never consulted, so every kind takes the default path.
        switch (this.kind) {
            default: {
                int selected = (Integer) value;
                Integer override = null;
                List overrides = WeatherDebug.overrides;
                // Index 0 means no override and is stored as -1, while any other index n is stored
                // as n - 1, so selecting 3 stores 2.
                if (selected != 0) {
                    override = selected - 1;
                }
                // Fails fast with a NullPointerException when the context is null.
                context.getClass();
                AppPreferences.of(context).edit().putInt("debug_weather_override", override != null ? override.intValue() : -1)
                        .putFloat("debug_weather_intensity", 1.0f).apply();
                WeatherDebug.refresh();
                return unit;
            }
        }
    }
}
