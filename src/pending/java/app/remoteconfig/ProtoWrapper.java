/*
 * Hands the given protobuf object to ProtoBase unchanged, adding no behavior.
 */
package app.remoteconfig;

public final class ProtoWrapper extends ProtoBase {
    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.e eVar) {
        super(eVar);
    }
}
