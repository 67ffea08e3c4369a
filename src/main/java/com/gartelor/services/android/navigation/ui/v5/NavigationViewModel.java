/*
 * Holds the navigation screen's observable state in LiveData fields and the engine listeners that
 * fill them. The constructor builds route and search fetchers that share one generated session id,
 * and the view then supplies the map controller, search instance and navigator provider through
 * setters. On each progress callback the listener derives the stops ahead, the route end, the
 * speed limit, the current speed and arrival, passes status and location to the route fetcher, and
 * ends by broadcasting a summary intent for a wearable. Milestone callbacks drive speech and
 * banner models, and onDestroy tears down fetchers, navigation and handlers unless only the
 * configuration is changing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.lanvenor.nenativemap.navigation.FixLocation;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.lanvenor.nenativemap.search.Search;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.feedback.FeedbackItem;
import com.gartelor.services.android.navigation.ui.v5.feedback.dataApi.PostFeedbackData;
import com.gartelor.services.android.navigation.ui.v5.feedback.model.FeedbackData;
import com.gartelor.services.android.navigation.ui.v5.instruction.BannerInstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.InstructionModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.alertzone.AlertZoneModel;
import com.gartelor.services.android.navigation.ui.v5.instruction.alertzone.JunctionViewModel;
import com.gartelor.services.android.navigation.ui.v5.listeners.RouteListener;
import com.gartelor.services.android.navigation.ui.v5.route.AddWayPointEvent;
import com.gartelor.services.android.navigation.ui.v5.route.OffRouteEvent;
import com.gartelor.services.android.navigation.ui.v5.route.UpdatePointsEvent;
import com.gartelor.services.android.navigation.ui.v5.route.ViewRouteFetcher;
import com.gartelor.services.android.navigation.ui.v5.route.ViewRouteListener;
import com.gartelor.services.android.navigation.ui.v5.search.SearchFetcher;
import com.gartelor.services.android.navigation.ui.v5.search.SearchPOICategoriesItem;
import com.gartelor.services.android.navigation.ui.v5.summary.SummaryModel;
import com.gartelor.services.android.navigation.ui.v5.utils.ViewUtils;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechAnnouncement;
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayer;
import com.gartelor.services.android.navigation.ui.v5.voice.VoiceInstructionLoader;
import com.gartelor.services.android.navigation.v5.alertzone.AlertZoneChangeListener;
import com.gartelor.services.android.navigation.v5.alertzone.AlertZoneData;
import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewChangeListener;
import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewData;
import com.gartelor.services.android.navigation.v5.milestone.BannerInstructionMilestone;
import com.gartelor.services.android.navigation.v5.milestone.Milestone;
import com.gartelor.services.android.navigation.v5.milestone.MilestoneEventListener;
import com.gartelor.services.android.navigation.v5.milestone.VoiceInstructionMilestone;
import com.gartelor.services.android.navigation.v5.milestone.models.BannerInstructions;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.gartelor.services.android.navigation.v5.navigation.NavigationEventListener;
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener;
import com.gartelor.services.android.navigation.v5.offroute.OffRouteListener;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.lifecycle.AndroidViewModel;
import app.remoteconfig.ArrayUtils;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.NeLogger;
import androidx.lifecycle.MutableLiveData;
import app.remoteconfig.SessionIdGenerator;

/**
 * View model holding observable navigation state in MutableLiveData fields; listeners below are
 * handed to the navigation engine and update these wrappers on each callback.
 */
public class NavigationViewModel extends AndroidViewModel {

  /**
   * Same value as Math.PI; toRadians writes the literal out instead of reading this field.
   */
  public static final double     PI                = 3.141592653589793D;

