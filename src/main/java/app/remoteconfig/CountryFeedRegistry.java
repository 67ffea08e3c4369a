/*
 * Builds static country and transit-feed tables once at class load and finds the country of a feed
 * from its names. createFeed reduces a feed id to its letters and takes the first countryMap key
 * it contains, which supplies both the code and the zone. Failing that, resolveCountryName tries
 * the display name and then the id against lazyAliases, which is built on first use from the
 * platform's ISO country list plus countryCodes. The order of the static block matters: countryMap
 * must be filled before feeds is built, and countryCodes must be set before the aliases are first
 * read. flagEmoji turns a two-letter code into regional indicator symbols.
 */
package app.remoteconfig;

import java.io.IOException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class CountryFeedRegistry {

    public static final LinkedHashMap<String, CountryInfo> countryMap;

    public static final List<Region2> feeds;

    public static final Lazy lazyAliases;

    public static final Map countryCodes;

    static {
        // LinkedHashMap keeps these pairs in order and createFeed takes the first key it finds, so
        // "dhubai" is tested before "dubai"; several spellings share the ae code and the Dubai
        // zone.
        final ValuePair[] pairs = new ValuePair[]{
                        new ValuePair("netherlands",  new CountryInfo("nl", Objects.requireNonNull(ZoneId.of("Europe/Amsterdam")))),
                        new ValuePair("norway",       new CountryInfo("no", Objects.requireNonNull(ZoneId.of("Europe/Oslo")))),
                        new ValuePair("uae",          new CountryInfo("ae", Objects.requireNonNull(ZoneId.of("Asia/Dubai")))),
                        new ValuePair("dhubai",       new CountryInfo("ae", Objects.requireNonNull(ZoneId.of("Asia/Dubai")))),
                        new ValuePair("dubai",        new CountryInfo("ae", Objects.requireNonNull(ZoneId.of("Asia/Dubai")))),
                        new ValuePair("abudhabi",     new CountryInfo("ae", Objects.requireNonNull(ZoneId.of("Asia/Dubai"))))
        };
        final LinkedHashMap<String, CountryInfo> map = new LinkedHashMap<>(MapUtil.capacity(6));
        MapUtil.putAll(map, pairs);
        countryMap = map;

        // Every feed listed here must match a countryMap key, because a miss would call
        // resolveCountryName while lazyAliases is still unassigned; all four ids match,
        // "netherlands-gtfs" through "netherlands".
        feeds = ListUtils.listOf(new Region2[]{
                createFeed("netherlands-gtfs", "Netherlands",  "netherlands-gtfs.sqlite",  "bus,ferry,rail,subway,tram",   ""),
                createFeed("uae",              "Uae",           "UAE.sqlite",               "bus",                          ""),
                createFeed("dhubai",           "Dhubai",        "Dhubai.sqlite",            "rail",                         ""),
                createFeed("abudhabi",         "Abudhabi",      "Abudhabi.sqlite",          "ferry",                        "")
        });

        lazyAliases = LazyKt.lazy(CountryFeedRegistry::countryAliases);

        // Extra spellings mapped to upper-case ISO codes, for names that the English country names
        // do not reduce to; resolveCountryName lower-cases whatever code it returns.
        countryCodes = MapUtil.mapOf(new ValuePair("czechrepublic",        "CZ"),
                                     new ValuePair("unitedstatesofamerica",  "US"),
                                     new ValuePair("greatbritain",           "GB"),
                                     new ValuePair("england",                "GB"),
                                     new ValuePair("scotland",               "GB"),
                                     new ValuePair("wales",                  "GB"),
                                     new ValuePair("southkorea",             "KR"),
                                     new ValuePair("northmacedonia",         "MK"),
                                     new ValuePair("turkey",                 "TR"),
                                     new ValuePair("ivorycoast",             "CI"),
                                     new ValuePair("bosniaandherzegovina",   "BA"),
                                     new ValuePair("russia",                 "RU"),
                                     new ValuePair("vietnam",                "VN"));
    }

    /**
     * Written from its callers (the lazy alias map's initializer, which R8 merged into SpecFactory as
     * kind 25): each country's English name, lower-cased and reduced to its letters as
     * resolveCountryName reduces a folder name, maps to the country's ISO code; the names in
     * countryCodes that the English names miss are added.
     */
    private static Map<String, String> countryAliases() {
        final LinkedHashMap<String, String> aliases = new LinkedHashMap<>();
        // For example, code NO yields the key "norway"; a name with no letters adds no key.
        for (String code : Locale.getISOCountries()) {
            final String englishName = new Locale("", code).getDisplayCountry(Locale.ENGLISH).toLowerCase(Locale.ROOT);
            final StringBuilder letters = new StringBuilder();
            for (int i = 0; i < englishName.length(); i++) {
                if (Character.isLetter(englishName.charAt(i))) {
                    letters.append(englishName.charAt(i));
                }
            }
            if (letters.length() > 0) {
                aliases.put(letters.toString(), code);
            }
        }
        // Applied last, so a countryCodes entry replaces any Locale-derived entry with the same
        // key.
        aliases.putAll(countryCodes);
        return aliases;
    }

    public static final String resolveCountryName(String directoryName) throws IOException {
        // 1. Normalize the directory name: keep only lowercase letters
        final StringBuilder normalized = new StringBuilder();
        final String lowerCase = AnchorTypes.lowercase(Locale.ROOT, directoryName, Locale.ROOT);
        for (int i = 0; i < lowerCase.length(); i++) {
            final char c = lowerCase.charAt(i);
            if (Character.isLetter(c)) {
                normalized.append(c);
            }
        }
        final String normalizedString = normalized.toString();

        // Inputs with fewer than four letters, such as "UK" or "usa", return null before any
        // lookup.
        if (normalizedString.length() < 4) {
            return null;
        }

        // 2. Exact alias match
        final Map<String, String> aliases = (Map<String, String>) lazyAliases.getValue();
        // An exact hit returns the code lower-cased, so "Norway" gives "no".
        final String alias = aliases.get(normalizedString);
        if (alias != null) {
            return AnchorTypes.lowercase(Locale.ROOT, alias, Locale.ROOT);
        }

        // 3. Otherwise take the longest matching alias key

        final List<Map.Entry<String, String>> entries = new ArrayList<>();

        for (Object o : aliases.entrySet()) {
            final Map.Entry<String, String> entry = (Map.Entry<String, String>) o;
            final String isoKey = entry.getKey();
            // Otherwise every alias key of four or more letters found inside the input becomes a
            // candidate; both sides are lower-case letters, so the case-sensitive test is enough.
            if (isoKey.length() >= 4 && StringsKt.contains(normalizedString, isoKey, false)) {
                entries.add(entry);
            }
        }

        final Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        Map.Entry<String, String> bestMatch = null;
        if (iterator.hasNext()) {
            bestMatch = iterator.next();
            int bestLength = bestMatch.getKey().length();
            while (iterator.hasNext()) {
                final Map.Entry<String, String> candidate = iterator.next();
                final int candidateLength = candidate.getKey().length();
                // The longest key wins, and a tie keeps the earlier entry in map order:
                // "nigeriarail" contains both "niger" and "nigeria" and resolves to "ng".
                if (bestLength < candidateLength) {
                    bestMatch = candidate;
                    bestLength = candidateLength;
                }
            }
        }

        final String countryName = bestMatch != null ? bestMatch.getValue() : null;
        // No candidate gives null, which createFeed treats as a miss.
        return countryName != null ? AnchorTypes.lowercase(Locale.ROOT, countryName, Locale.ROOT) : null;
    }

    public static final String flagEmoji(String countryCode) {
        // Anything other than exactly two letters gives an empty string instead of a partial flag.
        if (countryCode.length() != 2) {
            return "";
        }
        for (int i = 0; i < countryCode.length(); i++) {
            if (!Character.isLetter(countryCode.charAt(i))) {
                return "";
            }
        }
        // Offset from 'A' to the regional indicator symbol letter A
        final int baseOffset = 127397;
        final String upperCase = countryCode.toUpperCase(Locale.ROOT);
        final ArrayList codePoints = new ArrayList(upperCase.length());
        for (int j = 0; j < upperCase.length(); j++) {
            // Each upper-cased letter is shifted into the regional indicator block, so "nl" gives
            // the indicators for N and L, which emoji fonts show as the Dutch flag.
            final char[] chars = Character.toChars(upperCase.charAt(j) + baseOffset);
            codePoints.add(new String(chars));
        }
        // The two symbols are joined with no separator.
        return ListUtils.joinToString(codePoints, "", null, null, null, 62);
    }

    public static final Region2 createFeed(String id, String name, String file, String transportModes, String fallbackCountryCode) {
        // Any Throwable, including the IOException that resolveCountryName declares, is rethrown
        // unchanged through sneakyThrow, so createFeed needs no throws clause and can be called
        // from the static initializer.
        try {
            final String countryCodeLower = AnchorTypes.lowercase(Locale.ROOT, id, Locale.ROOT);
            final StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < countryCodeLower.length(); i++) {
                final char c = countryCodeLower.charAt(i);
                if (Character.isLetter(c)) {
                    stringBuilder.append(c);
                }
            }
            final String cleanName = stringBuilder.toString();
            Map.Entry<String, CountryInfo> countryInfoEntry = null;
            for (Map.Entry<String, CountryInfo> entry : countryMap.entrySet()) {
                // The first match in countryMap order wins, and the id must contain the whole key;
                // for example, "abudhabi" matches only the "abudhabi" key.
                if (StringsKt.contains(cleanName, entry.getKey(), false)) {
                    countryInfoEntry = entry;
                    break;
                }
            }
            CountryInfo info = null;
            if (countryInfoEntry != null) {
                info = countryInfoEntry.getValue();
            }
            // Resolve the country code

            String countryName;
            if (info != null) {
                countryName = info.countryCode;
            } else {
                // The display name is tried before the id, and a code that neither of them
                // resolves becomes an empty string.
                countryName = resolveCountryName(name);
                if (countryName == null) {
                    countryName = resolveCountryName(id);
                    if (countryName == null) {
                        countryName = "";
                    }
                }
            }
            // The zone comes only from countryMap, so a country found through the aliases still
            // gets UTC.
            final ZoneId zoneId = info != null ? info.zoneId : ZoneId.of("UTC");

            // Parse transport types
            final List<String> modeTokens = StringHelpers.split(transportModes, new char[]{','});
            final java.util.ArrayList transportTypes = new java.util.ArrayList();

            for (String token : modeTokens) {
                final String modeName = AnchorTypes.lowercase(Locale.ROOT, StringHelpers.trim(token).toString(), Locale.ROOT);
                TransportType type = null;
                switch(modeName) {
                    case "subway" -> type = TransportType.Metro;
                    case "light_rail" -> type = TransportType.Tram;
                    case "bus" -> type = TransportType.Bus;
                    case "tram" -> type = TransportType.Tram;
                    case "ferry" -> type = TransportType.Ferry;
                    case "metro" -> type = TransportType.Metro;
                    case "rail" -> type = TransportType.Rail;
                }

                if (type != null) {
                    transportTypes.add(type);
                }

            }

            final Set<TransportType> set = ListUtils.toSet(transportTypes);

            // Assemble the feed
            return new Region2(id, name, file, countryName, zoneId, set, fallbackCountryCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
