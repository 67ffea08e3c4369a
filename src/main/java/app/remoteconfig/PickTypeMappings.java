package app.remoteconfig;

/**
 * Written from its caller (MapPickListener): the case numbers of its `when` over the engine's pick
 * kind, indexed by the {@link PickType} ordinal (the kind less one): tile marker 1, text 2, feature
 * 3, no pick 4, clear pick 5; UNKNOWN has no case (0).
 */
final class PickTypeMappings {
    static final int[] MAPPING = new int[PickType.values().length];

    static {
        MAPPING[PickType.TILE_MARKER_PICKED.ordinal()] = 1;
        MAPPING[PickType.TEXT_PICKED.ordinal()] = 2;
        MAPPING[PickType.FEATURE_PICKED.ordinal()] = 3;
        MAPPING[PickType.NO_PICK.ordinal()] = 4;
        MAPPING[PickType.CLEAR_PICK_ON_MAP.ordinal()] = 5;
    }

    private PickTypeMappings() {
    }
}
