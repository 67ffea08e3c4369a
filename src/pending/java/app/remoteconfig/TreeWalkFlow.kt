/*
 * Sequence-builder block that walks from root: it seeds a deque with root and passes each direct
 * child, with the recursive flag, to visitRecursively.
 */
package app.remoteconfig

class TreeWalkFlow(
    val root: ZipPath,
    val childLister: DirectoryLister,
    val recursive: Boolean,
) : suspend (SequenceScope<ZipPath>) -> Unit {
    override suspend fun invoke(scope: SequenceScope<ZipPath>) {
        val deque = ArrayDeque<ZipPath>()
        deque.addLast(root)
        val iterator = childLister.list(root).iterator()
        while (iterator.hasNext()) {
            visitRecursively(scope, childLister, deque, iterator.next(), recursive, false)
        }
    }
}
