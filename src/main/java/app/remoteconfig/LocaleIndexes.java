package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Written from its caller (LanguagePicker reads `indexes` by a lower-case country code, or
 * "es-ct" for Catalan): the flag drawable of each country. The tree holds no flag images, so every
 * country's flag is the placeholder drawable.
 */
public final class LocaleIndexes {
    public static final Map indexes;

    static {
        HashMap flags = new HashMap();
        for (String country : Locale.getISOCountries()) {
            flags.put(country.toLowerCase(Locale.ROOT), R.drawable.flag_placeholder);
        }
        flags.put("es-ct", R.drawable.flag_placeholder);
        indexes = flags;
    }

    private LocaleIndexes() {
    }
}
