// Stand-in: Compose foundation's internal `MappedKeys` (the keys that the text field's key mapping
// names), whose getters Java can't call (Key is a value class: mangled names). Each key is the packed
// `Key(keyCode).keyCode` value that `Checks.toKeyMask` makes of an event's key code; `matches` is Key
// equality. `b93` is the same object under R8's letters (ActionDispatcher).
@file:Suppress("ClassName")

package app.remoteconfig

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object KeyMasks {
    private fun key(code: Int): Long = Key(code).keyCode

    @JvmStatic fun matches(key: Long, other: Long): Boolean = key == other

    @JvmField val keyA = key(KeyEvent.KEYCODE_A)
    @JvmField val keyC = key(KeyEvent.KEYCODE_C)
    @JvmField val keyH = key(KeyEvent.KEYCODE_H)
    @JvmField val keyV = key(KeyEvent.KEYCODE_V)
    @JvmField val keyX = key(KeyEvent.KEYCODE_X)
    @JvmField val keyY = key(KeyEvent.KEYCODE_Y)
    @JvmField val keyZ = key(KeyEvent.KEYCODE_Z)
    @JvmField val backslash = key(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val directionLeft = key(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val directionRight = key(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val directionUp = key(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val directionDown = key(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val directionCenter = key(KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val pageUp = key(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val pageDown = key(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val moveHome = key(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val moveEnd = key(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val insert = key(KeyEvent.KEYCODE_INSERT)
    @JvmField val enter = key(KeyEvent.KEYCODE_ENTER)
    @JvmField val backspace = key(KeyEvent.KEYCODE_DEL)
    @JvmField val delete = key(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val paste = key(KeyEvent.KEYCODE_PASTE)
    @JvmField val cut = key(KeyEvent.KEYCODE_CUT)
    @JvmField val copy = key(KeyEvent.KEYCODE_COPY)
    @JvmField val tab = key(KeyEvent.KEYCODE_TAB)
    @JvmField val numPadEnter = key(KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val numPadLeft = key(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val numPadRight = key(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val numPadUp = key(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val numPadDown = key(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val numPadPageUp = key(KeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val numPadPageDown = key(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val numPadHome = key(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val numPadEnd = key(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val numPadInsert = key(KeyEvent.KEYCODE_NUMPAD_0)
}

object b93 {
    @JvmStatic fun a(key: Long, other: Long): Boolean = key == other

    @JvmField val f = KeyMasks.directionLeft
    @JvmField val g = KeyMasks.directionRight
    @JvmField val d = KeyMasks.directionUp
    @JvmField val e = KeyMasks.directionDown
    @JvmField val h = KeyMasks.directionCenter
    @JvmField val s = KeyMasks.backspace
    @JvmField val t = KeyMasks.delete
    @JvmField val r = KeyMasks.enter
    @JvmField val E = KeyMasks.numPadEnter
    @JvmField val H = KeyMasks.numPadLeft
    @JvmField val I = KeyMasks.numPadRight
    @JvmField val F = KeyMasks.numPadUp
    @JvmField val G = KeyMasks.numPadDown
    @JvmField val v = KeyMasks.moveHome
    @JvmField val J = KeyMasks.numPadHome
    @JvmField val w = KeyMasks.moveEnd
    @JvmField val K = KeyMasks.numPadEnd
    @JvmField val C = KeyMasks.pageUp
    @JvmField val L = KeyMasks.numPadPageUp
    @JvmField val D = KeyMasks.pageDown
    @JvmField val M = KeyMasks.numPadPageDown
    @JvmField val x = KeyMasks.insert
    @JvmField val N = KeyMasks.numPadInsert
    @JvmField val B = KeyMasks.backslash
    @JvmField val i = KeyMasks.keyA
    @JvmField val j = KeyMasks.keyC
    @JvmField val k = KeyMasks.keyH
    @JvmField val l = KeyMasks.keyV
    @JvmField val m = KeyMasks.keyX
    @JvmField val n = KeyMasks.keyY
    @JvmField val o = KeyMasks.keyZ
    @JvmField val A = KeyMasks.paste
    @JvmField val y = KeyMasks.cut
    @JvmField val z = KeyMasks.copy
    @JvmField val p = KeyMasks.tab
}
