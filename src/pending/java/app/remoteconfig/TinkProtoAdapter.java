/*
 * ProtoBase subclass that only forwards its constructor argument to the superclass.
 */
package app.remoteconfig;

public final class TinkProtoAdapter extends ProtoBase {

    public TinkProtoAdapter(com.google.crypto.tink.shaded.protobuf.e baseToStringable) {
        super(baseToStringable);
    }
}