  /**
   * Set to TRUE only by the progress listener, when the last leg completes with under 100
   * remaining; sendWearBroadcast turns that into exit code 1.
   */
  public MutableLiveData      isDestinationArrived    = new MutableLiveData();
  /**
   * Replaced with a new InstructionModel on every progress callback; sendWearBroadcast reads the
   * step distance and the remaining leg distance from it.
   */
  public final MutableLiveData     instructionModel       = new MutableLiveData();
  /**
   * Replaced by the milestone listener whenever a banner milestone survives filtering;
   * sendWearBroadcast takes its text and maneuver fields.
   */
  public final MutableLiveData     bannerInstructionModel = new MutableLiveData();
  public final MutableLiveData     summaryModel           = new MutableLiveData();
  /**
   * Set true by the off-route listener and by the reroute handlers; cleared by progress callbacks
   * whose route state is not OFFROUTE, by updateRouteInstructionsDisplay, and on a full destroy.
   */
  public final MutableLiveData     isOffRoute             = new MutableLiveData();
  public final MutableLiveData     destination            = new MutableLiveData();
  public final MutableLiveData     searchResponse         = new MutableLiveData();
  /**
   * Holds Location.getSpeed in meters per second, and is set only when the location carries a
   * speed.
   */
  public final MutableLiveData     currentSpeedModel      = new MutableLiveData();
  /**
   * Holds 0.0 when the current road's class and use hide the limit, and otherwise the navigator's
   * max speed.
   */
  public final MutableLiveData     maxSpeedLimitModel     = new MutableLiveData();
  public int                speedAlarmPlayCount  = 0;
  /**
   * Last location from progress callbacks; feedback uploads and POI searches read their
   * coordinates from it and behave differently while it is null.
   */
  public final MutableLiveData     locationModel          = new MutableLiveData();
  public final MutableLiveData     feedbackModel          = new MutableLiveData();
  public final MutableLiveData     searchResultModel      = new MutableLiveData();
  public final MutableLiveData     geocoderResponse       = new MutableLiveData();
  public final MutableLiveData     isSearching            = new MutableLiveData();
  public final MutableLiveData     isClearSearch          = new MutableLiveData();
  public final MutableLiveData     searchError            = new MutableLiveData();
  /**
   * Name of the most recently added waypoint; reset to an empty string by non-off-route progress
   * callbacks and by updateRouteInstructionsDisplay.
   */
  public final MutableLiveData     addedStop              = new MutableLiveData();
  /**
   * List of Points for stops still ahead, not counting the final destination; it is only replaced
   * when the computed list differs.
   */
  public final MutableLiveData     stopsAhead             = new MutableLiveData();
  /**
   * Point of the last location in the routing request, replaced only when it changes.
   */
  public final MutableLiveData     routeEnd               = new MutableLiveData();
  public final MutableLiveData     checkAlertZone         = new MutableLiveData();
  public final MutableLiveData     loadTilesData          = new MutableLiveData();
  public final MutableLiveData     alertZoneModel         = new MutableLiveData();
  /**
   * Replaced only when new junction data carries a different JV string, see
   * junctionViewChangeListener.
   */
  public final MutableLiveData     junctionViewModel      = new MutableLiveData();
  public final MutableLiveData     junctionViewStateModel = new MutableLiveData();
  public final MutableLiveData     streetLableNameModel   = new MutableLiveData();
  public final MutableLiveData     isJVActiveModel        = new MutableLiveData();

  public final ViewRouteFetcher      viewRouteFetcher;
  public final SearchFetcher     searchFetcher;
  /**
   * Generated once per view model and shared by both fetchers; feedback uploads generate a
   * separate id for each call.
   */
  public final String       sessionId;
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the view model.
   */
  public final Handler      handler = new Handler();
  /**
   * Reposted with a one-second delay by updateRouteInstructionsDisplay and removed in onDestroy.
   */
  public final Runnable     delayedRunnable                 = new Runnable() {
                                                                  public void run() {
                                                                  }
                                                            };
                                                       
  public final LocationEngineConductor       locationEngineConductor;
  /**
   * Null-checked by setCustomProgressChangeListener and onDestroy; retrieveNavigation returns it
   * as it is.
   */
  public       GarteLorNavigation            nativeNavigation;

  /**
   * Latches once a vibration has been requested from the wearable, and is cleared when a new
   * banner instruction is shown, so the next banner can request vibration again.
   */
  public       boolean                                        hasVibrated = false;
  /**
   * Set by a full onDestroy; it makes sendWearBroadcast report exit code 2 unless arrival has been
   * recorded.
   */
  public         boolean                                          isDestroyed = false;
  /**
   * Read by sendWearBroadcast as a second trigger for exit code 2, and cleared in onDestroy.
   */
  public boolean                                          isExitingNavigation = false;

  /**
   * Set by recordFeedback and cleared by cancelFeedback and updateFeedback.
   */
  public         String                                           feedbackId;
  /**
   * Sent with each feedback upload and cleared after updateFeedback runs, whether or not anything
   * was sent.
   */
  public         String                                           feedbackTag;
  public         String                                           feedbackNote;

  public final   LocaleUtils                                 localeUtils;
  /**
   * Set through initContext and passed to each SummaryModel, so it must be set before progress
   * callbacks arrive.
   */
  public         Context                                     context;

  /**
   * Optional; while it is null, announcements and banners pass through unfiltered and the reroute
   * handlers do nothing at all.
   */
  public         NavigationViewEventDispatcher               eventDispatcher;
  public         ProgressChangeListener                      customProgressChangeListener;
  public         SpeechPlayer                                speechPlayer;
  public final   Context                                     applicationContext;
  public         RouteInstructionsDisplay                    routeInstructionsDisplay;
  /**
   * Pre-incremented before each spoken announcement and handed to voiceInstructionCache.update, so
   * the first announcement is 1.
   */
  public         int                                         voiceAnnouncementCount = 0;
  public         VoiceInstructionCache                       voiceInstructionCache;
  public         VoiceInstructionLoader                      voiceInstructionLoader;
  public         NavigationStatus                            navigationStatus;
  public         DistanceFormatter                           distanceFormatter;
  public         boolean                                     isNavigationRunning;
  /**
   * Mirrors onDestroy's configuration-change flag; while it is true, progress callbacks are
   * dropped, and the next updateRouteInstructionsDisplay resets it.
   */
  public         boolean                                     isDestroying;
  public         int                                         distanceUnitType;
  /**
   * In SIMULATE mode the navigator's fix speed replaces the device speed whenever that fix speed
   * is positive.
   */
  public         NavigationMode                              navigationMode;

