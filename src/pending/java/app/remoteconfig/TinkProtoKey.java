/*
 * Thin subclass that passes a shaded Tink protobuf value straight to ProtoBase's constructor.
 */
package app.remoteconfig;

public final class TinkProtoKey extends ProtoBase {
    public TinkProtoKey(com.google.crypto.tink.shaded.protobuf.e key) {
        super(key);
    }
}
