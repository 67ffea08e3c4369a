package com.belrarix.gpsdrivingroute.activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorEventListener;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.amazon.device.iap.PurchasingService;
import com.facebook.CallbackManager;
import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.zentatec.ngx.SKCoordinate;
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
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.StandardRouteMenuDrawerAdapter;
import com.belrarix.gpsdrivingroute.fragments.ShareHelperFragment;
import com.belrarix.gpsdrivingroute.fragments.listeners.OnShareListener;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.model.MenuDrawerItem;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.ProductInfoData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    static String SKU_IAB_THANK_DEVELOPER;
    static String SKU_PREMIUM_SUBSCRIPTION;
    public static Map<String, ProductInfoData> mProductDetailMap = new HashMap<>();//for Showing thanks developers button text and price

    private boolean isClearRouteAndReset;
    private DrawerLayout mDrawerLayout;
    private StandardRouteMenuDrawerAdapter menuDrawerAdapter;
    private Toolbar mToolbar;
    CallbackManager callbackManager;
    private LinearLayout navPlaceSelectionUI;
    private SKToolsNavigationManager navigationManager;
    public SKPosition currentPosition;
    private boolean skToolsRouteCalculated;
    private ArrayList<MenuDrawerItem> drawerArrayList;
    SKCoordinate searchCoordinate;
    boolean isSearchAnnotationDrawn = false;
    AlertDialogManager alertDialog = new AlertDialogManager();
    boolean isPaused = false;

    /** IAP related declarations**/
    boolean mIsSubscription = false;
    Dialog storeDialog;
    String IAP_Analytic_TAG = "IAP Actions";
    private SamsungIapHelper mSamsungIAPHelper = null;
    OnPaymentListener mOnPaymentListener;

    public void storeIAPDialog() {


        //custom dialog
        storeDialog = new Dialog(this, R.style.AppTheme);
        storeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        storeDialog.setContentView(R.layout.dialog_store_iap);
        storeDialog.setCancelable(true);

        CardView premiumPackCardView = (CardView) storeDialog.findViewById(R.id.card_annual_premium_pack);
        CardView devThanksPackCardView = (CardView) storeDialog.findViewById(R.id.thanks_developer_pack_cardView);
        ImageView iv_back = (ImageView) storeDialog.findViewById(R.id.iv_back_arrow);
        Button premiumPackBuyButton = (Button) storeDialog.findViewById(R.id.annual_premium_buy_button);
        Button devThanksBuyButton = (Button) storeDialog.findViewById(R.id.thanks_developer_buy_button);

        // An active subscription disables both the button and the card, but the click listeners
        // below still check mIsSubscription and show an alert toast.
        if (mIsSubscription) {
            premiumPackBuyButton.setText(getResources().getString(R.string.text_subscription_subscribed));
            premiumPackBuyButton.setEnabled(false);
            premiumPackCardView.setClickable(false);
        }
        // The thanks-developer state is read from Preferences, both here and again at click time,
        // so a purchase recorded while the dialog is open is still honoured.
        if (Preferences.getThankDevelopersPurchased(this)) {
            devThanksBuyButton.setText(getResources().getString(R.string.text_AdRemoval_Purchased));
            devThanksBuyButton.setEnabled(false);
            devThanksPackCardView.setClickable(false);
        }

        // Prices come from the static mProductDetailMap, which is shared across instances. A SKU
        // with no entry, or with an empty price, leaves its price and period views in their
        // layout-defined visibility.
        if (mProductDetailMap != null) {
            ProductInfoData premiumProductData = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
            ProductInfoData thanksDevPdtInfoData = mProductDetailMap.get(SKU_IAB_THANK_DEVELOPER);
            if (premiumProductData != null && premiumProductData.getPrice() != null && !premiumProductData.getPrice().isEmpty()) {
                TextView subscriptionPriceTextV = (TextView) storeDialog.findViewById(R.id.annual_premium_pack_price_textView);
                TextView subscriptionPeriodTV = (TextView) storeDialog.findViewById(R.id.annual_premium_pack_period_textView);
                subscriptionPriceTextV.setText(getResources().getString(R.string.text_price) + " " + premiumProductData.getPrice());
                subscriptionPriceTextV.setVisibility(View.VISIBLE);
                subscriptionPeriodTV.setVisibility(View.VISIBLE);
            }
            if (thanksDevPdtInfoData != null && thanksDevPdtInfoData.getPrice() != null && !thanksDevPdtInfoData.getPrice().isEmpty()) {
                TextView thanksDevPriceTextV = (TextView) storeDialog.findViewById(R.id.thanks_developer_price_textView);
                TextView thanksDevPeriodTV = (TextView) storeDialog.findViewById(R.id.thanks_deveoper_period_textView);
                thanksDevPriceTextV.setText(getResources().getString(R.string.text_price) + " " + thanksDevPdtInfoData.getPrice());
                thanksDevPriceTextV.setVisibility(View.VISIBLE);
                thanksDevPeriodTV.setVisibility(View.VISIBLE);
            }

        }
        //Set listeners for Annual subscription button
        premiumPackBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSubscription) {
                    launchSubscriptionPurchaseFlow(SKU_PREMIUM_SUBSCRIPTION);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_premium_user_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Set listeners for Annual subscription card
        premiumPackCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSubscription) {
                    launchSubscriptionPurchaseFlow(SKU_PREMIUM_SUBSCRIPTION);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_premium_user_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //set a listener for Buy Thanks dev button
        devThanksBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Preferences.getThankDevelopersPurchased(StandardRouteActivity.this)) {
                    sendAnalytics(IAP_Analytic_TAG, "Thank developers", "Buy button clicked");
                    launchIAPPurchaseFlow(SKU_IAB_THANK_DEVELOPER);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_IAP_already_purchased_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //set a listener for Thanks dev card
        devThanksPackCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Preferences.getThankDevelopersPurchased(StandardRouteActivity.this)) {
                    sendAnalytics(IAP_Analytic_TAG, "Thank developers", "Buy button clicked");
                    launchIAPPurchaseFlow(SKU_IAB_THANK_DEVELOPER);
                } else {
                    Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_IAP_already_purchased_alert), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Set listener for the back arrow
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeDialog.dismiss();
            }
        });

        // Closing the store dialog in any way, including after a purchase starts, runs the ad
        // consent check.
        storeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                checkAdConsentInformationStatus();
            }
        });
        storeDialog.show();
    }

    private void launchSubscriptionPurchaseFlow(String skuSubscriptionId) {
        // The first branch serves both the all-store and the Huawei builds, and it passes type 2
        // for a subscription. Builds for any other store name do nothing here.
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_all_store)) || getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_huawei))) {
            IAPManager.getInstance(StandardRouteActivity.this).buyIAP(StandardRouteActivity.this, skuSubscriptionId, 2);
            if (storeDialog != null && storeDialog.isShowing()) {
                storeDialog.dismiss();
            }
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_samsung))) {
            // mSamsungIAPHelper stays null unless it is set elsewhere, so a Samsung build reports
            // a billing setup problem instead of starting a payment.
            if (mSamsungIAPHelper == null) {
                complain("Problem setting up in-app billing");
                return;
            }
            // The second argument is false for both subscriptions and one-time products.
            mSamsungIAPHelper.startPayment(skuSubscriptionId, false, mOnPaymentListener);
            if (storeDialog != null && storeDialog.isShowing()) {
                storeDialog.dismiss();
            }
        }
    }

    private void launchIAPPurchaseFlow(String skuId) {
        if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_all_store)) || getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_huawei))) {
            // Type 1 is passed for a one-time product, against 2 in
            // launchSubscriptionPurchaseFlow. Unlike the subscription flow, this method also
            // supports Amazon, and it dismisses storeDialog without a null check, so it relies on
            // being called from the dialog's own listeners.
            IAPManager.getInstance(StandardRouteActivity.this).buyIAP(StandardRouteActivity.this, skuId, 1);
            storeDialog.dismiss();
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_samsung))) {
            if (mSamsungIAPHelper == null) {
                complain("Problem setting up in-app billing");
                return;
            }
            mSamsungIAPHelper.startPayment(skuId, false, mOnPaymentListener);
            storeDialog.dismiss();
        } else if (getResources().getString(R.string.storeName_text).equalsIgnoreCase(getResources().getString(R.string.storeName_amazon))) {
            PurchasingService.purchase(skuId);
            storeDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SKLogging.writeLog("Standard Route Activity", "onActivityResult(" + requestCode + "," + resultCode + "," + data + ")", (byte) 0);
        // Request codes 2001 and 4002 go to IAPManager before the Facebook callback manager sees
        // them; every other code reaches callbackManager and then the switch below.
        if (requestCode == 2001 || requestCode == 4002) {
            IAPManager.getInstance(StandardRouteActivity.this).processActivityResult(StandardRouteActivity.this, requestCode, resultCode, data);
        } else {
            // callbackManager must already be set before any non-IAP result arrives, or this line
            // throws NullPointerException.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {

                // location settings request
                case 1:
                    if (resultCode == RESULT_OK) {
                        SKLogging.writeLog("Standard Route Activity", "User agreed to make required location settings changes.", (byte) 0);
                        // The wait of 4000 ms presumably gives the newly enabled location time to
                        // produce a fix before zooming.
                        zoomMyLocationTimer(4000);
                    } else if (resultCode == RESULT_CANCELED) {
                        SKLogging.writeLog("Standard Route Activity", "User chose not to make required location settings changes.", (byte) 0);
                    }
                    break;
                // voice recognition request
                case 1234:

                    if (resultCode == RESULT_OK) {
                        // The recognised phrases are read but the result is discarded, so only the
                        // superclass handler runs for this request.
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    }
                    super.onActivityResult(requestCode, resultCode, data);


                    break;
            }
        }

    }

    /**
     * Reloads the navigation menu items list
     */
    public void reloadLeftNavigationItem() {
        // Index 1 is removed on every call, so each call shortens the list by one. With fewer than
        // two items it throws IndexOutOfBoundsException.
        drawerArrayList.remove(1);
        menuDrawerAdapter.notifyDataSetChanged();
    }

    /**
     * Initialize the Share helper fragment and start Share option
     */
    private void initializeShareHelper() {

        // The static SHARE_HELPER_ACTIVATED flag prevents a second share fragment from being
        // added. It is set to true here, and onShareClosed does not reset it.
        if (ShareHelperFragment.SHARE_HELPER_ACTIVATED) {
            Log.e("Standard Route Activity", "Share helper already Initialized");
            return;
        } else if (currentPosition != null) {
            ShareHelperFragment.setCurrentPosition(currentPosition);

            // The fragment is added to the back stack so that Back pops it. The drawer is locked
            // and the toolbar hidden until onShareClosed restores them.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            ShareHelperFragment shareHelperFragment = new ShareHelperFragment();
            shareHelperFragment.setOnShareListener(new OnShareListener() {
                @Override
                public void onLogEvents(String tag, String action, String event) {
                    sendAnalytics(tag, action, event);
                }

                @Override
                public void onShareClosed() {
                    mToolbar.setVisibility(View.VISIBLE);
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            });
            transaction.add(R.id.fragment_layout, shareHelperFragment, "Share_Search_Fragment");
            transaction.addToBackStack("Share_Search_Fragment");
            transaction.commit();
            ShareHelperFragment.SHARE_HELPER_ACTIVATED = true;
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mToolbar.setVisibility(View.INVISIBLE);

        } else {
            Toast.makeText(this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
        }
    }

    public void shareCurrentAddress() {
        if (DemoUtils.isInternetAvailable(this)) {
            if (currentPosition != null) {

                double target_latitude = currentPosition.getCoordinate().getLatitude();
                double target_longitude = currentPosition.getCoordinate().getLongitude();
                SKLogging.writeLog("Standard Route Activity", "targetLatitude" + target_latitude, (byte) 0);
                SKLogging.writeLog("Standard Route Activity", "targetLongitude" + target_longitude, (byte) 0);

                Geocoder coder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses;

                try {
                    // Geocoder.getFromLocation does network I/O on the calling thread. The
                    // IOException path shows the same address-not-found text as an empty result.
                    addresses = coder.getFromLocation(target_latitude, target_longitude, 1);
                    if (addresses.size() != 0) {
                        // Address lines 1 and 2 may be null when the address has fewer lines; they
                        // are then joined into the text as "null".
                        showAlertDialog_ShareLocation(target_latitude, target_longitude, addresses.get(0).getAddressLine(0), addresses.get(0).getAddressLine(1), addresses.get(0).getAddressLine(2));
                    } else {
                        alertDialog.showAlertDialogInfo(this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_AddressNotFoundAlert), true);
                    }

                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.text_AddressNotFoundAlert), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.text_MyLocationNotFound), Toast.LENGTH_LONG).show();
            }
        } else {
            alertDialog.showInternetAlertMessage(StandardRouteActivity.this);
        }
    }

    public void showAlertDialog_ShareLocation(double target_latitude, double target_longitude, String line1, String line2, String line3) {
        String url = "\n" +
                " To view this location on google maps :  \n" +
                "https://maps.google.com/maps?q=" + target_latitude + "," + target_longitude + " ( Current Location )";
        // Lines are joined with commas, so null parts appear literally in the shared text.
        String fullAddress = line1 + "," + line2 + "," + line3;
        fullAddress = "\nApproximate Address \n - - - - - - - - - - - - - - - - - - -\n\t " + fullAddress + "\n";
        String latlong = "\n\tLatitude : " + target_latitude + "\n\tLongitude : " + target_longitude + "\n";
        String appDetails = "\n\n\n\n\n" + "This Location details was shared through \'" + AppSelection.getAppName(this) + "\' app.\n To view and download that app click the following Link \n" + AppSelection.getAppDetailsStoreURL(this);

        String shareBody = "I was at this Location  " + latlong + fullAddress + url + "\n" + appDetails;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Sharing Current Location ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Location using "));
    }


    public void update_appVersion() {
        try {
            // Any failure, including the absence of an activity that can handle the store deep
            // link, is reduced to a retry-later toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAppDetailsStoreDeepLink(this)));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
        }
    }

    public void check_update(String json, boolean isSilent) {
        try {
            int userVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Only the last three digits of the version code are compared with the server's code
            userVersion = userVersion % 1000;
            JSONObject jsonObject = new JSONObject(json);
            // A missing "error" or "version" key throws JSONException; the user sees a toast only
            // when the check is not silent.
            String error = jsonObject.getString("error");
            // Any "error" value other than "ok" (case-insensitive) ends the check without a dialog
            // or message.
            if (error.equalsIgnoreCase("ok")) {
                String latestVersion = jsonObject.getString("version");
                String latestVersionCode = jsonObject.getString("code");
                // A non-numeric "code" throws NumberFormatException, which falls to the generic
                // catch below and is only printed, even when isSilent is false.
                if (Integer.parseInt(latestVersionCode) > userVersion) {
                    alertDialog.show_update_dialog(StandardRouteActivity.this, latestVersion);
                } else {
                    if (!isSilent) {
                        alertDialog.showAlertDialog(StandardRouteActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_Update_StatusMsg), true);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!isSilent) {
                Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show_update_alert(String latestVersionCode, String latestVersion, String calledFrom) {
        try {
            // The analytics label joins the two versions with no separator between them.
            sendAnalytics("App Update Dialog", "Shown " + calledFrom, "userVersion: " + getVersionName() + "latestVersion: " + latestVersion);
            int userVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            // The same three-digit reduction as in check_update is applied here; for example a
            // versionCode of 2017 becomes 17, and any latest code above 17 shows the dialog.
            if (Integer.parseInt(latestVersionCode) > userVersion % 1000)
                alertDialog.show_update_dialog(StandardRouteActivity.this, latestVersion);

        } catch (Exception e) {
            sendAnalytics("App Update Dialog Exception", "Exception in opening dialog", "latestVersion: " + latestVersion);
        }
    }

    public String getVersionName() {
        // An empty string is returned if the package lookup fails.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void showBusinessAnnotation(final SKCoordinate businessCoordinate, final String businessName,
                                       String businessAddress) {
        // While the activity is paused the call is re-posted every 1000 ms until isPaused clears,
        // so a request made in the background is shown once the activity resumes.
        if (isPaused) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBusinessAnnotation(businessCoordinate, businessName, businessAddress);
                }
            }, 1000);
        } else {
            // Business results use panel type 1 and feed results use panel type 2.
            showSearchResultPanel(businessCoordinate, businessName, businessAddress, 1);
        }
    }

    public void showFeedAnnotation(final SKCoordinate businessCoordinate, final String businessName,
                                   String businessAddress, String imgURL) {
        // Same one-second retry as showBusinessAnnotation; imgURL is copied into a final local so
        // the posted Runnable can capture it.
        if (isPaused) {
            final String imageURL = imgURL;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFeedAnnotation(businessCoordinate, businessName, businessAddress, imageURL);
                }
            }, 1000);
        } else {
            // A calculated route screen is closed first so the feed annotation and result panel
            // replace it; isClearRouteAndReset records that the route was dropped for this reason.
            if (skToolsRouteCalculated && navigationManager != null) {
                AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
                isClearRouteAndReset = true;
                navigationManager.removeRouteCalculationScreen();
            }

            // Annotation id 10 is used for the feed marker; searchCoordinate and
            // isSearchAnnotationDrawn record it as the current search annotation.
            addAnnotation(10, businessName, imgURL, businessCoordinate);
            searchCoordinate = businessCoordinate;
            isSearchAnnotationDrawn = true;
            centerMapOnPosition(businessCoordinate);
            showSearchResultPanel(businessCoordinate, businessName, businessAddress, 2);
        }
    }
}
