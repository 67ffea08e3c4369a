// Cases of CompassContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member CompassContent(CompassState, CompassActivity, int) (fixes variant 2), called nowhere
    // The int argument is ignored here; this form always builds the recomposition variant.
    public CompassContent(CompassState state, CompassActivity activity, int i) {
        this.variant = 2;
        this.state = state;
        this.activity = activity;
    }
