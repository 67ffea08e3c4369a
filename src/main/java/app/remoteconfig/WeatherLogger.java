/*
 * Static helpers for weather display: picking a time formatter by the device's 24-hour setting,
 * reducing a locale tag to a supported language code, stripping backslashes and quotes around
 * braces in a string, mapping weather icon codes to drawables and rendering a temperature in a
 * chosen unit. The methods share no state, so they can be called in any order. Each one except
 * getWeatherIconRes starts with a getClass call, which throws NullPointerException on a null
 * argument.
 */
package app.remoteconfig;

import android.content.Context;
import android.text.format.DateFormat;

import com.ne.services.android.navigation.testapp.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class WeatherLogger {
    public static final String[] emptyStrings = {"", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Builds both formatters in the default locale and returns the one matching
     * DateFormat.is24HourFormat for this context, so the result follows the system setting at the
     * moment of the call.
     */
    public static final SimpleDateFormat createTimeFormat(Context context) {
        context.getClass();
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(context);
        SimpleDateFormat simpleDateFormat24 = new SimpleDateFormat("", Locale.getDefault());
        SimpleDateFormat simpleDateFormat12 = new SimpleDateFormat("", Locale.getDefault());
        return is24HourFormat ? simpleDateFormat24 : simpleDateFormat12;
    }

    /**
     * Replacing underscores with hyphens and lowercasing with Locale.ROOT keeps the outcome
     * independent of the device locale; for example "pt_BR" becomes "pt-br", which
     * StringQueries.substringBefore then cuts at '-' to get the language.
     */
    public static final String normalizeLocaleTag(String localeTag) {
        localeTag.getClass();
        String[] allowedTags = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String normalized = localeTag.replace('_', '-').toLowerCase(Locale.ROOT);
        String language = StringQueries.substringBefore(normalized, '-');
        // The hashCode switch only narrows the choice: every case still checks equals before
        // rewriting the language, and a few cases also search the whole normalized tag, for
        // instance for "hant", before picking a mapping.
        switch (language.hashCode()) {
            case 3184:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3365:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3374:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3428:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3508:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3520:
                if (language.equals("nn")) {
                    language = "";
                }
                break;
            case 3588:
                if (language.equals("")) {
                    if (StringQueries.contains(normalized, "", false)) {
                        language = "";
                    } else {
                        language = "";
                    }
                }
                break;
            case 3734:
                if (language.equals("")) {
                    language = "";
                }
                break;
            case 3886:
                if (language.equals("")) {
                    if (!StringQueries.contains(normalized, "", false) && !StringQueries.contains(normalized, "hant", false) && !StringQueries.contains(normalized, "", false)) {
                        language = "";
                    } else {
                        language = "";
                    }
                }
                break;
            default:
                break;
        }
        // Only a language found in allowedTags is returned; any other language, mapped or not,
        // falls back to the empty string.
        if (ArraysKt.contains(allowedTags, language)) {
            return language;
        }
        return "";
    }

    public static final void cleanEscapedString(String text) {
        text.getClass();
        StringsKt.replace(text, "", "", false);
        // StringsKt.replace with ignoreCase false removes every single backslash from text.
        String unescaped = StringsKt.replace(text, "\\", "", false);
        Pattern backslash = Pattern.compile("\\\\");
        backslash.getClass();
        String withBraces = backslash.matcher(unescaped).replaceAll("{");
        withBraces.getClass();
        // Each pass works on the previous pass's output: a quote directly before '{' is dropped,
        // and the next pattern likewise drops a quote directly after '}', so a quoted "{a}" comes
        // out as {a}.
        Pattern quotedOpenBrace = Pattern.compile("\"\\{");
        quotedOpenBrace.getClass();
        String openUnquoted = quotedOpenBrace.matcher(withBraces).replaceAll("{");
        openUnquoted.getClass();
        Pattern quotedCloseBrace = Pattern.compile("\\}\"");
        quotedCloseBrace.getClass();
        String closeUnquoted = quotedCloseBrace.matcher(openUnquoted).replaceAll("}");
        closeUnquoted.getClass();
    }

    /**
     * Codes match exactly and case-sensitively; the d and n forms of 04, 09, 11, 13 and 50 share
     * one drawable each, while 01, 02, 03 and 10 have separate _d and _n drawables.
     */
    public static final int getWeatherIconRes(String iconCode) {
        if (iconCode != null) {
            switch (iconCode) {
                case "01d":
                    return R.drawable.weather_one_d;
                case "01n":
                    return R.drawable.weather_one_n;
                case "02d":
                    return R.drawable.weather_two_d;
                case "02n":
                    return R.drawable.weather_two_n;
                case "03d":
                    return R.drawable.weather_three_d;
                case "03n":
                    return R.drawable.weather_three_n;
                case "04d":
                    return R.drawable.weather_four;
                case "04n":
                    return R.drawable.weather_four;
                case "09d":
                    return R.drawable.weather_nine;
                case "09n":
                    return R.drawable.weather_nine;
                case "10d":
                    return R.drawable.weather_ten_d;
                case "10n":
                    return R.drawable.weather_ten_n;
                case "11d":
                    return R.drawable.weather_eleven;
                case "11n":
                    return R.drawable.weather_eleven;
                case "13d":
                    return R.drawable.weather_thirteen;
                case "13n":
                    return R.drawable.weather_thirteen;
                case "50d":
                    return R.drawable.weather_fifty;
                case "50n":
                    return R.drawable.weather_fifty;
            }
        }
        // Null and any unrecognized code, such as "01D" in upper case, fall back to the same
        // drawable as "03d".
        return R.drawable.weather_three_d;
    }

    /**
     * The hashCode tests only narrow the choice; each branch confirms the unit with equals, and
     * any other unit, including differently cased names like "Celsius", returns an empty string.
     */
    public static final String convertTemperature(double fahrenheit, String unit) {
        unit.getClass();
        if (unit.hashCode() != -1135038327) {
            if (unit.hashCode() != -137748906) {
                if (unit.hashCode() != 663366334 || !unit.equals("celsius")) {
                    return "";
                }
                // 0.5555555820465088 is 5/9 at float precision, so 212 gives about 100.0000044,
                // which "##.#" prints as "100", and 98.6 prints as "37".
                double celsius = (fahrenheit - 32.0d) * 0.5555555820465088d;
                return AnchorTypes.orDefault(new DecimalFormat("##.#").format(celsius), "");
            }
            if (!unit.equals("fahrenheit")) {
                return "";
            }
            // Fahrenheit input needs no conversion, only the same one-decimal formatting, whose
            // decimal separator follows the default locale.
            return AnchorTypes.orDefault(new DecimalFormat("##.#").format(fahrenheit), "");
        }
        if (!unit.equals("kelvin")) {
            return "";
        }
        // Kelvin passes the same offset and factor, plus 273.1499938964844, which is 273.15 at
        // float precision, to StringBuilderUtils.scaleValue.
        double kelvin = StringBuilderUtils.scaleValue(fahrenheit, 32.0d, 0.5555555820465088d, 273.1499938964844d);
        return AnchorTypes.orDefault(new DecimalFormat("##.#").format(kelvin), "");
    }
}
