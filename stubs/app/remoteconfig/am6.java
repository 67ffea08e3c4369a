package app.remoteconfig;

/**
 * Stand-in for protobuf's message schema (package-private in DataStore's shaded protobuf; invented
 * name): writes a message's fields through a writer.
 */
public interface am6 {
    void d(Object message, Object writer);
}
