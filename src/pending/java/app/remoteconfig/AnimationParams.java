/*
 * Plain mutable record of animation inputs with no behaviour; every field stays null or false
 * until assigned.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public final class AnimationParams {
    public LayoutStyle style;
    public Object value;
    public boolean visible;
    public Function2 animationSpec;
    public ObservableState color;
    public CoroutineScopeHolder easing;
    public boolean enabled;
    public boolean pressed;
}
