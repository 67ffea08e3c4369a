/*
 * Registers LogTree instances: plant validates each, appends it under a lock and republishes an
 * array snapshot; uprootAll defers to the root tree.
 */
package app.remoteconfig

import java.util.ArrayList
import java.util.Collections

object Logger2 {

    @JvmField internal val rootTree: LogTree = LogTree()
    private val trees = ArrayList<LogTree>()

    @Volatile
    internal var plantedTrees = arrayOf<LogTree>()

    @JvmStatic
    fun uprootAll() {
        rootTree.uprootAll()
    }

    /** Add new [trees][LogTree] to the collection. */
    fun plant(vararg newTrees: LogTree) {
        for (tree in newTrees) {
            requireNotNull(tree) { "trees contained null" }
            require(tree !== rootTree) { "Cannot plant Timber into itself." }
        }

        synchronized(trees) {
            Collections.addAll(trees, *newTrees)
            // A fresh array each time lets readers of the volatile field skip locking.
            plantedTrees = trees.toTypedArray()
        }
    }

}
