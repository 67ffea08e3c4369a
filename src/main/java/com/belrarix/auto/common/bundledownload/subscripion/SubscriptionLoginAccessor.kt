/*
 * Stores subscription login state in one private SharedPreferences file and reads it back.
 * saveLogin writes email, token, status and end time together, and sets the login flag only when
 * both email and token are non-blank; clearLogin sets the flag to false and removes the other four
 * keys. The getters return an empty string when a key is absent. isLoggedIn checks the flag, email
 * and token together, and saveSubscriptionState changes only status and end time, so it leaves
 * login state as it is.
 */
package com.belrarix.auto.common.bundledownload.subscripion

import android.content.Context

object SubscriptionLoginAccessor {
    private const val PREF_NAME = "subscription_auth_prefs"
    private const val KEY_LOGIN_STATUS = "subscription_login_status"
    private const val KEY_EMAIL = "subscription_email"
    private const val KEY_TOKEN = "subscription_token"
    private const val KEY_SUBSCRIPTION_ENDS_AT = "subscription_ends_at"
    private const val KEY_SUBSCRIPTION_STATUS = "subscription_status"

    fun saveLogin(
        context: Context,
        email: String,
        token: String,
        subscriptionStatus: String = "",
        subscriptionEndsAt: String = ""
    ) {
        // apply() writes asynchronously: reads in the same process see the new values at once, but
        // the write to disk may finish later.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(
                KEY_LOGIN_STATUS,
                !email.isBlank() && !token.isBlank()
            )
            .putString(KEY_EMAIL, email)
            .putString(KEY_TOKEN, token)
            .putString(KEY_SUBSCRIPTION_STATUS, subscriptionStatus)
            .putString(KEY_SUBSCRIPTION_ENDS_AT, subscriptionEndsAt)
            .apply()
    }

    fun clearLogin(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_LOGIN_STATUS, false)
            .remove(KEY_EMAIL)
            .remove(KEY_TOKEN)
            .remove(KEY_SUBSCRIPTION_STATUS)
            .remove(KEY_SUBSCRIPTION_ENDS_AT)
            .apply()
    }

    fun getEmail(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_EMAIL, "") ?: ""

    fun getSubscriptionEndsAt(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_SUBSCRIPTION_ENDS_AT, "") ?: ""

    fun getSubscriptionStatus(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_SUBSCRIPTION_STATUS, "") ?: ""

    fun getToken(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_TOKEN, "") ?: ""

    fun isLoggedIn(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val isStatusLoggedIn = prefs.getBoolean(KEY_LOGIN_STATUS, false)
        val email = prefs.getString(KEY_EMAIL, "") ?: ""
        val token = prefs.getString(KEY_TOKEN, "") ?: ""

        // The flag alone is not enough: with the flag true but the token "  ", the blank check
        // returns false, so a stale flag never reports a login without credentials.
        return isStatusLoggedIn &&
            !email.isBlank() &&
            !token.isBlank()
    }

    /**
     * The status match ignores case, so "ACTIVE" or "Active" both count; the stored end time is
     * not consulted here.
     */
    fun isSubscriptionActive(context: Context): Boolean =
        isLoggedIn(context) &&
            getSubscriptionStatus(context).equals("active", ignoreCase = true)

    fun saveSubscriptionState(
        context: Context,
        subscriptionStatus: String,
        subscriptionEndsAt: String
    ) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_SUBSCRIPTION_STATUS, subscriptionStatus)
            .putString(KEY_SUBSCRIPTION_ENDS_AT, subscriptionEndsAt)
            .apply()
    }
}
