/*
 * Turns the raw attribute map of a picked map feature into a MapPickData record. It reads
 * coordinates, a display label and a kind from several alternative key spellings, then derives
 * flags such as building, cluster, bus stop, incident, toll gate, speed camera, street view,
 * dynamic point and background. Every lookup goes through firstNonBlankValue, which tries keys in
 * order and takes the first trimmed, non-empty value, so the key order in each call sets its
 * priority. The class keeps no state beyond the fixed landuseTags set.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.NavigationApplication;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class FeatureMapper {
  /**
   * Lower-case values that mark an unnamed feature as background when they appear as its class,
   * subclass or layer; each candidate is lowercased before the lookup.
   */
  public static final Set<String> landuseTags = ArraysKt.toSet(new String[]{
      "landuse", "landcover", "park", "water", "waterway", "aeroway",
      "boundary", "roads", "sand", "beach",
      "farmland", "grass", "wood", "forest", "wetland", "scrub", "rock",
      "", "orchard", "garden", "golf_course", "recreation_ground", "nature_reserve",
      "residential", "commercial", "retail", "industrial", "military",
      "pitch", "playground", "cemetery",
      "lake", "ocean", "river", "stream", "canal", "drain", "ditch",
      "taxiway", "runway", "apron", "aerodrome",
      "motorway", "trunk", "primary", "secondary", "tertiary",
      "minor", "service", "track", "path", "cycleway", "rail", "transit"
  });
  /**
   * Builds the record in one pass, and the pick map is only read. Numbers that fail to parse, such
   * as a latitude of abc, become null rather than throwing.
   */
  public static MapPickData createFeature(PickType pickType, String pickLabel, Map<String, String> pick) {
    String latStr = firstNonBlankValue(pick, "lat", "latitude");
    Double lat = latStr != null ? StringsKt.toDoubleOrNull(latStr) : null;
    String lngStr = firstNonBlankValue(pick, "lng", "lon", "longitude");
    Double lng = lngStr != null ? StringsKt.toDoubleOrNull(lngStr) : null;
    // The language-specific key wins over the generic name keys, for example name_en when the
    // selected language is en.
    String label = firstNonBlankValue(pick, StringConcat.concat("name_", NavigationApplication.Companion.getSelectedLanguage()), "name", "Name", "place_name", "display_name", "title", "label");
    String buildingHeightStr = firstNonBlankValue(pick, "BUILDINGHEIGHT", "buildingHeight", "building_height", "render_height");
    Double buildingHeight = buildingHeightStr != null ? StringsKt.toDoubleOrNull(buildingHeightStr) : null;
    // A feature counts as a building if it has a positive height, any building id, or a
    // primary-use description; a height of 0 alone does not qualify.
    boolean isBuilding = (buildingHeight != null && buildingHeight.doubleValue() > 0)
        || firstNonBlankValue(pick, "BYT_Building_ID", "BUILDING_ID", "building_id") != null
        || firstNonBlankValue(pick, "PRIMARYUSEENGDESC", "primaryuseengdesc", "PRIMARYUSEARBDESC") != null;
    boolean isText = pickType == PickType.TEXT_PICKED;
    String layerValue = firstNonBlankValue(pick, "layer", "layer_name");
    String layer = (layerValue == null ? "" : layerValue).toLowerCase(Locale.ROOT);
    // Buildings always end with a null label, even when a name key is present.
    if (isBuilding) {
      label = null;
    }
    String kind = firstNonBlankValue(pick, "category", "Category", "class", "subclass", "type", "category:en");
    // Falls back to the literal Location when no category, class, subclass or type value is set.
    if (kind == null) {
      kind = "Location";
    }
    String strippedValue = firstNonBlankValue(pick, "", "", "", "", "", "");
    // Removes every curly brace, so {abc} becomes abc.
    strippedValue = strippedValue != null ? Pattern.compile("[{}]").matcher(strippedValue).replaceAll("") : null;
    String classValue = firstNonBlankValue(pick, "class");
    String subclassValue = firstNonBlankValue(pick, "subclass");
    // Prefers subclass; class is used only when subclass is missing or blank.
    String featureClass = subclassValue == null ? firstNonBlankValue(pick, "class") : subclassValue;
    String stopId = firstNonBlankValue(pick, "stop_id", "stop_code", "", "", "", "");
    // A cluster is flagged when cluster equals true in any letter case, or when any of the cluster
    // id or point-count keys maps to a non-null value, even a blank one.
    boolean isCluster = StringsKt.equals(pick.get("cluster"), "true", true)
        || pick.get("cluster_id") != null
        || pick.get("point_count") != null
        || pick.get("point_count_abbreviated") != null;
    String transitKind = firstNonBlankValue(pick, "subclass", "class", "type", "category");
    // The transit kind is lowercased first, so Bus_Stop matches; the mere presence of a stop_id or
    // stop_code key also qualifies, whatever its value.
    boolean isBusStop = ArraysKt.asList(new String[]{
        "bus_stop", "bus", "bus station", "transit_stop", "transit_station"
    }).contains((transitKind == null ? "" : transitKind).toLowerCase(Locale.ROOT))
        || pick.containsKey("stop_id")
        || pick.containsKey("stop_code");

    boolean isIncidentOrVms = false;
    // Scans every key because a map lookup is case-sensitive, while any spelling of EVENT_ID in
    // any case should mark an incident.
    for (String key : pick.keySet()) {
      if (StringsKt.equals(key, "EVENT_ID", true) || StringsKt.equals(key, "event_id", true)) {
        isIncidentOrVms = true;
        break;
      }
    }
    // Without an event id, an EVENT_TYPE_ID that parses to exactly 4, written as 4 or 4.0, also
    // marks an incident.
    if (!isIncidentOrVms) {
      String eventTypeStr = firstNonBlankValue(pick, "EVENT_TYPE_ID", "event_type_id");
      Double eventType = eventTypeStr != null ? StringsKt.toDoubleOrNull(eventTypeStr) : null;
      isIncidentOrVms = eventType != null && eventType.doubleValue() == 4;
    }

    String cameraTypeValue = firstNonBlankValue(pick, "D_Type_En", "type", "subclass", "class", "category");
    String cameraType = (cameraTypeValue == null ? "" : cameraTypeValue).toLowerCase(Locale.ROOT);
    // Matches exact lower-case names, or any value that contains toll gate. So main toll gate
    // north qualifies, but tollgate_2 does not.
    boolean isTollGate = cameraType.equals("toll gate")
        || cameraType.equals("tollgate")
        || cameraType.equals("toll booth")
        || StringsKt.contains(cameraType, "toll gate", false);

    String codeValue = firstNonBlankValue(pick, "CODE", "code");
    String code = (codeValue == null ? "" : codeValue).toLowerCase(Locale.ROOT);
    // CODE is compared after lowercasing, so SpeedRadar counts; otherwise a sign name containing
    // speed camera does.
    boolean isSpeedCamera = code.equals("speedradar");
    if (!isSpeedCamera) {
      String signNameValue = firstNonBlankValue(pick, "SIGN_NAME", "sign_name");
      String signName = (signNameValue == null ? "" : signNameValue).toLowerCase(Locale.ROOT);
      isSpeedCamera = StringsKt.contains(signName, "speed camera", false);
    }

    // Applies only to feature picks whose layer name starts with street_view; text picks never
    // qualify.
    boolean isStreetView = pickType == PickType.FEATURE_PICKED && StringsKt.startsWith(layer, "street_view", false);
    boolean isDynamicPoi = layer.equals("dynamic_poi");

    // Unnamed features count as background when they come from admin or land-use, water and road layers
    boolean isBackground = false;
    if (label == null && !isBuilding && pick.get("cluster") == null && !pick.containsKey("stop_id") && !pick.containsKey("stop_code") && firstNonBlankValue(pick, "", "", "", "EVENT_ID", "event_id") == null && !StringsKt.startsWith(layer, "street_view", false) && !layer.equals("dynamic_poi")) {
      // Any admin_level key is enough, whatever its value.
      if (pick.containsKey("admin_level")) {
        isBackground = true;
      } else {
        // Candidates are class, subclass and the layer name, with an empty layer turned into null
        // so it is skipped; the first match ends the search. For example, an unnamed feature with
        // class Park is lowercased to park and counted as background.
        List<String> landuseValues = ArraysKt.asList(new String[]{
            firstNonBlankValue(pick, "class"),
            firstNonBlankValue(pick, "subclass"),
            layer.length() <= 0 ? null : layer
        });
        if (!landuseValues.isEmpty()) {
          for (String value : landuseValues) {
            String checked = value != null ? value.toLowerCase(Locale.ROOT) : null;
            if (checked != null && landuseTags.contains(checked)) {
              isBackground = true;
              break;
            }
          }
        }
      }
    }

    return new MapPickData(
        pickType,
        pickLabel,
        pick,
        lat,
        lng,
        label,
        kind,
        strippedValue,
        classValue,
        featureClass,
        stopId,
        isBuilding,
        isText,
        isCluster,
        isBusStop,
        isIncidentOrVms,
        isTollGate,
        isSpeedCamera,
        isStreetView,
        isDynamicPoi,
        isBackground
    );
  }

  /**
   * Returns the first value whose trimmed form is non-empty, already trimmed, so a value of spaces
   * around x yields x and a value of only spaces is skipped. Returns null when no key matches or
   * when no keys are given.
   */
  public static String firstNonBlankValue(Map<String, String> pick, String... keys) {
    for (String key : keys) {
      String value = pick.get(key);
      String trimmed = value != null ? StringsKt.trim(value).toString() : null;
      if (trimmed != null && trimmed.length() > 0) {
        return trimmed;
      }
    }
    return null;
  }
}
