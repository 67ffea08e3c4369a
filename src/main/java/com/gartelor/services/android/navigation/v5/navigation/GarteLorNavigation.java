/*
 * Runs one navigation session on a native Navigator obtained through a NavigatorInstanceListener.
 * startNavigation configures the navigator and posts a Runnable on the main looper. That Runnable
 * fetches a NavigationStatus about once a second and hands it to dispatch. dispatch builds a
 * Location and sends it, with the status, to the progress listeners. It fires the off-route
 * listeners when the detector reports off-route and the previous route state was not OFFROUTE, and
 * notifies milestone listeners of each voice or banner milestone that occurs. stopNavigation ends
 * the loop and destroys the navigator, and onDestroy also drops every listener.
 */
package com.gartelor.services.android.navigation.v5.navigation;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.FixLocation;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.lanvenor.nenativemap.navigation.VoiceInstruction;
import com.gartelor.services.android.navigation.v5.milestone.BannerInstructionMilestone;
import com.gartelor.services.android.navigation.v5.milestone.Milestone;
import com.gartelor.services.android.navigation.v5.milestone.MilestoneEventListener;
import com.gartelor.services.android.navigation.v5.milestone.VoiceInstructionMilestone;
import com.gartelor.services.android.navigation.v5.offroute.OffRouteDetector;
import com.gartelor.services.android.navigation.v5.offroute.OffRouteListener;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Written from its callers: one navigation session on the map's native navigator (handed in by a
 * {@link NavigatorInstanceListener}). Starting it initialises the navigator for the route; then,
 * once a second on the main thread, it takes the navigator's status and tells the progress
 * listeners, the off-route listeners (when the status turns off-route, as OffRouteDetector checks
 * each status) and the milestone listeners
 * (a new voice instruction, a new banner). Stopping it shuts the navigator down.
 */
public class GarteLorNavigation {

  /**
   * Each run reposts itself after this delay, so polling continues at this rate even while no
   * navigator is available.
   */
  private static final long STATUS_INTERVAL_MS = 1000L;

  public final Context context;
  public final String accessToken;
  public final GarteLorNavigationOptions options;
  /**
   * Read on every poll, so replacing it mid-session changes which navigator the statuses come
   * from.
   */
  public NavigatorInstanceListener instanceListener;

  /**
   * Copy-on-write lists let a listener add or remove listeners during a dispatch loop without a
   * ConcurrentModificationException, and the add methods skip duplicates so each listener hears an
   * event once.
   */
  private final List<ProgressChangeListener> progressChangeListeners = new CopyOnWriteArrayList<>();
  private final List<OffRouteListener> offRouteListeners = new CopyOnWriteArrayList<>();
  private final List<MilestoneEventListener> milestoneEventListeners = new CopyOnWriteArrayList<>();
  private final List<NavigationEventListener> navigationEventListeners = new CopyOnWriteArrayList<>();
  /**
   * The same two instances live as long as this object and keep their last-seen index and text
   * across polls. startNavigation does not reset them, so an instruction identical to the last one
   * seen earlier is not reported again.
   */
  private final List<Milestone> milestones =
      Arrays.asList(new VoiceInstructionMilestone(), new BannerInstructionMilestone());
  /**
   * Bound to the main looper, so polling and every listener callback made from dispatch run on the
   * main thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final OffRouteDetector offRouteDetector = new OffRouteDetector();

  private boolean running;
  private NavigationMode navigationMode;
  /**
   * Ensures initRouteSimulation runs once per session, on the first poll that finds a usable
   * navigator, not inside startNavigation.
   */
  private boolean simulationStarted;
  /**
   * The previous dispatched status's route state, kept so off-route listeners fire only when
   * OFFROUTE is entered.
   */
  private RouteState lastRouteState;

