/*
 * Builds explicit intents that open one fixed subscription activity inside a given package. Each
 * intent carries an action string and, when one is given, the binder under BINDER_KEY. The login
 * queries are passed straight through to SubscriptionLoginAccessor.
 */
package com.belrarix.auto.common.bundledownload.subscripion

import android.content.Context
import android.content.Intent
import android.os.Bundle

object SubscriptionPaymentContract {
    const val BINDER_KEY = "subscription_callback"
    const val ACTION_KEY = "subscription_action"
    const val MAKE_PAYMENT = "payment"
    const val OPEN_SUBSCRIPTION = "open_subscription"

    const val AUTOMOTIVE_SUBSCRIPTION_ACTIVITY_CLASS =
        "com.belrarix.offlinemapnavigationtracker.automotive.subscription.SubscriptionActivity"

    /**
     * A payment intent always needs a binder; the binder is put into a Bundle with putBinder and
     * then merged into the intent extras.
     */
    fun createPaymentIntent(packageName: String, binder: CheckoutBinder): Intent {
        val bundle = Bundle().apply {
            putBinder(BINDER_KEY, binder)
        }

        return Intent().apply {
            // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a Context that is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            setClassName(packageName, AUTOMOTIVE_SUBSCRIPTION_ACTIVITY_CLASS)
            putExtra(ACTION_KEY, MAKE_PAYMENT)
            putExtras(bundle)
        }
    }

    fun createSubscriptionIntent(
        packageName: String,
        binder: CheckoutBinder? = null
    ): Intent {
        val bundle = Bundle().apply {
            binder?.let { putBinder(BINDER_KEY, it) }
        }

        return Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            setClassName(packageName, AUTOMOTIVE_SUBSCRIPTION_ACTIVITY_CLASS)
            putExtra(ACTION_KEY, OPEN_SUBSCRIPTION)
            // With no binder the bundle stays empty and is skipped, so the intent has no
            // BINDER_KEY extra.
            if (!bundle.isEmpty) putExtras(bundle)
        }
    }

    fun launchSubscriptionIfRequired(
        context: Context,
        packageName: String,
        binder: CheckoutBinder? = null
    ): Boolean {
        // Starts the activity every time and always returns true; no login or subscription state
        // is checked first.
        context.startActivity(createSubscriptionIntent(packageName, binder))
        return true
    }

    fun getLoggedInEmail(context: Context): String =
        SubscriptionLoginAccessor.getEmail(context)

    fun isLoggedIn(context: Context): Boolean =
        SubscriptionLoginAccessor.isLoggedIn(context)
}
