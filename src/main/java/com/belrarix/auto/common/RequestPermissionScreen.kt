/*
 * Holds the user on a message screen until ACCESS_FINE_LOCATION is granted, then runs
 * onTaskCompleted and finishes. Three paths can reach loadNextScreen: an onResume check, a
 * one-second polling loop while started, and the button or its permission result. A guard flag
 * lets only the first path continue. The button first asks for permissions through the car
 * context. After a rejection it switches to opening app settings. On a phone,
 * CarPermissionNotifier can also post a prompt there, and the message then changes.
 */
package com.belrarix.auto.common

import android.content.pm.PackageManager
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrarix.auto.common.permission.CarPermissionNotifier
import com.belrarix.auto.common.util.openAppSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen which requests location permission.
 */
class RequestPermissionScreen(
    carContext: CarContext,
    private val onTaskCompleted: (() -> Unit)? = null,
) : Screen(carContext) {

    private var message: String
    /**
     * This feature flag separates a car's built-in system from a phone connection. It picks the
     * message strings and decides whether askOnPhone does anything.
     */
    private val isAutomotive = carContext.packageManager.hasSystemFeature("android.hardware.type.automotive")

    /**
     * This is a once-only guard. It is set on destroy and on the first loadNextScreen, so later
     * triggers return early.
     */
    private var isMapDestroyed = false
    /**
     * Set after a rejection. It makes the next button click open app settings instead of asking
     * again.
     */
    private var openSettings = false
    private var buttonTitle: String

    init {
        message = if (isAutomotive) {
            carContext.getString(R.string.permission_required)
        } else {
            carContext.getString(R.string.permission_required_phone)
        }
        buttonTitle = carContext.getString(R.string.grant_permission)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                isMapDestroyed = true
            }

            // This catches a return to this screen with the permission already granted, for
            // example coming back from settings.
            override fun onResume(owner: LifecycleOwner) {
                if (carContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    loadNextScreen()
                }
            }
        })

        lifecycleScope.launch {
            // repeatOnLifecycle stops the loop below STARTED and restarts it on the next start.
            // With a 1000 ms delay, a grant made elsewhere is seen within about a second.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (!isLocationGranted()) {
                    delay(1000)
                }
                loadNextScreen()
            }
        }
    }

    private fun askOnPhone() {
        if (!isAutomotive) {
            // The message changes only when the notifier reports that it showed the phone prompt.
            if (CarPermissionNotifier.show(carContext)) {
                message = carContext.getString(R.string.car_permission_check_phone)
                invalidate()
            }
        }
    }

    private fun isLocationGranted(): Boolean {
        return carContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    internal fun loadNextScreen() {
        if (isMapDestroyed) return // Avoid starting next screen while current screen destroyed
        // Setting the flag before the callback and finish means a concurrent trigger, such as
        // polling or onResume, returns at the guard.
        isMapDestroyed = true
        CarPermissionNotifier.cancel(carContext)
        onTaskCompleted?.invoke()
        finish()
    }

    override fun onGetTemplate(): Template {
        val requiredPermissions: List<String> = CarPermissionNotifier.permissions()
        // The lambda captures this screen and the permission list, and it runs only when clicked.
        val onClickAction = { checkPermissionAndProceed(this, requiredPermissions) }

        val actionStrip = Action.Builder()
            .setTitle(buttonTitle)
            .setBackgroundColor(CarColor.GREEN)
            .setOnClickListener(
                ParkedOnlyOnClickListener.create(ScreenClickListener(5, onClickAction)),
            )
            .build()

        return MessageTemplate.Builder(message)
            .addAction(actionStrip)
            .setHeader(
                Header.Builder()
                    .setStartHeaderAction(Action.APP_ICON)
                    .setTitle(carContext.getString(R.string.text_app_name))
                    .build(),
            )
            .build()
    }

    companion object {
        private fun checkPermissionAndProceed(
            screen: RequestPermissionScreen,
            requiredPermissions: List<String>,
        ) {
            if (screen.isLocationGranted()) {
                screen.loadNextScreen()
            } else {
                // After a rejection, a click opens app settings and, on a phone, also posts the
                // prompt.
                if (screen.openSettings) {
                    screen.carContext.openAppSettings()
                    screen.askOnPhone()
                } else {
                    screen.askOnPhone()
                    screen.carContext.requestPermissions(
                        requiredPermissions,
                    ) { approved, rejected -> onPermissionsResult(screen, approved, rejected) }
                }
            }
        }

        @JvmStatic
        fun onPermissionsResult(
            screen: RequestPermissionScreen,
            approved: List<String>,
            rejected: List<String>,
        ) {
            // Only fine location decides the outcome. Other requested permissions can be rejected
            // without blocking.
            if (approved.contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                screen.loadNextScreen()
                screen.openSettings = false
            } else {
                // On rejection the screen swaps its message and button to the settings wording and
                // sets openSettings. invalidate then redraws it.
                screen.message = if (screen.isAutomotive) {
                    screen.carContext.getString(R.string.launch_settings_message)
                } else {
                    screen.carContext.getString(R.string.launch_settings_phone_message)
                }
                screen.buttonTitle =
                    screen.carContext.getString(R.string.open_settings)
                screen.openSettings = true
                screen.invalidate()
            }
        }
    }
}
