/*
 * Builds a ConfigSpec once, when the class loads. It maps seven record classes, including
 * ClassRegistry itself, to their encoder singletons.
 */
package app.remoteconfig;

import java.util.HashMap;

public abstract class ClassRegistry {
    public static final ConfigSpec registry;

    static {
        HashMap hashMap = new HashMap();
        // Entries are only ever removed from this second map, never added, so ConfigSpec receives
        // it empty.
        HashMap hashMap2 = new HashMap();
        hashMap.put(ClassRegistry.class, ClassRegistryEncoder.INSTANCE);
        hashMap2.remove(ClassRegistry.class);
        hashMap.put(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        hashMap2.remove(RequestRecord.class);
        hashMap.put(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        hashMap2.remove(ClientRecord.class);
        hashMap.put(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        hashMap2.remove(DeviceRecord.class);
        hashMap.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        hashMap2.remove(EventRecord.class);
        hashMap.put(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        hashMap2.remove(ContextRecord.class);
        hashMap.put(ConnectionRecord.class, ConnectionRecordEncoder.INSTANCE);
        hashMap2.remove(ConnectionRecord.class);
        // Both maps are copied into fresh HashMaps before being handed to ConfigSpec.
        registry = new ConfigSpec(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
