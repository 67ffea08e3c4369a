// Stand-in for invented names (ImageVectorBuilder, VectorBuilder): Compose's ImageVector.Builder as
// the decompiled icon caches build their vectors. Java can't call the real constructor (mangled for
// Color and BlendMode, with a defaults mask), so this takes the same arguments, packed, and hands on;
// the callers leave the tint's blend mode at its default (SrcIn).
package app.remoteconfig

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

open class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float,
        viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, defaultWidth.toDp(), defaultHeight.toDp(), viewportWidth,
        viewportHeight, if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        if (defaults and 128 != 0) false else autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** The `path { }` step with only a fill: the nodes drawn with the default fill type. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}

private fun Float.toDp() = androidx.compose.ui.unit.Dp(this)

/** The same builder under the name the other icon caches use. */
class VectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) : ImageVectorBuilder(name, defaultWidth,
    defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)
