/*
 * Declares an AndroidViewHolder subclass for the compass that adds no members.
 */
package app.remoteconfig;

public final class CompassView extends AndroidViewHolder {
}
