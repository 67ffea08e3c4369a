/*
 * Passes a Tink shaded protobuf message straight to ProtoBase's constructor.
 */
package app.remoteconfig;

public final class TinkProtoWrapper extends ProtoBase {

    public TinkProtoWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
