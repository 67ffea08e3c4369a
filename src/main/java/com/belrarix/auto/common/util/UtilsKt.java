/*
 * Static helpers for the car UI: picking the map region that search works in, a tap counter that
 * unlocks debug settings, size and speed formatting, POI category icons and lists, geo URI parsing
 * and checks, access token lookup, and opening settings on the phone screen. Most helpers are
 * independent and take all their input as parameters. The tap listener keeps its count in objects
 * captured by its own lambda, so each listener counts separately. Some helpers build on others:
 * formatDownloadedSize parses sizes with extractFileSizeAsDouble, getCategoryIcons searches
 * getPOICategoryList, isValidGeoDeepLink uses isLatLngLike, and both settings openers launch
 * through startSettingsOnPhoneDisplay.
 */
package com.belrarix.auto.common.util;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ForegroundCarColorSpan;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.core.graphics.drawable.IconCompat;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.search.Search;
import com.belrarix.auto.common.CarCameraController;
import com.belrarix.auto.common.R;
import com.belrarix.auto.common.search.data.PoiList;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.search.AutocompleteResultType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.remoteconfig.AccessTokenProvider;
import com.belrarix.bundle_downloader.URL_Utils;
import app.remoteconfig.EdgeInsets;
import app.remoteconfig.CodeUtils2;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.CommonUtils;
import kotlin.jvm.internal.Ref;
import app.remoteconfig.DispatchRunnable;
import kotlin.text.StringsKt;
import app.remoteconfig.IntUtils;
import app.remoteconfig.ListUtils;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.StringUtils;
import app.remoteconfig.ValuePair;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;

/**
 * Every member is static and the class holds no mutable static state, so the helpers can be called
 * in any order.
 */
public final class UtilsKt {

   /**
    * Log tag for the warnings written when a settings screen cannot be launched.
    */
   private static final String TAG = "AutoCommonUtils";

   /**
    * Public wrapper around resetCount; after the call counter.element is 0 whatever it held
    * before.
    */
   public static void resetTapCount(Ref.IntRef counter) {
      resetCount(counter);
   }

   /**
    * Returns a pair of floats computed from the rect and the insets. The x value is the offset of
    * the rect's center from the mean of the two right edges, relative to that mean. The y value
    * uses the mean of the two bottom edges.
    */
   public static final ValuePair calculateVanishingPoint(Rect rect, EdgeInsets bounds) {
      // Each getClass() call on a parameter in this file is a null check: a null argument throws
      // NullPointerException before any other work is done.
      rect.getClass();
      bounds.getClass();
      // If both right edges, or both bottom edges, sum to zero, the double divisions below give
      // infinity or NaN rather than throwing.
      double averageRight = (bounds.right + rect.right) / 2.0d;
      double averageBottom = (rect.bottom + bounds.bottom) / 2.0d;
      // Example: rect (0,0,200,100) with bounds right 0 and bottom 0 gives averageRight 100 and
      // centerX 100, so x is 0. averageBottom is 50, so y is (25 + 0 - 50) / 50 = -0.5.
      return new ValuePair((float) ((rect.centerX() - averageRight) / averageRight), (float) ((averageBottom / 2.0d + bounds.bottom - averageBottom) / averageBottom));
   }

   /**
    * Joins the non-empty parts with " • ". Appending to a SpannableStringBuilder keeps any spans
    * the parts carry.
    */
   public static final CharSequence concatenateStrings(CharSequence... parts) {
      parts.getClass();

      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

      List<CharSequence> nonEmptyStrings = new ArrayList<>();
      // TextUtils.isEmpty is true for null as well as "", so both are dropped. This keeps the
      // output free of doubled or trailing separators.
      for (CharSequence str : parts) {
         if (!TextUtils.isEmpty(str)) {
            nonEmptyStrings.add(str);
         }
      }
      
      int size = nonEmptyStrings.size();
      int i = 0;
      // i is incremented before the check, so the separator is added after every item except the
      // last. Example: ("A", null, "B") gives "A • B", and a single part gives that part alone.
      while (i < size) {
         CharSequence charSequence = nonEmptyStrings.get(i);
         i++;
         spannableStringBuilder.append(charSequence);
         if (i != size) {
            spannableStringBuilder.append(" • ");// Separator between strings
         }
      }

      // With no parts, or only empty ones, the result is an empty builder.
      return spannableStringBuilder;
   }

