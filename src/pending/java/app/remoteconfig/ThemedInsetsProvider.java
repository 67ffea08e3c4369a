/*
 * Serves two roles around the context given at construction. It builds database helpers from
 * configurations, and it applies window insets to a view as padding over a themed background.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;

public final class ThemedInsetsProvider implements WindowInsetsListener, DatabaseHelperFactory {
    public final Context context;

    public ThemedInsetsProvider(Context context) {
        this.context = context;
    }

    @Override
    public DatabaseHelper createDatabaseConfig(DatabaseConfiguration configuration) {
        String name = configuration.name;
        DatabaseCallback callback = (DatabaseCallback) configuration.callback;
        // Only a non-empty name creates a helper; a null or empty one goes to Checks.fail, after
        // which the method returns null.
        if (name != null && name.length() != 0) {
            return new FrameworkDatabaseHelper(this.context, name, callback, true, true);
        }
        Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        // Insets are read for the type mask 647, the view takes the theme's settings background
        // and is padded by them on all four sides, and the shared CONSUMED value is returned.
        InsetValues insets = windowInsets.impl.getInsets(647);
        view.setBackgroundColor(ThemeUtils.getColorFromAttr(this.context, R.attr.settingsActivityBgColor));
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsData.CONSUMED;
    }
}
