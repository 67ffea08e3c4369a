package app.remoteconfig;

public final class HexHashType extends ValueFormatter {
    public HexHashType(FormatOptions hashing, int width) {
        super(hashing, width);
    }

    /**
     * Formats value.hashCode() as hex; a null value throws NullPointerException.
     */
    @Override
    public final void writeHash(FormatSink sink, Object value) {
        sink.appendNumber(value.hashCode(), NumberStyle.HEX, (FormatOptions) this.options);
    }
}