   /**
    * Chooses which region search uses and publishes the regions around the map center. Candidates
    * are regions from RegionApi plus downloaded regions whose bounds contain the point. Ids are
    * not repeated.
    */
   public static final void configureMapUnitForSearch(CarContext carContext, MapController mapController, Search search) {
      carContext.getClass();
      mapController.getClass();
      search.getClass();
      LngLat center = mapController.getCameraPosition().getPosition();
      // An exact (0,0) camera position is treated as having no position yet, and the user's
      // location is used instead when it is known. If it is not known, (0,0) is used as is.
      if (center.latitude == 0.0d && center.longitude == 0.0d) {
         LngLat userCurrentLocation = CarCameraController.Companion.getUserCurrentLocation();
         if (userCurrentLocation != null) {
            center = userCurrentLocation;
         }
      }
      LngLat lngLat = center;
      // This list is later grown in place by addActiveMapUnit, so the same object receives the
      // downloaded regions and may then be passed to search.
      ArrayList<RegionNode> availableMapUnit = RegionApi.containingRegionsAt(carContext, lngLat.latitude, lngLat.longitude);
      Iterator<RegionNode> it = StorageUtils.getInstance().getDownloadedRegions(carContext).iterator();
      while (it.hasNext()) {
         RegionNode node = it.next();
         if (node.boundsContain(lngLat.latitude, lngLat.longitude)) {
            availableMapUnit = addActiveMapUnit(availableMapUnit, node);
         }
      }
      // If no region covers the point, search is left completely unchanged, including its
      // available nodes.
      if (!availableMapUnit.isEmpty()) {
         RegionNode nearestMapUnit = RegionApi.nearestMapUnitAt(carContext, lngLat.latitude, lngLat.longitude, availableMapUnit);
         RegionNode activeMapUnitNode = search.getActiveMapUnitNode();
         RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(carContext);
         // Without internet, the stored current region takes priority whenever one exists, even
         // over a region the user selected.
         if (!URL_Utils.isInternetAvailable(carContext) && currentRegion != null) {
            search.setActiveMapUnit(currentRegion, false);
         } else if (activeMapUnitNode == null || !search.isUserSelectedMapUnit) {
            if (nearestMapUnit != null) {
               search.setActiveMapUnit(nearestMapUnit, false);
            }
         } else if (!activeMapUnitNode.boundsContain(lngLat.latitude, lngLat.longitude)) {
            if (nearestMapUnit != null) {
               search.setActiveMapUnit(nearestMapUnit, false);
            }
         } else {
            availableMapUnit = addActiveMapUnit(availableMapUnit, activeMapUnitNode);
         }
         // The candidate list is published in every non-empty case, whichever branch chose the
         // active region.
         search.setAvailableMapNodes(availableMapUnit);
      }
   }

   /**
    * Builds a listener that turns on debug settings after 10 taps, each within one second of the
    * last. ParkedOnlyOnClickListener only runs the lambda while the car is parked.
    */
   public static final ParkedOnlyOnClickListener createDebugEnableTapListener(CarContext carContext, Function0 onEnabled) {
      carContext.getClass();
      onEnabled.getClass();

      // The counter, handler and runnable are created once per listener and captured by the
      // lambda, so taps on other listeners do not affect this count.
      Ref.IntRef tapCount = new Ref.IntRef();
      Handler handler = new Handler(Looper.getMainLooper());
      DispatchRunnable resetTapCount = new DispatchRunnable(0, tapCount);

      ParkedOnlyOnClickListener tapListener = ParkedOnlyOnClickListener.create(() -> {
         // Removing the pending runnable first means only the timer from the latest tap stays
         // scheduled.
         handler.removeCallbacks(resetTapCount);
         int count = tapCount.element + 1;
         tapCount.element = count;

         // On the tenth tap the count goes back to 0 before the side effects run, so a further 10
         // taps would trigger again. No timer is reposted on this path.
         if (count >= 10) {
            tapCount.element = 0;
            new PreferenceDataSource(carContext).setDebugSettingEnabled(true);
            CarToast.makeText(carContext, carContext.getString(R.string.text_debug_mode_enable_message), CarToast.LENGTH_SHORT).show();
            onEnabled.invoke();
         } else {
            // Only the fifth tap shows the hint; its argument is 10 - 5 = 5 taps remaining.
            if (count == 5) {
               CarToast.makeText(carContext, carContext.getString(R.string.text_debug_mode_enable_hint, 10 - count), CarToast.LENGTH_SHORT).show();
            }
            // Taps 1 to 9 each schedule the runnable built from tapCount for one second later on
            // the main looper.
            handler.postDelayed(resetTapCount, 1000L /* reset after 1 second of inactivity */);
         }
      });

      tapListener.getClass();
      return tapListener;
   }


