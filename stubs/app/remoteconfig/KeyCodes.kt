// Stand-in: ui's `Key.Companion` constants, which Java can't read (Key is a value class: the getters
// are mangled), under the names that the decompiled focus and dismiss key checks use. Each key is the
// packed `Key(keyCode).keyCode` value; `matches` (and its aliases) is Key equality.
package app.remoteconfig

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object KeyCodes {
    private fun key(code: Int): Long = Key(code).keyCode

    /** The packed Key of a native key code (ui's `Key(nativeKeyCode)`). */
    @JvmStatic fun toKey(nativeKeyCode: Int): Long = key(nativeKeyCode)

    @JvmStatic fun matches(key: Long, other: Long): Boolean = key == other
    @JvmStatic fun isSame(key: Long, other: Long): Boolean = key == other
    @JvmStatic fun isInSet(key: Long, other: Long): Boolean = key == other

    @JvmField val KEY_NAVIGATE_PREVIOUS = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS)
    @JvmField val KEY_NAVIGATE_NEXT = key(KeyEvent.KEYCODE_NAVIGATE_NEXT)
    @JvmField val KEY_TAB = KeyMasks.tab
    @JvmField val KEY_DIRECTION_RIGHT = KeyMasks.directionRight
    @JvmField val KEY_DIRECTION_LEFT = KeyMasks.directionLeft
    @JvmField val KEY_DIRECTION_UP = KeyMasks.directionUp
    @JvmField val KEY_DIRECTION_DOWN = KeyMasks.directionDown
    @JvmField val KEY_PAGE_UP = KeyMasks.pageUp
    @JvmField val KEY_PAGE_DOWN = KeyMasks.pageDown
    @JvmField val KEY_DIRECTION_CENTER = KeyMasks.directionCenter
    @JvmField val KEY_ENTER = KeyMasks.enter
    @JvmField val KEY_NUMPAD_ENTER = KeyMasks.numPadEnter
    @JvmField val KEY_BACK = key(KeyEvent.KEYCODE_BACK)
    @JvmField val KEY_ESCAPE = key(KeyEvent.KEYCODE_ESCAPE)
    /** The key that dismisses a popup or tooltip: Back. */
    @JvmField val DISMISS = KEY_BACK
}
