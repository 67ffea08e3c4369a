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

import androidx.core.graphics.drawable.IconCompat;

import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.v5.navigation.notification.NotificationStyleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.remoteconfig.AlertState;
import app.remoteconfig.AnswerCommand;
import app.remoteconfig.AppInitializer;
import app.remoteconfig.ArrayCollections;
import app.remoteconfig.BigTextStyle;
import app.remoteconfig.BoardingEvent;
import app.remoteconfig.CacheKey2;
import app.remoteconfig.CollectionPreconditions;
import app.remoteconfig.ColorStandards;
import app.remoteconfig.ColorUtils2;
import app.remoteconfig.ConstantsKt;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.CoroutineFactory;
import app.remoteconfig.Dimensions;
import app.remoteconfig.ExhaustiveWhen;
import app.remoteconfig.HapticFeedbackHelper;
import app.remoteconfig.IconKind;
import app.remoteconfig.IndexedEntry;
import app.remoteconfig.IterableUtils;
import app.remoteconfig.ListUtils;
import app.remoteconfig.LiveUpdateStyle;
import app.remoteconfig.LocationClient;
import app.remoteconfig.LocationSubscription;
import app.remoteconfig.MathUtils;
import app.remoteconfig.NavStage;
import app.remoteconfig.NavStepState;
import app.remoteconfig.NotificationBuilder;
import app.remoteconfig.NotificationHelper;
import app.remoteconfig.PollTask;
import app.remoteconfig.ReflectionUtil;
import app.remoteconfig.RetryPolicyBuilder;
import app.remoteconfig.RideProgress;
import app.remoteconfig.Segment;
import app.remoteconfig.ServiceBridge;
import app.remoteconfig.ServiceCompat;
import app.remoteconfig.ThemeDefaults;
import app.remoteconfig.TransitAlertFormatter;
import app.remoteconfig.TransitCommand;
import app.remoteconfig.TransitJourney;
import app.remoteconfig.TransitLeg;
import app.remoteconfig.TransitMode;
import app.remoteconfig.TransitModeMap;
import app.remoteconfig.TransitNavState;
import app.remoteconfig.TransitSimulator;
import app.remoteconfig.TransitWalkLeg;
import app.remoteconfig.ValuePair;
import app.remoteconfig.WalkProgress;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.internal.ContextScope;

public final class TransitNavigationService extends Service {

   public static final long[] DEFAULT_VIBRATION_PATTERN = HapticFeedbackHelper.warningPattern;
   public static final long[] ALERT_VIBRATION = {0L, 600L, 200L, 600L, 200L, 600L};

   public final ContextScope scope;
   public TransitAlertFormatter textFormatter;
   public LocationClient fusedLocationClient;
   public final ServiceBridge locationCallback;
   public List lastNotificationTexts;
   public boolean isForeground;
   public AlertState alertState;
   public Integer lastAlertKey;

   public TransitNavigationService() {
      this.scope = ConstantsKt.toContextScope(CoroutineFactory.createScope(CollectionPreconditions.exceptionHandler(), ThemeDefaults.current.defaultShapes));
      this.locationCallback = new ServiceBridge(19);
   }

