/*
 * Reader interface that yields the current value as a primitive, a string or an object, and
 * derives nested sources and structure readers from a FieldDescriptor.
 */
package app.remoteconfig;

public interface ValueSource2 {
    boolean booleanValue();

    byte byteValue();

    char charValue();

    double doubleValue();

    float floatValue();

    int intValue();

    boolean isNullable();

    long longValue();

    Object objectValue(ValueReader Type);

    StructureReader resolveDescriptor(FieldDescriptor Descriptor);

    short shortValue();

    String stringValue();

    ValueSource2 withSource(FieldDescriptor Descriptor);
}
