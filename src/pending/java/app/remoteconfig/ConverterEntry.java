/*
 * Holds one converter together with the source and target classes it is registered for; all three
 * fields are fixed.
 */
package app.remoteconfig;

public final class ConverterEntry {
    public final Class fromType;
    public final Class toType;
    public final ResponseFactory converter;

    public ConverterEntry(Class fromType, Class toType, ResponseFactory converter) {
        this.fromType = fromType;
        this.toType = toType;
        this.converter = converter;
    }
}
