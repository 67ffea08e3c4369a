package com.ne.services.android.navigation.testapp.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.remoteconfig.ContentLambda10
import com.belrarix.auto.common.display.DisplayChangedListener
import com.belrarix.auto.common.display.DisplayManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Written from its callers: the phone's screen while navigation runs on the car display. The
 * main screens start it when a car is connected (only while it is not open, and only once per
 * launch: [Companion.claimLaunch]); its content (ContentLambda10 kind 0) shows the car's
 * navigation status from the display manager ([i]). It closes when the car ends navigation.
 */
class MapPlaceholderActivity : ComponentActivity(), DisplayChangedListener {
    /** The car display manager that the content reads (its navigation status). */
    @JvmField
    var i: DisplayManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        open = true
        launching.set(false)
        val displayManager = DisplayManager.from()
        i = displayManager
        displayManager.addListener(this)
        val content = ContentLambda10(0, this)
        setContent { content.invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        i?.removeListener(this)
        open = false
        super.onDestroy()
    }

    override fun onCarNavigationStarted(destinationName: String?, destinationAddress: String?, distanceInMeter: Int) {
    }

    override fun onCarNavigationEnded() {
        finish()
    }

    companion object {
        @Volatile
        private var open = false
        private val launching = AtomicBoolean(false)

        /** Whether the placeholder is on screen now. */
        @JvmStatic
        fun isOpen(): Boolean = open

        /** True for the first caller that asks before the placeholder comes up. */
        @JvmStatic
        fun claimLaunch(): Boolean = launching.compareAndSet(false, true)
    }
}
