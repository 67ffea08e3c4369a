package app.remoteconfig;

public final class PrimaryBoundsHolder implements LayoutScope {
    public AbstractMutableIntState primary;

    public AbstractMutableIntState secondary;
}
