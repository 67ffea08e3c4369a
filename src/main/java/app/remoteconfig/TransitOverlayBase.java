/*
 * Abstract subtype of BaseOverlay that adds no members of its own.
 */
package app.remoteconfig;

public abstract class TransitOverlayBase extends BaseOverlay {
}
