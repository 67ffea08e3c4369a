/*
 * Implements the purchase backend on a billing connection that the constructor builds, registering
 * this object as the purchases-updated listener with pending purchases enabled. queryProducts
 * requests product details through the client; on a successful response every entry is cached in
 * productDetailsMap and converted into ProductInfoData. buyIAP reads that cache, so a product must
 * be queried before it can be bought. The purchase-update and purchase-query response handlers
 * both end in processPurchases, which builds ProductPurchaseData, notifies one of the two callback
 * lists, then acknowledges records that are not yet acknowledged. purchaseType keeps the type of
 * the last buy so that an already-owned result can re-query it.
 */
package com.belrarix.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remoteconfig.ExtendedBillingConnection;
import app.remoteconfig.ComponentHolder;
import app.remoteconfig.FlagDefaults;
import app.remoteconfig.ImmutableObjectArray;
import app.remoteconfig.BundleBuilder;
import app.remoteconfig.ArrayDequeBuffer;
import app.remoteconfig.PurchasesListener;
import app.remoteconfig.StatusResult;
import app.remoteconfig.MapCallback;
import app.remoteconfig.Logger3;
import app.remoteconfig.ProductQueryBuilder;
import app.remoteconfig.PurchasesQueryTask;
import app.remoteconfig.SchedulingTask;
import app.remoteconfig.TimeoutTask;
import app.remoteconfig.OneTimeOffer;
import app.remoteconfig.PricingPhaseEntry;
import app.remoteconfig.AcknowledgeRequest;
import app.remoteconfig.BillingConnectionBuilder;
import app.remoteconfig.SubscriptionOffer;
import app.remoteconfig.BillingConnection;
import app.remoteconfig.ErrorLogger;
import app.remoteconfig.ProductEntry;
import app.remoteconfig.ProductQuery;
import app.remoteconfig.ImmutableList2;
import app.remoteconfig.BillingConnectionImpl;
import app.remoteconfig.ItemListHolder2;
import app.remoteconfig.ProductParams;
import app.remoteconfig.TaggedDelegate3;
import app.remoteconfig.BillingFlowRequest;
import app.remoteconfig.PurchaseRecord;
import app.remoteconfig.CallbackAdapter;
import app.remoteconfig.ArrayImmutableList;

/**
 * GmsIAP class is an implement wrapper used for in app purchases
 * Uses Google Play Services
 */
public class GmsIAP implements IAPFunctions {
    private final static String LOGTAG = "GMS BillingLifecycle";

    /**
     * Declared as BillingConnection but always holds a BillingConnectionImpl or its
     * ExtendedBillingConnection subclass. That is why the query and launch methods can cast it to
     * reach skipReadyCheck, isReady and the executor helpers.
     */
    public final BillingConnection billingClient;
    /**
     * Copy-on-write lists let a callback add or remove listeners while a notification loop runs;
     * each loop walks a snapshot, so such changes take effect on the next notification.
     */
    public final CopyOnWriteArrayList<OnQueryPurchaseCallback> queryPurchaseCallbacks;
    public final CopyOnWriteArrayList<OnPurchaseFinishedCallback> purchaseFinishedCallbacks;
    /**
     * Maps a product id to the last fetched ProductEntry. It is filled only on a successful
     * product-details response, where a later query for the same id replaces the entry, and it is
     * read by buyIAP. Nothing in this class removes entries.
     */
    public final HashMap<String, ProductEntry> productDetailsMap;

    /**
     * Product type of the most recent buyIAP that found a cached entry. It starts at 0
     * (IN_APP_CONSUMABLE), so an already-owned result before any buy re-queries in-app purchases.
     */
    public int purchaseType;