  /**
   * Returned by getNavigationType and set to true by setMapView; changeNavigationType does not
   * touch it.
   */
  public boolean navigationTypeFlag = true;
  /**
   * While true, the zoom buttons change the navigator's zoom offset instead of moving the camera
   * directly.
   */
  public boolean isCameraTracking = true;
  /**
   * Offset in whole steps that zoomIn adds or removes while tracking; it is reset to 0 when
   * tracking is turned off.
   */
  public float camZoomOffset = 0;
  public ViewRouteListener                                viewRouteListener;
  public NavigatorInstanceListener                        navigatorInstanceListener;
  public MapController mapController;
  public Search                                           search;
  public float junctionViewRatio;

 public NavigationViewModel(Application application) {
    super(application);
    // Both engine callbacks receive this view model when they are constructed, before the fetchers
    // are built around them.
    ViewRouteListener routeEngineListener = new NavigationViewRouteEngineListener(this);
    NavigationViewSearchResultCallback searchResultListener = new NavigationViewSearchResultCallback(this);
    
    ConnectivityManager cm = (ConnectivityManager ) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A single id for the view model, so every route and search request made through its fetchers
    // carries the same session.
    sessionId = SessionIdGenerator.generate();
    viewRouteFetcher = new ViewRouteFetcher(getApplication(), sessionId, routeEngineListener);
    searchFetcher = new SearchFetcher(getApplication(), sessionId, searchResultListener);
    
    this.locationEngineConductor = new LocationEngineConductor();
    localeUtils = new LocaleUtils();

    // Used for the wear broadcast and for the package lookups in updateFeedback.
    this.applicationContext = application.getApplicationContext();
  }
 
  
  /**
   * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and returns a rotated copy;
   * for example, angle 90 on a 48x24 drawable gives a 24x48 bitmap. A drawable with no intrinsic
   * size reports -1, and createBitmap rejects that width.
   */
  public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, float angle) {
      Drawable drawable = context.getDrawable(drawableId);
      Bitmap bm = Bitmap.createBitmap(drawable.getIntrinsicWidth(), 
              drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bm);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);

      Matrix matrix = new Matrix();
      matrix.postRotate(angle);
     
      // Filtering smooths the rotated pixels; for angles that are not multiples of 90 the bounding
      // box grows, so 45 degrees on 100x100 yields about 141x141.
      Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
      return rotatedBitmap;
  }


  
  public void initContext(Context context){
      this.context = context;
  }

  /**
   * Registers the listener only when navigation already exists; otherwise the listener is not even
   * stored, so this must be called after nativeNavigation is set.
   */
  public void setCustomProgressChangeListener(ProgressChangeListener listener) {
    if (this.nativeNavigation != null &&
            listener != null) {
      this.customProgressChangeListener = listener;
      this.nativeNavigation.addProgressChangeListener(this.customProgressChangeListener);
    }
  }

  /**
   * The tracking flag is stored even when no navigator is available, so later zoom calls follow
   * it. Turning tracking off also zeroes the navigator's zoom offset, so an offset from earlier
   * tracking does not carry over.
   */
  public void changeNavigationType(boolean isFlyOver) {
    this.isCameraTracking = isFlyOver;
      Navigator navigator = getNavigatorInstance();
      if(navigator!=null) {
          navigator.setCameraTracking(isCameraTracking);
          if(!isCameraTracking) {
              camZoomOffset = 0;
              navigator.setCamZoomOffset(camZoomOffset);
          }
      }
  }

  /**
   * Reports navigationTypeFlag, which is separate from the isCameraTracking flag that
   * changeNavigationType sets.
   */
  public boolean getNavigationType() {
    return navigationTypeFlag;
  }

  public Navigator getNavigatorInstance() {
    // Returns null until setNavigatorInstanceListener has been called.
    return navigatorInstanceListener== null ? null: navigatorInstanceListener.getNavigatorInstance();
  }

  public boolean canZoomIn() {
    if(mapController != null) {
      // Allows a step only if one more level stays below 20; for example, zoom 18.5 gives 19.5 and
      // true, while 19.2 gives false. With no controller the answer defaults to true.
      return mapController.getCameraState().zoom + 1.0f < 20f;
    }
    return true;
  }

  public boolean canZoomOut() {
    if(mapController != null) {
      // Mirrors canZoomIn with a lower bound of 4; zoom 5.5 gives 4.5 and true, while 5.0 gives
      // 4.0 and false.
      return mapController.getCameraState().zoom - 1.0f > 4.0f;
    }
    return true;
  }

  /**
   * Applies the same bounds as canZoomIn and canZoomOut and ignores a step that would leave them.
   * With a free camera it animates straight to the new zoom over 1000 ms; while tracking, it only
   * shifts camZoomOffset by one and pushes that offset to the navigator.
   */
  public void zoomIn(boolean isZoomIn) {
    if(mapController != null) {
      CameraPosition2 cameraPosition2 = mapController.getCameraState();
      float currentZoom = cameraPosition2.zoom;
      if(isZoomIn) {
        cameraPosition2.zoom = currentZoom + 1.0f;
        if (cameraPosition2.zoom < 20f) {
          if (!isCameraTracking) {
            mapController.updateCameraPosition(cameraPosition2, 1000, null);
          }else{
            // The offset changes even when no navigator is available; the value is pushed on the
            // next zoom or reset by changeNavigationType(false).
            camZoomOffset++;
            Navigator navigator = getNavigatorInstance();
            if(navigator!=null) {
              navigator.setCamZoomOffset(camZoomOffset);
            }
          }
        }
      }else{
        cameraPosition2.zoom = currentZoom - 1.0f;
        if (cameraPosition2.zoom > 4.0f) {
          if (!isCameraTracking) {
            mapController.updateCameraPosition(cameraPosition2, 1000, null);
          }else{
            camZoomOffset--;
            Navigator navigator = getNavigatorInstance();
            if(navigator!=null) {
              navigator.setCamZoomOffset(camZoomOffset);
            }
          }
        }
      }

    }
  }

  public void setMapView(MapView mapView) {
    // Only resets navigationTypeFlag, so getNavigationType then reports true; the map view itself
    // is not stored.
    navigationTypeFlag = true;
  }

  public void setMap(MapController mapController) {
      // Also hands the controller to the route fetcher so both use the same map; progress
      // callbacks read stops from this controller's directions.
      this.mapController = mapController;
      if (this.viewRouteFetcher != null) {
        this.viewRouteFetcher.setMapController(mapController);
      }
  }

  public void setNavigatorInstanceListener(NavigatorInstanceListener navigatorInstanceListener){
       // navigatorInstanceProxy and getNavigatorInstance both delegate to this listener.
       this.navigatorInstanceListener = navigatorInstanceListener;
  }

  public void setSearchInstance(Search search){
    // Forwarded to the search fetcher, which POI searches go through.
    this.search = search;
    if (this.searchFetcher != null) {
      this.searchFetcher.setSearchInstance(search);
    }
  }

  /**
   * After a configuration change (isDestroying true), a call only clears that flag and keeps the
   * existing off-route and stop state. Otherwise it clears the off-route state and the added stop
   * name and restarts the one-second delayed runnable.
   */
  public final void updateRouteInstructionsDisplay(RouteInstructionsDisplay display) {
    this.routeInstructionsDisplay = display;
    if (!isDestroying) {
      isOffRoute.setValue(Boolean.FALSE);
      addedStop.setValue("");
      // Removing before posting keeps at most one pending post of this runnable.
      handler.removeCallbacks(delayedRunnable);
      handler.postDelayed(delayedRunnable, 1000L);
    }
    if (isDestroying) {
      isDestroying = false;
    }
  }

  /**
   * On a configuration change only the controller and dispatcher references are dropped, and
   * isDestroying pauses progress callbacks until updateRouteInstructionsDisplay clears it.
   * Otherwise the fetchers, the navigation, both handlers and the speech player are torn down as
   * well.
   */
  public void onDestroy(boolean isChangingConfiguration) {
    this.isDestroying = isChangingConfiguration;
    if (!isChangingConfiguration) {
      if (this.searchFetcher != null) {
        this.searchFetcher.onDestroy();
      }
      if (this.nativeNavigation != null) {
        this.nativeNavigation.onDestroy();
      }
      if (this.viewRouteFetcher != null) {
        this.viewRouteFetcher.cancelRouteCall();
      }
      this.handler.removeCallbacks(this.delayedRunnable);
      this.junctionViewHandler.removeCallbacks(this.junctionViewRunnable);
      // Flags are set before the broadcast so the wearable receives exit code 2, unless arrival
      // was already recorded.
      isDestroyed = true;
      isExitingNavigation = false;
      sendWearBroadcast();

      if (this.speechPlayer != null) {
        this.speechPlayer.onDestroy();
      }

      this.isOffRoute.setValue(Boolean.valueOf(false));
      this.isNavigationRunning = false;
    }
    // Cleared in both cases, so the zoom helpers fall back to their no-controller answers until
    // setMap is called again.
    this.mapController = null;
    this.eventDispatcher = null;
  }

  public void recordFeedback() {
    // Sets a fixed id and tells feedbackModel observers that feedback recording has started.
    this.feedbackId = "DummyID";
    this.feedbackModel.setValue(Boolean.valueOf(true));
  }

  public void cancelFeedback() {
    // Clears only the id; feedbackTag stays until updateFeedback runs.
    if (!TextUtils.isEmpty(this.feedbackId)) {
      this.feedbackId = null;
    }
  }

  /**
   * Uploads only when a dispatcher, an item and a last location all exist, and the pending id and
   * tag are cleared afterwards in every case. Each upload uses a freshly generated session id, not
   * the view model's sessionId. The Retrofit call is asynchronous and its outcome is only logged:
   * HTTP 200 with a body counts as success.
   */
  public void updateFeedback(FeedbackItem updatedItem) {
      String sessionId = SessionIdGenerator.generate();
      String packageName = this.applicationContext.getPackageName();
      String appName = ArrayUtils.getAppName(packageName);
      String appVer = ArrayUtils.getAppVersion(this.applicationContext.getPackageManager(), packageName);
      if(this.eventDispatcher != null && updatedItem != null && locationModel.getValue()!=null) {
      // Latitude and longitude come from the last progress callback's location, checked for null
      // just above.
      FeedbackData feedbackData = new FeedbackData(updatedItem.getFeedbackText(),updatedItem.getFeedbackImageId(),updatedItem.getFeedbackType(),updatedItem.getDescription(),this.feedbackTag,((Location)locationModel.getValue()).getLatitude(),((Location)locationModel.getValue()).getLongitude());

      Call<FeedbackData> resp = new PostFeedbackData().getFeedbackUpdate(appName,packageName, appVer,sessionId,feedbackData);
      resp.enqueue(new Callback<FeedbackData>() {
          @Override
          public void onResponse(Call<FeedbackData> call, Response<FeedbackData> response) {
              if(response.code() ==200 && response.body() != null){
                  Log.i("GARTELOR","Feedback submitted successfully");
              }else{
                  Log.e("GARTELOR","Feedback submission failed");
              }
          }

          @Override
          public void onFailure(Call<FeedbackData> call, Throwable t) {
              Log.e("GARTELOR","Feedback submission failed");
          }
      });
      }
      this.feedbackId = null;
      this.feedbackTag = null;
  }

  public void setMuted(boolean isMuted) {
    // Delegates to speechPlayer, which must be set before this is called.
    this.speechPlayer.setMuted(isMuted);
  }

  /**
   * Converts degrees by scaling with PI/180; for example, 180 gives PI and 90 gives about 1.5708.
   */
  public static double toRadians(double degree) {
    return degree / 180.0D * 3.141592653589793D;
  }

  public final boolean isVoiceMuted() {
    // Reports unmuted when no speech player has been set.
    return this.speechPlayer!=null? this.speechPlayer.isMuted() : false;
  };

  public RouteCallback getRouteCallback() {
    // viewRouteFetcher is assigned in the constructor, so this delegates directly without a null
    // check.
    return this.viewRouteFetcher.getRouteCallback();
  }

  public GarteLorNavigation retrieveNavigation() {
    return this.nativeNavigation;
  }

  /**
   * Builds an explicit intent for one fixed receiver component and fills extras from whichever
   * models currently hold values. A model with no value leaves its extras out, while
   * EXIT_NAVIGATION is always present: 0 while running, 1 on arrival, and 2 once destroyed or
   * exiting, with arrival taking precedence.
   */
  public final void sendWearBroadcast(){
        Intent intent = new Intent("SendMessageToWear");
        intent.setComponent(new ComponentName("com.belrarix.offlinemapnavigationtracker", "com.ne.services.android.navigation.testapp.broadcastReceiver.WearMessageBroadcastReceiver"));
        BannerInstructionModel instructionModel = (BannerInstructionModel) this.bannerInstructionModel.getValue();
        if (instructionModel != null) {
            intent.putExtra("STEP_INSTRUCTION",instructionModel.retrievePrimaryBannerText().text());
            intent.putExtra("MANEUVER_VIEW_TYPE",instructionModel.retrievePrimaryManeuverType());
            intent.putExtra("MANEUVER_VIEW_MODIFIER",instructionModel.retrieveSecondaryManeuverModifier());
            // Appending an empty string sends the angle as a String extra, like the other values.
            intent.putExtra("ROUNDABOUT_ANGLE",instructionModel.retrievePrimaryRoundaboutAngle()+"");
        }
        InstructionModel instructionWearModel = (InstructionModel) this.instructionModel.getValue();
        if (instructionWearModel != null) {
            intent.putExtra("STEP_DISTANCE_REMAINING",instructionWearModel.retrieveStepDistanceRemaining().toString());
            // Requests vibration once when the remaining leg distance drops under 50. For example,
            // 48 with hasVibrated false sends "1" and latches the flag, and later calls send "0"
            // until the next banner resets it.
            if(instructionWearModel.retrieveProgress().getRemainingLegDistance() < 50 && !hasVibrated) {
                intent.putExtra("VIBRATION","1");
                hasVibrated = true;
            }
            else
                intent.putExtra("VIBRATION","0");
        }
        SummaryModel updatedSummaryWearModel = (SummaryModel) this.summaryModel.getValue();
        if (updatedSummaryWearModel != null) {
            intent.putExtra("TOTAL_DISTANCE_REMAINING",updatedSummaryWearModel.getDistanceRemaining());
            intent.putExtra("TOTAL_DURATION_REMAINING",updatedSummaryWearModel.getTimeRemaining().toString());
            intent.putExtra("ARRIVAL_TIME",updatedSummaryWearModel.getArrivalTime());
        }
        Boolean destinationArrived = (Boolean) this.isDestinationArrived.getValue();
        intent.putExtra("EXIT_NAVIGATION","0");
        // A non-null FALSE arrival value falls through to the destroyed or exiting check, so it
        // still yields 2 when either flag is set.
        if(destinationArrived != null || isDestroyed || isExitingNavigation) {
            if (destinationArrived != null && destinationArrived)
                intent.putExtra("EXIT_NAVIGATION", "1");
            else if(isDestroyed || isExitingNavigation)
                intent.putExtra("EXIT_NAVIGATION", "2");
        }
        // Sent through the application context, which onDestroy never clears, so the final
        // broadcast after teardown still goes out.
        this.applicationContext.sendBroadcast(intent);
  }

  public void searchPOICategory(SearchPOICategoriesItem placeSearchItem) {
      // Passes a null center when no location is known yet; LngLat takes longitude first.
      // isSearching is raised after the request starts, and results come back through the callback
      // given to the fetcher.
      Location location = (Location) this.locationModel.getValue();
      LngLat lngLat = null;
      if (location != null)
          lngLat = new LngLat(location.getLongitude(), location.getLatitude());
      this.searchFetcher.getPOIPlaces(placeSearchItem, lngLat);
      this.isSearching.setValue(true);
  }

  public void clearSearchResult() {
      this.isClearSearch.setValue(true);
  }

  /**
   * Requires a dispatcher. If its route listener exists and refuses the point, nothing happens.
   * Otherwise the listener hears onOffRoute, isOffRoute turns true, and a new route is requested
   * from this point with the last navigation status, which stays null until the first progress
   * callback.
   */
  public void handleAlertZoneReroute(Point location) {
      if (this.eventDispatcher != null) {
        RouteListener routeListener = this.eventDispatcher.routeListener;
        if (routeListener != null) {
            if (!routeListener.allowRerouteFrom(location)) {
              return;
            }
        }
        routeListener = this.eventDispatcher.routeListener;
        if (routeListener != null)
            routeListener.onOffRoute(location);
        this.isOffRoute.setValue(true);

        OffRouteEvent offRouteEvent = new OffRouteEvent(location, navigationStatus);
        this.viewRouteFetcher.fetchRouteFromOffRouteEvent(offRouteEvent);
      }
  }

  /**
   * Unlike the other reroute paths, this skips the route listener's allowRerouteFrom and
   * onOffRoute calls and hands the full point list straight to the fetcher.
   */
  public void handleUpdatePointsAndReroute(List<Point> mPoints) {
      if (this.eventDispatcher != null) {
        this.isOffRoute.setValue(true);

        UpdatePointsEvent offRouteEvent = new UpdatePointsEvent(mPoints, navigationStatus);
        this.viewRouteFetcher.fetchRouteFromUpdatePointAddEvent(offRouteEvent);
      }
  }

  /**
   * Follows the same permission and off-route steps as handleAlertZoneReroute, then requests a
   * route that adds this waypoint and publishes its name as addedStop.
   */
  public void handleWayPointAddEvent(String placeName, Point location) {
      if (this.eventDispatcher != null) {
        RouteListener liveRouteListener = this.eventDispatcher.routeListener;
        if (liveRouteListener != null) {
            if (!liveRouteListener.allowRerouteFrom(location)) {
              return;
            }
        }
        liveRouteListener = this.eventDispatcher.routeListener;
        if (liveRouteListener != null)
            liveRouteListener.onOffRoute(location);
        this.isOffRoute.setValue(true);

        AddWayPointEvent addWayPointEvent = new AddWayPointEvent(location, navigationStatus);
        this.viewRouteFetcher.fetchRouteFromWayPointAddEvent(addWayPointEvent);

          // With no place name, the stop is labelled with its formatted coordinates, built
          // longitude first.
          if (placeName == null)
              placeName = ViewUtils.formattedLatLng(new LngLat(location.longitude(), location.latitude()));
          this.addedStop.setValue(placeName);
      }
  }

  /**
   * Looks the listener up at call time, so it can be handed out early, but
   * setNavigatorInstanceListener must have run before either method is called.
   */
  public final NavigatorInstanceListener navigatorInstanceProxy = new NavigatorInstanceListener() {
    @Override
    public Navigator getNavigatorInstance() {
      return navigatorInstanceListener.getNavigatorInstance();
    }

    @Override
    public void destroyNavigatorInstance() {
      navigatorInstanceListener.destroyNavigatorInstance();
    }
  };

  /**
   * Main per-fix path: it updates route-derived LiveData, forwards status and location to the
   * route fetcher, detects arrival or leg change, and broadcasts to the wearable.
   */
  public final ProgressChangeListener progressChangeListener = new ProgressChangeListener() {
    @Override
    public void onProgressChange(Location location, NavigationStatus status) {
      // Updates are ignored while a configuration change is in progress.
      if (isDestroying) {
        return;
      }
      if (status.getRouteState() != RouteState.OFFROUTE) {
        isOffRoute.setValue(Boolean.FALSE);
        addedStop.setValue("");
      }
      NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationViewModel", "Route process callback received", null, false);
      // Kept for the reroute handlers, which build their events from the latest status.
      navigationStatus = status;
      MapController controller = mapController;
      if (controller != null) {
        Directions directions = controller.directions;
        if (directions != null) {
          VHRoutingRequest request = directions.getRequest();
          List<Point> stops = new ArrayList<>();
          if (request != null && request.locations() != null) {
            List<VHRoutingRequest.Location> requestLocations = request.locations();
            // remaining is capped at one less than the number of request locations, and the loop
            // takes the last remaining entries but stops before the final one. For example, with 5
            // locations and 2 remaining waypoints, i runs from 3 to 3 and yields one stop; with 0
            // remaining, the list is empty.
            int remaining = Math.min(status.remainingWaypoints(), requestLocations.size() - 1);
            for (int i = requestLocations.size() - remaining; i < requestLocations.size() - 1; i++) {
              stops.add(Point.fromLngLat(requestLocations.get(i).lon(), requestLocations.get(i).lat()));
            }
          }
          // Replaces the list only on change, comparing Points by equality, so observers are not
          // notified on every fix.
          if (!stops.equals(stopsAhead.getValue())) {
            stopsAhead.setValue(stops);
          }
          // The route end is always the last request location, whatever the remaining waypoint
          // count.
          if (request != null && request.locations() != null && !request.locations().isEmpty()) {
            VHRoutingRequest.Location lastLocation = request.locations().get(request.locations().size() - 1);
            Point end = Point.fromLngLat(lastLocation.lon(), lastLocation.lat());
            if (!end.equals(routeEnd.getValue())) {
              routeEnd.setValue(end);
            }
          }
        }
      }
      viewRouteFetcher.updateStatus(status);
      viewRouteFetcher.updateLocation(location);
      // Fresh instruction and summary models on each fix; SummaryModel needs context and
      // distanceUnitType, which are set from outside.
      instructionModel.setValue(new InstructionModel(distanceFormatter, status));
      summaryModel.setValue(new SummaryModel(context, distanceFormatter, status, distanceUnitType));
      locationModel.setValue(location);

      // No speed limit is shown for road classes 0 to 3 with road use 1
      boolean hideSpeedLimit = false;
      String infoJsonStr = status.getInfoJsonStr();
      // Missing, empty or malformed info JSON leaves the limit shown; a parse error is only
      // logged.
      if (infoJsonStr != null && !infoJsonStr.isEmpty()) {
        try {
          JSONObject info = new JSONObject(infoJsonStr);
          if (info.has("roadAttributes")) {
            JSONObject roadAttributes = info.getJSONObject("roadAttributes");
            if (roadAttributes.has("roadClass") && roadAttributes.has("use")) {
              int roadClass = roadAttributes.getInt("roadClass");
              int use = roadAttributes.getInt("use");
              // For example, roadClass 2 with use 1 hides the limit, while roadClass 4, or use 0,
              // shows it.
              if ((roadClass == 0 || roadClass == 1 || roadClass == 2 || roadClass == 3) && use == 1) {
                hideSpeedLimit = true;
              }
            }
          }
        } catch (JSONException e) {
          Log.e("NavigationViewModel", "Error parsing infoJsonStr: " + e.getMessage());
        }
      }
      if (hideSpeedLimit) {
        maxSpeedLimitModel.setValue(0.0);
      } else {
        maxSpeedLimitModel.setValue((double) status.getMaxSpeed());
      }
      isJVActiveModel.setValue(status.getIsJVActive());

      // Use the navigator's speed when the device gives none or the route is simulated
      FixLocation fixLocation = status.getLocation();
      // For example, a device fix without speed and a navigator fix of 12.5 sets 12.5 on the
      // location; a fix speed of 0 or null leaves the location as it was. This changes the same
      // Location object stored in locationModel.
      if (!location.hasSpeed() || navigationMode == NavigationMode.SIMULATE) {
        if (fixLocation != null && fixLocation.getSpeed() != null && fixLocation.getSpeed() > 0.0F) {
          location.setSpeed(fixLocation.getSpeed());
        }
      }
      // If neither source supplies a speed, currentSpeedModel keeps its previous value.
      if (location.hasSpeed()) {
        currentSpeedModel.setValue((double) location.getSpeed());
      }
      // Arrival needs the COMPLETE state and under 100 remaining. On the last leg (index legSize -
      // 1, for example 2 of 3) arrival is flagged; on an earlier leg the navigator moves on to the
      // next leg instead.
      if (status.getRouteState() == RouteState.COMPLETE && status.getRemainingRouteDistance() < 100.0F) {
        if (status.getLegIndex() == status.getLegSize() - 1) {
          isDestinationArrived.setValue(Boolean.TRUE);
        } else {
          Navigator navigator = getNavigatorInstance();
          if (navigator != null) {
            navigator.updateToNextNavLeg();
          }
        }
      }
      // Broadcasts on every processed fix, so the wearable follows the models just updated.
      sendWearBroadcast();
    }
  };

  public final OffRouteListener offRouteListener = new OffRouteListener() {
    @Override
    public void userOffRoute(Location location) {
      NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationViewModel", "Off Route callback received", null, false);
      // Needs speechPlayer to be set; the off-route prompt is played before isOffRoute is raised.
      speechPlayer.onOffRoute();
      isOffRoute.setValue(Boolean.valueOf(true));
    }
  };

  public final MilestoneEventListener milestoneListener = new MilestoneEventListener() {

    @Override
    public void onMilestoneEvent(NavigationStatus status, Milestone milestone) {
      NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationViewModel", "Milestone callback received", null, false);
      // Runs for every milestone type and needs voiceInstructionCache to be set.
      voiceInstructionCache.cache();
      if (milestone instanceof VoiceInstructionMilestone) {
        VoiceInstructionMilestone voiceInstructionMilestone = (VoiceInstructionMilestone) milestone;
        // Only milestones flagged to be spoken count toward voiceAnnouncementCount and reach the
        // player.
        if(voiceInstructionMilestone.isShouldSpeak()) {
          voiceInstructionCache.update(++voiceAnnouncementCount);
          SpeechAnnouncement announcement = SpeechAnnouncement.builder()
                  .voiceInstructionMilestone(voiceInstructionMilestone)
                  .build();
          // The dispatcher may replace the announcement; without one it is played unchanged.
          SpeechAnnouncement filteredAnnouncement = eventDispatcher != null ?
                  eventDispatcher.onAnnouncement(announcement) : announcement;

          speechPlayer.play(filteredAnnouncement);
        }
        if(voiceInstructionMilestone.getStreetName()!=null)
          Log.d("resultName_ViewModel",voiceInstructionMilestone.getStreetName());
      }
      if (milestone instanceof BannerInstructionMilestone) {
        BannerInstructions instructions = ((BannerInstructionMilestone) milestone).getBannerInstructions();
        // A banner listener may replace the instructions or return null, and null skips the banner
        // update entirely.
        BannerInstructions filteredInstructions = eventDispatcher != null && eventDispatcher.bannerInstructionsListener != null ?
                eventDispatcher.bannerInstructionsListener.willDisplay(instructions) : instructions;

        if (filteredInstructions != null) {
          BannerInstructionModel instructionModel = new BannerInstructionModel(distanceFormatter, status, filteredInstructions);
          bannerInstructionModel.setValue(instructionModel);
          if(status.getStreetName() != null)
            streetLableNameModel.setValue(status.getStreetName());
          // A new banner re-arms the one-time wearable vibration.
          hasVibrated = false;
        }
      }
    }
  };

  public final NavigationEventListener navigationEventListener = new NavigationEventListener() {
    @Override
    public void onRunning(boolean running) {
      // Recorded before notifying, so listeners that query the state see the new value.
      isNavigationRunning = running;
      if (eventDispatcher != null && eventDispatcher.navigationListener != null) {
        if (running) {
          eventDispatcher.navigationListener.onNavigationRunning();
        } else {
          eventDispatcher.navigationListener.onNavigationFinished();
        }
      }
    }
  };

  public         float                  yOffsetFromLeftTop        = 0.189f ;
  public final   long                  animationIntervalMs      = 15L;
  /**
   * Runs junctionViewRunnable; onDestroy removes its pending posts.
   */
  public final   Handler               junctionViewHandler      = new Handler() ;
  public final   Runnable             junctionViewRunnable       = new Runnable() {
    @Override
    public void run() {
        Log.e("JV Raatio","Junction view Ratio : "+junctionViewRatio+", progressRatio "+0.0f);
        junctionViewRatio -= 0.0f;
        // Reposts itself every 1000 / 15 = 66 ms (integer division on long) until onDestroy
        // removes it.
        junctionViewHandler.postDelayed(junctionViewRunnable, 1000 / animationIntervalMs);
    }
  } ;

  public final AlertZoneChangeListener alertZoneListener = new AlertZoneChangeListener() {
    @Override
    public void onAlertZoneChange(AlertZoneData alertPointData) {
      // Every alert-zone change publishes a new model, with no comparison to the previous one.
      alertZoneModel.setValue(new AlertZoneModel(alertPointData));
    }
  };

  public final JunctionViewChangeListener junctionViewChangeListener = new JunctionViewChangeListener() {
    @Override
    public void onJunctionViewChanged(JunctionViewData junctionViewData) {
      JunctionViewModel oldModel = retrieveJunctionViewModel();
      // Publishes only non-null data whose JV string differs from the current model's, so a repeat
      // of the same junction does not notify observers, and null data leaves the old view in
      // place.
      if (junctionViewData != null && (oldModel == null || (!oldModel.retrieveJunctionViewData().getJvString().equals(junctionViewData.getJvString())))) {
      junctionViewModel.setValue(new JunctionViewModel(junctionViewData));
      }
    }
  };



  public JunctionViewModel retrieveJunctionViewModel() {
    // Returns null until the first junction view has been published.
    return  (JunctionViewModel)  junctionViewModel.getValue() ;
  }
 
}