  private final Runnable statusUpdate = new Runnable() {
    @Override
    public void run() {
      // A run that fires after running was cleared returns without reposting, which ends the loop.
      if (!running) {
        return;
      }
      Navigator navigator = getNavigatorInstance();
      // A zero navigatorPointer is treated as a navigator that cannot be queried, so this tick is
      // skipped but the poll is still rescheduled.
      if (navigator != null && navigator.navigatorPointer != 0) {
        if (navigationMode == NavigationMode.SIMULATE && !simulationStarted) {
          simulationStarted = true;
          navigator.initRouteSimulation();
        }
        // A null status skips dispatch for this tick only.
        NavigationStatus status = navigator.getStatus(new Date());
        if (status != null) {
          dispatch(navigator, status);
        }
      }
      // Posted after the work, so the interval is measured from the end of one run, and a slow
      // getStatus stretches the period.
      handler.postDelayed(this, STATUS_INTERVAL_MS);
    }
  };

  public GarteLorNavigation(Context context, String accessToken) {
    this.context = context;
    this.accessToken = accessToken;
    // Always the builder's fixed values: rounding increment 50 and time format -1.
    this.options = GarteLorNavigationOptions.builder().build();
  }

  public void addProgressChangeListener(ProgressChangeListener listener) {
    if (!progressChangeListeners.contains(listener)) {
      progressChangeListeners.add(listener);
    }
  }

  public void removeProgressChangeListener(ProgressChangeListener listener) {
    progressChangeListeners.remove(listener);
  }

  public void addOffRouteListener(OffRouteListener listener) {
    if (!offRouteListeners.contains(listener)) {
      offRouteListeners.add(listener);
    }
  }

  public void removeOffRouteListener(OffRouteListener listener) {
    offRouteListeners.remove(listener);
  }

  public void addMilestoneEventListener(MilestoneEventListener listener) {
    if (!milestoneEventListeners.contains(listener)) {
      milestoneEventListeners.add(listener);
    }
  }

  public void removeMilestoneEventListener(MilestoneEventListener listener) {
    milestoneEventListeners.remove(listener);
  }

  public void addNavigationEventListener(NavigationEventListener listener) {
    if (!navigationEventListeners.contains(listener)) {
      navigationEventListeners.add(listener);
    }
  }

  public void removeNavigationEventListener(NavigationEventListener listener) {
    navigationEventListeners.remove(listener);
  }

  public void setNavigatorInstanceListener(NavigatorInstanceListener listener) {
    this.instanceListener = listener;
  }

  public Navigator getNavigatorInstance() {
    // Null without an instance listener, and the callers here then do nothing.
    return instanceListener == null ? null : instanceListener.getNavigatorInstance();
  }

  /**
   * Initialises the navigator on the given route and starts the status updates. The navigator has
   * no setting for the position-forward value, so it is accepted and not passed on.
   */
  public void startNavigation(RouteInstructionsDisplay route, NavigationMode mode, String distanceUnit,
                              boolean legIsManuallyProvided, double gpsReliability, double navPrecision,
                              int navIconPsx, boolean showDebugMarker, double navPositionForward,
                              double bearingToleranceDegree, boolean accelerometerUsageEnabled,
                              String jvMapUnit, boolean enableJV, boolean loadOnlyStepEnds,
                              float jvXOffset, float jvYOffset, float jvXScale, float jvYScale) {
    // Without a navigator, no state changes and no poll is posted.
    Navigator navigator = getNavigatorInstance();
    if (navigator == null) {
      return;
    }
    // Per-session state is reset so a restart runs simulation again and treats the first off-route
    // as new.
    navigationMode = mode;
    simulationStarted = false;
    lastRouteState = null;
    navigator.setAccelerometerUsageEnabled(accelerometerUsageEnabled);
    navigator.init(context, mode, route == null ? 0 : route.getPrimaryRouteIndex(), distanceUnit,
        legIsManuallyProvided, gpsReliability, navPrecision, navIconPsx, showDebugMarker,
        bearingToleranceDegree, enableJV, jvMapUnit, loadOnlyStepEnds, jvXOffset, jvYOffset, jvXScale, jvYScale);
    // Listeners hear onRunning(true) on every call, even when a session was already running.
    running = true;
    for (NavigationEventListener listener : navigationEventListeners) {
      listener.onRunning(true);
    }
    // Removing first keeps a restart from queuing two poll loops, and post makes the first poll
    // immediate instead of a second later.
    handler.removeCallbacks(statusUpdate);
    handler.post(statusUpdate);
  }

