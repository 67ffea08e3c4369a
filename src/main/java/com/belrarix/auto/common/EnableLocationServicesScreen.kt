/*
 * Shows a parked-only prompt asking the driver to turn on location services, and leaves once they
 * are on. The button opens the system location settings and switches to a disabled loading state.
 * Each resume re-checks location after 100 ms, then either restores the button or runs
 * onTaskCompleted and finishes. isMapDestroyed and delayJob stop that delayed check from
 * completing the screen after onDestroy.
 */
package com.belrarix.auto.common

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.Header
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import app.remoteconfig.ScreenClickListener
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belrarix.auto.common.util.isLocationEnabled
import com.belrarix.auto.common.util.openLocationSourceSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnableLocationServicesScreen(
    carContext: CarContext,
    private val onTaskCompleted: (() -> Unit)? = null,
) : Screen(carContext) {
    /**
     * Set in onDestroy. loadNextScreen checks it, so onTaskCompleted and finish are skipped once
     * the screen is destroyed.
     */
    private var isMapDestroyed: Boolean = false
    private var delayJob: Job? = null

    /**
     * Controls both the button label (settings or loading) and whether the button is enabled. It
     * is false from a click until a later resume finds location still off.
     */
    var isButtonEnabled = true

    init {
        val defaultLifecycleObserver = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                // Each resume, such as a return from the settings app, starts a new check 100 ms
                // later and stores it in delayJob.
                delayJob = owner.lifecycleScope.launch {
                    delay(100L)
                    if (!carContext.isLocationEnabled()) {
                        isButtonEnabled = true
                        invalidate()
                    } else {
                        loadNextScreen()
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isMapDestroyed = true
                // Cancelling keeps a pending check from calling invalidate or loadNextScreen after
                // destruction.
                delayJob?.cancel()
            }

            override fun onStart(owner: LifecycleOwner) {}
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}

        }
        lifecycle.addObserver(defaultLifecycleObserver)
    }

    /**
     * The callback runs before finish pops this screen.
     */
    fun loadNextScreen() {
        if (isMapDestroyed) return
        onTaskCompleted?.invoke()
        finish()
    }

    /** The open-settings button's click (the merged lambda's car case calls it too). */
    fun onLocationButtonClicked() {
        // If location is already on, the screen leaves at once. Otherwise settings open and the
        // button stays disabled with the loading label until onResume re-checks.
        if (carContext.isLocationEnabled()) {
            loadNextScreen()
        } else {
            carContext.openLocationSourceSettings()
            isButtonEnabled = false
            invalidate()
        }
    }

    override fun onGetTemplate(): Template {

        val message =
            carContext.getString(R.string.enable_location_services_message)

        val openLocationActionText = if (isButtonEnabled) {
            carContext.getString(R.string.open_location_settings)
        } else {
            carContext.getString(R.string.loading)
        }

        val openLocationSettingsAction =
            Action.Builder().setTitle(openLocationActionText)
                .setBackgroundColor(CarColor.GREEN)
                .setOnClickListener(
                    ParkedOnlyOnClickListener.create(ScreenClickListener(0, { onLocationButtonClicked() })),
                )
                .setEnabled(isButtonEnabled)
                .build()

        return MessageTemplate.Builder(message)
            .addAction(openLocationSettingsAction)
            .setHeader(
                Header.Builder()
                    .setStartHeaderAction(Action.APP_ICON)
                    .setTitle(carContext.getString(R.string.text_app_name))
                    .build(),
            )
            .build()
    }
}
