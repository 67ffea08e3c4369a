/*
 * Annotation value holding a url string, with equality and hashing based on that string alone.
 */
package app.remoteconfig;

public final class UrlAnnotation implements nl {

    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the other object is the same instance, or an UrlAnnotation whose url string
        // equals this one.
        if (this != obj) {
            if (obj instanceof UrlAnnotation) {
                String str = ((UrlAnnotation) obj).url;
                if (this.url.equals(str)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the url's hash so that equal annotations hash alike, as equals requires.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("UrlAnnotation(url=", this.url, ")");
    }
}
