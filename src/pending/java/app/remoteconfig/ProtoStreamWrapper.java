/*
 * Subclass of ProtoWrapperBase that hands the protobuf source to the base constructor.
 */
package app.remoteconfig;

public final class ProtoStreamWrapper extends ProtoWrapperBase {
    public ProtoStreamWrapper(com.google.crypto.tink.shaded.protobuf.e source) {
        super(source);
    }
}
