/*
 * Event carrying one website string, with equality, hash and text form all based on that string
 * alone.
 */
package app.remoteconfig;

public final class WebsiteChanged extends SavedPlacesEvent {
    public final String website;

    public WebsiteChanged(String str) {
        this.website = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another WebsiteChanged with an equal string; equals and hashCode call
            // methods on the string, so a null website makes them throw NullPointerException.
            return (obj instanceof WebsiteChanged) && this.website.equals(((WebsiteChanged) obj).website);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.website.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("OnWebsiteChanged(website=", this.website, ")");
    }
}
