package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;
import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import java.util.ArrayList;

/*
 * Stand-in for Samsung's in-app purchase SDK, which the registry does not serve. Billing answers unpaid:
 * the inbox is empty and no payment goes through.
 */
public class SamsungIapHelper {
    public static final int IAP_ERROR_NONE = 0;
    public static final int IAP_ERROR_NOT_EXIST_LOCAL_PRICE = -1013;
    private static SamsungIapHelper instance;

    public static synchronized SamsungIapHelper getInstance(Context context, int mode) {
        if (instance == null) {
            instance = new SamsungIapHelper();
        }
        return instance;
    }

    public boolean getItemInboxList(String itemIds, OnGetInboxListener listener, boolean showProgress) {
        listener.onGetItemInbox(new ErrorVo(IAP_ERROR_NONE, ""), new ArrayList<>());
        return true;
    }

    public boolean startPayment(String itemId, boolean showSuccessDialog, OnPaymentListener listener) {
        listener.onPayment(new ErrorVo(IAP_ERROR_NOT_EXIST_LOCAL_PRICE, "Payment is not available"), null);
        return false;
    }
}