  /** Ends the session: no more status updates, the navigator is shut down, listeners are told. */
  public void stopNavigation() {
    // onRunning(false) is sent only if a session was running, but the navigator is destroyed on
    // every call.
    boolean wasRunning = running;
    running = false;
    handler.removeCallbacks(statusUpdate);
    if (instanceListener != null) {
      instanceListener.destroyNavigatorInstance();
    }
    if (wasRunning) {
      for (NavigationEventListener listener : navigationEventListeners) {
        listener.onRunning(false);
      }
    }
  }

  public void onDestroy() {
    stopNavigation();
    // Cleared after stopNavigation so navigation listeners still receive onRunning(false).
    progressChangeListeners.clear();
    offRouteListeners.clear();
    milestoneEventListeners.clear();
    navigationEventListeners.clear();
  }

  /** The SSML text of the voice instruction of the given step, or null when the navigator has none. */
  public String retrieveSsmlAnnouncementInstruction(int index) {
    Navigator navigator = getNavigatorInstance();
    VoiceInstruction instruction = navigator == null ? null : navigator.getVoiceInstruction(index);
    return instruction == null ? null : instruction.getSsmlAnnouncement();
  }

  private void dispatch(Navigator navigator, NavigationStatus status) {
    // One Location object is shared by all progress and off-route listeners of this tick, so a
    // change one listener makes is seen by the others.
    Location location = locationOf(navigator, status);
    for (ProgressChangeListener listener : progressChangeListeners) {
      listener.onProgressChange(location, status);
    }
    RouteState state = status.getRouteState();
    // For example, if the detector agrees with the route state, states other, OFFROUTE, OFFROUTE,
    // other, OFFROUTE notify on the second and fifth polls only.
    if (offRouteDetector.isUserOffRouteWith(status) && lastRouteState != RouteState.OFFROUTE) {
      for (OffRouteListener listener : offRouteListeners) {
        listener.userOffRoute(location);
      }
    }
    // Updated on every dispatched status, notifying or not, so the comparison always uses the
    // previous dispatched poll.
    lastRouteState = state;
    // Voice is checked before banner and each independently, so one status can notify each
    // milestone listener twice.
    for (Milestone milestone : milestones) {
      if (milestone.isOccurring(status)) {
        for (MilestoneEventListener listener : milestoneEventListeners) {
          listener.onMilestoneEvent(status, milestone);
        }
      }
    }
  }

  /**
   * The device's last fix; in simulation (or before a fix) the navigator's own position on the
   * route.
   */
  private Location locationOf(Navigator navigator, NavigationStatus status) {
    // Outside simulation the device fix is copied, so listeners cannot alter the navigator's own
    // Location.
    if (navigator.location != null && navigationMode != NavigationMode.SIMULATE) {
      return new Location(navigator.location);
    }
    // With no FixLocation, this location stays at latitude and longitude 0 with no speed, bearing
    // or time.
    Location location = new Location("navigator");
    FixLocation fix = status.getLocation();
    if (fix != null) {
      location.setLatitude(fix.getLatitude());
      location.setLongitude(fix.getLongitude());
      // Optional values are set only when present, so hasSpeed and hasBearing stay false
      // otherwise.
      if (fix.getSpeed() != null) {
        location.setSpeed(fix.getSpeed());
      }
      if (fix.getBearing() != null) {
        location.setBearing(fix.getBearing());
      }
      if (fix.getTime() != null) {
        location.setTime(fix.getTime().getTime());
      }
    }
    return location;
  }
}
