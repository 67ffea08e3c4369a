/*
 * Creates one shared SchemaDescriptor at class load from the STRING and MESSAGE types and
 * SchemaFactory's default instance.
 */
package app.remoteconfig;

public abstract class SchemaHolder {
    public static final SchemaDescriptor schema;

    static {
        SchemaDescriptor descriptor = new SchemaDescriptor(SchemaType.STRING, SchemaType.MESSAGE,
                SchemaFactory.getDefaultInstance());
        schema = descriptor;
    }
}
