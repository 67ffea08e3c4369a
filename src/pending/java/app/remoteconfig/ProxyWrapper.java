/*
 * Subclass of MessageBuilder2 that adds no behaviour; it only passes the given GeneratedMessage2
 * to the superclass constructor.
 */
package app.remoteconfig;

public final class ProxyWrapper extends MessageBuilder2 {
    public ProxyWrapper(final GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
