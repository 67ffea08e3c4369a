/*
 * Holds fixed identifiers for in-app purchasing: store product ID strings for consumable,
 * non-consumable and subscription items, integer codes for item types and billing recurrence, and
 * two request codes.
 */
package com.belrarix.iap;

public class Constants {
    /**
     * Every member is a static final primitive or string, so Java inlines its value into callers
     * at compile time, and changing one means recompiling those callers.
     */
    public static final int BILLING_FINITE_RECURRING = 2;
    public static final int BILLING_INFINITE_RECURRING = 1;
    public static final int BILLING_NON_RECURRING = 3;
    public static final int BILLING_UNDEFINED_RECURRING = 0;
    public static final String CONSUMABLE_PRODUCT_ONE = "CProduct01";
    public static final String CONSUMABLE_PRODUCT_SMALL_COIN = "smallcoinspack_puzzlemaze";
    /**
     * Item-type codes run 0 to 2 and billing codes 0 to 3, so the values are unique only within
     * each set.
     */
    public static final int IN_APP_CONSUMABLE = 0;
    public static final int IN_APP_NONCONSUMABLE = 1;
    public static final int IN_APP_SUBSCRIPTION = 2;
    public static final String NON_CONSUMABLE_PRODUCT_ONE = "NonCProduct01";
    public static final String NON_CONSUMABLE_PRODUCT_UNLOCK_ALL_LEVEL = "unlockalllevels_puzzlemaze";
    public static final int REQ_CODE_BUY = 4002;
    public static final int REQ_CODE_LOGIN = 2001;
    public static final String SUBSCRIPTION_PRODUCT_GOLD = "gold";
    public static final String SUBSCRIPTION_PRODUCT_ONE_OF_GROUP_ONE = "demosub101";
    public static final String SUBSCRIPTION_PRODUCT_ONE_OF_GROUP_TWO = "demosub201";
    public static final String SUBSCRIPTION_PRODUCT_TWO_OF_GROUP_ONE = "demosub102";
    public static final String SUBSCRIPTION_PRODUCT_TWO_OF_GROUP_TWO = "demosub202";
}