   /**
    * Adds regionNode to mapUnits unless a node with the same id is already there, and returns the
    * same list object. An empty list skips the scan and always receives the node.
    */
   private static final ArrayList<RegionNode> addActiveMapUnit(ArrayList<RegionNode> mapUnits, RegionNode regionNode) {
      if (mapUnits == null || !mapUnits.isEmpty()) {
         Iterator<RegionNode> it = mapUnits.iterator();
         while (it.hasNext()) {
            if (it.next().getId() == regionNode.getId()) {
               return mapUnits;
            }
         }
      }
      mapUnits.add(regionNode);
      return mapUnits;
   }

   private static final void resetCount(Ref.IntRef counter) {
      counter.element = 0;
   }

   /**
    * Extracts the numeric value from a file size string
    * and converts it to MB based on the provided unit.
    * Example: "320.81 MB" → extracts 320.81 → converts to MB using MB scale
    */
   public static final double extractFileSizeAsDouble(String sizeStr) {
      // The unit check is case-sensitive, so "1 gb" has no recognised unit and returns 0.0.
      sizeStr.getClass();
      String size = StringUtils.trim(sizeStr).toString();

      double multiplier = 0.0;

      // Determine the unit multiplier
      if (StringsKt.endsWith(size, "GB", false)) {
         multiplier = 1024; // 1 GB = 1024 MB
      } else if (StringsKt.endsWith(StringUtils.trim(sizeStr).toString(), "MB", false)) {
         multiplier = 1;    // 1 MB = 1 MB
      } else if (StringsKt.endsWith(StringUtils.trim(sizeStr).toString(), "KB", false)) {
         multiplier = 1.0 / 1024; // 1 KB = 1/1024 MB
      } else {
         return 0.0;
      }

      // Extract numeric value
      size = StringUtils.trim(sizeStr).toString();
      size.getClass();
      // Drops the two unit letters and trims what is left, so "1.5 GB" becomes "1.5". The clamp
      // keeps the take count at or above 0 for very short strings.
      int length = size.length() - 2;
      int end = (length >= 0 ? length : 0);
      String number = StringUtils.trim(StringUtils.take(end, size)).toString();
      // Text that is not a number, such as "abc MB", gives null here and so 0.0.
      Double numericValue = StringsKt.toDoubleOrNull(number);

      // Return value converted to MB
      return numericValue != null ? numericValue * multiplier : 0.0;
   }

   /**
    * percent is a percentage of downloadSize. The sentinels -1 and -2 are checked before the size is
    * used, so -1 returns the total size as given and -2 returns an empty string.
    */
   public static final String formatDownloadedSize(int percent, String downloadSize) {
      downloadSize.getClass();

      // The size is parsed before the sentinel checks, but the result is only used for other
      // percents.
      double downloadSizeInMB = extractFileSizeAsDouble(downloadSize);

      if (percent == -1) {
         return downloadSize;
      }
      if (percent == -2) {
         return "";
      }

      // A size that parses to 0.0, including an unparsable or unit-less one, gives "" rather than
      // "0.0 KB / ...".
      if (downloadSizeInMB == 0.0) {
         return "";
      }

      // Example: percent 50 with "3 GB" gives 3072 * 50 / 100 = 1536.0 MB.
      double downloadedSizeInMB = (downloadSizeInMB * percent) / 100.0;
      String downloadedSizeFormatted;

      // 1536.0 is at least 1024, so it is shown as 1536 / 1024 = "1.50 GB". String.format uses the
      // default locale, so the decimal separator can differ by device.
      if (downloadedSizeInMB >= 1024) {
         double sizeInGB = downloadedSizeInMB / 1024.0;
         downloadedSizeFormatted = String.format("%.2f GB", sizeInGB);
      } else if (downloadedSizeInMB > 0) {
         downloadedSizeFormatted = String.format("%.1f MB", downloadedSizeInMB);
      } else {
         // Reached for zero or negative results, so percent 0 shows "0.0 KB".
         downloadedSizeFormatted = String.format("%.1f KB", downloadedSizeInMB * 1024);
      }

      // Result example: "1.50 GB / 3 GB", with the original size text kept unchanged after the
      // slash.
      return CodeUtils2.concatThree(downloadedSizeFormatted, " / ", downloadSize);
   }

