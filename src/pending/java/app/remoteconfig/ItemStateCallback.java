/*
 * Callbacks for an ItemContainer changing boolean state or being selected.
 */
package app.remoteconfig;

public interface ItemStateCallback {
    void onStateChanged(ItemContainer container, boolean value);

    boolean onSelected(ItemContainer container);
}
