/*
 * Matches transit departure groups to stops and measures distances between coordinates.
 * assignToStops places each group by stop id first and by fuzzyNameMatch second. It then builds,
 * for each stop, a merged id list and a time-sorted, deduplicated, capped departure list.
 * fuzzyNameMatch compares normalized names as token lists split by separatorRegex;
 * haversineDistance stands apart from both.
 */
package app.remoteconfig;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.collections.EmptyList;

public abstract class TransitMatcher {
    /**
     * Fixed list of five TransitModeCatalog modes in the order rail, metro, tram, ferry, bus.
     */
    public static final List transitTypes = CollectionUtils.listOfAll(new TransitModeCatalog[]{TransitModeCatalog.Rail, TransitModeCatalog.Metro, TransitModeCatalog.Tram, TransitModeCatalog.Ferry, TransitModeCatalog.Bus});
    /**
     * Splits on every run of characters that are neither Unicode letters nor digits, so spaces,
     * hyphens and punctuation all separate tokens; e.g. "St. Paul's" yields St, Paul, s.
     */
    public static final Regex separatorRegex = new Regex("[^\\p{L}\\p{N}]+");

    /**
     * Places each StopDepartures group under the first stop listing its stopId, else under the
     * first stop whose name fuzzily matches. It returns one (stop, departures) pair per stop in
     * list order. Each stop gets the group ids added, with at most limit departures.
     */
    public static ArrayList assignToStops(List stops, List departureGroups, int limit) {
        // Maps a stop's list index to the groups assigned to it, in the order the groups arrive; a
        // group that matches nothing ends up under key -1.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object groupObj : departureGroups) {
            StopDepartures group = (StopDepartures) groupObj;
            Iterator it = stops.iterator();
            int directMatch = 0;
            Integer stopIndex = null;
            while (true) {
                if (!it.hasNext()) {
                    // -1 marks that no stop's stopIds contains this group's stopId; otherwise
                    // directMatch is the index of the first stop that does.
                    directMatch = -1;
                    break;
                }
                if (((TransitStop) it.next()).stopIds.contains(group.stopId)) {
                    break;
                }
                directMatch++;
            }
            Integer directIndex = Integer.valueOf(directMatch);
            if (directMatch < 0) {
                directIndex = null;
            }
            if (directIndex != null) {
                stopIndex = directIndex;
            }
            // No stop lists this id: fall back to matching by name
            if (stopIndex == null) {
                Iterator it2 = stops.iterator();
                int nameMatch = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        // No name match either: the group is stored under -1, which the per-stop
                        // loop below never looks up, so its departures appear in no returned pair.
                        nameMatch = -1;
                        break;
                    }
                    if (fuzzyNameMatch(((TransitStop) it2.next()).name, group.stopName)) {
                        break;
                    }
                    nameMatch++;
                }
                stopIndex = Integer.valueOf(nameMatch);
            }
            Integer key = stopIndex;
            Object bucket = linkedHashMap.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                linkedHashMap.put(key, bucket);
            }
            ((List) bucket).add(groupObj);
        }
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(stops, 10));
        int i4 = 0;
        // Walks stops by index i4 so each stop fetches its bucket with the same Integer key used
        // above.
        for (Object stopObj : stops) {
            int i5 = i4 + 1;
            // i4 goes negative only after overflowing Integer.MAX_VALUE, and then an exception is
            // thrown instead of a wrong key being used.
            if (i4 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            TransitStop stop = (TransitStop) stopObj;
            List groups = (List) linkedHashMap.get(Integer.valueOf(i4));
            Iterable stopGroups;
            if (groups != null) {
                stopGroups = groups;
            } else {
                // A stop with no assigned groups keeps its own ids and gets an empty departure
                // list.
                stopGroups = EmptyList.INSTANCE;
            }
            ArrayList stopIds = new ArrayList(CollectionUtils.sizeOrDefault(stopGroups, 10));
            Iterator it3 = stopGroups.iterator();
            while (it3.hasNext()) {
                stopIds.add(((StopDepartures) it3.next()).stopId);
            }
            // Group ids come before the stop's own ids and pass through a set, so each id appears
            // once: own ids [A, B] plus group ids [B, C] give A, B and C.
            TransitStop mergedStop = new TransitStop(stop.name, IterableUtils.toList(IterableUtils.toSet(IterableUtils.plus(stopIds, stop.stopIds))), stop.region, stop.around);
            ArrayList departures = new ArrayList();
            Iterator it4 = stopGroups.iterator();
            while (it4.hasNext()) {
                CollectionUtils.addAll(departures, ((StopDepartures) it4.next()).departures);
            }
            // Drop departures with the same route and time
            HashSet seen = new HashSet();
            ArrayList unique = new ArrayList();
            for (Object departureObj : departures) {
                Departure departure = (Departure) departureObj;
                String routeName = departure.lineId;
                OffsetDateTime time = departure.time;
                // Pair equality uses OffsetDateTime.equals, which also compares offsets, so the
                // same instant written with two different offsets counts as two departures; the
                // first occurrence in group order is kept.
                if (seen.add(new Pair(routeName, time))) {
                    unique.add(departureObj);
                }
            }
            // Sorting and the limit come after deduplication, so limit counts distinct departures.
            result.add(new Pair(mergedStop, IterableUtils.take(IterableUtils.sortedWith(unique, (a, b) -> ((Departure) a).time.compareTo(((Departure) b).time)), limit)));
            i4 = i5;
        }
        return result;
    }

    /**
     * Great-circle distance in metres between two points given in degrees, by the haversine
     * formula a = sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlon/2), distance = 2R·asin(√a);
     * multiplying by the diameter supplies the 2R. Example: points one degree of latitude apart
     * give asin(sin 0.5°) ≈ 0.0087266, times 1.2742E7 ≈ 111,194 m.
     */
    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        double dSin = Math.sin(Math.toRadians(lat2 - lat1) / 2.0d);
        double dPow = Math.pow(dSin, 2.0d);
        double dCos = Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double dSin2 = Math.sin(Math.toRadians(lon2 - lon1) / 2.0d);
        // Earth's mean diameter in metres
        return Math.asin(Math.sqrt(Math.pow(dSin2, 2.0d) * dCos + dPow)) * 1.2742E7d;
    }

    public static boolean fuzzyNameMatch(String name, String otherName) {
        Regex regex = separatorRegex;
        Locale locale = Locale.ROOT;
        // Both names go through normalizeStationName, trimming and Locale.ROOT lowercasing, so
        // case and surrounding whitespace never affect the result and lowercasing does not depend
        // on the device locale.
        String first = StringUtils.trim(StationNameNormalizer.normalizeStationName(name)).toString().toLowerCase(locale);
        otherName = StringUtils.trim(StationNameNormalizer.normalizeStationName(otherName)).toString();
        locale.getClass();
        String lowerCase = otherName.toLowerCase(locale);
        lowerCase.getClass();
        ArrayList tokens = new ArrayList();
        for (Object token : regex.split(first, 0)) {
            if (((String) token).length() > 0) {
                tokens.add(token);
            }
        }
        ArrayList tokens2 = new ArrayList();
        for (Object token2 : regex.split(lowerCase, 0)) {
            if (((String) token2).length() > 0) {
                tokens2.add(token2);
            }
        }
        // Names that reduce to no tokens, such as empty or punctuation-only strings, never match
        // anything, not even each other.
        if (tokens.isEmpty() || tokens2.isEmpty()) {
            return false;
        }
        // The shorter token list must be a prefix of the longer one
        if (tokens.size() >= tokens2.size()) {
            // Example: tokens [central, station] and [central] match, since the first token of the
            // longer list equals the shorter list; [station, central] and [central] do not. Lists
            // of equal length must be identical.
            return IterableUtils.takeFirst(tokens2.size(), tokens).equals(tokens2);
        }
        return IterableUtils.takeFirst(tokens.size(), tokens2).equals(tokens);
    }
}
