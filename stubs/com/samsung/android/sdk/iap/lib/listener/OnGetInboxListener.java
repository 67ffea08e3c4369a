package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.InboxVo;
import java.util.ArrayList;

/*
 * Stand-in for Samsung's in-app purchase SDK, which the registry does not serve. Billing answers unpaid:
 * the inbox is empty and no payment goes through.
 */
public interface OnGetInboxListener {
    void onGetItemInbox(ErrorVo errorVo, ArrayList<InboxVo> inbox);
}
