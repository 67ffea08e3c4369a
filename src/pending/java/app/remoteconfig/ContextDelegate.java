/*
 * A BaseViewModel subclass adding no members; its constructor only calls the parent constructor.
 */
package app.remoteconfig;

public final class ContextDelegate extends BaseViewModel {
    public ContextDelegate(ModelOwner owner) {
        super();
    }
}
