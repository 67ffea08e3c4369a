package app.remoteconfig;

/**
 * Written from its one caller, TransitOverlayBase, which extends it and calls no member of it: the
 * overlays' common base, with no members.
 */
public abstract class BaseOverlay {
}
