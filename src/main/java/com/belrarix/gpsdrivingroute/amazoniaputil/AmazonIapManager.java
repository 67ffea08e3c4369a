package com.belrarix.gpsdrivingroute.amazoniaputil;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.util.Log;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.URLConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Handles Amazon in-app purchase receipts for consumable credit packs: verifies them,
 * records them in the local purchase database and notifies Amazon of the fulfillment.
 */
public class AmazonIapManager {

    private static final String TAG = "AmazonIAPManager";
    private static final String REMAINING = "REMAINING";
    private static final String CONSUMED = "CONSUMED";
    private final Context context;
    private final StandardRouteActivity mainActivity;
    private final PurchaseDataSource dataSource;
    /**
     * Current user data retrieved in getUserData response
     */
    private UserIapData userIapData;

    /**
     * Constructs a new in app billing manager.
     *
     * @param mainActivity Our main activity that hosts this activity
     */
    public AmazonIapManager(final StandardRouteActivity mainActivity) {
        this.mainActivity = mainActivity;
        context = mainActivity.getApplicationContext();
        dataSource = new PurchaseDataSource(context);
    }

    /**
     * Sets the current Amazon user, reloading the user data when the user changes.
     */
    public void setAmazonUserId(final String newAmazonUserId, final String newMarketplace) {
        // A null user clears the data, the same user keeps the existing data, and any other user
        // gets fresh data.
        if (newAmazonUserId == null) {
            if (userIapData != null) {

                userIapData = null; // unset the current reference to any iapData
            }
        } else if (userIapData == null || !newAmazonUserId.equals(userIapData.getAmazonUserId())) {
            userIapData = reloadUserData(newAmazonUserId, newMarketplace);

        }
    }

    public void disableAllPurchases() {
    }

    public void disablePurchaseForSkus(final Set<String> skus) {
    }

    public void enablePurchaseForSkus(final Map<String, Product> skusData) {
    }

    /**
     * Handles a consumable purchase: revokes cancelled receipts, verifies the receipt and grants it
     * unless it was already handled.
     *
     * @param receipt current reference of the purchase receipt (NOT NULL)
     * @param userData current reference of the user.
     */
    public void handleConsumablePurchase(final Receipt receipt, final UserData userData) {
        // Any Throwable from verification, the database or the fulfillment calls ends in the
        // generic retry message.
        try {

            if (receipt.isCanceled()) {
                revokeConsumablePurchase(receipt, userData);
            } else {
                // Blocks until the verification request finishes.
                if (!verifyReceiptFromYourService(receipt.getReceiptId(), userData)) {
                    this.mainActivity.showMessage("Purchase cannot be verified, please retry later.");
                } else {

                    if (receiptAlreadyFulfilled(receipt.getReceiptId(), userData)) {
                        // Amazon is told FULFILLED here without changing the local record.
                        PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                        Log.e("PURCHASE", "DONE");
                        mainActivity.showMessage("You already purchased this item");
                    } else
                        grantConsumablePurchase(receipt, userData);
                }
            }
        } catch (final Throwable e) {

            mainActivity.showMessage("Purchase cannot be completed, please retry");
        }
    }

    /**
     * Called for each receipt (purchase item); only consumable products are handled.
     *
     * @param receipt  information about the purchase, including its status (NOT NULL)
     * @param userData information about the user
     */
    public void handleReceipt(final Receipt receipt, final UserData userData) {

        // Only consumable receipts are handled. Other product types fall through and are ignored.
        switch (receipt.getProductType()) {

            case CONSUMABLE:
                handleConsumablePurchase(receipt, userData);
                break;

        }

    }

    /**
     * Gets invoked when a purchase operation fails.
     *
     * @param reason an error message reference
     */
    public void purchaseFailed(final String reason) {

        this.mainActivity.showMessage("Purchase failed!");

    }

    /**
     * @return the current UserIapData or null if none is set right now.
     */
    public UserIapData getUserIapData() {
        return userIapData;
    }

    public void deactivate() {
        dataSource.close();
    }

    public void activate() {
        dataSource.open();
    }

    /**
     * Send update message to update the view ui
     *
     * @param receipt the current receipt reference
     */
    public void refreshCredits(final Receipt receipt) {
        this.mainActivity.updateCreditsInView(receipt);

    }

    /**
     * Creates iap data for the given amazon user
     *
     * @return the new user data
     */
    private UserIapData reloadUserData(String newAmazonUserId, final String newMarketplace) {
        UserIapData userIapData = new UserIapData(newAmazonUserId, newMarketplace);
        // Opens the per-user preferences file named "ORANGES_" plus the user id. The returned
        // object is not kept.
        context.getSharedPreferences("ORANGES_" + newAmazonUserId, Context.MODE_PRIVATE);
        return userIapData;
    }

    /**
     * Saves in shared prefs for current user
     */
    private void saveUserIapData() {
        // Skips without notice when no user is set. Write failures are only logged.
        if (userIapData != null && userIapData.getAmazonUserId() != null) {

            try {
                // update local storage prefs
                Editor editor = context.getSharedPreferences("ORANGES_" + userIapData.getAmazonUserId(), Context.MODE_PRIVATE).edit();
                editor.commit();
            } catch (final Throwable t) {
                Log.e(TAG, "failed to save user iap data:");

            }

        }
    }

