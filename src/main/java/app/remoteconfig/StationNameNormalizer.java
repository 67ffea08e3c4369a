/*
 * Cleans station names for display by cutting off a trailing platform or station keyword together
 * with everything after it. The result then passes to normalizeCase, which title-cases names
 * written in capitals.
 */
package app.remoteconfig;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public abstract class StationNameNormalizer {
    /**
     * The keyword must follow whitespace, so a leading keyword is kept. For example, "Central
     * Station 2" becomes "Central".
     */
    public static final Pattern PLATFORM_SUFFIX_PATTERN = Pattern.compile("\\s+(platform|plarform|station|perron|spoor)\\b.*$", Pattern.CASE_INSENSITIVE);

    public static String normalizeStationName(String name) {
        name.getClass();
        String stripped = StringUtils.trim(PLATFORM_SUFFIX_PATTERN.matcher(name).replaceAll("")).toString();
        // If stripping and trimming leave an empty string, the original name is case-normalized
        // instead.
        return normalizeCase(stripped.length() != 0 ? stripped : name);
    }

    // Rewrites an all-caps name word by word; any other name is returned unchanged.
    public static String normalizeCase(String name) {
        name.getClass();
        int i = 0;
        // The loop only looks for the first letter, then either returns or breaks. A name with no
        // letters is returned unchanged.
        while (i < name.length()) {
            if (!Character.isLetter(name.charAt(i))) {
                i++;
                continue;
            }
            // Locale.ROOT keeps case mapping independent of the device language.
            Locale locale = Locale.ROOT;
            locale.getClass();
            String upperCase = name.toUpperCase(locale);
            upperCase.getClass();
            if (name.equals(upperCase)) {
                String lowerCase = name.toLowerCase(locale);
                lowerCase.getClass();
                // For example, "AMSTEL OOST" becomes "Amstel Oost". Splitting is on single spaces
                // only, so runs of spaces produce empty words that the lambda passes through
                // unchanged.
                return ListUtils.joinToString(StringUtils.split(lowerCase, new char[]{' '}), " ", null, null, (Function1<String, String>) word -> word.isEmpty() ? word : Character.toTitleCase(word.charAt(0)) + word.substring(1), 30);
            }
            break;
        }
        return name;
    }
}