   /**
    * Converts meters per second to a whole speed: factor 3.6 only for "kilometers", and 2.23693633
    * for every other unit string. Example: 10 m/s gives 36.0 before rounding, or 22.37 for the
    * other unit.
    */
   public static final int fromMps(double speed, String unit) {
      unit.getClass();
      if (unit.equals("kilometers")) {
         return IntUtils.roundToInt(speed * 3.6f);
      }
      return IntUtils.roundToInt(speed * 2.23693633f);
   }

   /**
    * Looks up the icon for a category name by mapping the name to an id and returning the icon of
    * the first entry in getPOICategoryList with that id. The icon is tinted with the POI color.
    */
   public static final CarIcon getCategoryIcons(CarContext carContext, String categoryName) {
      PoiList match;
      carContext.getClass();
      categoryName.getClass();
      ArrayList<PoiList> categories = getPOICategoryList(carContext);
      int size = categories.size();
      int i = 0;
      while (true) {
         if (i < size) {
            match = categories.get(i);
            i++;
            // Category id that matches the given category name
            int categoryId;
            // The mapping depends only on categoryName but is evaluated for each entry. Names are
            // matched exactly and case-sensitively, and "hospital" and "rescue station" share an
            // id, so they get the same icon.
            switch (categoryName) {
               case "restaurant":
                  categoryId = 0;
                  break;
               case "supermarket":
                  categoryId = 301;
                  break;
               case "airport":
                  categoryId = 71;
                  break;
               case "hospital":
                  categoryId = 34;
                  break;
               case "fast food":
                  categoryId = 2;
                  break;
               case "clothing store":
                  categoryId = 282;
                  break;
               case "atm":
                  categoryId = 29;
                  break;
               case "cafe":
                  categoryId = 7;
                  break;
               case "fuel":
                  categoryId = 28;
                  break;
               case "rescue station":
                  categoryId = 34;
                  break;
               // An unknown name maps to -1, which no entry in the list uses, so the loop runs to
               // the end with match null.
               default:
                  categoryId = -1;
                  break;
            }
            // Because the scan stops at the first equal id, list order decides the icon for an id
            // that appears more than once.
            if (match.getId() == categoryId) {
               break;
            }
         } else {
            match = null;
            break;
         }
      }
      // Without a match the generic location pin is used.
      Integer icon = match != null ? match.getIcon() : null;
      CarIcon carIcon = new CarIcon.Builder(IconCompat.createWithResource(carContext, icon != null ? icon.intValue() : R.drawable.ic_location_pin_24)).setTint(Colors.INSTANCE.getPOI_ICON_COLOR()).build();
      carIcon.getClass();
      return carIcon;
   }

