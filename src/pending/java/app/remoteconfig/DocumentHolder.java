/*
 * Pairs a document with its source; toString uses String.valueOf, so a null document prints as
 * "null".
 */
package app.remoteconfig;

public final class DocumentHolder {
    public ElapsedTracker document;
    public DocumentSource source;

    @Override
    public final String toString() {
        return AnchorTypes.joinParts(new StringBuilder(String.valueOf(this.document)), " {...} (src=", "Document", ")");
    }
}
