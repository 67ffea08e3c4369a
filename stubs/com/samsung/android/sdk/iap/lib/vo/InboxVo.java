package com.samsung.android.sdk.iap.lib.vo;

/*
 * Stand-in for Samsung's in-app purchase SDK, which the registry does not serve. Billing answers unpaid:
 * the inbox is empty and no payment goes through.
 */
public class InboxVo {
    private final String itemId;

    public InboxVo(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
