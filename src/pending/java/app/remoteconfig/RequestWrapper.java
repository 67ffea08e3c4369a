/*
 * Message builder that starts from a given request message, handing it straight to the base
 * builder.
 */
package app.remoteconfig;

public final class RequestWrapper extends MessageBuilder2 {
    public RequestWrapper(RequestMessage message) {
        super(message);
    }

}
