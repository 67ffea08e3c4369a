package app.remoteconfig

import com.ne.services.android.navigation.testapp.Hilt_NavigationApplication

internal class AppStartupSuspend(private val vm: TransitViewModel) {
    suspend fun loadRegions() {
        val m: Hilt_NavigationApplication = vm.application
        val x: MapState2 = TransitRegionsRepository.getRegions(m)

        val b = TransitRegionsRepository.getCurrentRegion()
        // The saved country is read only once per process.
        if (!TransitRegionsRepository.isLoaded) {
            TransitRegionsRepository.isLoaded = true
            val string = m.applicationContext.getSharedPreferences("omn_transit", 0).getString("country", null)
            // An empty saved country is published as null, the same as absent.
            b.publish(if (string == null || string.length <= 0) null else string)
        }

        val x1: MapState2 = MapState2(b)

        val ej = PreferencesSyncCoroutine(3, null, 3)

        val xe1 = EventCollector(10, vm)

        val vas = arrayOf<Flow2<*>>(x, x1)
        // Combines the regions state with the current-region state and sends results to the event
        // collector.
        ZipUtils.combineInto(xe1, ArrayFactories.nullArray, CombineTransform(ej, null, 2), vas)
    }

    suspend fun fetchRegions() {
        val m: Hilt_NavigationApplication = vm.application
        val o1: TimetableClient = vm.repository
        TransitRegionsRepository.fetchAndSaveRegions(m, o1)
    }
}