   /**
    * Returns a pair of drawable id and label string id for a search result type.
    */
   public static final ValuePair getIconForType(AutocompleteResultType autocompleteResultType) {
      autocompleteResultType.getClass();
      switch (autocompleteResultType) {
         case TYPE_STREET:
            return new ValuePair(R.drawable.search_result__type_street, com.belrarix.search.ui.R.string.text_onwani_street);
         case TYPE_ADDRESS:
            return new ValuePair(R.drawable.search_result__type_address, com.belrarix.search.ui.R.string.text_onwani_address);
         case TYPE_POI:
            return new ValuePair(R.drawable.search_result__type_poi, com.belrarix.search.ui.R.string.text_onwani_poi_places);
         case TYPE_LOCATIONS:
            return new ValuePair(R.drawable.ic_location_pin_24, com.belrarix.search.ui.R.string.text_onwani_locations);
         case TYPE_DISTRICT:
            return new ValuePair(R.drawable.ic_government_buildings, com.belrarix.search.ui.R.string.text_onwani_district);
         case TYPE_CITY:
            return new ValuePair(R.drawable.search_result__type_city, com.belrarix.search.ui.R.string.text_onwani_city);
         case TYPE_STATE:
            return new ValuePair(R.drawable.ic_embassy, com.belrarix.search.ui.R.string.text_onwani_state);
         case TYPE_COUNTRY:
            return new ValuePair(R.drawable.search_result__type_country, com.belrarix.search.ui.R.string.text_onwani_country);
         case TYPE_AREA:
            return new ValuePair(R.drawable.search_result__type_area, com.belrarix.search.ui.R.string.text_onwani_area);
         // Any other type value gets the location pin with the suggestions label.
         default:
            return new ValuePair(R.drawable.ic_location_pin_24, com.belrarix.search.ui.R.string.text_onwani_suggestions);
      }
   }

   /**
    * Parses a geo URI into a pair of (coordinates text, address text). At most one side is
    * non-null, and (null, null) means the URI could not be used.
    */
   public static final ValuePair getIntentAddressDetails(String geoUri) {
      if (geoUri == null || !StringsKt.startsWith(geoUri, "geo:", false)) {
         return new ValuePair(null, null);
      }
      // Everything after "geo:" is split at "?"; the first piece is the location and the second,
      // if present, is the query.
      List parts = StringUtils.split(StringUtils.removePrefix(geoUri, "geo:"), new String[]{"?"}, 0, 6);
      String location = (String) parts.get(0);
      String query = (String) ListUtils.getOrNull(1, parts);
      List coordinates = StringUtils.split(location, new String[]{","}, 0, 6);
      // Anything other than exactly two comma-separated values, such as "geo:1,2,3", is rejected.
      if (coordinates.size() != 2) {
         return new ValuePair(null, null);
      }
      String latitude = (String) coordinates.get(0);
      String longitude = (String) coordinates.get(1);
      // Only the literal strings "0" and "0" count as "no coordinates". "geo:0.0,0.0" falls
      // through and returns "0.0,0.0" as coordinates.
      if (ObjectEquality.areEqual(latitude, "0") && ObjectEquality.areEqual(longitude, "0")) {
         String address = null;
         String value;
         // The address is the second piece of the query when it is split on "=". Only "+" is
         // turned into a space; percent escapes stay as they are. Example: "geo:0,0?q=Main+St"
         // gives (null, "Main St").
         if (query != null && (value = (String) ListUtils.getOrNull(1, StringUtils.split(query, new String[]{"="}, 0, 6))) != null) {
            address = StringsKt.replace(value, "+", " ", false);
         }
         return new ValuePair(null, address);
      }
      // Example: "geo:25.2,55.3?z=10" gives ("25.2,55.3", null); the query is ignored when
      // coordinates are present.
      return new ValuePair(CommonUtils.concatStrings(latitude, ",", longitude), null);
   }

   /**
    * Prefers the configured token. If it is empty or fetching it throws, a string resource chosen
    * by environment is used: "vm", "staging", or any other value. Returns null when that resource does not
    * exist.
    */
   public static final String getNEAccessToken(Context context, String environment) {
      context.getClass();
      environment.getClass();
      try {
         String token = AccessTokenProvider.getAccessToken();
         // An empty token throws here so that it reaches the same fallback as a failure inside
         // getAccessToken.
         if (token.length() == 0) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         return token;
      } catch (Exception e) {
         // getIdentifier returns 0 when no string resource has that name, which leads to the null
         // return.
         int identifier = environment.equals("vm") ? context.getResources().getIdentifier("gartelor_access_token", "string", context.getPackageName()) : environment.equals("staging") ? context.getResources().getIdentifier("gartelor_access_token_staging", "string", context.getPackageName()) : context.getResources().getIdentifier("darb_access_token", "string", context.getPackageName());
         if (identifier != 0) {
            return context.getString(identifier);
         }
         return null;
      }
   }

