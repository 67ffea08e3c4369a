/*
 * Always returns the shared MapDataCodec.INSTANCE as the value serializer.
 */
package app.remoteconfig;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return MapDataCodec.INSTANCE;
    }
}
