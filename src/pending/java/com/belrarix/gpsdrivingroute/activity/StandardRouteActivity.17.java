package com.belrarix.gpsdrivingroute.activity;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKBoundingBox;
import com.zentatec.ngx.map.SKCoordinateRegion;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadItem;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadListener;
import com.zentatec.ngx.sdktools.download.SKToolsDownloadManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.ads.nativeads.UnifiedNativeAdFetcher;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.gpsutils.VMToolsGPSUtilsManager;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.offlinemapsdownload.MapDownloadResource;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsData;
import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsList;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener  {
    View mapFragmentView;
    private SKMapSurfaceView mapView;
    private VMMapApplication vmMapApplication;

    VMToolsGPSUtilsManager vmToolsGPSUtilsManager;
    boolean isSurfaceCreated = false, isPaused = false;
    AlertDialogManager alertDialog = new AlertDialogManager();
    Dialog dialogExitAlert;
    Handler handlerAdLoading, handlerGPSMessage;
    Runnable runnableAdLoading, runnableGPSMessage;
    int runnableCount = 0;
    boolean mIsPremium = false;
    private UnifiedNativeAdFetcher mNormalNativeAd, mFlooredNativeAd;

    ValueAnimator colorAnimation;
    GetBusinessPlacesAsyncTask mBusinessPlaceListAsyncTask;
    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;


    public SKPosition currentPosition;

    /**
     * for animating GPS loading image
     */
    AnimationDrawable frameAnimation_Marker;

    /**
     * showing exit alert and rating alert
     */
    public void dialogAppExitRateUs() {
        dialogExitAlert = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        dialogExitAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogExitAlert.setContentView(R.layout.dialog_appexit_rateus);
        TextView heading = (TextView) dialogExitAlert.findViewById(R.id.textView_heading);
        heading.setText(AppSelection.getAppName(this));
        TextView textView_more_Apps = (TextView) dialogExitAlert.findViewById(R.id.textView_more_Apps);
        TextView textView_share_us = (TextView) dialogExitAlert.findViewById(R.id.textView_share_us);
        TextView textView_rate_us = (TextView) dialogExitAlert.findViewById(R.id.textView_rate_us);
        TextView textView_exit = (TextView) dialogExitAlert.findViewById(R.id.textView_exit);

        LinearLayout linearLayout_CheckoutGame = (LinearLayout) dialogExitAlert.findViewById(R.id.linearLayout_CheckoutGame);

        ImageView imageView_CheckoutGame_image = (ImageView) dialogExitAlert.findViewById(R.id.imageView_CheckoutGame_image);
        TextView textView_CheckoutGame_name = (TextView) dialogExitAlert.findViewById(R.id.textView_CheckoutGame_name);
        TextView textView_CheckoutGame = (TextView) dialogExitAlert.findViewById(R.id.textView_CheckoutGame);
        // position is declared outside the loop so the click listener below can reuse the index
        // the loop stopped at.
        int position = 0;
        // The first promoted app that is not installed fills the checkout row and the loop breaks
        // there. If every app is installed, or the list is empty, the row keeps its layout
        // visibility and position ends at the list size, or at 0.
        if (CheckOutAppsList.checkOutAppsDataArrayList != null && CheckOutAppsList.checkOutAppsDataArrayList.size() > 0) {
            for (position = 0; position < CheckOutAppsList.checkOutAppsDataArrayList.size(); position++) {
                CheckOutAppsData checkOutAppsData = CheckOutAppsList.checkOutAppsDataArrayList.get(position);
                if (!VMToolsUtils.appInstalledOrNot(this, checkOutAppsData.getBundleID())) {
                    // The default launcher icon is set first so the row shows an image while the
                    // remote icon loads or if it fails.
                    imageView_CheckoutGame_image.setImageResource(R.drawable.default_app_launcher);
                    loadImageFromURL(Uri.parse(checkOutAppsData.getIconURL()), imageView_CheckoutGame_image, R.drawable.default_app_launcher);
                    textView_CheckoutGame_name.setText(checkOutAppsData.getAppName());
                    textView_CheckoutGame.setText(checkOutAppsData.getDescription());
                    linearLayout_CheckoutGame.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        textView_more_Apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store deep link is tried first; if starting it throws, the web store URL is
                // opened instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppSelection.getAllAppsStoreDeepLink(StandardRouteActivity.this)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppSelection.getAllAppsStoreURL(StandardRouteActivity.this)));
                    startActivity(intent);
                }
                sendAnalytics("BackPressed", "Click", "More Apps");
                dialogExitAlert.dismiss();
            }
        });

        textView_share_us.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Share Us");
                String shareBody = AppSelection.getAppDetailsStoreURL(StandardRouteActivity.this)
                        + "\n This app is easy to find the locations and saving the location details ";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppSelection.getAppName(StandardRouteActivity.this));
                startActivity(Intent.createChooser(sharingIntent, "Share Location using "));
                dialogExitAlert.dismiss();
            }
        });
        textView_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Rate Us");
                RateThisAppDialog.reviewDialogFromRateUsBackPressed(StandardRouteActivity.this);
                dialogExitAlert.dismiss();
            }
        });
        textView_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnalytics("BackPressed", "Click", "Exit");
                // closeAndExitApp may only pause downloads and return without finishing; in that
                // case the activity finishes later from the pause callback.
                closeAndExitApp();
                dialogExitAlert.dismiss();
            }
        });

        // The index is copied into a final local because the anonymous listener cannot capture the
        // loop variable.
        final int pos = position;
        linearLayout_CheckoutGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time with the saved index, so it must still hold
                // an entry at pos when the row is tapped.
                CheckOutAppsData checkOutAppsData = CheckOutAppsList.checkOutAppsDataArrayList.get(pos);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(checkOutAppsData.getAppURL()));
                    startActivity(intent);
                    sendAnalytics("App promotion", "Open from beck pressed",
                            "Check out this game" + checkOutAppsData.getAppName() + " - Success");
                } catch (Exception e) {
                    Toast.makeText(StandardRouteActivity.this, "Error Try again later", Toast.LENGTH_LONG).show();
                    sendAnalytics("App promotion", "Open from beck pressed",
                            "Check out this game" + checkOutAppsData.getAppName() + " - Failed");
                }
                dialogExitAlert.dismiss();
            }
        });
        // && binds tighter than ||, so this reads (!mIsPremium && floored loaded) || normal
        // loaded; a loaded normal ad passes this check even when mIsPremium is true.
        if (!mIsPremium && mFlooredNativeAd != null && mFlooredNativeAd.isLoaded() || mNormalNativeAd != null && mNormalNativeAd.isLoaded()) {
            // Ads are skipped only when consent is still UNKNOWN and the request location is in
            // the EEA or unknown; any other combination lets the native ad show.
            if (!(VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN && VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown())) {
                FrameLayout frameNetive = dialogExitAlert.findViewById(R.id.rl_native_ad);
                // The floored ad is preferred; the normal ad fills the frame only when the floored
                // one is absent or not loaded.
                if (mFlooredNativeAd != null && mFlooredNativeAd.isLoaded()) {
                    mFlooredNativeAd.showAd(null, frameNetive);
                } else if (mNormalNativeAd != null && mNormalNativeAd.isLoaded()) {
                    mNormalNativeAd.showAd(null, frameNetive);
                }
            }
        }
        // Dismissing the dialog, by any button or by cancelling, starts a fresh load of both
        // native ads so the next exit dialog has ads ready.
        dialogExitAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadFlooredNativeAds();
                loadNormalNativeAds();
            }
        });
        dialogExitAlert.show();
    }


    /**
     * Finishes the activity, unless a map download is running. In that case the download thread is
     * paused, and finish() runs from onDownloadPaused after the download state has been saved.
     */
    public void closeAndExitApp() {
        if (ResourceDownloadsListActivity.mapsDAO != null) {
            SKToolsDownloadManager mDownloadManager = SKToolsDownloadManager
                    .getInstance(new SKToolsDownloadListener() {
                        @Override
                        public void onInstallStarted(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onInstallFinished(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onAllDownloadsCancelled() {

                        }

                        @Override
                        public void onDownloadCancelled(String mapItemCode) {

                        }

                        // The item's download state, byte count and current step index are
                        // persisted before finishing so the download can resume later.
                        // allMapResources must hold an entry for this item code.
                        @Override
                        public void onDownloadPaused(SKToolsDownloadItem mapItem) {
                            MapDownloadResource mapDownloadResource = ResourceDownloadsListActivity.allMapResources.get(mapItem.getItemCode());
                            mapDownloadResource.setDownloadState(mapItem.getDownloadState());
                            mapDownloadResource.setNoDownloadedBytes(mapItem.getNoDownloadedBytes());
                            ResourceDownloadsListActivity.mapsDAO.updateMapResource(mapDownloadResource);
                            vmMapApplication.getAppPrefs().saveDownloadStepPreference(mapItem.getCurrentStepIndex());
                            finish();
                        }

                        @Override
                        public void onDownloadProgress(SKToolsDownloadItem item) {

                        }

                        @Override
                        public void onInternetConnectionFailed(SKToolsDownloadItem item, boolean allSuspended) {

                        }

                        @Override
                        public void onNotEnoughMemoryOnCurrentStorage(SKToolsDownloadItem item) {

                        }
                    });
            // When no download is running, control falls through to finish() immediately.
            if (mDownloadManager.isDownloadProcessRunning()) {
                mDownloadManager.pauseDownloadThread();
                return;
            }
        }
        finish();
    }

    /**
     * animating Gps image
     */
    public void gps_Animation() {
        TextView tv_app_version  =mapFragmentView.findViewById(R.id.tv_app_version);
        tv_app_version.setText(getResources().getString(R.string.appVersion) + " " + getResources().getString(R.string.versionName));
        // generate the animation
        final ImageView iv_GPSLoading = (ImageView) mapFragmentView.findViewById(R.id.iv_GPSLoading);
        // The frame animation is started in post() so it runs after the view is attached; starting
        // an AnimationDrawable earlier may not animate.
        iv_GPSLoading.post(new Runnable() {
            @Override
            public void run() {
                frameAnimation_Marker = (AnimationDrawable) iv_GPSLoading.getBackground();
                frameAnimation_Marker.start();
            }
        });
    }

    /**
     * zoom to my location (timer)
     */
    public void zoomMyLocationTimer(final long timer) {
        // Polls once a second until a position and map view exist, or until timer runs out. For
        // example, 5000 gives about five retries at 4000, 3000, 2000, 1000 and 0; a timer of 0 or
        // below means one check and no retry.
        if (currentPosition != null && mapView != null) {
            zoomMyLocation();
        } else if (timer > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomMyLocationTimer(timer - 1000);
                }
            }, 1000);
        }
    }

    /**
     * zoom to my location (manual)
     */
    public void zoomMyLocation() {
        if (currentPosition != null && mapView != null) {
            zoomToPosition(currentPosition.getCoordinate());
        }
    }

    /**
     * zoom to given position
     */
    public void zoomToPosition(final SKCoordinate position) {
        // While paused, another attempt is queued for one second later. The code below still runs
        // on this call, and each paused retry queues one more attempt.
        if (isPaused) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomToPosition(position);
                }
            }, 1000);
        }
        if (mapView != null) {
            // Zoom is set to a fixed level 17 before animating the move to the position.
            mapView.setZoom(17);
            mapView.animateToLocation(position, 100);
        }
    }

    /**
     * center map on given position
     */
    public void centerMapOnPosition(SKCoordinate centerPoint) {
        if (mapView != null) {
            mapView.animateToLocation(centerPoint, 100);
        }
    }

    /**
     * To changed bounding box co-ordinates to get business places list updated
     */
    public void changeMapRegion(final SKCoordinate centerPoint) {
        // The region can only be changed once the map surface exists; until then this retries
        // every second with no limit.
        if (!isSurfaceCreated || mapView == null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    changeMapRegion(centerPoint);
                }
            }, 1000);
            return;
        }

        // The zoom goes to 18 when the map is already at 17, and to 17 otherwise. This makes sure
        // the visible region actually changes, so listeners fire and the list refreshes.
        float zoomFactor = mapView.getZoomLevel() == 17 ? 18 : 17;
        SKCoordinateRegion mapVisibleRegion = new SKCoordinateRegion(centerPoint, zoomFactor);
        mapView.changeMapVisibleRegion(mapVisibleRegion, false);
        getBusinessPlaceList(mapVisibleRegion, false);
        showRouteProgressDialog();
    }

    /**
     * Shows the GPS settings alert when no GPS or network provider is enabled, and the unavailable
     * banner when no position has been received yet. In both cases the GPS indicator colour
     * animation starts. It returns with nothing shown when a position is known.
     */
    void checkGPSStatus() {
        if (!DemoUtils.hasGpsNetworkEnabled(this)) {
            showGPSAlertMessage(VMToolsGPSUtilsManager.FromDefaultAlert);
        } else if (currentPosition == null) {
            showGPSUnavailableMessage();
        } else {
            return;
        }
        if (colorAnimation == null) {
            createColorAnimation();
        }
        setGPSColorAnimation();
    }

    /**
     * initialise gps enable alert message
     */
    void initGPSAlertMessage() {
        // The manager is created and connected only once; later calls reuse it.
        if (vmToolsGPSUtilsManager == null) {
            vmToolsGPSUtilsManager = new VMToolsGPSUtilsManager(this);
            vmToolsGPSUtilsManager.connectGoogleApiClient();
        }
    }

    /**
     * show gps enable alert message
     */
    void showGPSAlertMessage(int fromAlert) {
        initGPSAlertMessage();
        // The settings check needs a connected API client. During start-up an unconnected client
        // leads to a delayed retry; any other caller falls back to a plain alert dialog.
        if (vmToolsGPSUtilsManager.isGoogleApiClientConnected()) {
            vmToolsGPSUtilsManager.checkLocationSettings(fromAlert);
        } else if (fromAlert == VMToolsGPSUtilsManager.FromStartUpAlert) {
            getInstance().initiateRunnable(4000);
        } else {
            alertDialog.showGPSAlertMessage(this, getResources().getString(R.string.text_GPS_Settings), getResources().getString(R.string.text_Location_Disabled), fromAlert);
        }
    }

    /**
     * Show GPS Location unavailable message
     */
    void showGPSUnavailableMessage() {
        View layout = findViewById(R.id.rlGPS_Unavailable_info);
        AnimationHelper.animateTranslateHorizontalOpen(layout);
        // Any pending hide callback is removed before a new one is posted, so only one timer is
        // ever pending. The banner hides through runnableGPSMessage after 10 seconds.
        removeGpsHandler();
        handlerGPSMessage = new Handler();
        handlerGPSMessage.postDelayed(runnableGPSMessage, 10000);
    }

    /**
     * Remove GPS Location unavailable Dialog
     */
    void hideGPSUnavailableMessage() {
        removeGpsHandler();
        View layout = findViewById(R.id.rlGPS_Unavailable_info);
        AnimationHelper.animateTranslateHorizontalClose(layout, true);
    }

    /**
     * remove handler
     */
    void removeGpsHandler() {
        if (handlerGPSMessage != null) {
            handlerGPSMessage.removeCallbacks(runnableGPSMessage);
            // The handler is nulled so the check above skips removal once the callback has been
            // cleared.
            handlerGPSMessage = null;
        }
    }


    /**
     * Sends the visible region's centre and half-span to the business places task. Any earlier
     * task is cancelled first so only the latest region's results arrive. When there is no map or
     * bounding box, or JSON building fails, the list is cleared instead.
     */
    public void getBusinessPlaceList(SKCoordinateRegion mapVisibleRegion, boolean isloaderNeeded) {
        if (mapView != null) {
            SKBoundingBox boundingBox = mapView.getBoundingBoxForRegion(mapVisibleRegion);
            if (boundingBox != null) {
                double centerPointLatitude, centerPointLongitude;
                double spanLatitude, spanLongitude;
                centerPointLatitude = mapVisibleRegion.getCenter().getLatitude();
                centerPointLongitude = mapVisibleRegion.getCenter().getLongitude();
                SKCoordinate coordinates = boundingBox.getTopLeft();

                // The span is the distance from the centre to the top-left corner, which is half
                // the visible box. For example, centre latitude 10.0 with top-left latitude 10.02
                // gives spanlat 0.02.
                spanLatitude = Math.abs(coordinates.getLatitude() - centerPointLatitude);
                spanLongitude = Math.abs(coordinates.getLongitude() - centerPointLongitude);
                JSONObject jsonDataObject = new JSONObject();
                try {

                    // The token is optional; the request is sent without it when it is null.
                    String fcmToken = FirebaseInstanceId.getInstance().getToken();
                    if (fcmToken != null) {
                        jsonDataObject.put("fcmtoken", fcmToken);
                    }

                    jsonDataObject.put("debug", "0");
                    jsonDataObject.put("centerlat", centerPointLatitude);
                    jsonDataObject.put("centerlon", centerPointLongitude);
                    jsonDataObject.put("spanlat", spanLatitude);
                    jsonDataObject.put("spanlon", spanLongitude);
                    jsonDataObject.put("briefing", 1);
                    if (mBusinessPlaceListAsyncTask != null) {
                        mBusinessPlaceListAsyncTask.cancel(true);
                    }
                    mBusinessPlaceListAsyncTask = new GetBusinessPlacesAsyncTask(isloaderNeeded);
                    mBusinessPlaceListAsyncTask.execute(jsonDataObject.toString());

                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        mBusinessPlacesArrayList = new ArrayList<>();
        clearPOIBusinessPlacesBitmap();
    }

    /**
     * Requests places near the given start point filtered by category ids. A null or empty list
     * clears the current places instead. The progress dialog is shown in both cases.
     */
    public void getBusinessPlaceList(Context context, List<String> mCategoryId, double startLatitude, double startLongitude) {
        showRouteProgressDialog(context);
        if (mCategoryId != null && !mCategoryId.isEmpty()) {
            JSONObject jsonDataObject = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    jsonDataObject.put("fcmtoken", fcmToken);
                }
                jsonDataObject.put("debug", "0");
                jsonDataObject.put("centerlat", startLatitude);
                jsonDataObject.put("centerlon", startLongitude);
                jsonDataObject.put("briefing", 1);
                JSONArray jsonArray = new JSONArray();
                for (String categoryId : mCategoryId) {
                    jsonArray.put(categoryId);
                }
                jsonDataObject.put("businesstypes", jsonArray);
                if (mBusinessPlaceListAsyncTask != null) {
                    mBusinessPlaceListAsyncTask.cancel(true);
                }
                mBusinessPlaceListAsyncTask = new GetBusinessPlacesAsyncTask(true);
                mBusinessPlaceListAsyncTask.execute(jsonDataObject.toString());

                sendAnalytics("Business Actions", "View Business Places", "Business Place list viewed from snap feed");
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mBusinessPlacesArrayList = new ArrayList<>();
        clearPOIBusinessPlacesBitmap();
    }


    /**
     * Schedules the ad loading runnable after timer milliseconds and resets runnableCount to 8.
     * handlerAdLoading must already be created.
     */
    public void initiateRunnable(final int timer) {
        handlerAdLoading.postDelayed(runnableAdLoading, timer);
        runnableCount = 8;
    }


}