   /**
    * Builds the nine category group entries, each with an id, a label read from resources and an
    * icon. Labels are read on each call, so they follow the context's current configuration; a
    * null label throws NullPointerException.
    */
   public static final ArrayList<PoiList> getPOICategoryGroupList(CarContext carContext) {
      carContext.getClass();
      return CollectionUtils.arrayListOf(new PoiList[]{new PoiList(28, Objects.requireNonNull(carContext.getString(R.string.subcategory_fuel_station)), R.drawable.ic_category_group_fuel), new PoiList(10, Objects.requireNonNull(carContext.getString(R.string.category_food_type)), R.drawable.ic_category_group_food), new PoiList(309, Objects.requireNonNull(carContext.getString(R.string.category_shopping_type)), R.drawable.ic_category_group_shopping), new PoiList(40, Objects.requireNonNull(carContext.getString(R.string.category_health_type)), R.drawable.ic_category_group_health), new PoiList(183, Objects.requireNonNull(carContext.getString(R.string.category_leisure_type)), R.drawable.ic_category_group_playback), new PoiList(32, Objects.requireNonNull(carContext.getString(R.string.category_cash_type)), R.drawable.ic_category_group_atm), new PoiList(216, Objects.requireNonNull(carContext.getString(R.string.category_public_type)), R.drawable.ic_category_group_bank), new PoiList(71, Objects.requireNonNull(carContext.getString(R.string.category_airport_type)), R.drawable.ic_category_group_airplane), new PoiList(1003, Objects.requireNonNull(carContext.getString(R.string.see_more_label)), R.drawable.ic_category_group_more)});
   }