    /**
     * Gets invoked when a consumable purchase operation is successful.
     *
     * @param receipt information about the purchase, including its status
     */
    private void grantConsumablePurchase(final Receipt receipt, UserData userData) {

        try {

            // The record is created as PAID before the SKU check, so an unknown SKU still leaves a
            // record, which is then moved to UNAVAILABLE.
            createPurchase(receipt.getReceiptId(), userData.getUserId());
            // Needs userIapData from setAmazonUserId. If it is null this throws, and the catch
            // below only logs it.
            if (AmazonSku.fromSku(receipt.getSku(), userIapData.getAmazonMarketplace()) == null) {//item is not available anymore
                Log.w(TAG, "The SKU [" + receipt.getSku() + "] in the receipt is not valid anymore ");
                updatePurchaseStatus(receipt.getReceiptId(), null, PurchaseDataSource.PurchaseStatus.UNAVAILABLE);
                PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.UNAVAILABLE);
                mainActivity.showMessage("Sorry!!!, Your requested item not available");
                return;
            }

            //move status from PAID to FULFILLED
            if (updatePurchaseStatus(receipt.getReceiptId(), PurchaseDataSource.PurchaseStatus.PAID, PurchaseDataSource.PurchaseStatus.FULFILLED)) {

                // Reached only when the record actually moved from PAID, so repeating the call for
                // the same receipt does not notify Amazon twice.
                saveUserIapData();
                Log.i(TAG, "Successfuly update purchase from PAID->FULFILLED for receipt id " + receipt.getReceiptId());

                PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);

            } else {
                // The record was no longer PAID, so Amazon is not notified on this path.
                Log.w(TAG, "Failed to update purchase from PAID->FULFILLED for receipt id " + receipt.getReceiptId() + ", Status already changed.");
            }
        } catch (final Throwable t) {
            // Errors are only logged. The user sees no message and Amazon is not notified.
            Log.e(TAG, "Failed to grant consumable purchase, with error " + t.getMessage());


        }
    }

    /**
     * Gets invoked when a purchase is cancelled.
     *
     * @param receipt
     */
    private void revokeConsumablePurchase(final Receipt receipt, final UserData userData) {

    }

    /**
     * Verifies the receipt with the verification server; succeeds only on a "200" response.
     *
     * @param receiptId the receipt to verify
     */
    private boolean verifyReceiptFromYourService(final String receiptId, final UserData userData) {

        boolean isSuccess = true;
        String responseString = null;
        Log.e("URL", "https://appstore-sdk.amazon.com/version/2.0/verify/developer/<DEVELOPER_SHARED_SECRET>/user/" + userData.getUserId() + "/purchaseToken/" + receiptId);
        try {
            // Waits on the calling thread for the task. An interrupt or a task failure leaves the
            // response null, which counts as unverified.
            responseString = new PurchaseVerificationAsyncTask().execute(userData.getUserId(), receiptId).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        if (null != responseString) {
            // Only a three-character response is parsed. For example, "200" passes and "404"
            // fails. Three non-digit characters throw NumberFormatException, which reaches the
            // caller's catch.
            if (responseString.length() == 3) {
                int responseCode = Integer.valueOf(responseString.trim());
                isSuccess = responseCode == 200 ? true : false;
            } else {
                isSuccess = false;
            }
        } else {
            isSuccess = false;
        }

        return isSuccess;
    }

    private boolean receiptAlreadyFulfilled(String receiptId, UserData userData) {
        // The record is looked up by receipt id and user id together.
        PurchaseRecord record = dataSource.getPurchaseRecord(receiptId, userData.getUserId());
        if (record == null) {
            return false;
        } else {
            return ((PurchaseDataSource.PurchaseStatus.FULFILLED == record.getStatus() || PurchaseDataSource.PurchaseStatus.UNAVAILABLE == record.getStatus()) ? false : true);
        }
    }

    /**
     * Updates purchase status in the database
     *
     * @param toStatusToUpdate
     * @param oldStatus
     * @param receiptId
     */
    private boolean updatePurchaseStatus(final String receiptId, final PurchaseDataSource.PurchaseStatus oldStatus, final PurchaseDataSource.PurchaseStatus toStatusToUpdate) {
        return dataSource.updatePurchaseStatus(receiptId, oldStatus, toStatusToUpdate);
    }

    /**
     * creates initial purchase in the database
     *
     * @param userId
     * @param receiptId
     */
    private void createPurchase(final String receiptId, final String userId) {
        // Every new receipt record starts as PAID.
        dataSource.createPurchase(receiptId, userId, PurchaseDataSource.PurchaseStatus.PAID);
    }

    public PurchaseRecord getPurchaseInformation(final UserData userData) {
        return dataSource.getPurchaseRecordUsingUserID(userData.getUserId());

    }

    /**
     * Plain holder for one stored purchase row.
     */
    public static class PurchaseRecord {

        private String receiptId;
        private String userId;
        private PurchaseDataSource.PurchaseStatus status;

        public PurchaseDataSource.PurchaseStatus getStatus() {
            return status;
        }

        public void setStatus(PurchaseDataSource.PurchaseStatus status) {
            this.status = status;
        }

        public String getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(String receiptId) {
            this.receiptId = receiptId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Takes the user id and then the receipt id. The result is the raw response text, which
     * verifyReceiptFromYourService parses.
     */
    class PurchaseVerificationAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            boolean isSuccess = true;
            if (null != result) {
                try {
                    JSONObject jobj = new JSONObject(result.toString());
                    String error = jobj.getString("error");
                    isSuccess = error.equalsIgnoreCase("ok") ? true : false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            JSONParser jsonParser = new JSONParser();

            String url = URLConstants.urlAmazonVerification;
            HashMap<String, String> hashMap = new HashMap<>();
            // These form keys are sent exactly as written.
            hashMap.put("userid", params[0]);
            hashMap.put("purchasetocken", params[1]);


            String responseCode = jsonParser.sendPostRequest(url, hashMap);
            return responseCode;
        }
    }


}
