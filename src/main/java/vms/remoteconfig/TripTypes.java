package vms.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen): whether a route profile is a multi-modal trip. Of
 * the route profiles in the tree (auto, motorcycle, bicycle, pedestrian, transit) only the transit
 * one combines modes.
 */
public final class TripTypes {
    private TripTypes() {
    }

    public static boolean isMultiModal(String profile) {
        return "transit".equals(profile);
    }
}