   /**
    * Builds the full category list of 40 entries used by getCategoryIcons. Some ids repeat (1001
    * twice, 58 three times), so lookups by id return only the first of them.
    */
   public static final ArrayList<PoiList> getPOICategoryList(CarContext carContext) {
      carContext.getClass();
      return CollectionUtils.arrayListOf(new PoiList[]{new PoiList(0, Objects.requireNonNull(carContext.getString(R.string.subcategory_Restaurant)), R.drawable.ic_restaurant_black_24dp), new PoiList(7, Objects.requireNonNull(carContext.getString(R.string.subcategory_Cafe)), R.drawable.ic_local_cafe_black_24dp), new PoiList(2, Objects.requireNonNull(carContext.getString(R.string.subcategory_FastFood)), R.drawable.ic_local_dining_black_24dp), new PoiList(34, Objects.requireNonNull(carContext.getString(R.string.subcategory_Hospital)), R.drawable.ic_local_hospital_black_24dp), new PoiList(33, Objects.requireNonNull(carContext.getString(R.string.subcategory_Pharmacy)), R.drawable.ic_local_pharmacy_black_24dp), new PoiList(301, Objects.requireNonNull(carContext.getString(R.string.subcategory_Supermarket)), R.drawable.ic_shopping_cart_black_24dp), new PoiList(252, Objects.requireNonNull(carContext.getString(R.string.subcategory_Store)), R.drawable.ic_store_black_24dp), new PoiList(267, Objects.requireNonNull(carContext.getString(R.string.subcategory_General)), R.drawable.ic_turned_in_black_24dp), new PoiList(240, Objects.requireNonNull(carContext.getString(R.string.subcategory_Car_repair)), R.drawable.ic_car_repair), new PoiList(239, Objects.requireNonNull(carContext.getString(R.string.subcategory_Cars)), R.drawable.ic_directions_car_black_24dp), new PoiList(282, Objects.requireNonNull(carContext.getString(R.string.subcategory_Mall)), R.drawable.ic_business_black_24dp), new PoiList(174, Objects.requireNonNull(carContext.getString(R.string.subcategory_Park)), R.drawable.ic_park), new PoiList(179, Objects.requireNonNull(carContext.getString(R.string.subcategory_Stadium)), R.drawable.ic_stadium), new PoiList(171, Objects.requireNonNull(carContext.getString(R.string.subcategory_Marina)), R.drawable.ic_marina_bay_sands), new PoiList(178, Objects.requireNonNull(carContext.getString(R.string.subcategory_Sports_center)), R.drawable.ic_sport_centre), new PoiList(169, Objects.requireNonNull(carContext.getString(R.string.subcategory_Golf_course)), R.drawable.ic_golf_course_black_24dp), new PoiList(175, Objects.requireNonNull(carContext.getString(R.string.subcategory_Pitch)), R.drawable.ic_soccer_field), new PoiList(29, Objects.requireNonNull(carContext.getString(R.string.subcategory_ATM)), R.drawable.ic_local_atm_black_24dp), new PoiList(30, Objects.requireNonNull(carContext.getString(R.string.subcategory_Bank)), R.drawable.ic_account_balance_black_24dp), new PoiList(75, Objects.requireNonNull(carContext.getString(R.string.subcategory_Terminal)), R.drawable.ic_airplanemode_active_black_24dp), new PoiList(71, Objects.requireNonNull(carContext.getString(R.string.subcategory_Aerodrome)), R.drawable.ic_flight_takeoff_black_24dp), new PoiList(1003, Objects.requireNonNull(carContext.getString(R.string.subcategory_Hotel)), R.drawable.ic_hotel_black_24dp), new PoiList(214, Objects.requireNonNull(carContext.getString(R.string.subcategory_Government)), R.drawable.ic_government_buildings), new PoiList(53, Objects.requireNonNull(carContext.getString(R.string.subcategory_Embassy)), R.drawable.ic_embassy), new PoiList(54, Objects.requireNonNull(carContext.getString(R.string.subcategory_Fire_station)), R.drawable.ic_architecture_and_city), new PoiList(67, Objects.requireNonNull(carContext.getString(R.string.subcategory_Toilets)), R.drawable.ic_toilet_black_24dp), new PoiList(12, Objects.requireNonNull(carContext.getString(R.string.subcategory_School)), R.drawable.ic_education), new PoiList(1001, Objects.requireNonNull(carContext.getString(R.string.subcategory_College)), R.drawable.ic_student), new PoiList(1001, Objects.requireNonNull(carContext.getString(R.string.subcategory_University)), R.drawable.ic_school_black_24dp), new PoiList(14, Objects.requireNonNull(carContext.getString(R.string.subcategory_Library)), R.drawable.ic_local_library_black_24dp), new PoiList(58, Objects.requireNonNull(carContext.getString(R.string.subcategory_place_of_worship)), R.drawable.ic_religious), new PoiList(58, Objects.requireNonNull(carContext.getString(R.string.subcategory_Mosque)), R.drawable.ic_mosque), new PoiList(58, Objects.requireNonNull(carContext.getString(R.string.subcategory_Church)), R.drawable.ic_church), new PoiList(142, Objects.requireNonNull(carContext.getString(R.string.subcategory_bus_stop)), R.drawable.ic_bus_stop), new PoiList(28, Objects.requireNonNull(carContext.getString(R.string.subcategory_fuel_station)), R.drawable.ic_local_gas_station_black_24dp), new PoiList(27, Objects.requireNonNull(carContext.getString(R.string.subcategory_charge_station)), R.drawable.ic_charging), new PoiList(369, Objects.requireNonNull(carContext.getString(R.string.subcategory_Attractions)), R.drawable.ic_attraction), new PoiList(380, Objects.requireNonNull(carContext.getString(R.string.subcategory_Museums)), R.drawable.ic_museums), new PoiList(378, Objects.requireNonNull(carContext.getString(R.string.subcategory_Information)), R.drawable.ic_information), new PoiList(376, Objects.requireNonNull(carContext.getString(R.string.subcategory_Hostels)), R.drawable.ic_hotel_black_24dp)});
   }

