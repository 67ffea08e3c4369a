/*
 * Immutable record pairing a source class and a target class with the ResultTransformer stored for
 * that pair.
 */
package app.remoteconfig;

public final class TypeConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final ResultTransformer converter;

    public TypeConverterEntry(Class sourceType, Class targetType, ResultTransformer converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
