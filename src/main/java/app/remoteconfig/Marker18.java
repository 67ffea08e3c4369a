/*
 * Empty interface with no members; types implement it only so they can be recognised by type.
 */
package app.remoteconfig;

public interface Marker18 {
}
