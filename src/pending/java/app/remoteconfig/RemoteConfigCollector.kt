/*
 * Forwards values into the view model's eventFlow: two methods relay every item of the logger
 * state flow and the route flow, and two emit the fixed LeftEvent and RightEvent markers.
 */
package app.remoteconfig

internal class RemoteConfigCollector(private val vm: MapSearchViewModel) {
    suspend fun collectLogger() {
        vm.logger.state.flow.collect {
            vm.eventFlow.emit(it)
        }
    }

    suspend fun collectRouteState() {
        TransitSimulator.routeFlow.flow.collect {
            vm.eventFlow.emit(it)
        }
    }

    suspend fun emitLeft() {
        vm.eventFlow.emit(LeftEvent)
    }

    suspend fun emitRight() {
        vm.eventFlow.emit(RightEvent)
    }
}
