// Cases of RegionDownloadSync that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member updateDisplay, called nowhere
    suspend fun updateDisplay(mapState: MutableState<RouteMapOverlay?>, tab: RouteRenderer, vTop: Int, vBottom: Int) {
        val map = mapState.value ?: return
        val state = tab.state
        when {
            // A TreeBranch state gets zero horizontal padding with the flag false; every other
            // state gets vTop and vBottom with the flag true.
            state is TreeBranch -> map.setHorizontalPadding(0, 0, false)
            else -> map.setHorizontalPadding(vTop, vBottom, true)
        }
        // A RoutePreview state resets the camera offset to zero, the listed node and leaf states
        // keep the current offset, and any other state takes vTop and vBottom.
        when (state) {
            is RoutePreview -> map.setCameraOffset(0, 0)
            is RouteNodeInfo,
            is RouteLeaf,
            is RouteFallback,
            is TreeBranch -> Unit
            else -> map.setCameraOffset(vTop, vBottom)
        }
    }
// member checkDataUpdates, called nowhere
    suspend fun checkDataUpdates(
        embeddedBundle: ForwardingCheck,
        ratingHandler: NavigationRatingHandler,
        offset: Int
    ) {
        // The negated comparison also matches a NaN progress, not only a negative one.
        if (!(embeddedBundle.progress >= 0.0)) {
            val iBottom = embeddedBundle.position
            // A negative position selects index 0; otherwise the position is shifted by offset.
            if (iBottom >= 0) {
                val targetQuota = offset + iBottom
                ratingHandler.select(targetQuota)
            } else {
                ratingHandler.select(0)
            }
        }
    }
