/*
 * Wraps a Tink shaded protobuf value by handing it to ProtoBase.
 */
package app.remoteconfig;

public final class ProtoBackedKey extends ProtoBase {
    public ProtoBackedKey(com.google.crypto.tink.shaded.protobuf.e value) {
        super(value);
    }
}
