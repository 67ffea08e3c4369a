/*
 * Immutable state of a transit explore view: an open flag, a stack of pages whose last entry is
 * the current page, and sub-states for lines, line details, schedule, departures and coverage,
 * plus nearby lines and country selection. Changes go through copy, which builds a new instance
 * and takes each field from either the old state or an argument according to a bit mask. The
 * derived getters read this snapshot: getTransportTypes limits transport types by the chosen
 * country's regions, buildDepartureInfo combines the newest line page, line details and a followed
 * vehicle into a RouteHighlight, and getFilteredNearbyLines filters nearby lines by the nearby
 * page's type.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TransitExploreState {

   /**
    * When false, buildDepartureInfo returns null and getFilteredNearbyLines returns an empty list,
    * whatever the other fields hold.
    */
   public final boolean open;

   /**
    * Page stack: getCurrentPage reads the last entry, and buildDepartureInfo searches from the end
    * for the newest LineWrapper.
    */
   public final List pages;

   public final LineGroup lines;

   public final TransitLineDetails line;

   public final ScheduleState schedule;

   public final DeparturesState departures;

   public final CoverageState nearby;

   /**
    * Source list for getFilteredNearbyLines, which filters it by the type of the current
    * NearbyState page.
    */
   public final List nearbyLines;

   /**
    * Countries to choose from; the first one stands in for the selection in getTransportTypes
    * while no country is selected.
    */
   public final List countries;

   /**
    * Selected country, or null when none is selected; equals and hashCode accept null here.
    */
   public final CountryState country;

   /**
    * Code of the current country; canPickCountry needs it to be non-null.
    */
   public final String hereCode;

   /**
    * Once true, canPickCountry returns false.
    */
   public final boolean picked;

   /**
    * Default state: closed, a single Bus lines page, empty nearby and country lists, no selected
    * country and no current country code.
    */
   public TransitExploreState() {
      this(
         false,
         CollectionUtils.listOf(new LinesState(TransportType.Bus)),
         new LineGroup(null, null, 63),
         new TransitLineDetails(null, 255),
         new ScheduleState(null, null, 16383),
         DeparturesLoading.INSTANCE,
         CoverageDefaults.INSTANCE,
         EmptyList.INSTANCE,
         EmptyList.INSTANCE,
         null,
         null,
         false
      );
   }

   public TransitExploreState(
      boolean open,
      List pages,
      LineGroup lines,
      TransitLineDetails transitLineDetails,
      ScheduleState scheduleState,
      DeparturesState departuresState,
      CoverageState coverageState,
      List nearbyLineList,
      List countryList,
      CountryState selected,
      String hereCountryCode,
      boolean linePicked
   ) {
      super();
      this.open = open;
      this.pages = pages;
      this.lines = lines;
      this.line = transitLineDetails;
      this.schedule = scheduleState;
      this.departures = departuresState;
      this.nearby = coverageState;
      this.nearbyLines = nearbyLineList;
      this.countries = countryList;
      this.country = selected;
      this.hereCode = hereCountryCode;
      this.picked = linePicked;
   }

   // Each set bit of mask keeps the matching field of state instead of the given value.
   public static TransitExploreState copy(
      TransitExploreState state,
      boolean open,
      List pages,
      LineGroup lines,
      TransitLineDetails line,
      ScheduleState schedule,
      DeparturesState departures,
      CoverageState nearby,
      List nearbyLines,
      ArrayList countries,
      CountryState country,
      String hereCode,
      boolean picked,
      int mask
   ) {
      // Bits follow field order, from 1 for open up to 0x800 for picked. For example, mask 0xFFE
      // has every bit but 1 set, so only open comes from the arguments and the other eleven fields
      // are kept from state.
      boolean newOpen = (mask & 1) != 0 ? state.open : open;
      List newPages = (mask & 2) != 0 ? state.pages : pages;
      LineGroup newLines = (mask & 4) != 0 ? state.lines : lines;
      TransitLineDetails newLine = (mask & 8) != 0 ? state.line : line;
      ScheduleState newSchedule = (mask & 0x10) != 0 ? state.schedule : schedule;
      DeparturesState newDepartures = (mask & 0x20) != 0 ? state.departures : departures;
      CoverageState newNearby = (mask & 0x40) != 0 ? state.nearby : nearby;
      List newNearbyLines = (mask & 0x80) != 0 ? state.nearbyLines : nearbyLines;
      List newCountries = (mask & 0x100) != 0 ? state.countries : countries;
      CountryState newCountry = (mask & 0x200) != 0 ? state.country : country;
      String newHereCode = (mask & 0x400) != 0 ? state.hereCode : hereCode;
      boolean newPicked = (mask & 0x800) != 0 ? state.picked : picked;
      return new TransitExploreState(
         newOpen, newPages, newLines, newLine, newSchedule, newDepartures, newNearby, newNearbyLines, newCountries, newCountry, newHereCode, newPicked
      );
   }

   /**
    * True only while nothing was picked, no country is selected, the current country code is known
    * and the country list is non-empty.
    */
   public final boolean canPickCountry() {
      return !this.picked && this.country == null && this.hereCode != null && !this.countries.isEmpty();
   }

   public final List getTransportTypes() {
      TransitExploreState state = this;
      boolean canPick = this.canPickCountry();
      CountryState country = null;
      if (canPick) {
         // While a country can still be picked, no country applies, so the method ends with
         // ALL_TYPES.
         state = null;
      }

      if (state != null) {
         country = state.country;
         if (country == null) {
            // With no selection, the first listed country is used.
            country = (CountryState)ListUtils.firstOrNull(state.countries);
         }
      }

      if (country != null) {
         List regions = country.regions;
         List types;
         resolved: {
            // A country without regions restricts nothing, so the else branch returns ALL_TYPES.
            if (!regions.isEmpty()) {
               allRestricted: {
                  if (!regions.isEmpty()) {
                     Iterator iterator = regions.iterator();
                     // Walks the regions until one has an empty type list. If every region lists
                     // types, control leaves allRestricted to build the union below.
                     do {
                        if (!iterator.hasNext()) {
                           break allRestricted;
                        }
                     } while (!((Region2)iterator.next()).transportTypes.isEmpty());
                     // a region without type restrictions allows every type
                     types = TransportFilter.ALL_TYPES;
                     break resolved;
                  }
               }

               // Builds the union of the regions' types in ALL_TYPES order, each type once. For
               // example, regions listing {A, B} and {B} yield A and B, ordered as in ALL_TYPES.
               Iterable allTypes = TransportFilter.ALL_TYPES;
               ArrayList list = new ArrayList<>();
               types = list;
               for (Object o : allTypes) {
                  TransportType type = (TransportType)o;
                  if (regions.isEmpty()) {
                     continue;
                  }

                  Iterator iterator = regions.iterator();
                  while (iterator.hasNext()) {
                     if (((Region2)iterator.next()).transportTypes.contains(type)) {
                        list.add(o);
                        break;
                     }
                  }
               }
            } else {
               types = TransportFilter.ALL_TYPES;
            }
         }

         if (types != null) {
            return types;
         }
      }

      // Reached when no country applies.
      return TransportFilter.ALL_TYPES;
   }

   /**
    * Returns null unless the view is open, the page stack holds a LineWrapper, the line details
    * have a direction and that direction's shapes are done loading.
    */
   public final RouteHighlight buildDepartureInfo() {
      if (this.open) {
         List pages = this.pages;
         // Searches from the top of the stack, so a stop page pushed above a line page still finds
         // that line.
         ListIterator pageIterator = pages.listIterator(pages.size());
         Object page;
         do {
            if (!pageIterator.hasPrevious()) {
               page = null;
               break;
            }

            page = pageIterator.previous();
         } while (!(page instanceof LineWrapper));

         LineWrapper lineState;
         if (page instanceof LineWrapper) {
            lineState = (LineWrapper)page;
         } else {
            lineState = null;
         }

         if (lineState == null) {
            return null;
         }

         TransitLineDetails details = this.line;
         TransitLineDirection direction = details.getDirection();
         if (direction != null) {
            // Until shapes are done, the direction is dropped and the method returns null rather
            // than drawing from stop positions alone.
            if (!details.shapesDone) {
               direction = null;
            }

            if (direction == null) {
               return null;
            }

            // Departures of the selected variant; they feed the fallback path, the focus window
            // and the stop markers.
            List stops = details.getVariantDepartures();
            Iterable shapes = details.shapes;
            ArrayList directionShapes = new ArrayList<>();
            // Only shapes whose directionId matches the selected direction are candidates.
            for (Object o : shapes) {
               if (((TransitLineShape)o).directionId.equals(direction.id)) {
                  directionShapes.add(o);
               }
            }

            // prefer the shape of the selected variant
            int shapeCount = directionShapes.size();
            int shapeIndex = 0;
            Object found;
            while (true) {
               if (shapeIndex >= shapeCount) {
                  found = null;
                  break;
               }

               found = directionShapes.get(shapeIndex);
               shapeIndex++;
               TransitLineShape candidate = (TransitLineShape)found;
               // Shapes with an empty id are skipped, since they cannot match a variant's shapeId.
               if (candidate.shapeId.length() <= 0) {
                  continue;
               }

               String shapeId = candidate.shapeId;
               // The variant is the one at variantIndex in the direction's variants, or the first
               // variant when that index gives none.
               TransitLineDirection currentDirection = details.getDirection();
               TransitLineVariant variant;
               if (currentDirection != null) {
                  List variants = currentDirection.variants;
                  variant = (TransitLineVariant)ListUtils.getOrNull(details.variantIndex, variants);
                  if (variant == null) {
                     variant = (TransitLineVariant)ListUtils.first(variants);
                  }
               } else {
                  variant = null;
               }

               // A null variant leads to equals(null), which is false, so no shape matches.
               if (shapeId.equals(variant != null ? variant.shapeId : null)) {
                  break;
               }
            }

            TransitLineShape shape = (TransitLineShape)found;
            if (shape == null) {
               // otherwise take the shape with the most points
               Iterator shapeIterator = directionShapes.iterator();
               Object longest;
               if (!shapeIterator.hasNext()) {
                  longest = null;
               } else {
                  longest = shapeIterator.next();
                  if (shapeIterator.hasNext()) {
                     int maxPoints = ((TransitLineShape)longest).points.size();
                     do {
                        Object next = shapeIterator.next();
                        int points = ((TransitLineShape)next).points.size();
                        // The strict comparison keeps the earliest shape on ties: point counts
                        // 120, 150, 150 pick the second shape.
                        if (maxPoints < points) {
                           longest = next;
                           maxPoints = points;
                        }
                     } while (shapeIterator.hasNext());
                  }
               }

               shape = (TransitLineShape)longest;
            }

            ArrayList path;
            // With no shape for the direction, the path joins the stop positions in departure
            // order.
            if (shape != null) {
               path = shape.points;
            } else {
               path = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stops, 10));
               Iterator stopIterator = stops.iterator();
               while (stopIterator.hasNext()) {
                  path.add(((StopInfo)stopIterator.next()).position);
               }
            }

            // Followed vehicle, if any; it drives the vehicle focus and is left out of the other
            // vehicles below.
            TransitLiveVehicle vehicle = details.findFollowedVehicle();
            TrackingEvent currentPage = this.getCurrentPage();
            TransitStop stopState;
            // Stop focus applies only when the top page is a TransitStop.
            if (currentPage instanceof TransitStop) {
               stopState = (TransitStop)currentPage;
            } else {
               stopState = null;
            }

            List focus;
            focusResolved: {
               if (stopState != null) {
                  Iterator stopIterator = stops.iterator();
                  int stopIndex = 0;
                  while (true) {
                     if (!stopIterator.hasNext()) {
                        stopIndex = -1;
                        break;
                     }

                     StopInfo stop = (StopInfo)stopIterator.next();
                     // The first stop whose id is among the stop page's ids wins.
                     if (stopState.stopIds.contains(stop.stopId)) {
                        break;
                     }

                     stopIndex++;
                  }

                  ArrayList around;
                  if (stopIndex < 0) {
                     around = null;
                  } else {
                     // the selected stop with its neighbours
                     int previous = stopIndex - 1;
                     // The window is the previous, selected and next stop, clipped to the list:
                     // with 5 stops, index 0 gives subList(0, 2) and index 4 gives subList(3, 5).
                     int start = previous < 0 ? 0 : previous;
                     stopIndex += 2;
                     int stopCount = stops.size();
                     Iterable section = stops.subList(start, stopIndex > stopCount ? stopCount : stopIndex);
                     around = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(section, 10));
                     for (StopInfo stop : (Iterable<StopInfo>)section) {
                        around.add(stop.position);
                     }
                  }

                  // When the selected stop is not on this variant, focus falls through to the
                  // followed vehicle.
                  if (around != null) {
                     focus = around;
                     break focusResolved;
                  }
               }

               if (vehicle != null) {
                  TransitLiveVehicle followed;
                  // Vehicle focus applies only when the top page is the line page itself, not a
                  // page above it.
                  if (this.getCurrentPage() instanceof LineWrapper) {
                     followed = vehicle;
                  } else {
                     followed = null;
                  }

                  if (followed != null) {
                     String vehicleStopId = followed.stopId;
                     LngLat position = followed.position;
                     Iterator stopIterator = stops.iterator();
                     int stopIndex = 0;
                     while (true) {
                        if (!stopIterator.hasNext()) {
                           stopIndex = -1;
                           break;
                        }

                        StopInfo stop = (StopInfo)stopIterator.next();
                        // An empty vehicle stopId never matches, which sends the search to the
                        // nearest-stop fallback.
                        if (vehicleStopId.length() > 0 && stop.stopId.equals(vehicleStopId)) {
                           break;
                        }

                        stopIndex++;
                     }

                     if (stopIndex < 0) {
                        // no known stop: use the stop closest to the vehicle
                        Iterator indexIterator = CollectionUtils.indices(stops).iterator();
                        Iterator range = indexIterator;
                        Object nearest;
                        if (!range.hasNext()) {
                           nearest = null;
                        } else {
                           Iterator indices = indexIterator;
                           nearest = indices.next();
                           if (range.hasNext()) {
                              int nearestIndex = ((Number)nearest).intValue();
                              double nearestDistance = GeoUtils.distance(
                                 position.latitude,
                                 position.longitude,
                                 ((StopInfo)stops.get(nearestIndex)).position.latitude,
                                 ((StopInfo)stops.get(nearestIndex)).position.longitude
                              );
                              do {
                                 Object candidate = indices.next();
                                 int candidateIndex = ((Number)candidate).intValue();
                                 double distance = GeoUtils.distance(
                                    position.latitude,
                                    position.longitude,
                                    ((StopInfo)stops.get(candidateIndex)).position.latitude,
                                    ((StopInfo)stops.get(candidateIndex)).position.longitude
                                 );
                                 // The strict comparison keeps the lower index when two stops are
                                 // equally far.
                                 if (Double.compare(nearestDistance, distance) > 0) {
                                    nearest = candidate;
                                    nearestDistance = distance;
                                 }
                              } while (range.hasNext());
                           }
                        }

                        Integer nearestStop = (Integer)nearest;
                        // Null only when stops is empty.
                        if (nearestStop != null) {
                           stopIndex = nearestStop;
                        } else {
                           stopIndex = -1;
                        }
                     }

                     if (stopIndex < 0) {
                        // With no stops at all, focus is the vehicle position alone.
                        focus = CollectionUtils.listOf(position);
                     } else {
                        int previous = stopIndex - 1;
                        int start = previous < 0 ? 0 : previous;
                        // Unlike the stop focus, this window ends at the matched stop: index 3
                        // gives subList(2, 4), which is stops 2 and 3, and index 0 gives
                        // subList(0, 1).
                        stopIndex++;
                        int stopCount = stops.size();
                        Iterable section = stops.subList(start, stopIndex > stopCount ? stopCount : stopIndex);
                        ArrayList around = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(section, 10));
                        for (StopInfo stop : (Iterable<StopInfo>)section) {
                           around.add(stop.position);
                        }

                        // The vehicle position is appended so the focus also covers the vehicle.
                        focus = ListUtils.plus(around, position);
                     }
                  } else {
                     focus = null;
                  }
               } else {
                  focus = null;
               }
            }

            Iterable directionVehicles = details.getVehiclesForDirection();
            ArrayList otherVehicles = new ArrayList<>();
            for (Object o : directionVehicles) {
               // Drops vehicles that share the followed vehicle's tripId; with no followed
               // vehicle, all are kept.
               if (((TransitLiveVehicle)o).tripId.equals(vehicle != null ? vehicle.tripId : null) && vehicle != null) {
                  continue;
               }

               otherVehicles.add(o);
            }

            // Positions of all stops of the variant, in departure order.
            ArrayList stopPositions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stops, 10));
            Iterator stopIterator = stops.iterator();
            while (stopIterator.hasNext()) {
               stopPositions.add(((StopInfo)stopIterator.next()).position);
            }

            // Color and vehicle type come from the line page's line, not from the line details.
            TransitLine transitLine = lineState.line;
            Integer color = transitLine.color;
            TransportType vehicleType = transitLine.vehicle;
            ArrayList vehiclePositions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(otherVehicles, 10));
            int vehicleCount = otherVehicles.size();
            int vehicleIndex = 0;
            while (vehicleIndex < vehicleCount) {
               Object o = otherVehicles.get(vehicleIndex);
               vehicleIndex++;
               vehiclePositions.add(((TransitLiveVehicle)o).position);
            }

            // Null when no vehicle is followed.
            LngLat vehiclePosition = vehicle != null ? vehicle.position : null;
            return new RouteHighlight(path, stopPositions, color, focus, vehicleType, vehiclePositions, vehiclePosition);
         }

         // No direction is selected yet.
         return null;
      }

      return null;
   }

   /** The home transit overlay's markers, which vms MainMapScreen reads; no producer in the tree, so none. */
   public final List markers() {
      // Callers get null here, not an empty list.
      return null;
   }

   /**
    * Returns an empty list unless the view is open and the top page is a NearbyState; a null type
    * on that page keeps every nearby line.
    */
   public final List getFilteredNearbyLines() {
      if (this.open) {
         TrackingEvent page = this.getCurrentPage();
         NearbyState nearbyState;
         if (page instanceof NearbyState) {
            nearbyState = (NearbyState)page;
         } else {
            nearbyState = null;
         }

         if (nearbyState != null) {
            TransportType type = nearbyState.type;
            ArrayList list = new ArrayList<>();
            Iterator iterator = this.nearbyLines.iterator();
            while (iterator.hasNext()) {
               Object o = iterator.next();
               TransitNearbyLine nearbyLine = (TransitNearbyLine)o;
               if (type != null) {
                  // Wrapping the line in a one-element list reuses filterByType as a per-line
                  // match test, where an empty result means the line lacks the type.
                  if (TransportFilter.filterByType(CollectionUtils.listOf(nearbyLine.line), type).isEmpty()) {
                     continue;
                  }
               }

               list.add(o);
            }

            // A new list, in the order of nearbyLines.
            return list;
         }
      }

      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TransitExploreState)) {
         return false;
      } else {
         TransitExploreState other = (TransitExploreState)o;
         // Compares every field in declaration order and stops at the first difference.
         if (this.open != other.open) {
            return false;
         } else if (!ObjectEquality.areEqual(this.pages, other.pages)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.lines, other.lines)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.line, other.line)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.schedule, other.schedule)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.departures, other.departures)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.nearby, other.nearby)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.nearbyLines, other.nearbyLines)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.countries, other.countries)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.country, other.country)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.hereCode, other.hereCode)) {
            return false;
         } else {
            return this.picked == other.picked;
         }
      }
   }

   /**
    * Top of the page stack: the last entry of pages, read through ListUtils.lastOrNull.
    */
   public final TrackingEvent getCurrentPage() {
      return (TrackingEvent)ListUtils.lastOrNull(this.pages);
   }

   @Override
   public final int hashCode() {
      // Chains the fields in declaration order with the multiplier 31. Lines, line, schedule,
      // departures and nearby are dereferenced, so they must be non-null, while a null country or
      // hereCode counts as 0.
      int hash = HashCodes.combine(Boolean.hashCode(this.open) * 31, 31, this.pages);
      int hash1 = (this.lines.hashCode() + hash) * 31;
      int hash2 = (this.line.hashCode() + hash1) * 31;
      int hash3 = (this.schedule.hashCode() + hash2) * 31;
      int hash4 = (this.departures.hashCode() + hash3) * 31;
      int hash5 = HashCodes.combine(HashCodes.combine((this.nearby.hashCode() + hash4) * 31, 31, this.nearbyLines), 31, this.countries);
      CountryState country = this.country;
      int hash6 = (hash5 + (country == null ? 0 : country.hashCode())) * 31;
      String hereCode = this.hereCode;
      int hash7 = (hash6 + (hereCode != null ? hereCode.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.picked) + hash7;
   }

   @Override
   public final String toString() {
      return "TransitExploreState(open="
         + this.open
         + ", pages="
         + this.pages
         + ", lines="
         + this.lines
         + ", line="
         + this.line
         + ", schedule="
         + this.schedule
         + ", departures="
         + this.departures
         + ", nearby="
         + this.nearby
         + ", nearbyLines="
         + this.nearbyLines
         + ", countries="
         + this.countries
         + ", country="
         + this.country
         + ", hereCode="
         + this.hereCode
         + ", picked="
         + this.picked
         + ")";
   }
}
