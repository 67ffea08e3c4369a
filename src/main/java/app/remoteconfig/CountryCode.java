package app.remoteconfig;

import java.util.Locale;

/** The device's country, as an ISO 3166 code. */
public final class CountryCode {
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
