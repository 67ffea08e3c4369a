// Cases of ParallelCollector that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member loopWhileNeeded, called nowhere
    suspend fun loopWhileNeeded(nt: NavMode, x: Job3, l: Int, et: SnapScrollAnimator) {
        var i: Int
        do {
            val mapped = NavModeSwitchMap.navModeMap[nt.ordinal]
            i = when (mapped) {

                // Only mapped mode 1 with an inactive job uses the bounded step count l; every
                // other case runs unbounded.
                1 -> if (x.isActive()) Int.MAX_VALUE else l
                else -> Int.MAX_VALUE
            }

            // Loops until the step reports no further scrolling is needed.
            val o2: Boolean = if (i == Int.MAX_VALUE) {
                ArrayUtils.runUnbounded(ScrollStep(et, i, 0))
            } else {
                val bt = ScrollStep(et, i, 1)
                Checks.frameClock(coroutineContext).withFrame(bt)
            }
        } while (o2)
    }
