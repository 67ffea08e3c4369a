/*
 * The static initializer builds the shared ConfigSpec from two maps. The first maps three classes
 * to their encoder singletons. The second only ever receives removals and so stays empty.
 */
package app.remoteconfig;

import java.util.HashMap;

public abstract class ComponentRegistry {
    public static final ConfigSpec registry;

    static {
        HashMap builder = new HashMap();
        HashMap builder2 = new HashMap();
        RegistryEncoder registryEncoder = RegistryEncoder.INSTANCE;
        builder.put(ComponentRegistry.class, registryEncoder);
        builder2.remove(ComponentRegistry.class);
        builder.put(ValueHolder.class, MessagingClientEventEncoder.INSTANCE);
        builder2.remove(ValueHolder.class);
        EventPayloadEncoder payloadEncoder = EventPayloadEncoder.INSTANCE;
        builder.put(EventPayload.class, payloadEncoder);
        builder2.remove(EventPayload.class);
        // Both maps are copied into new HashMaps before being handed to ConfigSpec.
        ConfigSpec configSpec = new ConfigSpec(new HashMap(builder), new HashMap(builder2));
        registry = configSpec;
    }
}