   public static Long getCountdownMillis(TransitNavState transitNavState) {
      NavStage phase = transitNavState.phase;
      if (phase == NavStage.Walk || phase == NavStage.Wait) {
         IndexedEntry currentLeg = transitNavState.currentLeg();
         if (currentLeg != null) {
            TransitLeg transitLeg = (TransitLeg) currentLeg.value;
            if (transitLeg != null) {
               Long departure = transitNavState.departureTimeSeconds(transitLeg, 0);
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
         return IterableUtils.sum(durations);
      }
      // The leg index is clamped so an out-of-range index cannot overrun the weight list.
      int index = ReflectionUtil.clampInt(transitNavState.legIndex, 0, durations.size() - 1);
      NavStepState step = (NavStepState) transitNavState.journey.legs.get(index);
      int ordinal = phase.ordinal();
      double fraction = 0.0;
      if (ordinal != 0) {
         if (ordinal == 2) {
            if (step instanceof TransitLeg) {
               transitLeg = (TransitLeg) step;
            }
            RideProgress rideProgress = transitNavState.rideProgress;
            if (transitLeg != null) {
               List stops = transitLeg.stops;
               if (rideProgress != null && stops.size() >= 2) {
                  // During a ride, progress is the stop position over the number of stop gaps. For
                  // example, with 5 stops, stopIndex 1 and stopFraction 0.5, the result is 1.5 / 4
                  // = 0.375. A ride with fewer than 2 stops stays at 0.
                  fraction = (rideProgress.stopIndex + rideProgress.stopFraction) / (stops.size() - 1);
               }
            }
         }
      } else {
         WalkProgress walkProgress = transitNavState.walkProgress;
         if (walkProgress != null && !(step.distance() <= 0.0)) {
            // While walking, progress is the share of the leg already covered. For example, 30 m
            // remaining of 120 m gives 0.75. A zero-length leg stays at 0 to avoid dividing by
            // zero.
            fraction = 1.0 - walkProgress.remainingDistance / step.distance();
         }
      }
      double clamped = ReflectionUtil.clampDouble(fraction, 0.0, 1.0);
      int completed = IterableUtils.sum(IterableUtils.take(durations, index));
      // Result is the weights of the finished legs plus the covered part of the current leg. For
      // example, with weights [200, 500, 300], index 1 and fraction 0.4, the result is 200 + 200 =
      // 400.
      return MathUtils.roundToInt(((Number) durations.get(index)).doubleValue() * clamped) + completed;
   }

   public static int getSegmentColor(NavStepState navStepState) {
      if (navStepState instanceof TransitLeg) {
         Integer color = ((TransitLeg) navStepState).color;
         // The OR forces full alpha, so a leg color given without alpha still renders opaque.
         return (color != null ? color.intValue() : -15043608) | 0xff000000;
      }
      if (navStepState instanceof TransitWalkLeg) {
         return -6643546;
      }
      ExhaustiveWhen.fail();
      return 0;
   }

   // Relative weight of every leg, proportional to its distance with a minimum of 15.
   public static ArrayList getStepDurations(TransitJourney journey) {
      Iterator iterator = journey.legs.iterator();
      double total = 0.0;
      while (iterator.hasNext()) {
         total += ((NavStepState) iterator.next()).distance();
      }
      Double totalValue = total;
      // A zero or non-positive total, including an empty leg list, gives no usable share. In that
      // case every leg gets an equal weight of 1.
      if (!(total > 0.0)) {
         totalValue = null;
      }
      Iterable legs = journey.legs;
      if (totalValue != null) {
         double doubleValue = totalValue;
         ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(legs, 10));
         for (NavStepState navStepState : (Iterable<NavStepState>) legs) {
            // Each leg's weight is its share of the total distance in thousandths, with a minimum
            // of 15 so short legs stay visible. For example, legs of 100 m and 9900 m give 10,
            // raised to 15, and 990. The sum can therefore exceed 1000.
            int weight = MathUtils.roundToInt(navStepState.distance() / doubleValue * 1000.0);
            if (weight < 15) {
               weight = 15;
            }
            list.add(Integer.valueOf(weight));
         }
         return list;
      }
      ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(legs, 10));
      for (NavStepState navStepState : (Iterable<NavStepState>) legs) {
         list.add(Integer.valueOf(1));
      }
      return list;
   }

