package app.remoteconfig;

public interface ModifierExtensions {
    static Modifier4 withFullWeight(Modifier4 modifier) {
        // Full weight 1.0 with fill, for a child that should take the remaining space.
        return modifier.then(new SpacerState(1.0F, true));
    }
}