    public GmsIAP(Context context) {
        BillingConnectionBuilder enableListener = new BillingConnectionBuilder(context);
        enableListener.purchasesUpdatedListener = this;
        // Pending purchases get a parameter object here, which the third check below requires.
        enableListener.pendingPurchasesParams = new BundleBuilder(16);
        enableListener.pendingPurchasesEnabled = true;
        // fail() does not return
        if (context == null) {
            Logger3.fail("Please provide a valid Context.");
            throw null;
        }
        if (enableListener.purchasesUpdatedListener == null) {
            Logger3.fail("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (enableListener.pendingPurchasesParams == null) {
            Logger3.fail("Pending purchases for one-time products must be supported.");
            throw null;
        }
        BundleBuilder pendingPurchasesParams = enableListener.pendingPurchasesParams;
        BillingConnectionImpl client;
        if (enableListener.purchasesUpdatedListener != null) {
            // needsExtendedClient chooses between the extended and the plain connection; both
            // receive the same pending-purchases params, context, listener and builder.
            client = enableListener.needsExtendedClient()
                    ? new ExtendedBillingConnection(pendingPurchasesParams, context, enableListener.purchasesUpdatedListener, enableListener)
                    : new BillingConnectionImpl(pendingPurchasesParams, context, enableListener.purchasesUpdatedListener, enableListener);
        } else {
            client = enableListener.needsExtendedClient()
                    ? new ExtendedBillingConnection(pendingPurchasesParams, context, enableListener)
                    : new BillingConnectionImpl(pendingPurchasesParams, context, enableListener);
        }
        this.billingClient = client;
        queryPurchaseCallbacks = new CopyOnWriteArrayList<>();
        purchaseFinishedCallbacks = new CopyOnWriteArrayList<>();
        productDetailsMap = new HashMap<>();
    }

    @Override
    public void setPublicKey(String s) {
        // Not used by this provider
    }

    @Override
    public void checkIAPReady(Activity activity, IAPSetupCallback setupFinishedCallback) {
        // Reports success at once, without checking that the billing connection is ready; the
        // activity is ignored and a null callback is allowed.
        if(setupFinishedCallback!=null) setupFinishedCallback.onSuccess();
    }

    @Override
    public void processActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Not used by this provider
    }

    @Override
    public void queryProducts(Context context, List<String> productList, int productType, OnProductsInfoCallback queryProductInfoCallback) {
        // The context is not used; the lookup goes straight to queryProductDetails.
        queryProductDetails(productList,productType,queryProductInfoCallback);
    }

    @Override
    public void queryPurchases(Context context, int productType) {
        queryPurchasesByType(productType);
    }

    @Override
    public void queryAllPurchases(Context context) {
        // -1 makes queryAllPurchasesWithList query in-app purchases first. On success that pass
        // chains a subscription query, and only the merged list reaches the query-purchase
        // callbacks.
        queryAllPurchasesWithList(-1,null);
    }

