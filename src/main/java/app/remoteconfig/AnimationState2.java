/*
 * Mutable holder for an animation list, a repeat count, a flip-to-start flag and a progress range.
 */
package app.remoteconfig;

public final class AnimationState2 {
    public Object animationList;
    public int animationRepeat;
    public boolean flipToStart;
    public float progressEnd;
    public float progressStart;
}
