/*
 * Sends session events as JSON through a transport that is fetched from the provider on each
 * publish.
 */
package app.remoteconfig;

public final class SessionEventPublisher {
    public final TransportProvider transport;

    public SessionEventPublisher(TransportProvider transport) {
        transport.getClass();
        this.transport = transport;
    }

    public final void publishSession(SessionEvent event) {
        EventTransportFactory factory = (EventTransportFactory) this.transport.get();
        Encoding encoding = new Encoding("json");
        // The factory must be a DefaultEventTransportFactory, or the cast fails. Events are
        // scheduled at default priority.
        EventTransformer transformer = new EventTransformer(this);
        ((DefaultEventTransportFactory) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ListMapper(5));
    }
}
