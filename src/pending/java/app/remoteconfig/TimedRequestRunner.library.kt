// Library pieces of TimedRequestRunner (R8 merged these coroutine bodies of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): mode 0 is the drag-stop body of foundation's draggable
// node (its owner DelayedCollector is a pending copy of that node), mode 1 the size animation launch of animation's
// size animation node (its owner MeasureNode is a pending copy of that node).
            0 -> {
                val gj = (target as mp1).L
                // Mode 0 hands delay to the target as a c85.
                gj.a(scope, c85(delay))
            }

            1 -> {
                val zz = target as zz6
                val m = receiver as xz6
                m.a.a(z23(delay), zz.p)
            }

