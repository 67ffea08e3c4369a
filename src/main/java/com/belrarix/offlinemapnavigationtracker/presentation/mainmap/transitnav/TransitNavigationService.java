/*
 * Runs transit navigation as a foreground service that reads the shared trip state in
 * TransitSimulator.routeState, passes device location fixes into the running trip, and shows an
 * ongoing journey notification plus a separate alert that asks whether the rider has got off.
 * onStartCommand first turns notification button actions into TransitSimulator commands. On the
 * first start it then promotes the service to foreground and requests location updates unless a
 * simulation is running. It also launches five PollTask coroutines on the service scope. The
 * journey notification draws a weighted progress track: getStepDurations gives each leg's length
 * and getEstimatedSecondsLeft gives the traveller's position on it, and updateNotification reposts
 * only when a summary key changes.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.v5.navigation.notification.NotificationStyleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.remoteconfig.AlertState;
import app.remoteconfig.AppInitializer;
import app.remoteconfig.AnswerCommand;
import app.remoteconfig.BoardingEvent;
import app.remoteconfig.ColorUtils2;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.HapticFeedbackHelper;
import app.remoteconfig.NavStage;
import app.remoteconfig.NavStepState;
import app.remoteconfig.PollTask;
import app.remoteconfig.RideProgress;
import app.remoteconfig.TransitAlertFormatter;
import app.remoteconfig.TransitCommand;
import app.remoteconfig.TransitJourney;
import app.remoteconfig.TransitLeg;
import app.remoteconfig.TransitMode;
import app.remoteconfig.TransitNavState;
import app.remoteconfig.TransitSimulator;
import app.remoteconfig.TransitWalkLeg;
import kotlin.collections.EmptyList;
import app.remoteconfig.LocationClient;
import app.remoteconfig.LocationEngines;
import app.remoteconfig.RouteLeg;
import app.remoteconfig.DistanceInfo;
import app.remoteconfig.TransitNavFix;
import app.remoteconfig.TripTracker;
import app.remoteconfig.LocationResult2;
import app.remoteconfig.LocationResultCallback;
import com.lanvenor.nenativemap.LngLat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.maplibre.android.location.engine.LocationEngineRequest;

public final class TransitNavigationService extends Service {

   public static final long[] DEFAULT_VIBRATION_PATTERN = HapticFeedbackHelper.warningPattern;
   /**
    * Waveform timings in milliseconds: no initial delay, then three 600 ms pulses separated by 200
    * ms pauses.
    */
   public static final long[] ALERT_VIBRATION = {0L, 600L, 200L, 600L, 200L, 600L};

   /**
    * The SupervisorJob keeps one failing child coroutine from cancelling its siblings, and the
    * coroutines run on the Default dispatcher; onDestroy cancels the whole scope.
    */
   public final CoroutineScope scope;
   public TransitAlertFormatter textFormatter;
   public LocationClient fusedLocationClient;
   public final LocationResultCallback<LocationResult2> locationCallback;
   /**
    * Last key list that updateNotification posted for; null means onStartCommand has not yet done
    * its one-time setup.
    */
   public List lastNotificationTexts;
   public boolean isForeground;
   public AlertState alertState;
   /**
    * Id of the alert currently posted under notification id 7303, so the same alert is not posted
    * twice; null when none is shown.
    */
   public Integer lastAlertKey;

   public TransitNavigationService() {
      this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
      this.locationCallback = new TransitFixCallback();
   }

   /**
    * Gives the next ride's adjusted departure in epoch milliseconds, but only while walking to it
    * or waiting for it; adjustedTime is treated as seconds, so 1,700,000,000 becomes
    * 1,700,000,000,000. Any other stage, a missing ride leg or an unknown time gives null.
    */
   public static Long getCountdownMillis(TransitNavState transitNavState) {
      NavStage phase = transitNavState.phase;
      if (phase == NavStage.Walk || phase == NavStage.Wait) {
         RouteLeg currentLeg = transitNavState.nextRideLeg();
         if (currentLeg != null) {
            TransitLeg transitLeg = (TransitLeg) currentLeg.leg;
            if (transitLeg != null) {
               Long departure = transitNavState.adjustedTime(transitLeg, 0);
               if (departure != null) {
                  return departure * 1000L;
               }
            }
         }
      }
      return null;
   }

   // Position of the traveller on the weighted progress bar built from getStepDurations.
   public static Integer getEstimatedSecondsLeft(TransitNavState transitNavState) {
      TransitJourney journey = transitNavState.journey;
      NavStage phase = transitNavState.phase;
      ArrayList durations = getStepDurations(journey);
      boolean empty = durations.isEmpty();
      TransitLeg transitLeg = null;
      if (empty) {
         return null;
      }
      if (phase == NavStage.Arrived) {
         return CollectionsKt.sumOfInt(durations);
      }
      // Clamps a stale or out-of-range legIndex to the last leg, so get(index) cannot throw.
      int index = RangesKt.coerceIn(transitNavState.legIndex, 0, durations.size() - 1);
      NavStepState step = (NavStepState) transitNavState.journey.legs.get(index);
      int ordinal = phase.ordinal();
      double fraction = 0.0;
      // Ordinal 0 reads walk progress and ordinal 2 reads ride progress; any other non-arrived
      // stage keeps fraction 0, which leaves the position at the start of the current leg.
      if (ordinal != 0) {
         if (ordinal == 2) {
            if (step instanceof TransitLeg) {
               transitLeg = (TransitLeg) step;
            }
            RideProgress rideProgress = transitNavState.ride;
            if (transitLeg != null) {
               List stops = transitLeg.stops;
               // A ride with fewer than two stops has no segment to divide by, so its fraction
               // stays 0.
               if (rideProgress != null && stops.size() >= 2) {
                  fraction = (rideProgress.segmentIndex + rideProgress.segmentFraction) / (stops.size() - 1);
               }
            }
         }
      } else {
         DistanceInfo walkProgress = transitNavState.walk;
         // A leg of zero or negative length is skipped, which avoids dividing by zero; if more
         // metres remain than the leg is long, the fraction goes negative and the clamp below
         // raises it to 0.
         if (walkProgress != null && !(step.distanceMeters() <= 0.0)) {
            fraction = 1.0 - walkProgress.remainingMeters / step.distanceMeters();
         }
      }
      double clamped = RangesKt.coerceIn(fraction, 0.0, 1.0);
      int completed = CollectionsKt.sumOfInt(CollectionsKt.take(durations, index));
      return MathKt.roundToInt(((Number) durations.get(index)).doubleValue() * clamped) + completed;
   }

   /**
    * ORing with 0xff000000 forces full opacity, so a route colour given without alpha still draws.
    * Walking legs get a fixed colour, and any other step type throws.
    */
   public static int getSegmentColor(NavStepState navStepState) {
      if (navStepState instanceof TransitLeg) {
         Integer color = ((TransitLeg) navStepState).color;
         return (color != null ? color.intValue() : -15043608) | 0xff000000;
      }
      if (navStepState instanceof TransitWalkLeg) {
         return -6643546;
      }
      throw new NoWhenBranchMatchedException();
   }

   // Relative weight of every leg, proportional to its distance with a minimum of 15.
   public static ArrayList getStepDurations(TransitJourney journey) {
      Iterator iterator = journey.legs.iterator();
      double total = 0.0;
      while (iterator.hasNext()) {
         total += ((NavStepState) iterator.next()).distanceMeters();
      }
      Double totalValue = total;
      // This also catches NaN, because NaN > 0.0 is false.
      if (!(total > 0.0)) {
         totalValue = null;
      }
      Iterable legs = journey.legs;
      if (totalValue != null) {
         double doubleValue = totalValue;
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
         for (NavStepState navStepState : (Iterable<NavStepState>) legs) {
            int weight = MathKt.roundToInt(navStepState.distanceMeters() / doubleValue * 1000.0);
            if (weight < 15) {
               weight = 15;
            }
            list.add(Integer.valueOf(weight));
         }
         return list;
      }
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
      for (NavStepState navStepState : (Iterable<NavStepState>) legs) {
         list.add(Integer.valueOf(1));
      }
      return list;
   }

   /**
    * The request code idx * 2 + 3 + yes gives each question and answer its own PendingIntent. For
    * example, question 0 gets 3 for no and 4 for yes, and question 1 gets 5 and 6. Without this,
    * FLAG_UPDATE_CURRENT would overwrite one button's extras with the other's.
    */
   public final PendingIntent getAnswerPendingIntent(int idx, boolean yes) {
      PendingIntent service = PendingIntent.getService(this, idx * 2 + 3 + (yes ? 1 : 0),
              new Intent(this, TransitNavigationService.class).setAction("transit.nav.ANSWER").putExtra("question", idx)
                      .putExtra("yes", yes), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      service.getClass();
      return service;
   }

   /**
    * Builds the short text for the notification's critical-text slot. While walking it is the
    * remaining distance. While riding it is the get-off instruction when getOffNow is set,
    * otherwise the stops-left plural. Other stages give null, so the slot is not set.
    */
   public final String getStatusText(TransitNavState transitNavState) {
      int ordinal = transitNavState.phase.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  throw new NoWhenBranchMatchedException();
               }
            } else {
               if (transitNavState.getOffNow) {
                  return textFormatter.getInstruction(transitNavState);
               }
               RideProgress rideProgress = transitNavState.ride;
               if (rideProgress != null) {
                  Resources resources = getResources();
                  int stopsLeft = rideProgress.stopsLeft;
                  return resources.getQuantityString(R.plurals.transit_nav_stops_left, stopsLeft, new Object[]{stopsLeft});
               }
            }
         }
      } else {
         DistanceInfo walkProgress = transitNavState.walk;
         if (walkProgress != null) {
            return textFormatter.formatDistance2(walkProgress.remainingMeters);
         }
      }
      return null;
   }

   /**
    * Builds the ongoing journey notification. The stage decides the small icon and the buttons,
    * the next ride leg supplies the accent colour and content info, and a reroute reason, when
    * present, replaces the status line. When a position exists it uses a segmented ProgressStyle;
    * otherwise it falls back to BigTextStyle.
    */
   public final Notification buildNotification(TransitNavState transitNavState) {
      RouteLeg currentLeg = transitNavState.nextRideLeg();
      TransitJourney journey = transitNavState.journey;
      NavStage phase = transitNavState.phase;
      TransitLeg transitLeg;
      if (currentLeg != null) {
         transitLeg = (TransitLeg) currentLeg.leg;
      } else {
         transitLeg = null;
      }
      String rerouteReason = textFormatter.rerouteReason(transitNavState);
      // Once arrived, the notification can be swiped away, gets no end button and is not requested
      // as a promoted ongoing one.
      boolean ongoing = phase != NavStage.Arrived;
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "transit_journey");
      int ordinal = phase.ordinal();
      int icon;
      if (ordinal != 0) {
         if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
               throw new NoWhenBranchMatchedException();
            }
            icon = R.drawable.ic_notification_omn_icon;
         } else {
            NavStepState currentStep = transitNavState.currentLeg();
            TransitLeg rideLeg = currentStep instanceof TransitLeg ? (TransitLeg) currentStep : null;
            icon = rideLeg != null ? ColorUtils2.transitIconRes(rideLeg.mode) : R.drawable.ic_notification_omn_icon;
         }
      } else {
         NavStepState currentStep = transitNavState.currentLeg();
         TransitWalkLeg walkLeg = currentStep instanceof TransitWalkLeg ? (TransitWalkLeg) currentStep : null;
         TransitMode mode = walkLeg != null ? walkLeg.mode : null;
         // Walking-leg mode ordinal plus one: 1 picks the walking icon and 2 the car icon; any
         // other value, including -1 when the current step is not a walking leg, picks the bicycle
         // icon.
         int modeCase = mode == null ? -1 : mode.ordinal() + 1;
         icon = modeCase != 1 ? (modeCase != 2 ? R.drawable.omn_ic_pedal_bike : R.drawable.omn_ic_directions_car) : R.drawable.ic_menu_walkmode;
      }
      IconCompat statusIcon = NotificationStyleUtils.whiteStatusIcon(this, icon);
      statusIcon.getClass();
      notificationBuilder.setSmallIcon(statusIcon);
      notificationBuilder.setContentTitle(textFormatter.getInstruction(transitNavState));
      String text = rerouteReason != null ? rerouteReason : textFormatter.getStatusText(transitNavState, false);
      notificationBuilder.setContentText(text);
      notificationBuilder.setOngoing(ongoing);
      notificationBuilder.setRequestPromotedOngoing(ongoing);
      notificationBuilder.setOnlyAlertOnce(true);
      // Silent and alert-once, because this notification is reposted often as progress changes.
      notificationBuilder.setSilent(true);
      notificationBuilder.setCategory("navigation");
      notificationBuilder.setPriority(-1);
      notificationBuilder.setVisibility(1);
      notificationBuilder.setContentIntent(getLaunchPendingIntent());
      if (transitLeg != null) {
         Integer color = transitLeg.color;
         if (color != null) {
            notificationBuilder.setColor(color.intValue());
         }
      }
      ArrayList stepDurations = getStepDurations(journey);
      Integer progress = getEstimatedSecondsLeft(transitNavState);
      NotificationCompat.ProgressStyle liveUpdateStyle;
      if (progress != null) {
         int intValue = progress;
         List legs = journey.legs;
         List segments;
         // Up to 15 legs get one coloured segment each; longer journeys collapse into one segment
         // of the total weight, coloured by the next ride leg or a fixed default.
         if (legs.size() <= 15) {
            ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
            segments = collection;
            Iterator iterator = legs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }
               NavStepState navStepState = (NavStepState) item;
               NotificationCompat.ProgressStyle.Segment segment = new NotificationCompat.ProgressStyle.Segment(((Number) stepDurations.get(index)).intValue());
               segment.setColor(getSegmentColor(navStepState));
               collection.add(segment);
               index = nextIndex;
            }
         } else {
            NotificationCompat.ProgressStyle.Segment segment = new NotificationCompat.ProgressStyle.Segment(CollectionsKt.sumOfInt(stepDurations));
            RouteLeg legEntry = transitNavState.nextRideLeg();
            TransitLeg entryLeg;
            Integer legColor;
            int segmentColor;
            if (legEntry != null && (entryLeg = (TransitLeg) legEntry.leg) != null && (legColor = entryLeg.color) != null) {
               segmentColor = legColor;
            } else {
               segmentColor = -15043608;
            }
            segment.setColor(segmentColor);
            segments = CollectionsKt.listOf(segment);
         }
         // A marker is added at the start of each ride leg that is still ahead of the current
         // position and inside the track, up to four. Example: weights [100, 900, 200] and
         // position 50 put a marker at 100 for the ride leg at index 1.
         ArrayList markers = new ArrayList<>();
         Iterator iterator = legs.iterator();
         int index = 0;
         int position = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            NavStepState navStepState = (NavStepState) item;
            if (navStepState instanceof TransitLeg && position > intValue && position < CollectionsKt.sumOfInt(stepDurations) && markers.size() < 4) {
               NotificationCompat.ProgressStyle.Point point = new NotificationCompat.ProgressStyle.Point(position);
               point.setColor(getSegmentColor(navStepState));
               markers.add(point);
            }
            position += ((Number) stepDurations.get(index)).intValue();
            index = nextIndex;
         }
         NotificationCompat.ProgressStyle style = new NotificationCompat.ProgressStyle();
         style.setProgressSegments(segments);
         List points = new ArrayList<>();
         int size = markers.size();
         int markerIndex = 0;
         while (markerIndex < size) {
            Object item = markers.get(markerIndex);
            markerIndex++;
            NotificationCompat.ProgressStyle.Point point = (NotificationCompat.ProgressStyle.Point) item;
            // Drops markers at position 0, so none sits on the very start of the track.
            if (point.getPosition() > 0) {
               points.add(point);
            }
         }
         style.setProgressPoints(points);
         style.setProgressTrackerIcon(IconCompat.createWithResource(this, com.gartelor.services.android.navigation.R.drawable.ic_live_update_tracker));
         style.setProgress(intValue);
         liveUpdateStyle = style;
      } else {
         liveUpdateStyle = null;
      }
      if (liveUpdateStyle != null) {
         notificationBuilder.setStyle(liveUpdateStyle);
      } else {
         NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
         bigTextStyle.bigText(CollectionsKt.joinToString(
                 ArraysKt.filterNotNull(new String[]{rerouteReason, textFormatter.getStatusText(transitNavState, false)}),
                 "\n", "", "", -1, "...", null));
         notificationBuilder.setStyle(bigTextStyle);
      }
      String shortText = getStatusText(transitNavState);
      if (shortText != null) {
         // Before SDK 36 the builder writes it as a raw extra.
         notificationBuilder.setShortCriticalText(shortText);
      }
      Long countdown = getCountdownMillis(transitNavState);
      // The chronometer counts down only to a departure still in the future; a past departure
      // turns it off rather than counting upward.
      if (countdown != null && countdown > System.currentTimeMillis()) {
         long when = countdown;
         notificationBuilder.setWhen(when);
         notificationBuilder.setUsesChronometer(true);
         notificationBuilder.setChronometerCountDown(true);
      } else {
         notificationBuilder.setUsesChronometer(false);
      }
      if (transitLeg != null) {
         notificationBuilder.setContentInfo(
                 textFormatter.liveStatus(transitNavState, transitLeg, true));
      }
      // Each button sends an action back to this service. Wait offers "on board" (request code 1),
      // Ride offers "got off" (3), and every stage before arrival offers "end" (2).
      if (phase == NavStage.Wait) {
         String string = getString(R.string.transit_nav_on_board);
         notificationBuilder.addAction(0, string, getActionPendingIntent(1, "transit.nav.BOARD"));
      }
      if (phase == NavStage.Ride) {
         String string2 = getString(R.string.transit_nav_got_off);
         notificationBuilder.addAction(0, string2, getActionPendingIntent(3, "transit.nav.OFF"));
      }
      if (ongoing) {
         String string3 = getString(R.string.route_transit_end);
         notificationBuilder.addAction(0, string3, getActionPendingIntent(2, "transit.nav.END"));
      }
      Notification notification = notificationBuilder.build();
      notification.getClass();
      return notification;
   }

   public final PendingIntent getLaunchPendingIntent() {
      // Opens the app's launcher activity, bringing an existing task forward. If the package has
      // no launch intent, an empty Intent is used so the call still returns a PendingIntent.
      Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
      if (intent != null) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      } else {
         intent = new Intent();
      }
      PendingIntent activity = PendingIntent.getActivity(this, 0, intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      activity.getClass();
      return activity;
   }

   /**
    * Request codes must differ between buttons so each action keeps its own PendingIntent under
    * FLAG_UPDATE_CURRENT.
    */
   public final PendingIntent getActionPendingIntent(int requestCode, String action) {
      PendingIntent service = PendingIntent.getService(this, requestCode,
              new Intent(this, TransitNavigationService.class).setAction(action),
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      service.getClass();
      return service;
   }

   /**
    * Stops location updates, leaves foreground, removes the journey (7301) and alert (7303)
    * notifications and stops the service. Clearing fusedLocationClient lets a later start request
    * updates again.
    */
   public final void stopNavigation() {
      LocationClient fusedLocationClient = this.fusedLocationClient;
      if (fusedLocationClient != null) {
         fusedLocationClient.removeLocationUpdates(locationCallback);
      }
      this.fusedLocationClient = null;
      if (isForeground) {
         stopForeground(STOP_FOREGROUND_REMOVE);
         isForeground = false;
      }
      NotificationManagerCompat.from(this).cancel(null, 7301);
      NotificationManagerCompat.from(this).cancel(null, 7303);
      stopSelf();
   }

   /**
    * Shows or clears the alert for alertState. It is urgent unless it was raised automatically and
    * is not the on-board kind; only urgent alerts make sound and vibrate.
    */
   public final void updateAlertNotification(boolean shouldAlert) {
      NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
      AlertState alertState = this.alertState;
      if (alertState == null) {
         notificationHelper.cancel(null, 7303);
         this.lastAlertKey = null;
         return;
      }
      int key = alertState.id;
      boolean posted = false;
      boolean urgent = !(alertState.automatic && alertState.kind != BoardingEvent.OnBoard);
      long[] pattern = DEFAULT_VIBRATION_PATTERN;
      // Importance above 100, the foreground importance, means no app screen is in front. The
      // alert is then posted once per alert id, and it vibrates only if posting failed, because a
      // posted urgent alert is not silent.
      if (!HapticFeedbackHelper.isActive()) {
         ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(runningAppProcessInfo);
         if (runningAppProcessInfo.importance > 100) {
            Integer lastKey = this.lastAlertKey;
            if (lastKey == null || lastKey.intValue() != key) {
               app.remoteconfig.ValuePair pair = textFormatter.buildQuestionAlert(alertState, (TransitNavState) TransitSimulator.routeState.getValue());
               String title = (String) pair.first;
               String body = (String) pair.second;
               NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "transit_alerts");
               builder.setSmallIcon(R.drawable.ic_notification_omn_icon);
               builder.setContentTitle(title);
               builder.setContentText(body);
               builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
               builder.setPriority(urgent ? 1 : 0);
               builder.setCategory("navigation");
               builder.setVisibility(1);
               builder.setSilent(!urgent);
               builder.setOnlyAlertOnce(true);
               builder.setAutoCancel(true);
               builder.setContentIntent(getLaunchPendingIntent());
               String yesOffText = textFormatter.getYesOffText(alertState);
               builder.addAction(0, yesOffText, getAnswerPendingIntent(key, true));
               String stillOnText = textFormatter.getStillOnText(alertState);
               builder.addAction(0, stillOnText, getAnswerPendingIntent(key, false));
               Integer color = alertState.leg.color;
               if (color != null) {
                  builder.setColor(color.intValue());
               }
               Notification notification = builder.build();
               notification.getClass();
               // A SecurityException here means notifications cannot be posted, so posted stays
               // false and the vibration fallback runs.
               if (notificationHelper.areNotificationsEnabled()) {
                  try {
                     notificationHelper.notify(null, 7303, notification);
                     posted = true;
                  } catch (SecurityException ex) {
                  }
               }
               this.lastAlertKey = key;
               if (!posted && urgent && shouldAlert) {
                  vibrate(pattern);
               }
            }
            return;
         }
      }
      // When the app is in the foreground or the haptic helper is active, any posted alert is
      // withdrawn. Vibration is then used only when the helper is inactive.
      if (this.lastAlertKey != null) {
         notificationHelper.cancel(null, 7303);
         this.lastAlertKey = null;
      }
      if (shouldAlert && urgent && !HapticFeedbackHelper.isActive()) {
         vibrate(pattern);
      }
   }

   /**
    * Reposts the journey notification only when its key list changes. Progress is divided by 5, so
    * 552 and 554 both give 110 and do not cause a repost, while moving to 555 does.
    */
   public final void updateNotification(TransitNavState transitNavState) {
      String instruction = textFormatter.getInstruction(transitNavState);
      String statusText = textFormatter.getStatusText(transitNavState, false);
      String rerouteReason = textFormatter.rerouteReason(transitNavState);
      NavStage phase = transitNavState.phase;
      Long countdown = getCountdownMillis(transitNavState);
      Integer legIndex = transitNavState.legIndex;
      Integer progress = getEstimatedSecondsLeft(transitNavState);
      List texts = CollectionsKt.listOf(new Object[]{instruction, statusText, rerouteReason, phase, countdown, legIndex,
              progress != null ? Integer.valueOf(progress.intValue() / 5) : null, getStatusText(transitNavState)});
      if (!texts.equals(lastNotificationTexts)) {
         lastNotificationTexts = texts;
         if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            try {
               NotificationManagerCompat.from(this).notify(null, 7301, buildNotification(transitNavState));
            } catch (SecurityException ex) {
            }
         }
      }
   }

   /**
    * A repeat index of -1 plays the pattern once; API 26 and later need a VibrationEffect.
    */
   public final void vibrate(long[] pattern) {
      Vibrator vibrator = HapticFeedbackHelper.getVibrator(this);
      if (vibrator == null) {
         return;
      }
      if (Build.VERSION.SDK_INT >= 26) {
         vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
         return;
      }
      vibrator.vibrate(pattern, -1);
   }

   @Override
   public final void onCreate() {
      // textFormatter has to exist before onStartCommand, because building the first notification
      // uses it.
      super.onCreate();
      textFormatter = new TransitAlertFormatter(this);
      AppInitializer.init(this);
   }

   @Override
   public final void onDestroy() {
      // Location updates are removed before the scope is cancelled, so no more fixes reach the
      // trip once the service is gone.
      LocationClient fusedLocationClient = this.fusedLocationClient;
      if (fusedLocationClient != null) {
         fusedLocationClient.removeLocationUpdates(locationCallback);
      }
      this.fusedLocationClient = null;
      CoroutineScopeKt.cancel(this.scope, null);
      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String str;
      if (intent != null) str = intent.getAction(); else str = null;

      if (str != null) {
         switch (str) {
            case "transit.nav.BOARD":
               TransitSimulator.handleMessage(new TransitCommand(2));
               break;

            case "transit.nav.ANSWER":
               int intExtra = intent.getIntExtra("question", -1);
               if (intExtra >= 0) {
                  TransitSimulator.handleMessage(new AnswerCommand(intExtra, intent.getBooleanExtra("yes",
                          false)));
               }
               // The alert is removed after either answer, even when the question index extra is
               // missing.
               NotificationManagerCompat.from(this).cancel(null, 7303);
               break;

            // Ending clears the shared state before stopping, so nothing else still sees an active
            // trip.
            case "transit.nav.END":
               TransitSimulator.reset();
               TransitSimulator.routeState.setValue(null);
               stopNavigation();
               return START_NOT_STICKY;

            case "transit.nav.OFF":
               TransitSimulator.handleMessage(new TransitCommand(1));
               break;

            default:
               break;
         }
      }

      TransitNavState transitNavState = (TransitNavState) TransitSimulator.routeState.getValue();

      // With no trip, for example after it ended or when the service starts with a null intent,
      // there is nothing to show, so the service stops.
      if (transitNavState == null) {
         stopNavigation();
         return START_NOT_STICKY;
      }

      if (!isForeground) {
         Notification notification = buildNotification(transitNavState);
         try {
            int b = 0;
            int i2 = Build.VERSION.SDK_INT;
            // On API 29 and later, foreground service type 8 (location) is declared, which
            // location access from a foreground service needs.
            if (i2 >= 29) b = 8;
            ServiceCompat.startForeground(this, 7301, notification, b);

            isForeground = true;
         } catch (RuntimeException ex) {
            // If the service cannot go foreground, a real trip is discarded along with the
            // service, while a running simulation keeps its state.
            if (!TransitSimulator.getIsSimulating()) {
               TransitSimulator.reset();
               TransitSimulator.routeState.setValue(null);
            }
            stopNavigation();
            return START_NOT_STICKY;
         }
      }

      // Real location is requested only once and only outside simulation. A 2000 ms interval with
      // a 1000 ms fastest interval is delivered on the main looper; if neither location permission
      // is granted, no client is created.
      if (fusedLocationClient == null && !TransitSimulator.getIsSimulating()) {
         LocationResultCallback<LocationResult2> callback = this.locationCallback;
         boolean fineGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
         boolean coarseGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0;

         if (fineGranted || coarseGranted) {
            LocationClient locationClient = LocationEngines.createLocationClient(this);
            fusedLocationClient = locationClient;
            LocationEngineRequest.Builder builder = new LocationEngineRequest.Builder(2000L);
            builder.setFastestInterval(1000L);
            LocationEngineRequest locationRequest = builder.build();
            try {
               locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
            } catch (SecurityException ex) {
               fusedLocationClient = null;
            }
         }
      }

      // The empty list marks setup as done, so the PollTasks launch only once. Because it never
      // equals a real key list, the first updateNotification call always posts.
      if (lastNotificationTexts == null) {
         lastNotificationTexts = EmptyList.INSTANCE;
         PollTask firstTask = new PollTask(this, null, 0);
         CoroutineScope serviceScope = this.scope;
         CoroutineBuilders.launch(serviceScope, null, null, firstTask, 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 1), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 2), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 3), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 4), 3);
      }

      return START_NOT_STICKY;
   }

   @Override
   public final IBinder onBind(Intent intent) { return null; }

   /**
    * The service's location callback (a role of the R8-merged ServiceBridge, kind 19, whose onSuccess this is):
    * each device fix goes to the running trip with its accuracy (50 m when the device gives none) and speed.
    */
   static final class TransitFixCallback implements LocationResultCallback<LocationResult2> {
      /**
       * Stamps each fix with the current clock time rather than the fix's own time. It then queues
       * a message that calls onLocation on the trip tracker, so the fix is handled inside
       * TransitSimulator rather than on this callback's thread. Fixes without a location are
       * ignored.
       */
      @Override
      public void onSuccess(LocationResult2 result) {
         android.location.Location location = result.getLocation();
         if (location == null) {
            return;
         }
         TransitNavFix fix = new TransitNavFix(new LngLat(location.getLongitude(), location.getLatitude()), System.currentTimeMillis(),
                 location.hasAccuracy() ? location.getAccuracy() : 50.0f, location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null);
         TransitSimulator.handleMessage((tracker, now) -> ((TripTracker) tracker).onLocation(fix, (Long) now));
      }

      @Override
      public void onFailure(Exception exception) {
      }
   }
}
