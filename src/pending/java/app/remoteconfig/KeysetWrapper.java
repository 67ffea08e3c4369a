/*
 * Hands its constructor argument straight to ProtoBase, adding nothing else.
 */
package app.remoteconfig;

public final class KeysetWrapper extends ProtoBase {

    public KeysetWrapper(com.google.crypto.tink.shaded.protobuf.e proto) {
        super(proto);
    }
}