   public final PendingIntent getAnswerPendingIntent(int idx, boolean yes) {
      // Request codes start at 3 and give each question and answer its own slot, so
      // FLAG_UPDATE_CURRENT never overwrites the extras of a sibling intent. For example, question
      // 0 gets codes 3 and 4, and question 1 gets 5 and 6.
      PendingIntent service = PendingIntent.getService(this, idx * 2 + 3 + (yes ? 1 : 0),
              new Intent(this, TransitNavigationService.class).setAction("transit.nav.ANSWER").putExtra("question", idx)
                      .putExtra("yes", yes), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      service.getClass();
      return service;
   }

   public final String getStatusText(TransitNavState transitNavState) {
      int ordinal = transitNavState.phase.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  ExhaustiveWhen.fail();
                  return null;
               }
            } else {
               if (transitNavState.showInstruction) {
                  return textFormatter.getInstruction(transitNavState);
               }
               RideProgress rideProgress = transitNavState.rideProgress;
               if (rideProgress != null) {
                  Resources resources = getResources();
                  int stopsLeft = rideProgress.stopsLeft;
                  return resources.getQuantityString(R.plurals.transit_nav_stops_left, stopsLeft, new Object[]{stopsLeft});
               }
            }
         }
      } else {
         WalkProgress walkProgress = transitNavState.walkProgress;
         if (walkProgress != null) {
            return textFormatter.formatDistance(walkProgress.remainingDistance);
         }
      }
      return null;
   }

   public final Notification buildNotification(TransitNavState transitNavState) {
      IndexedEntry currentLeg = transitNavState.currentLeg();
      TransitJourney journey = transitNavState.journey;
      NavStage phase = transitNavState.phase;
      TransitLeg transitLeg;
      if (currentLeg != null) {
         transitLeg = (TransitLeg) currentLeg.value;
      } else {
         transitLeg = null;
      }
      String rerouteReason = textFormatter.getRerouteReason(transitNavState);
      boolean ongoing = phase != NavStage.Arrived;
      NotificationBuilder notificationBuilder = new NotificationBuilder(this, "transit_journey");
      int ordinal = phase.ordinal();
      int icon;
      if (ordinal != 0) {
         if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
               ExhaustiveWhen.fail();
               return null;
            }
            icon = R.drawable.omn_ic_launcher_monochrome;
         } else {
            NavStepState currentStep = transitNavState.currentStep();
            TransitLeg rideLeg = currentStep instanceof TransitLeg ? (TransitLeg) currentStep : null;
            icon = rideLeg != null ? ColorUtils2.transitIconRes(rideLeg.mode) : R.drawable.omn_ic_launcher_monochrome;
         }
      } else {
         NavStepState currentStep = transitNavState.currentStep();
         TransitWalkLeg walkLeg = currentStep instanceof TransitWalkLeg ? (TransitWalkLeg) currentStep : null;
         TransitMode mode = walkLeg != null ? walkLeg.mode : null;
         int modeCase = mode == null ? -1 : TransitModeMap.$SwitchMap$vms$remoteconfig$TransitMode[mode.ordinal()];
         icon = modeCase != 1 ? (modeCase != 2 ? IconKind.defaultIcon : IconKind.alternateIcon) : IconKind.primaryIcon;
      }
      IconCompat statusIcon = NotificationStyleUtils.whiteStatusIcon(this, icon);
      statusIcon.getClass();
      notificationBuilder.smallIcon = ReflectionUtil.toPlatformIcon(statusIcon, notificationBuilder.context);
      notificationBuilder.contentTitle = NotificationBuilder.limitLength(textFormatter.getInstruction(transitNavState));
      String text = rerouteReason != null ? rerouteReason : textFormatter.getStatusText(transitNavState, false);
      notificationBuilder.contentText = NotificationBuilder.limitLength(text);
      notificationBuilder.setFlag(2, ongoing);
      // Promotion to a live update is requested only while the journey is ongoing. After arrival
      // the notification becomes dismissible.
      notificationBuilder.getExtras().putBoolean("android.requestPromotedOngoing", ongoing);
      notificationBuilder.setFlag(8, true);
      notificationBuilder.silent = true;
      notificationBuilder.category = "navigation";
      notificationBuilder.priority = -1;
      notificationBuilder.visibility = 1;
      notificationBuilder.contentIntent = getLaunchPendingIntent();
      if (transitLeg != null) {
         Integer color = transitLeg.color;
         if (color != null) {
            notificationBuilder.color = color.intValue();
         }
      }
      ArrayList stepDurations = getStepDurations(journey);
      Integer progress = getEstimatedSecondsLeft(transitNavState);
      LiveUpdateStyle liveUpdateStyle;
      if (progress != null) {
         int intValue = progress;
         List legs = journey.legs;
         List segments;
         // Up to 15 legs get one segment each, sized by weight. Longer journeys collapse into a
         // single segment so the bar stays legible.
         if (legs.size() <= 15) {
            ArrayList collection = new ArrayList<>(ListUtils.collectionSizeOrDefault(legs, 10));
            segments = collection;
            Iterator iterator = legs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  ListUtils.throwIndexOverflow();
               }
               NavStepState navStepState = (NavStepState) item;
               Segment segment = new Segment(((Number) stepDurations.get(index)).intValue());
               segment.color = getSegmentColor(navStepState);
               collection.add(segment);
               index = nextIndex;
            }
         } else {
            Segment segment = new Segment(IterableUtils.sum(stepDurations));
            IndexedEntry legEntry = transitNavState.currentLeg();
            TransitLeg entryLeg;
            Integer legColor;
            int segmentColor;
            if (legEntry != null && (entryLeg = (TransitLeg) legEntry.value) != null && (legColor = entryLeg.color) != null) {
               segmentColor = legColor;
            } else {
               segmentColor = -15043608;
            }
            segment.color = segmentColor;
            segments = ListUtils.singleItemList(segment);
         }
         ArrayList markers = new ArrayList<>();
         Iterator iterator = legs.iterator();
         int index = 0;
         int position = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               ListUtils.throwIndexOverflow();
            }
            NavStepState navStepState = (NavStepState) item;
            // A marker is placed only at the start of a transit leg that lies ahead of the current
            // progress and strictly inside the bar. At most 4 markers are added.
            if (navStepState instanceof TransitLeg && position > intValue && position < IterableUtils.sum(stepDurations) && markers.size() < 4) {
               Dimensions point = new Dimensions();
               point.color = 0;
               point.position = position;
               point.color = getSegmentColor(navStepState);
               markers.add(point);
            }
            // The position is advanced after the check so it marks where each leg begins.
            position += ((Number) stepDurations.get(index)).intValue();
            index = nextIndex;
         }
         LiveUpdateStyle style = new LiveUpdateStyle();
         style.setSegments(segments);
         List points = style.points;
         points.clear();
         int size = markers.size();
         int markerIndex = 0;
         while (markerIndex < size) {
            Object item = markers.get(markerIndex);
            markerIndex++;
            Dimensions point = (Dimensions) item;
            // Markers at position 0 are dropped because they would sit on the start of the bar.
            if (point.position > 0) {
               points.add(point);
            }
         }
         style.trackerIcon = IconCompat.createWithResource(this, com.gartelor.services.android.navigation.R.drawable.ic_live_update_tracker);
         style.progress = intValue;
         liveUpdateStyle = style;
      } else {
         liveUpdateStyle = null;
      }
      // When there are no legs to draw progress from, a plain expanded text is shown instead.
      if (liveUpdateStyle != null) {
         notificationBuilder.setStyle(liveUpdateStyle);
      } else {
         BigTextStyle bigTextStyle = new BigTextStyle(5);
         bigTextStyle.bigText = NotificationBuilder.limitLength(IterableUtils.joinToString(
                 ArrayCollections.filterNotNull(new String[]{rerouteReason, textFormatter.getStatusText(transitNavState, false)}),
                 "\n", null, null, null, 62));
         notificationBuilder.setStyle(bigTextStyle);
      }
      String shortText = getStatusText(transitNavState);
      if (shortText != null) {
         notificationBuilder.shortCriticalText = shortText;
         // Before SDK 36 the short text is also written as a raw extra.
         if (Build.VERSION.SDK_INT < 36) {
            notificationBuilder.getExtras().putString("android.shortCriticalText", shortText);
         }
      }
      Long countdown = getCountdownMillis(transitNavState);
      // A countdown is shown only for a departure still in the future. A past time falls back to
      // no chronometer.
      if (countdown != null && countdown > System.currentTimeMillis()) {
         long when = countdown;
         notificationBuilder.notification.when = when;
         notificationBuilder.usesChronometer = true;
         notificationBuilder.chronometerCountDown = true;
         notificationBuilder.getExtras().putBoolean("android.chronometerCountDown", true);
      } else {
         notificationBuilder.usesChronometer = false;
      }
      if (transitLeg != null) {
         notificationBuilder.contentInfo = NotificationBuilder.limitLength(
                 textFormatter.liveStatus(transitNavState, transitLeg, true));
      }
      // Each phase offers only the action that makes sense in it. End is offered for as long as
      // the journey has not arrived.
      if (phase == NavStage.Wait) {
         String string = getString(R.string.transit_nav_on_board);
         notificationBuilder.addAction(0, getActionPendingIntent(1, "transit.nav.BOARD"), string);
      }
      if (phase == NavStage.Ride) {
         String string2 = getString(R.string.transit_nav_got_off);
         notificationBuilder.addAction(0, getActionPendingIntent(3, "transit.nav.OFF"), string2);
      }
      if (ongoing) {
         String string3 = getString(R.string.route_transit_end);
         notificationBuilder.addAction(0, getActionPendingIntent(2, "transit.nav.END"), string3);
      }
      Notification notification = notificationBuilder.build();
      notification.getClass();
      return notification;
   }

   public final PendingIntent getLaunchPendingIntent() {
      // When the package has no launch intent, an empty intent still yields a valid PendingIntent.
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

   public final PendingIntent getActionPendingIntent(int requestCode, String action) {
      PendingIntent service = PendingIntent.getService(this, requestCode,
              new Intent(this, TransitNavigationService.class).setAction(action),
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      service.getClass();
      return service;
   }

   public final void stopNavigation() {
      LocationClient fusedLocationClient = this.fusedLocationClient;
      if (fusedLocationClient != null) {
         fusedLocationClient.removeUpdates(locationCallback);
      }
      this.fusedLocationClient = null;
      if (isForeground) {
         // The foreground notification is removed together with the foreground state. The explicit
         // cancels also clear both IDs when the service never entered the foreground.
         stopForeground(STOP_FOREGROUND_REMOVE);
         isForeground = false;
      }
      new NotificationHelper(this).cancel(null, 7301);
      new NotificationHelper(this).cancel(null, 7303);
      stopSelf();
   }

   public final void updateAlertNotification(boolean shouldAlert) {
      NotificationHelper notificationHelper = new NotificationHelper(this);
      AlertState alertState = this.alertState;
      if (alertState == null) {
         notificationHelper.cancel(null, 7303);
         this.lastAlertKey = null;
         return;
      }
      int key = alertState.key;
      boolean posted = false;
      // The alert is non-urgent only when it is active and the traveller is already on board.
      boolean urgent = !(alertState.isActive && alertState.boarding != BoardingEvent.OnBoard);
      long[] pattern = DEFAULT_VIBRATION_PATTERN;
      if (!HapticFeedbackHelper.isActive()) {
         ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(runningAppProcessInfo);
         // Importance above 100 means the app is not in the foreground. Only then is the question
         // posted as a notification.
         if (runningAppProcessInfo.importance > 100) {
            Integer lastKey = this.lastAlertKey;
            // lastAlertKey ensures the same question is posted only once. A new key replaces the
            // previous alert.
            if (lastKey == null || lastKey.intValue() != key) {
               ValuePair pair = textFormatter.buildQuestionAlert(alertState, (TransitNavState) TransitSimulator.routeFlow.source.getValue());
               String title = (String) pair.first;
               String body = (String) pair.second;
               NotificationBuilder builder = new NotificationBuilder(this, "transit_alerts");
               builder.notification.icon = R.drawable.omn_ic_launcher_monochrome;
               builder.contentTitle = NotificationBuilder.limitLength(title);
               builder.contentText = NotificationBuilder.limitLength(body);
               BigTextStyle bigTextStyle = new BigTextStyle(5);
               bigTextStyle.bigText = NotificationBuilder.limitLength(body);
               builder.setStyle(bigTextStyle);
               builder.priority = urgent ? 1 : 0;
               builder.category = "navigation";
               builder.visibility = 1;
               builder.silent = !urgent;
               builder.setFlag(8, true);
               builder.setFlag(16, true);
               builder.contentIntent = getLaunchPendingIntent();
               String yesOffText = textFormatter.getYesOffText(alertState);
               builder.addAction(0, getAnswerPendingIntent(key, true), yesOffText);
               String stillOnText = textFormatter.getStillOnText(alertState);
               builder.addAction(0, getAnswerPendingIntent(key, false), stillOnText);
               Integer color = alertState.leg.color;
               if (color != null) {
                  builder.color = color.intValue();
               }
               Notification notification = builder.build();
               notification.getClass();
               if (notificationHelper.manager.areNotificationsEnabled()) {
                  try {
                     notificationHelper.notify(null, 7303, notification);
                     posted = true;
                  } catch (SecurityException ex) {
                  }
               }
               // The key is recorded even when posting failed, so a failed post is not retried on
               // every update.
               this.lastAlertKey = key;
               // Vibration is used only when the alert could not be shown and it is urgent.
               if (!posted && urgent && shouldAlert) {
                  vibrate(pattern);
               }
            }
            return;
         }
      }
      // In the foreground, or while haptics are active, any posted question is withdrawn. The
      // alert is then limited to vibration.
      if (this.lastAlertKey != null) {
         notificationHelper.cancel(null, 7303);
         this.lastAlertKey = null;
      }
      // Vibration is skipped while another haptic pattern is running.
      if (shouldAlert && urgent && !HapticFeedbackHelper.isActive()) {
         vibrate(pattern);
      }
   }

   public final void updateNotification(TransitNavState transitNavState) {
      String instruction = textFormatter.getInstruction(transitNavState);
      String statusText = textFormatter.getStatusText(transitNavState, false);
      String rerouteReason = textFormatter.getRerouteReason(transitNavState);
      NavStage phase = transitNavState.phase;
      Long countdown = getCountdownMillis(transitNavState);
      Integer legIndex = transitNavState.legIndex;
      Integer progress = getEstimatedSecondsLeft(transitNavState);
      List texts = ListUtils.listOf(instruction, statusText, rerouteReason, phase, countdown, legIndex,
              progress != null ? Integer.valueOf(progress.intValue() / 5) : null, getStatusText(transitNavState));
      // The notification is rebuilt and reposted only when a visible input has changed. This keeps
      // frequent state emissions from flooding the notification manager.
      if (!texts.equals(lastNotificationTexts)) {
         lastNotificationTexts = texts;
         if (new NotificationHelper(this).manager.areNotificationsEnabled()) {
            try {
               new NotificationHelper(this).notify(null, 7301, buildNotification(transitNavState));
            } catch (SecurityException ex) {
            }
         }
      }
   }

   public final void vibrate(long[] pattern) {
      Vibrator vibrator = HapticFeedbackHelper.getVibrator(this);
      if (vibrator == null) {
         return;
      }
      // From API 26 the waveform form is used. A repeat index of -1 plays the pattern once.
      if (Build.VERSION.SDK_INT >= 26) {
         vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
         return;
      }
      vibrator.vibrate(pattern, -1);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      textFormatter = new TransitAlertFormatter(this);
      AppInitializer.init(this);
   }

   @Override
   public final void onDestroy() {
      // Location updates are detached before the scope is cancelled, so no callback arrives after
      // teardown.
      LocationClient fusedLocationClient = this.fusedLocationClient;
      if (fusedLocationClient != null) {
         fusedLocationClient.removeUpdates(locationCallback);
      }
      this.fusedLocationClient = null;
      ConstantsKt.cancelScope(this.scope, null);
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
               // The alert is withdrawn for any answer, even one with a missing question index.
               new NotificationHelper(this).cancel(null, 7303);
               break;

            case "transit.nav.END":
               // Ending returns at once, so no notification is rebuilt for a cleared state.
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

      TransitNavState transitNavState = (TransitNavState) TransitSimulator.routeFlow.source.getValue();

      // Without a navigation state there is nothing to show, so the service stops itself.
      if (transitNavState == null) {
         stopNavigation();
         return START_NOT_STICKY;
      }

      // The service enters the foreground once, with the location type from API 29 on. If it
      // cannot start there, real navigation is reset and the service stops. A running simulation
      // is left untouched.
      if (!isForeground) {
         Notification notification = buildNotification(transitNavState);
         try {
            int b = 0;
            int i2 = Build.VERSION.SDK_INT;
            if (i2 >= 29) b = 8;
            if (i2 >= 34) {
               ServiceCompat.startForegroundApi34(this, notification, b);
            } else if (i2 >= 29) {
               ServiceCompat.startForegroundApi29(this, notification, b);
            } else startForeground(7301, notification);

            isForeground = true;
         } catch (RuntimeException ex) {
            if (!TransitSimulator.getIsSimulating()) {
               TransitSimulator.reset();
               TransitSimulator.routeState.setValue(null);
            }
            stopNavigation();
            return START_NOT_STICKY;
         }
      }

      // Real location updates are requested only when not simulating and when either location
      // permission is granted. They are requested at most once, with a 2 s interval and a 1 s
      // minimum.
      if (fusedLocationClient == null && !TransitSimulator.getIsSimulating()) {
         ServiceBridge callback = this.locationCallback;
         boolean fineGranted = ServiceCompat.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
         boolean coarseGranted = ServiceCompat.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0;

         if (fineGranted || coarseGranted) {
            LocationClient locationClient = ColorStandards.createLocationClient(this);
            fusedLocationClient = locationClient;
            RetryPolicyBuilder builder = new RetryPolicyBuilder(2000L);
            builder.minUpdateIntervalMillis = 1000L;
            CacheKey2 locationRequest = new CacheKey2(builder);
            try {
               locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
               ((LocationSubscription) locationClient.subscription).setCallback(callback);
            } catch (SecurityException ex) {
               // A revoked permission leaves the client null, so a later start can try again.
               fusedLocationClient = null;
            }
         }
      }

      // A null text list means this is the first start of the service. It is replaced with an
      // empty list so the poll tasks launch only once, and so the first real key list still
      // differs and gets posted.
      if (lastNotificationTexts == null) {
         lastNotificationTexts = EmptyList.INSTANCE;
         PollTask firstTask = new PollTask(this, null, 0);
         ContextScope serviceScope = this.scope;
         CoroutineBuilders.launch(serviceScope, null, null, firstTask, 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 1), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 2), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 3), 3);
         CoroutineBuilders.launch(serviceScope, null, null, new PollTask(this, null, 4), 3);
      }

      // The service is not restarted by the system. It depends on the simulator state, which does
      // not survive a process restart.
      return START_NOT_STICKY;
   }

   @Override
   public final IBinder onBind(Intent intent) { return null; }
}