   public static final SpannableString getSpannableDistanceString(double distance, String distanceUnit) {
      distanceUnit.getClass();
      // The single space is a placeholder that the DistanceSpan renders as the distance. The
      // spans are SPAN_EXCLUSIVE_EXCLUSIVE, covering only that character.
      SpannableString spannableString = new SpannableString(" ");
      // RoutingHelpers builds the distance value from the number and unit, and the car host
      // formats it inside the span.
      spannableString.setSpan(DistanceSpan.create(RoutingHelpers.INSTANCE.createDistance(distance, distanceUnit)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(ForegroundCarColorSpan.create(Colors.INSTANCE.getDISTANCE()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return spannableString;
   }

   /**
    * Reports whether the text contains, anywhere, two or more decimal numbers joined by ";", ":"
    * or ",". Each number needs a fractional part written with "." or ",".
    */
   public static final boolean isLatLngLike(String text) {
      text.getClass();
      // Spaces are removed first, so "25.2, 55.3" matches. "25,55" does not, because the regex
      // reads "25,55" as one number and then finds no second one.
      return Pattern.compile("-?\\d+[.,]\\d+([;:,]-?\\d+[.,]\\d+)+").matcher(StringsKt.replace(text, " ", "", false)).find();
   }

   /**
    * True when either the GPS or the network provider is enabled; a missing LocationManager gives
    * false.
    */
   public static final boolean isLocationEnabled(CarContext carContext) {
      carContext.getClass();
      LocationManager locationManager = carContext.getSystemService(LocationManager.class);
      if (locationManager != null && locationManager.isProviderEnabled("gps")) {
         return true;
      }
      if (locationManager == null || !locationManager.isProviderEnabled("network")) {
         return false;
      }
      return true;
   }

   /**
    * Accepts a geo link that is either bare decimal coordinates or has a non-blank q parameter
    * that does not look like coordinates.
    */
   public static final boolean isValidGeoDeepLink(String link) {
      Uri uri;
      Object parseResult;

      if (link == null || StringUtils.isBlank(link) || !StringsKt.startsWith(link, "geo:", false)) {
         return false;
      }

      try {
         parseResult = Uri.parse(link);
      } catch (Throwable error) {
         parseResult = new Failure(error);
      }

      // A parse failure is wrapped in Failure above and treated here as an invalid link.
      if (parseResult instanceof Failure) {
         uri = null;
      } else {
         uri = (Uri) parseResult;
      }

      if (uri == null) {
         return false;
      }

      // The whole link must be exactly "geo:lat,lng", so "geo:25.2,55.3" passes and
      // "geo:25.2,55.3?z=10" falls through to the q check.
      if (Pattern.compile("^geo:-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?$").matcher(link).matches()) {
         return true;
      }

      String queryParameter = (uri.isOpaque() ? Uri.parse("geo://" + uri.getEncodedSchemeSpecificPart()) : uri).getQueryParameter("q");
      // Example: "geo:0,0?q=Main+St" is accepted, while "geo:0,0?q=25.2,55.3" is rejected because
      // that query is coordinate-like.
      if (queryParameter != null && !isLatLngLike(queryParameter) && !StringUtils.isBlank(queryParameter)) {
         return true;
      }

      return false;
   }

   /**
    * Opens this app's details page in system settings, identified by the package URI.
    */
   public static final void openAppSettings(CarContext carContext) {
      carContext.getClass();
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", carContext.getPackageName(), null));
      // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is not an
      // activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startSettingsOnPhoneDisplay(carContext, intent);
   }

   public static final void openLocationSourceSettings(CarContext carContext) {
      carContext.getClass();
      Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
      // CLEAR_TASK together with NEW_TASK clears any existing task for the settings activity
      // before it starts.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startSettingsOnPhoneDisplay(carContext, intent);
   }

   /**
    * Long toast telling the driver to open settings on the phone, shown whenever a launch fails.
    */
   private static final void showOpenOnPhoneToast(CarContext carContext) {
      CarToast.makeText(carContext, carContext.getString(R.string.text_open_settings_on_phone), CarToast.LENGTH_LONG).show();
   }

   /**
    * Starts the intent on the phone display and shows the phone toast if the launch fails with one
    * of the three caught exceptions. Any other exception is not caught here.
    */
   private static final void startSettingsOnPhoneDisplay(CarContext carContext, Intent intent) {
      Bundle options;
      // From API 26 the launch is directed to display id 0, Android's default display. On older
      // versions no options are passed and the system chooses the display.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         options = ActivityOptions.makeBasic().setLaunchDisplayId(0).toBundle();
      } else {
         options = null;
      }
      try {
         carContext.startActivity(intent, options);
      } catch (ActivityNotFoundException e) {
         Log.w(TAG, "No activity found for " + intent, e);
         showOpenOnPhoneToast(carContext);
      } catch (SecurityException e) {
         Log.w(TAG, "Launch denied for " + intent, e);
         showOpenOnPhoneToast(carContext);
      } catch (AndroidRuntimeException e) {
         Log.w(TAG, "Launch cancelled for " + intent, e);
         showOpenOnPhoneToast(carContext);
      }
   }

}
