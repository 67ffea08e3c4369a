/*
 * Fetches a named config and reports progress as emitted states: loading on, then a success or
 * error state, then loading off. A call that throws is turned into a null response, so that path
 * emits an error, loading off and a second error.
 */
package app.remoteconfig

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response

suspend fun FlowCollector<Any>.ConfigFetchFlow(source: SourceWrapper, configName: String, forceRefresh: Boolean, lastModified: Long, params: ConfigRequestInfo, allowCache: Boolean) {
    this@ConfigFetchFlow.emit(ConfigLoadingState(true));
    val req: Response<*>? = try {
        var qResp = source.source.fetchConfig(configName, forceRefresh, lastModified, platform = "android", appVersion = "2.7.4.5", deviceId = params.deviceId, allowCache = allowCache)
        qResp
    } catch (e: IOException) {
        e.printStackTrace()
        emit(ConfigErrorState(null, message=e.message.toString()))
        null
    } catch (e: HttpException) {
        e.printStackTrace()
        emit(ConfigErrorState(null, message=e.message.toString()))
        null
    }

    if (req != null) {
        if (req.isSuccessful) {
            emit(ConfigSuccessState(req.body(), null))
        } else {
            // A non-success reply puts its status code into the error message.
            emit(ConfigErrorState(null, message=CommonUtils.concatIntString(req.code(),"server call failed code :")))
        }
        emit(ConfigLoadingState(false))
    } else {
        emit(ConfigLoadingState(false))
        emit(ConfigErrorState(null, message="server call failed code :"+req +"}"))
    }
}
