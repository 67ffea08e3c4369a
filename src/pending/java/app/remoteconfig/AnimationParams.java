package app.remoteconfig;

public final class AnimationParams {
    public LayoutStyle style;
    public Object value;
    public boolean visible;
    public SuspendFunction2 animationSpec;
    public ObservableState color;
    public CoroutineScopeHolder easing;
    public boolean enabled;
    public boolean pressed;
}
