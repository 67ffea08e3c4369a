/*
 * Holds a DefaultLocator, created per instance in the constructor and exposed as a final Locator.
 */
package app.remoteconfig;

public final class LocatorHolder extends LocatorBase {
    public final Locator locator;

    public LocatorHolder() {
        super();
        this.locator = new DefaultLocator();
    }
}
