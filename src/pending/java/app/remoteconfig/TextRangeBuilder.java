/*
 * Mutable holder whose build copies start, end and text into a new StatusResult's responseCode,
 * flags and debugMessage.
 */
package app.remoteconfig;

public final class TextRangeBuilder {
    public String text;
    public int start;
    public int end;

    public StatusResult build() {
        StatusResult result = new StatusResult();
        result.responseCode = start;
        result.flags = end;
        result.debugMessage = text;
        return result;
    }
}
