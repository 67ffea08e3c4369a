package app.remoteconfig;

/**
 * Always hands out the shared ModelSerializer instance rather than a new serializer.
 */
public final class SerializerProvider {
    public final SerialCodec serializer() {
        return ModelSerializer.INSTANCE;
    }
}
