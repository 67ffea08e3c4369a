/*
 * Singleton codec that writes a MapData through a map entry codec, and reads one back by wrapping
 * the decoded Map in a new MapData; it reports a shared map descriptor.
 */
package app.remoteconfig;

import java.util.Map;

public final class MapDataCodec implements ObjectCodec {
    public static final MapDataCodec INSTANCE = new MapDataCodec();

    public static final MapObjectDescriptor DESCRIPTOR = MapObjectDescriptor.INSTANCE;

    @Override
    public final void encode(ValueWriter writer, Object f) {
        MapData mapData = (MapData) f;
        // Calling getClass() on a null value throws NullPointerException, so a null object fails
        // before the writer is touched.
        mapData.getClass();
        RouteTypes.requireWriter(writer);
        StringEntryCodec keyCodec = StringEntryCodec.INSTANCE;
        ElementEntryCodec valueCodec = ElementEntryCodec.INSTANCE;
        new MapEntryCodec(valueCodec).writeTo(writer, mapData);
    }

    @Override
    public final Object decode(ValueSource2 valueSource) {
        RouteTypes.requireSource(valueSource);
        StringEntryCodec keyCodec = StringEntryCodec.INSTANCE;
        ElementEntryCodec valueCodec = ElementEntryCodec.INSTANCE;
        Map map = (Map) new MapEntryCodec(valueCodec).readFrom(valueSource);
        return new MapData(map);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
