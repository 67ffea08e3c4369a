package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.SensorEventListener;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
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
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonIapManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.OfflineSnapFeedUpload;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

// Holds the in-app purchase listeners, the help-screen callback and the language setup
// of the activity. Members used here but declared elsewhere in the class:
//   private void setMapLanguage()
//   void hideGPSUnavailableMessage()
//   public void Check_IAPAdRemoval()
//   public void handleUserAction(boolean z)
//   public void sendAnalytics(String s, String s1, String s2)
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener,
        SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private static StandardRouteActivity mapObject;
    public static String appLanguageCode;
    private final int MAP_CLICK = 0;
    private final int ANNOTATION_SEARCH_PLACE = 1;
    private final int ANNOTATION_CUSTOM_POI = 2;
    private final int ANNOTATION_SKMAP_POI = 3;
    private final int ANNOTATION_WAYPOINT = 4;
    private final int ANNOTATION_QUICK_PLACE = 5;

    Runnable runnableGPSMessage = new Runnable() {
        @Override
        public void run() {

            hideGPSUnavailableMessage();
        }
    };
    boolean mIsPremium = false;
    boolean mIsSubscription = false;
    static String SKU_IAB_CONSUMABLE_SMALL;
    static String SKU_IAB_CONSUMABLE_MEDIUM;
    static String SKU_IAB_CONSUMABLE_LARGE;
    static String SKU_AD_REMOVE_SUBSCRIPTION = "product_id";
    static String SKU_PREMIUM_SUBSCRIPTION;

    char[] wayPointNameArray = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J'};

    public boolean screenShotLocationEnabled = false;

    String IAP_Analytic_TAG = "IAP Actions";
    private AmazonIapManager amazonIapManager;
    OnGetInboxListener SamsungGetInboxListener = new OnGetInboxListener() {
        @Override
        public void onGetItemInbox(ErrorVo errorVo, ArrayList<InboxVo> list) {
            //Result of checking Ad removal product.
            if (list != null) {
                if (list.size() != 0) {
                    //Find out Ad removal from consume item list
                    int secondSize = list.size();
                    for (int i = 0; i < secondSize; i++) {
                        if (list.get(i).getItemId().equals(SKU_AD_REMOVE_SUBSCRIPTION)) {
                            mIsSubscription = true;
                            mIsPremium = true;
                            break;
                        } else if (list.get(i).getItemId().equals(SKU_PREMIUM_SUBSCRIPTION)) {
                            mIsSubscription = true;
                            mIsPremium = true;
                            break;
                        } else if (list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_SMALL) || list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_MEDIUM) || list.get(i).getItemId().equals(SKU_IAB_CONSUMABLE_LARGE)) {
                            break;
                        }
                    }
                }
            }
            Check_IAPAdRemoval();
        }
    };
    /** Samsung IAP payment result callback */
    OnPaymentListener mOnPaymentListener = new OnPaymentListener() {
        @Override
        public void onPayment(ErrorVo errorVo, PurchaseVo purchaseVo) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StandardRouteActivity.this);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            if (errorVo != null) {
                if (errorVo.getErrorCode() == 0) {
                    builder.setTitle(errorVo.getErrorString());
                    builder.setMessage("Name : " + purchaseVo.getItemName() + "\n Price : " + purchaseVo.getItemPriceString() + "\n Description : " + purchaseVo.getItemDesc() + "\n Payment ID : " + purchaseVo.getPaymentId() + "\n Purchase ID : " + purchaseVo.getPurchaseId() + "\n Purchase Date : " + purchaseVo.getPurchaseDate());
                    if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_SMALL)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 100;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable small successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_MEDIUM)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 200;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable normal successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_IAB_CONSUMABLE_LARGE)) {
                        int new_quantity = Preferences.getAppVirtualCurrency(StandardRouteActivity.this) + 300;
                        Preferences.saveAppVirtualCurrency(StandardRouteActivity.this, new_quantity);
                        sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase consumable large successful(Samsung)");
                    } else if (purchaseVo.getItemId().equalsIgnoreCase(SKU_PREMIUM_SUBSCRIPTION)) {
                        mIsPremium = true;
                        mIsSubscription = true;
                    }
                    Check_IAPAdRemoval();
                } else if (errorVo.getErrorCode() == -1003) {
                    builder.setTitle("ERROR");
                    builder.setMessage(errorVo.getErrorString());
                    mIsPremium = true;
                    Check_IAPAdRemoval();
                } else {
                    sendAnalytics(IAP_Analytic_TAG, "Ad Removal Purchase", "Purchase cancelled(Samsung)");
                    builder.setTitle("ERROR");
                    builder.setMessage(errorVo.getErrorString());
                }
            } else {
                builder.setTitle("ERROR");
                builder.setMessage(getResources().getString(R.string.text_Places_UnknownError));
            }
            builder.show();
        }
    };
    PurchasingListener AmazonPurchasingListener = new PurchasingListener() {
        @Override
        public void onUserDataResponse(final UserDataResponse response) {
            final String TAG = "Standard Route Activity";
            Log.d(TAG, "onGetUserDataResponse: requestId (" + response.getRequestId() + ") userIdRequestStatus: " + response.getRequestStatus() + ")");
            final UserDataResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    Log.d(TAG, "onUserDataResponse: get user id (" + response.getUserData().getUserId() + ", marketplace (" + response.getUserData().getMarketplace() + ") ");
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    if (amazonIapManager.getPurchaseInformation(response.getUserData()) != null) {
                        mIsPremium = true;
                    } else {
                        Check_IAPAdRemoval();
                    }
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d(TAG, "onUserDataResponse failed, status code is " + status);
                    amazonIapManager.setAmazonUserId(null, null);
                    Check_IAPAdRemoval();
                    break;
            }
        }

        @Override
        public void onProductDataResponse(final ProductDataResponse response) {
            final ProductDataResponse.RequestStatus status = response.getRequestStatus();
            Log.d("Standard Route Activity", "onProductDataResponse: RequestStatus (" + status + ")");

            switch (status) {
                case SUCCESSFUL:
                    Log.d("Standard Route Activity", "onProductDataResponse: successful.  The item data map in this response includes the valid SKUs");

                    Log.d("Standard Route Activity", "onProductDataResponse: " + response.getUnavailableSkus().size() + " unavailable SKUs");

                    amazonIapManager.enablePurchaseForSkus(response.getProductData());
                    amazonIapManager.disablePurchaseForSkus(response.getUnavailableSkus());
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onProductDataResponse: failed, should retry request");
                    amazonIapManager.disableAllPurchases();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPurchaseResponse(final PurchaseResponse response) {
            final String requestId = response.getRequestId().toString();
            final String userId = response.getUserData().getUserId();
            final PurchaseResponse.RequestStatus status = response.getRequestStatus();
            Log.d("Standard Route Activity", "onPurchaseResponse: requestId (" + requestId + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");
            switch (status) {
                case SUCCESSFUL:
                    final Receipt receipt = response.getReceipt();
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    Log.d("Standard Route Activity", "onPurchaseResponse: receipt json:" + receipt.toJSON());
                    amazonIapManager.handleReceipt(receipt, response.getUserData());
                    amazonIapManager.refreshCredits(receipt);
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onPurchaseResponse: failed so remove purchase request from local storage");
                    amazonIapManager.purchaseFailed(response.getReceipt().getSku());
                    break;
                case INVALID_SKU:
                    Log.d("Standard Route Activity", "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                    final Set<String> invalidSkus = new HashSet<String>();
                    invalidSkus.add(response.getReceipt().getSku());
                    amazonIapManager.disablePurchaseForSkus(invalidSkus);
                    break;
                case ALREADY_PURCHASED:
                    Log.d("Standard Route Activity", "onPurchaseResponse: already purchased, should never get here for a consumable.");
                    break;
            }
        }

        @Override
        public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
            Log.d("Standard Route Activity", "onPurchaseUpdatesResponse: requestId (" + response.getRequestId() + ") purchaseUpdatesResponseStatus (" + response.getRequestStatus() + ") userId (" + response.getUserData().getUserId() + ")");
            final PurchaseUpdatesResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    amazonIapManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                    for (final Receipt receipt : response.getReceipts()) {
                        amazonIapManager.handleReceipt(receipt, response.getUserData());
                    }
                    if (response.hasMore()) {
                        PurchasingService.getPurchaseUpdates(false);
                    }
                    break;
                case FAILED:
                case NOT_SUPPORTED:
                    Log.d("Standard Route Activity", "onProductDataResponse: failed, should retry request");
                    amazonIapManager.disableAllPurchases();
                    break;
                default:
                    break;
            }
        }
    };
    OnHelpNextButtonClickListener onHelpNextButtonClickListener = new OnHelpNextButtonClickListener() {
        @Override
        public void onHelpNextButtonClicked(boolean isNextClicked) {
            handleUserAction(isNextClicked);
        }
    };

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            OfflineSnapFeedUpload offlineSnapFeedUpload = new OfflineSnapFeedUpload();
            offlineSnapFeedUpload.run(this);
        }
    }

    public static StandardRouteActivity getInstance() {
        return mapObject;
    }

    public void SetAppLanguage() {
        appLanguageCode = Preferences.getSelectedLanguage(this);
        if (appLanguageCode == null) {
            appLanguageCode = Preferences.getDeviceLanguageCode(this);
            Preferences.saveSelectedLanguage(this, appLanguageCode);
        }
        Locale locale;
        if (appLanguageCode.startsWith("zh")) {
            try {
                String[] locale_strings = appLanguageCode.split("-");
                locale = new Locale(locale_strings[0], locale_strings[1]);
            } catch (Exception e) {
                locale = new Locale(appLanguageCode);
            }
        } else {
            locale = new Locale(appLanguageCode);
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        ContextWrapper.wrap(this, locale);
        setMapLanguage();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        appLanguageCode = Preferences.getSelectedLanguage(newBase);
        if (appLanguageCode == null) {
            appLanguageCode = Preferences.getDeviceLanguageCode(newBase);
        }
        Locale locale;
        if (appLanguageCode.startsWith("zh")) {
            try {
                String[] locale_strings = appLanguageCode.split("-");
                locale = new Locale(locale_strings[0], locale_strings[1]);
            } catch (Exception e) {
                locale = new Locale(appLanguageCode);
            }
        } else {
            locale = new Locale(appLanguageCode);
        }
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }

    public interface OnHelpNextButtonClickListener {
        public void onHelpNextButtonClicked(boolean isNextClicked);
    }

}
