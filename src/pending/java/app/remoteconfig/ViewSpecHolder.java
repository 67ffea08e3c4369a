/*
 * Shared singleton subtype of CollectionPreconditions, created once with the value 17.
 */
package app.remoteconfig;

public final class ViewSpecHolder extends CollectionPreconditions {
    public static final ViewSpecHolder INSTANCE = new ViewSpecHolder(17);

    public ViewSpecHolder(int value) {
        super(value);
    }
}
