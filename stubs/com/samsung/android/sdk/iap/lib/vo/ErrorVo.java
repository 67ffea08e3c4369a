package com.samsung.android.sdk.iap.lib.vo;

/*
 * Stand-in for Samsung's in-app purchase SDK, which the registry does not serve. Billing answers unpaid:
 * the inbox is empty and no payment goes through.
 */
public class ErrorVo {
    private final int errorCode;
    private final String errorString;

    public ErrorVo(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
