/*
 * Passes shaded protobuf key material unchanged to the ProtoBase constructor.
 */
package app.remoteconfig;

public final class ProtoKeyHolder extends ProtoBase {
    public ProtoKeyHolder(com.google.crypto.tink.shaded.protobuf.e keyMaterial) {
        super(keyMaterial);
    }
}
