/*
 * Subclasses AndroidViewHolder without adding or overriding anything.
 */
package app.remoteconfig;

public final class PlaceholderView extends AndroidViewHolder {
}
