package app.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.ne.services.android.navigation.testapp.WearConnectionUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its Java callers, which launch it with a continuation (R8 merged these coroutine
 * bodies). Kind 18 (WearConnectionUtils.availableDevice): finds the connected watches and which of
 * them have the wear app, as a capability change would report it, and whether any watch is
 * connected. Kind 19 (DemoAppView.updateMapLocation): reads the stored weather answers and hands
 * them to the view's callback on the main thread.
 */
class SuspendTaskRunner private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val callback: Function1<Any?, Any?>?
) : suspend (CoroutineScope) -> Unit {

    constructor(utils: WearConnectionUtils, completion: Continuation<*>?, kind: Int) : this(kind, utils, null)

    constructor(repository: WeatherRepository, onResult: Function1<Any?, Any?>, completion: Continuation<*>?, kind: Int) :
        this(kind, repository, onResult)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val utils = owner as WearConnectionUtils
                try {
                    val nodes = Tasks.await(utils.wearOptions.connectedNodes)
                    val info = Tasks.await(
                        utils.client.getCapability(WearConnectionUtils.CAPABILITY_WEAR_APP, CapabilityClient.FILTER_REACHABLE)
                    )
                    utils.deviceConnectedState.value = nodes.isNotEmpty()
                    utils.connectedNodesWithoutApp.value = nodes
                    utils.onCapabilityChanged(info)
                } catch (e: Exception) {
                    Log.e("WearConnectionUtils", "node discovery failed", e)
                }
            }
            else -> {
                val entries = (owner as WeatherRepository).cachedWeather()
                withContext(Dispatchers.Main) {
                    callback!!.invoke(entries)
                }
            }
        }
    }
}
