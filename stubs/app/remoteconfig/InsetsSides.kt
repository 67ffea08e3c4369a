// Stand-in for an invented name: foundation-layout's WindowInsets.only(sides), with the sides as R8
// passes them, WindowInsetsSides' bits (Java can't build that value class): 9 start, 6 end, 10 left,
// 5 right, 15 horizontal, 16 top, 32 bottom, 48 vertical.
package app.remoteconfig

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

object InsetsSides {
    @JvmStatic
    fun only(insets: WindowInsets, sides: Int): WindowInsets = insets.only(sides(sides))

    private fun sides(bits: Int): WindowInsetsSides {
        var result: WindowInsetsSides? = null
        fun add(side: WindowInsetsSides) {
            result = result?.plus(side) ?: side
        }
        when {
            bits and 15 == 15 -> add(WindowInsetsSides.Horizontal)
            else -> {
                if (bits and 9 == 9) add(WindowInsetsSides.Start)
                if (bits and 6 == 6) add(WindowInsetsSides.End)
                if (bits and 9 != 9 && bits and 10 == 10) add(WindowInsetsSides.Left)
                if (bits and 6 != 6 && bits and 5 == 5) add(WindowInsetsSides.Right)
            }
        }
        if (bits and 16 != 0) add(WindowInsetsSides.Top)
        if (bits and 32 != 0) add(WindowInsetsSides.Bottom)
        return result ?: WindowInsetsSides.Top.let { top -> top + WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal }
    }
}
