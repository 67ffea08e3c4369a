package com.belrarix.gpsdrivingroute.activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.samsung.android.sdk.iap.lib.helper.SamsungIapHelper;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.zentatec.ngx.SKMaps;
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
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.amazoniaputil.AmazonIapManager;
import com.belrarix.gpsdrivingroute.asynctask.GetAppPromotionAsyncTask;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.fragments.MapFragment;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.imageloader.ImageLoader;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.IAPSetupCallback;
import com.belrarix.iap.OnProductsInfoCallback;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.OnQueryPurchaseCallback;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.iap.ProductPurchaseData;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener,
        SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener,
        SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener,
        VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    public int dScreenSizeWidth,dScreenSizeHeight;
    private ImageLoader imgLoader;

    private enum MapState {
        MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION, MAP_NAVIGATION, MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }

    private DrawerLayout mDrawerLayout;
    boolean is_sensors_found;
    public MapState currentMapState;
    private static StandardRouteActivity mapObject;
    private ListView drawerList;
    List<String> businessCategoriesUniqueId, businessCategoriesSKPOIId;
    DatabaseHandler dbHelper;

    private Sensor mAccelerometerSensor, mMagneticSensor, mOrientationSensor;
    SensorManager mSensorManager;
    float[] m_accelerometer_sensor_values, m_magnetic_sensor_values, m_orientation_sensor_values;
    float[] m_orientation, m_R, m_I;
    public static Map<String, ProductInfoData> mProductDetailMap = new HashMap<>();

    // Google Billing
    static String SKU_IAB_CONSUMABLE_SMALL;
    static String SKU_IAB_CONSUMABLE_MEDIUM;
    static String SKU_IAB_CONSUMABLE_LARGE;
    static String SKU_IAB_THANK_DEVELOPER;
    static String SKU_AD_REMOVE_SUBSCRIPTION = "product_id";
    static String SKU_PREMIUM_SUBSCRIPTION;
    static String SKU_SPECIAL_PREMIUM_SUBSCRIPTION;
    boolean isSurfaceCreated = false;
    CallbackManager callbackManager;

    //Samsung billing
    private SamsungIapHelper mSamsungIAPHelper = null;

    OnQueryPurchaseCallback onQueryPurchaseCallback = new OnQueryPurchaseCallback() {
        @Override
        public void onPurchasedProductList(List<ProductPurchaseData> purchaseDataList) {
            handleVMSPurchasedProduct(purchaseDataList);
        }
    };

    OnPurchaseFinishedCallback onPurchaseFinishedCallback = new OnPurchaseFinishedCallback() {
        @Override
        public void onPurchasedProduct(List<ProductPurchaseData> purchasedList) {
            if (purchasedList != null) {
                handleVMSPurchasedProduct(purchasedList);
            }
        }

    };

    private AmazonIapManager amazonIapManager;

    OnGetInboxListener SamsungGetInboxListener;
    PurchasingListener AmazonPurchasingListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // maps SDK not ready yet: go back through the splash screen
        if (!SKMaps.getInstance().isSKMapsInitialized()) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        // The app language is applied before the layout is inflated, so the views pick up the
        // chosen locale's resources.
        SetAppLanguage();

        getAppDataSize();
        setContentView(R.layout.activity_standard_route);

        currentMapState = MapState.MAP_NORMAL;
        isSurfaceCreated = false;

        // The map fragment is added only on a fresh start. After a configuration change or process
        // restore the framework re-creates the saved fragment itself, so adding it again here
        // would stack a second map fragment in the same container.
        if (savedInstanceState == null) {
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_layout, new MapFragment(), null);
            fragmentTransaction.commit();
        }
        // The static reference is set only after the early-return checks above, so it points at an
        // instance that has passed the SDK check. It is overwritten by each new instance of this
        // activity.
        mapObject = this;
        dbHelper = new DatabaseHandler(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        imgLoader = new ImageLoader(this);

        //Screen size - resolution
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        dScreenSizeWidth = metrics.widthPixels;
        dScreenSizeHeight = metrics.heightPixels;
        AnalyticsHelper.getInstance().initializeAnalytics(this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_StandardRouteActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        // Advertising-ID collection is turned off when consent is non-personalized, or when
        // consent is still unknown and the user is in the EEA or their location cannot be
        // determined.
        if (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.NON_PERSONALIZED ||
                (VMSConsentInformation.getInstance(this).getConsentStatus() == VMSConsentStatus.UNKNOWN && VMSConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown())) {
                 enableAdvertisingIdCollection(false);
        }

        // Facebook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // Each sensor buffer holds one x, y, z reading. The 9-element arrays below are sized for a
        // 3x3 rotation or inclination matrix, and the orientation array holds three angles.
        m_accelerometer_sensor_values = new float[3];
        m_magnetic_sensor_values = new float[3];
        m_orientation_sensor_values = new float[3];

        m_orientation = new float[3];
        m_R = new float[9];
        m_I = new float[9];

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Orientation readings count as available when either a magnetic sensor or the orientation
        // sensor exists; the accelerometer alone does not set the flag.
        if (mMagneticSensor != null || mOrientationSensor != null) {
            is_sensors_found = true;
        }

        final String base64EncodedPublicKey =  getResources().getString(R.string.store_base64_encoded_public_key);

        // The product IDs are static and are overwritten on every create from the per-app
        // selection, so the store callbacks below always read the IDs for the current app build.
        // The ad-removal initializer above only applies until this line runs.
        SKU_AD_REMOVE_SUBSCRIPTION = AppSelection.getAppAdRemovalSubscriptionID(this);
        SKU_PREMIUM_SUBSCRIPTION = AppSelection.getAppAnnualPremiumSubscriptionID(this);
        SKU_SPECIAL_PREMIUM_SUBSCRIPTION = AppSelection.getAppOfferAnnualPremiumSubscriptionID(this);

        SKU_IAB_CONSUMABLE_SMALL = AppSelection.getAppIAPConsumableSmallID(this);
        SKU_IAB_CONSUMABLE_MEDIUM = AppSelection.getAppIAPConsumableMediumID(this);
        SKU_IAB_CONSUMABLE_LARGE = AppSelection.getAppIAPConsumableLargeID(this);
        SKU_IAB_THANK_DEVELOPER = AppSelection.getAppIAPThanksDeveloperID(this);

        businessCategoriesUniqueId = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));
        businessCategoriesSKPOIId = Arrays.asList(getResources().getStringArray(R.array.business_category_image_id));

        // The category filter is seeded with every business category only when no filter has been
        // saved yet, so a filter the user already chose is kept.
        if (Preferences.getCategoryFilter(StandardRouteActivity.this) == null) {
            Preferences.saveCategoryFilter(StandardRouteActivity.this, businessCategoriesUniqueId);
        }

        mDrawerLayout = findViewById(R.id.drawer_layout_standardRoute);
        drawerList = findViewById(R.id.left_drawer_list);

        initializeMenuItems();

        //In-app purchase handle
        String storeNameText = getResources().getString(R.string.storeName_text);
        // Billing setup depends on the store build and the app identity. The "all store" and
        // Huawei builds share one billing manager and differ only in the public key they give it.
        // Samsung and Amazon builds use their own helpers. Any other store, or an app identity
        // without in-app products, falls back to showing ads.
        if (storeNameText.equals(getResources().getString(R.string.storeName_all_store)) ||
                storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {

            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {

                if (storeNameText.equals(getResources().getString(R.string.storeName_all_store))) {
                    IAPManager.getInstance(this).setPublicKey(base64EncodedPublicKey);

                } else if (storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {
                    IAPManager.getInstance(this).setPublicKey(getResources().getString(R.string.huawei_store_base64_encoded_public_key));
                }

                // The ad-removal check runs before the billing connection is confirmed ready; the
                // queries that need a live connection wait for the setup callback below.
                Check_IAPAdRemoval();

                IAPManager.getInstance(this).checkIAPReady(this, new IAPSetupCallback() {
                    @Override
                    public void onSuccess() {
                        // Only the thank-developer consumable and the two premium subscriptions
                        // are priced here. The ad-removal subscription and the small, medium and
                        // large consumables are not queried in this path.
                        String[] consumables = {SKU_IAB_THANK_DEVELOPER};
                        String[] subscriptions = {SKU_PREMIUM_SUBSCRIPTION, SKU_SPECIAL_PREMIUM_SUBSCRIPTION};

                        // The integer argument selects the product type for the query: 0 is used
                        // for consumables and 2 for subscriptions in this call and the next.
                        // Results from both queries are merged into one shared map keyed by
                        // product ID, so an ID returned by both would keep whichever result
                        // arrives last.
                        IAPManager.getInstance(StandardRouteActivity.this).queryProducts(StandardRouteActivity.this, Arrays.asList(consumables), 0, new OnProductsInfoCallback() {
                            @Override
                            public void onSuccess(List<ProductInfoData> list) {
                                Log.v("Product List", "Product info list : " + list.size());
                                for (ProductInfoData data : list) {
                                    mProductDetailMap.put(data.getProductId(), data);
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                Log.v("Product List", "Product info error : " + errorMessage);
                            }
                        });

                        IAPManager.getInstance(StandardRouteActivity.this).queryProducts(StandardRouteActivity.this, Arrays.asList(subscriptions), 2, new OnProductsInfoCallback() {
                            @Override
                            public void onSuccess(List<ProductInfoData> list) {
                                Log.v("Product List", "Product info list : " + list.size());
                                for (ProductInfoData data : list) {
                                    mProductDetailMap.put(data.getProductId(), data);
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                Log.v("Product List", "Product info error : " + errorMessage);
                            }
                        });

                        IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 0);
                        // Type 1 purchases are queried only on the Huawei build; the other builds
                        // query just types 0 and 2.
                        if (storeNameText.equals(getResources().getString(R.string.storeName_huawei))) {
                            IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 1);
                        }
                        IAPManager.getInstance(StandardRouteActivity.this).queryPurchases(StandardRouteActivity.this, 2);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        e.printStackTrace();
                    }
                });

                // Purchase callbacks are registered after the readiness check has started, so
                // results delivered through these listeners depend on the setup and queries above
                // having begun first.
                IAPManager.getInstance(this).addOnQueryPurchaseCallback(onQueryPurchaseCallback);
                IAPManager.getInstance(this).addOnPurchaseFinishedCallback(onPurchaseFinishedCallback);

            } else {
                createAds();
            }

        } else if (storeNameText.equals(getResources().getString(R.string.storeName_samsung))) {
            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {
                mSamsungIAPHelper = SamsungIapHelper.getInstance(this, 0);

                // If the Samsung helper cannot be created, onCreate stops here. The analytics,
                // promotion download, deep-link handling, update check and notification alarm
                // further below are then skipped for this launch.
                if (null == mSamsungIAPHelper) {
                    return;
                }

                // The Samsung inbox lookup takes one comma-separated ID string. With IDs "a"
                // through "f" this becomes "a,b,c,d,e,f". Unlike the Google and Huawei path, it
                // includes the ad-removal subscription and all three consumables.
                String SamsungIAPSubscriptionIDs = SKU_AD_REMOVE_SUBSCRIPTION + "," +
                        SKU_PREMIUM_SUBSCRIPTION + "," +
                        SKU_SPECIAL_PREMIUM_SUBSCRIPTION + "," +
                        SKU_IAB_CONSUMABLE_SMALL + "," +
                        SKU_IAB_CONSUMABLE_MEDIUM + "," +
                        SKU_IAB_CONSUMABLE_LARGE;

                mSamsungIAPHelper.getItemInboxList(SamsungIAPSubscriptionIDs, SamsungGetInboxListener, false);
            } else {
                createAds();
            }

        } else if (storeNameText.equals(getResources().getString(R.string.storeName_amazon))) {
            if (getResources().getString(R.string.appNameId).equals("GPSDrivingRoute") ||
                    getResources().getString(R.string.appNameId).equals("OfflineMapNavigationTracker")) {
                amazonIapManager = new AmazonIapManager(this);
                amazonIapManager.activate();


                Log.d("Standard Route Activity", "onCreate: registering PurchasingListener");
                // The listener is registered with the application context rather than the
                // activity, so the registration is not tied to this activity instance.
                PurchasingService.registerListener(this.getApplicationContext(), AmazonPurchasingListener);
                Log.d("Standard Route Activity", "IS_SANDBOX_MODE:" + PurchasingService.IS_SANDBOX_MODE);
            } else {
                createAds();
            }
        } else {
            createAds();
        }

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
        // The promotion download and the autocomplete key fetch are started only when a connection
        // is available at create time; they are not retried here if connectivity comes back later.
        if (DemoUtils.isInternetAvailable(this)) {
            // download app promotion
            new GetAppPromotionAsyncTask(StandardRouteActivity.this).execute();
            new GetAutoCompleteApiKeyAsyncTask().execute();
        }

        checkDeepLinkingType();
        sendAppOpenAnalytics();
        sendAppUsageDaysAnalytics();
        new GetUpdate_AsyncTask(true).execute();
        getScreenShotCommand(getIntent());
        startArity();

        PromotionAndOfferNotifications.restartPromotionOrOffersNotificationsAlarm(this);
    }
}
