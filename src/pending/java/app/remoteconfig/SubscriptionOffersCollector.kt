/*
 * Builds and sends a session start event, and forwards view model events to a collector.
 * logSessionStart returns early unless the publisher allows logging. Otherwise it gathers the
 * installation identity, the collection state of the performance and crash subscribers, and the
 * sampling rate into a SessionStartInfo, then pairs it with application info and sends it.
 * forwardEvents suspends for as long as the model's events flow is collected, passing the
 * constructor values to EventCollectorArgs.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import com.belrarix.search.ui.compose.VMAutocompleteViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionOffersCollector(
    private val model: VMAutocompleteViewModel,
    private val navigator: SearchNavigator,
    private val context: Context,
    private val primaryText: String,
    private val uiController: SearchUiController,
    private val secondaryText: String,
    private val primaryState: StateHolder,
    private val secondaryState: StateHolder
) {

    suspend fun logSessionStart(publisher: SessionEventPublisher, sessionDetails: SessionDetails2) {
        if (!publisher.shouldLogSession()) {
            return
        }
        // The identity is resolved before the event is assembled because its fid and authToken go
        // into the session info below.
        val installationId = InstallationIdentity.create(publisher.installations)
        val app = publisher.app
        val settings = publisher.settings
        val map = SubscriberRegistry.registeredSubscribers()
        val perfSub = map[Subscription.PERFORMANCE]
        // Each subscriber maps to one of three states: absent from the registry means not
        // installed, otherwise its own isDataCollectionEnabled result picks enabled or disabled.
        val perfDataCollectionStatus = when {
            perfSub == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
            perfSub.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
            else -> CollectionState.COLLECTION_DISABLED
        }
        val crashSub = map[Subscription.CRASHLYTICS]
        val crashlyticsDataCollectionStatus = when {
            crashSub == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
            crashSub.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
            else -> CollectionState.COLLECTION_DISABLED
        }
        val dataCollectionStatus = DataCollectionStatus(
            perfDataCollectionStatus,
            crashlyticsDataCollectionStatus,
            settings.samplingRate()
        )
        val sessionInfo = SessionStartInfo(
            sessionDetails.sessionId,
            sessionDetails.firstSessionId,
            sessionDetails.sessionIndex,
            sessionDetails.timestamp,
            dataCollectionStatus,
            installationId.fid,
            installationId.authToken
        )
        val applicationInfo = SessionEventFactory.buildApplicationInfo(app)
        val event = SessionEvent(sessionInfo, applicationInfo)
        // Only RuntimeException is caught and logged here; any other throwable from send
        // propagates to the caller.
        try {
            publisher.eventSender.send(event)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }

    suspend fun forwardEvents() {
        // Hands every autocomplete event of the view model to the collector
        model.events
            .collect(
                EventCollectorArgs(
                    navigator,
                    context,
                    primaryText,
                    uiController,
                    secondaryText,
                    primaryState,
                    secondaryState
                )
            )
    }
}