    @Override
    public void buyIAP(Activity activity, String productId, String pricingPhaseToken, int productType) {
        String productTypeStr;
        // Types 0 and 1 map to in-app; 2 and any other value map to subscriptions.
        if (productType == IAPConstants.IN_APP_CONSUMABLE || productType == IAPConstants.IN_APP_NONCONSUMABLE) {
            productTypeStr = "inapp";
        } else {
            productTypeStr = "subs";
        }

        ProductEntry productDetail = null;
        if(productDetailsMap!=null) {
            productDetail = productDetailsMap.get(productId);
        }

        // Rejects the buy when productId was not fetched by an earlier queryProducts, or when a
        // subscription has a null token. For example, productType 2 with a null token shows the
        // toast and returns, while an empty token passes here and is stopped by the isEmpty check
        // below.
        if (productDetail == null ||
                (productTypeStr.equals("subs") && pricingPhaseToken == null)) {
            Log.e("Billing","Could not find ProductDetails to make purchase.");
            Toast.makeText(activity, "Could not find ProductDetails to make purchase, try again", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // Recorded before the empty-token check, so a subscription attempt stopped there still
        // changes the type used for already-owned re-queries.
        purchaseType = productType;

        ComponentHolder billingParamsBuilder = new ComponentHolder(14);
        billingParamsBuilder.productDetails = productDetail;

        // A one-time offer token is taken when the entry has one.
        if (productDetail.oneTimeOfferDetails() != null) {
            Objects.requireNonNull(productDetail.oneTimeOfferDetails());
            // Get the base pricing phase token
            String basePricingPhaseToken = productDetail.oneTimeOfferDetails().offerToken;
            if (basePricingPhaseToken != null) {
                billingParamsBuilder.offerToken = basePricingPhaseToken;
            }
        }

        if (productTypeStr.equals("subs")) {
            if (TextUtils.isEmpty(pricingPhaseToken)) {
                // A subscription purchase needs an offer token.
                Logger3.fail("offerToken can not be empty");
                return;
            }
            // For subscriptions the caller's token replaces any one-time token set above.
            billingParamsBuilder.offerToken = pricingPhaseToken;
        }
        ArrayList<ProductParams> list = new ArrayList<>();
        list.add(new ProductParams(billingParamsBuilder));
        ArrayList<ProductParams> listOfThis = new ArrayList<>(list);
        if (listOfThis.isEmpty()) {
            Logger3.fail("Details of the products must be provided.");
        } else {
            while (true) {
                // Every ProductParams must be non-null before the flow request is built.
                for (ProductParams params : listOfThis) {
                    if (params == null) {
                        Logger3.fail("ProductDetailsParams cannot be null.");
                        return;
                    }
                }

                BillingFlowRequest flowRequest = new BillingFlowRequest();
                // optString yields an empty string when packageName is missing, so the flag is
                // false in that case.
                flowRequest.hasPackageName = !listOfThis.get(0).productDetails.json.optString("packageName").isEmpty();
                boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasExternalTransactionId) {
                    Logger3.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    return;
                }
                flowRequest.subscriptionUpdate = new FlagDefaults(7);
                flowRequest.extraItems = new ArrayList<>();
                flowRequest.productParamsList = ImmutableList2.copyOf(listOfThis);
                // Only the immediate launch response is logged here; the purchase-finished
                // callbacks are notified from onPurchasesUpdated.
                launchBillingFlow(activity, flowRequest);
                return;
            }
        }
    }

    @Override
    public void addOnQueryPurchaseCallback(OnQueryPurchaseCallback onQueryPurchaseCallback) {
        // contains compares with equals, so a callback equal to one already registered is logged
        // and not added twice.
        if (queryPurchaseCallbacks.contains(onQueryPurchaseCallback)) {
            Log.w(LOGTAG,"The specified OnQueryPurchaseCallback has already been added to the stack.");
            return;
        }
        queryPurchaseCallbacks.add(onQueryPurchaseCallback);
    }

    @Override
    public void removeOnQueryPurchaseCallback(OnQueryPurchaseCallback onQueryPurchaseCallback) {
        // A null argument clears every registered query-purchase callback rather than removing
        // one.
        if (onQueryPurchaseCallback == null) {
            queryPurchaseCallbacks.clear();
            return;
        }
        if (!queryPurchaseCallbacks.contains(onQueryPurchaseCallback)) {
            Log.w(LOGTAG,"The specified OnQueryPurchaseCallback isn't found in stack, therefore, cannot be removed.");
            return;
        }
        queryPurchaseCallbacks.remove(onQueryPurchaseCallback);
    }

    @Override
    public void addOnPurchaseFinishedCallback(OnPurchaseFinishedCallback onPurchaseFinishedCallback) {
        // Same duplicate rule as the query-purchase list.
        if (purchaseFinishedCallbacks.contains(onPurchaseFinishedCallback)) {
            Log.w(LOGTAG, "The specified OnPurchaseFinishedCallback has already been added to the stack."
            );
            return;
        }
        purchaseFinishedCallbacks.add(onPurchaseFinishedCallback);
    }

    @Override
    public void removeOnPurchaseFinishedCallback(OnPurchaseFinishedCallback onPurchaseFinishedCallback) {
        // A null argument clears all purchase-finished callbacks.
        if (onPurchaseFinishedCallback == null) {
            purchaseFinishedCallbacks.clear();
            return;
        }
        if (!purchaseFinishedCallbacks.contains(onPurchaseFinishedCallback)) {
            Log.w(LOGTAG, "The specified OnPurchaseFinishedCallback isn't found in stack, therefore, cannot be removed."
            );
            return;
        }
        purchaseFinishedCallbacks.remove(onPurchaseFinishedCallback);
    }

    /**
     * Turns a product-details response into one call on the caller's callback. Any non-zero code
     * calls onFailed with a message such as Retrieved product info error code : 3 - Message : x
     * for code 3 and debug text x. The log level is error for -1, 2 to 6 and 12, info for 1, and
     * wtf for any other code. Code 0 caches and converts every returned entry.
     */
    public final void handleProductDetailsResponse(OnProductsInfoCallback onProductsInfoCallback, StatusResult billingResult, ItemListHolder2 productDetailsList) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;

        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
                Log.e(LOGTAG,"onProductDetailsResponse: " + responseCode + " " + debugMessage);
                onProductsInfoCallback.onFailed("Retrieved product info error code : "+responseCode+" - Message : "+debugMessage);
                return;
            case 1:
                Log.i(LOGTAG,"onProductDetailsResponse: " + responseCode + " " + debugMessage);
                onProductsInfoCallback.onFailed("Retrieved product info error code : "+responseCode+" - Message : "+debugMessage);
                return;
            case 0:
                Log.i(LOGTAG,"onProductDetailsResponse: " + responseCode + " " + debugMessage);
                ArrayList<ProductInfoData> productList = new ArrayList<>();
                // All entries are cached before any conversion, each replacing an earlier entry
                // with the same id.
                for (ProductEntry item : (List<ProductEntry>) productDetailsList.items) {
                    productDetailsMap.put(item.productId, item);
                }
                for (ProductEntry productDetails : (List<ProductEntry>) productDetailsList.items) {
                    // Only subs is recognised as a subscription; every other type string is
                    // reported as IN_APP_CONSUMABLE, so a non-consumable is never reported as
                    // such.
                    int productType = productDetails.productType.equals("subs") ? IAPConstants.IN_APP_SUBSCRIPTION : IAPConstants.IN_APP_CONSUMABLE;
                    ProductInfoData detailObj;
                    if(productType == IAPConstants.IN_APP_SUBSCRIPTION) {
                        ArrayList<OfferDetails> offers = new ArrayList<>();
                        // A subscription without offer details is still reported, with an empty
                        // offer list.
                        if (productDetails.offerDetails != null) {
                            for (SubscriptionOffer offerDetail : (List<SubscriptionOffer>) productDetails.offerDetails) {
                                ArrayList<PricingPhases> pricingList = new ArrayList<>();
                                for (PricingPhaseEntry pricingPhase : (List<PricingPhaseEntry>) offerDetail.pricingPhases.phaseList) {
                                    // Each pricing phase is copied field by field, keeping the
                                    // order of phaseList.
                                    pricingList.add(new PricingPhases(pricingPhase.formattedPrice, pricingPhase.priceAmountMicros, pricingPhase.priceCurrencyCode, pricingPhase.billingPeriod, pricingPhase.recurrenceMode, pricingPhase.billingCycleCount));
                                }
                                offers.add(new OfferDetails(offerDetail.basePlanId, offerDetail.offerId, offerDetail.offerToken, pricingList, offerDetail.offerTags));
                            }
                        }
                        detailObj = new ProductInfoData(productDetails.productId, productType, productDetails.title, productDetails.description, offers, -1);
                    } else {
                        // A one-time product becomes a single OfferDetails with null plan, offer
                        // and token. It holds one PricingPhases with no billing period,
                        // BILLING_UNDEFINED_RECURRING and a cycle count of -1.
                        OneTimeOffer pricingDetails = productDetails.oneTimeOfferDetails();
                        PricingPhases pricing = new PricingPhases(pricingDetails.formattedPrice, pricingDetails.priceAmountMicros, pricingDetails.priceCurrencyCode, null, IAPConstants.BILLING_UNDEFINED_RECURRING, -1);
                        ArrayList<PricingPhases> pricingList = new ArrayList<>();
                        pricingList.add(pricing);
                        OfferDetails offerDetail = new OfferDetails(null, null, null, pricingList, null);
                        ArrayList<OfferDetails> offers = new ArrayList<>();
                        offers.add(offerDetail);
                        detailObj = new ProductInfoData(productDetails.productId, productType, productDetails.title, productDetails.description, offers, -1);
                    }
                    productList.add(detailObj);
                }
                // onSuccess is called once with all converted products, and gets an empty list
                // when the response had no items.
                onProductsInfoCallback.onSuccess(productList);
                Log.i(LOGTAG,"onProductDetailsResponse: count " + productList.size());
                return;
            default:
                Log.wtf(LOGTAG,"onProductDetailsResponse: " + responseCode + " " + debugMessage);
                onProductsInfoCallback.onFailed("Retrieved product info error code : "+responseCode+" - Message : "+debugMessage);
        }
    }

    public void launchBillingFlow(Activity activity, BillingFlowRequest params) {
        BillingConnectionImpl clientObj = (BillingConnectionImpl) billingClient;
        // With skipReadyCheck set no check is made; otherwise an unready client is only logged and
        // the launch still proceeds.
        if (clientObj.skipReadyCheck ? false : !clientObj.isReady()) {
            Log.e(LOGTAG,"launchBillingFlow: BillingClient is not ready");
        }
        StatusResult billingResult = billingClient.launchBillingFlow(activity, params);
        Log.d(LOGTAG,"launchBillingFlow: BillingResponse " + billingResult.responseCode + " " + billingResult.debugMessage);
    }

    /**
     * Handles a purchase-flow result. Code 0 passes the purchases to processPurchases for the
     * purchase-finished callbacks, and 1 calls onPurchaseUserCancelled on each of them. 7
     * re-queries purchaseType. Every other code, including 5 after its extra log line, calls
     * onPurchaseError with the code and debug message.
     */
    public void onPurchasesUpdated(StatusResult billingResult, List<PurchaseRecord> purchases) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Log.d(LOGTAG,"onPurchasesUpdated: " + responseCode + " " + debugMessage);
        switch (responseCode) {
            case 0:
                // A null list is only logged; processPurchases then notifies nobody.
                if (purchases == null) {
                    Log.d(LOGTAG,"onPurchasesUpdated: null purchase list");
                }
                processPurchases(purchases, false);
                return;
            case 1:
                Log.i(LOGTAG,"onPurchasesUpdated: User canceled the purchase");
                for (OnPurchaseFinishedCallback callback : purchaseFinishedCallbacks) {
                    callback.onPurchaseUserCancelled();
                }
                break;
            case 5:
                Log.e(LOGTAG,"onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
            // Case 5 has no break and falls into default. Case 7, though written after default, is
            // still matched by its own label and never reaches onPurchaseError.
            default:
                for(OnPurchaseFinishedCallback callback: purchaseFinishedCallbacks) {
                    callback.onPurchaseError(responseCode,debugMessage);
                }
                return;
            case 7:
                Log.i(LOGTAG,"onPurchasesUpdated: The user already owns this item");
                // The existing purchase is reported through the purchase-query path instead of as
                // an error.
                queryPurchasesByType(this.purchaseType);
                return;
        }
    }

    /**
     * Runs one pass of the all-purchases chain: -1 selects in-app and any other value selects
     * subscriptions, while purchases carries what earlier passes found (null on the first pass).
     * The query is scheduled with a 30000 ms (30 s) limit and a TimeoutTask built with the same
     * listener.
     */
    public final void queryAllPurchasesWithList (int purchaseType, final ArrayList<PurchaseRecord> purchases) {
        BillingConnectionImpl clientObj = (BillingConnectionImpl) billingClient;
        if (clientObj.skipReadyCheck ? false : !clientObj.isReady()) {
            Log.e(LOGTAG,"queryPurchases: BillingClient is not ready");
        }
        String productTypeStr;
        if (purchaseType == -1) {
            productTypeStr = "inapp";
        } else {
            productTypeStr = "subs";
        }

        // Both passes log ALL, so the log does not show which type is being queried.
        Log.d(LOGTAG,"queryPurchases: ALL");

        PurchasesListener listener = new SchedulingTask(this, purchases, productTypeStr, 6);
        // Run the query on the client's executor; report an empty list if it could not be scheduled
        if (BillingConnectionImpl.runWithTimeout(new PurchasesQueryTask(clientObj, listener, productTypeStr), 30000L,
                new TimeoutTask(23, clientObj, listener), clientObj.callbackHandler(), clientObj.executorService()) == null) {
            StatusResult billingResult = clientObj.failureResult();
            clientObj.reportResult(25, 9, billingResult);
            ArrayImmutableList emptyList = ImmutableList2.EMPTY;
            listener.onResponse(billingResult, ImmutableObjectArray.EMPTY);
        }
    }

    public final void handleAllPurchasesResponse(List<PurchaseRecord> previousPurchases, String productTypeStr, StatusResult billingResult, List<PurchaseRecord> purchases) {
        // Only a 0 code continues. Any other code on either pass is only logged, so in-app results
        // already gathered are not delivered when the subscription pass fails.
        if (billingResult.responseCode == 0) {
            ArrayList<PurchaseRecord> allPurchases = new ArrayList<>();
            if (previousPurchases != null) {
                allPurchases.addAll(previousPurchases);
            }
            // purchases must be non-null here; previousPurchases may be null on the first pass.
            allPurchases.addAll(purchases);
            if (productTypeStr.equals("inapp")) {
                // Subscriptions are queried next, carrying the in-app purchases found so far
                queryAllPurchasesWithList(IAPConstants.IN_APP_SUBSCRIPTION, allPurchases);
                return;
            }
            // Example: an in-app pass returning A chains a subscription pass carrying [A]; if that
            // pass returns B, processPurchases gets [A, B] with the query-purchase flag set.
            processPurchases(allPurchases, true);
            return;
        }
        Log.d(LOGTAG,"processPurchases: with no purchases");
    }

    public final void handlePurchasesResponse(StatusResult billingResult, List<PurchaseRecord> purchases) {
        // Success sends the list to the query-purchase callbacks; a failure is logged and no
        // callback is told.
        if (billingResult.responseCode == 0) {
            processPurchases(purchases, true);
            return;
        }
        Log.e(LOGTAG,billingResult.debugMessage);
        Log.d(LOGTAG,"processPurchases: with no purchases");
    }

    public void acknowledgePurchase(String purchaseToken) {
        Log.d(LOGTAG,"acknowledgePurchase");

        // Tokens from processPurchases come from optString, which gives an empty string rather
        // than null when neither key is present.
        if(purchaseToken != null) {
            AcknowledgeRequest acknowledgePurchaseParams = new AcknowledgeRequest();
            acknowledgePurchaseParams.purchaseToken = purchaseToken;
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new ErrorLogger(2));
        }else{
            Logger3.fail("Purchase token must be set");
        }
    }

    public final void queryPurchasesByType(int purchaseType) {
        BillingConnectionImpl clientObj = (BillingConnectionImpl) billingClient;
        if (clientObj.skipReadyCheck ? false : !clientObj.isReady()) {
            Log.e(LOGTAG,"queryPurchases: BillingClient is not ready");
        }

        // Same mapping as buyIAP: 0 and 1 query in-app purchases, anything else queries
        // subscriptions.
        String productTypeStr = purchaseType == IAPConstants.IN_APP_CONSUMABLE || purchaseType == IAPConstants.IN_APP_NONCONSUMABLE
                ? "inapp" : "subs";

        Log.d(LOGTAG,"queryPurchases: " + productTypeStr);

        // Scheduling mirrors queryAllPurchasesWithList, but the listener is built from this object
        // alone and carries no earlier purchase list.
        PurchasesListener listener = new CallbackAdapter(18, this);
        // Run the query on the client's executor; report an empty list if it could not be scheduled
        if (BillingConnectionImpl.runWithTimeout(new PurchasesQueryTask(clientObj, listener, productTypeStr), 30000L,
                new TimeoutTask(23, clientObj, listener), clientObj.callbackHandler(), clientObj.executorService()) == null) {
            StatusResult billingResult = clientObj.failureResult();
            clientObj.reportResult(25, 9, billingResult);
            ArrayImmutableList emptyList = ImmutableList2.EMPTY;
            listener.onResponse(billingResult, ImmutableObjectArray.EMPTY);
        }
    }

    /**
     * Converts raw records to ProductPurchaseData and notifies one callback list. The query flag
     * selects onPurchasedProductList on the query-purchase callbacks; otherwise onPurchasedProduct
     * is called on the purchase-finished callbacks. All callbacks are notified before
     * acknowledgement starts. A null list does nothing beyond the log, and an empty list still
     * notifies with an empty result.
     */
    public final void processPurchases(List<PurchaseRecord> purchasesList, boolean queryPurchaseCallback) {
        String logTxt = "processPurchases: with no purchases";
        if(purchasesList != null) {
            logTxt = "processPurchases: " + purchasesList.size() + " purchase(s)";
        }
        Log.d(LOGTAG, logTxt);

        if(purchasesList != null) {
            ArrayList<ProductPurchaseData> purchaseProductList = new ArrayList<>();
            // Example: records {productId a, acknowledged false} and {productIds [b, c],
            // purchaseState 4} yield one ProductPurchaseData for a, and only a's token is
            // acknowledged.
            for (PurchaseRecord purchase : purchasesList) {
                List<String> productIds = new ArrayList<>();
                JSONObject purchaseJsonObj = purchase.json;
                // productIds takes priority over productId. If neither key gives an id, the list
                // is empty and get(0) throws IndexOutOfBoundsException.
                if (purchaseJsonObj.has("productIds")) {
                    JSONArray productIdsJsonAry = purchaseJsonObj.optJSONArray("productIds");
                    if (productIdsJsonAry != null) {
                        for (int y = 0; y < productIdsJsonAry.length(); y++) {
                            productIds.add(productIdsJsonAry.optString(y));
                        }
                    }
                } else if (purchaseJsonObj.has("productId")) {
                    productIds.add(purchaseJsonObj.optString("productId"));
                }
                String productId = productIds.get(0);
                // token is preferred, then purchaseToken, then an empty string.
                String purchaseToken = purchaseJsonObj.optString("token", purchaseJsonObj.optString("purchaseToken"));

                String orderId = purchaseJsonObj.optString("orderId");
                // An empty orderId is passed on as null.
                if(TextUtils.isEmpty(orderId)) orderId = null;

                ProductPurchaseData purchaseProduct = new ProductPurchaseData(productId, orderId, purchaseToken);
                Log.d(LOGTAG,"Register purchase with product: " + productId + ", token: " + purchaseToken);
                //check purchase state
                int purchaseState = purchaseJsonObj.optInt("purchaseState", 1);
                if(purchaseState != 4) {
                    purchaseProductList.add(purchaseProduct);
                }
            }
            if (queryPurchaseCallback) {
                for (OnQueryPurchaseCallback callback : queryPurchaseCallbacks) {
                    callback.onPurchasedProductList(purchaseProductList);
                }
            } else {
                for (OnPurchaseFinishedCallback val : purchaseFinishedCallbacks) {
                    val.onPurchasedProduct(purchaseProductList);
                }
            }
            //check acknowledge
            for (PurchaseRecord purchase : purchasesList) {
                JSONObject purchaseJsonObj = purchase.json;
                // A missing acknowledged key counts as acknowledged, so such records are not
                // acknowledged here; state 4 records are skipped as above.
                boolean isAcknowledged = purchaseJsonObj.optBoolean("acknowledged", true);
                int purchaseState = purchaseJsonObj.optInt("purchaseState", 1);
                if (!isAcknowledged && purchaseState != 4) {
                    String purchaseToken = purchaseJsonObj.optString("token", purchaseJsonObj.optString("purchaseToken"));
                    acknowledgePurchase(purchaseToken);
                }
            }
        }
    }

    public void queryProductDetails(List<String> productIdList, int productType, OnProductsInfoCallback onProductsInfoCallback) {
        Log.d(LOGTAG,"queryProductDetails");
        ArrayList<ProductQuery> productList = new ArrayList<>();
        // productIdList must be non-null; each id becomes one query with the same type string, so
        // all entries share one type.
        for(String productId : productIdList) {
            ProductQueryBuilder queryProductBuilder = new ProductQueryBuilder(3);
            queryProductBuilder.productId = productId;
            queryProductBuilder.productType = (productType == IAPConstants.IN_APP_CONSUMABLE || productType == IAPConstants.IN_APP_NONCONSUMABLE)
                    ? "inapp" : "subs";
            if("first_party".equals(queryProductBuilder.productType)) {
                Logger3.fail("Serialized doc id must be provided for first party products.");
                return;
            }
            // A null id aborts the whole request before anything is sent, and the caller's
            // callback is never called.
            if (queryProductBuilder.productId == null) {
                Logger3.fail("Product id must be provided.");
                return;
            }
            productList.add(new ProductQuery(queryProductBuilder));
        }
        MapCallback listBuilder = new MapCallback();

        // An empty id list also ends here without calling the callback.
        if (productList.isEmpty()) {
            Logger3.fail("Product list cannot be empty.");
            return;
        }
        HashSet<String> productIdSet = new HashSet<>();
        for(ProductQuery product : productList) {
            if(!"play_pass_subs".equals(product.productType)) {
                productIdSet.add(product.productType);
            }
        }
        if(productIdSet.size()>1) {
            Logger3.fail("All products should be of the same product type.");
            return;
        }
        listBuilder.productList = ImmutableList2.copyOf(productList);

        if (listBuilder.productList == null) {
            Logger3.fail("Product list must be set to a non empty list.");
            return;
        }

        // cb holds this object and the caller's callback for the product-details response.
        final TaggedDelegate3 cb = new TaggedDelegate3(15, this, onProductsInfoCallback);

        ArrayDequeBuffer sdkProductListParams = new ArrayDequeBuffer(listBuilder);
        Log.i(LOGTAG,"queryProductDetailsAsync");
        billingClient.queryProductDetailsAsync(sdkProductListParams, cb);
    }

    /**
     * Static logger for the code and debug message of an acknowledgement result.
     */
    public static void logAcknowledgeResult(StatusResult billingResult) {
        Log.d(LOGTAG,"acknowledgePurchase: " + billingResult.responseCode + " " + billingResult.debugMessage);
    }

}
