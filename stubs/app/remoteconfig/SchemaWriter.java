package app.remoteconfig;

/**
 * Stand-in for protobuf's message schema (Schema, package-private in DataStore's shaded protobuf) in
 * its writing role: writes a message's fields through a writer.
 */
public interface SchemaWriter {
    void writeTo(Object message, Object writer);
}
