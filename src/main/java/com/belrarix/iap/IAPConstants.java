/*
 * Shared integer codes for request codes, product types and subscription recurrence modes. GmsIAP
 * maps product types 0 and 1 to one-time products and any other value to subscriptions.
 */
package com.belrarix.iap;

public class IAPConstants {

    //Request Codes
    public static final int REQ_CODE_LOGIN = 2001;
    public static final int REQ_CODE_BUY = 4002;

    //Product Type
    public static final int IN_APP_CONSUMABLE = 0;
    public static final int IN_APP_NONCONSUMABLE = 1;
    public static final int IN_APP_SUBSCRIPTION = 2;

    //Product subscription recurring
    public static final int BILLING_UNDEFINED_RECURRING = 0;
    public static final int BILLING_INFINITE_RECURRING = 1;
    public static final int BILLING_FINITE_RECURRING = 2;
    public static final int BILLING_NON_RECURRING = 3;

}
