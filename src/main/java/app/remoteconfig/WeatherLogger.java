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

    public static final SimpleDateFormat createTimeFormat(Context context) {
        context.getClass();
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(context);
        SimpleDateFormat simpleDateFormat24 = new SimpleDateFormat("", Locale.getDefault());
        SimpleDateFormat simpleDateFormat12 = new SimpleDateFormat("", Locale.getDefault());
        return is24HourFormat ? simpleDateFormat24 : simpleDateFormat12;
    }

    public static final String normalizeLocaleTag(String str) {
        str.getClass();
        String[] allowedTags = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String normalized = str.replace('_', '-').toLowerCase(Locale.ROOT);
        String lowerCase = StringQueries.substringBefore(normalized, '-');
        switch (lowerCase.hashCode()) {
            case 3184:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3365:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3374:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3428:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3508:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3520:
                if (lowerCase.equals("nn")) {
                    lowerCase = "";
                }
                break;
            case 3588:
                if (lowerCase.equals("")) {
                    if (StringQueries.contains(normalized, "", false)) {
                        lowerCase = "";
                    } else {
                        lowerCase = "";
                    }
                }
                break;
            case 3734:
                if (lowerCase.equals("")) {
                    lowerCase = "";
                }
                break;
            case 3886:
                if (lowerCase.equals("")) {
                    if (!StringQueries.contains(normalized, "", false) && !StringQueries.contains(normalized, "hant", false) && !StringQueries.contains(normalized, "", false)) {
                        lowerCase = "";
                    } else {
                        lowerCase = "";
                    }
                }
                break;
            default:
                break;
        }
        if (ArraysKt.contains(allowedTags, lowerCase)) {
            return lowerCase;
        }
        return "";
    }

    public static final void cleanEscapedString(String str) {
        str.getClass();
        StringsKt.replace(str, "", "", false);
        String unescaped = StringsKt.replace(str, "\\", "", false);
        Pattern compile = Pattern.compile("\\\\");
        compile.getClass();
        String strReplaceAll = compile.matcher(unescaped).replaceAll("{");
        strReplaceAll.getClass();
        Pattern compile2 = Pattern.compile("\"\\{");
        compile2.getClass();
        String strReplaceAll2 = compile2.matcher(strReplaceAll).replaceAll("{");
        strReplaceAll2.getClass();
        Pattern compile3 = Pattern.compile("\\}\"");
        compile3.getClass();
        String strReplaceAll3 = compile3.matcher(strReplaceAll2).replaceAll("}");
        strReplaceAll3.getClass();
    }

    public static final int getWeatherIconRes(String str) {
        if (str != null) {
            switch (str) {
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
        return R.drawable.weather_three_d;
    }

    public static final String convertTemperature(double d, String str) {
        str.getClass();
        if (str.hashCode() != -1135038327) {
            if (str.hashCode() != -137748906) {
                if (str.hashCode() != 663366334 || !str.equals("celsius")) {
                    return "";
                }
                double celsius = (d - 32.0d) * 0.5555555820465088d;
                DecimalFormat decimalFormat = new DecimalFormat("##.#");
                return AnchorTypes.orDefault(decimalFormat.format(celsius), "");
            }
            if (!str.equals("fahrenheit")) {
                return "";
            }
            DecimalFormat decimalFormat2 = new DecimalFormat("##.#");
            return AnchorTypes.orDefault(decimalFormat2.format(d), "");
        }
        if (!str.equals("kelvin")) {
            return "";
        }
        double dScaleValue2 = StringBuilderUtils.scaleValue(d, 32.0d, 0.5555555820465088d, 273.1499938964844d);
        DecimalFormat decimalFormat3 = new DecimalFormat("##.#");
        return AnchorTypes.orDefault(decimalFormat3.format(dScaleValue2), "");
    }
}
