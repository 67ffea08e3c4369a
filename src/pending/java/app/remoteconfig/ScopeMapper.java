package app.remoteconfig;

// Attaches the configured alignment to the layout data handed to the parent layout.
public final class ScopeMapper extends Modifier3 implements ParentDataProvider {
    public RangeKey scope;

    /**
     * Reuses layout data left by an earlier modifier so other fields survive; only the alignment
     * is replaced.
     */
    @Override
    public final Object apply(Density density, Object o) {
        LayoutData mapper = null;
        if (o instanceof LayoutData) {
            mapper = (LayoutData) o;
        }
        LayoutData rem = mapper != null ? mapper : new LayoutData();
        rem.alignment = new AlignmentSpec(scope);
        return rem;
    }
}
