package vms.remoteconfig;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent): what a POI list layer
 * (app.remoteconfig.RootLayer's details) shows; the reader tells the kinds apart by class.
 */
public abstract class LayerDetails {
}
