/*
 * The two layout orientations, horizontal and vertical.
 */
package app.remoteconfig;

public enum Orientation2 {
	Horizontal,
	Vertical
}
