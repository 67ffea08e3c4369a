/*
 * Transition listener that, when a transition starts, hands each non-null target and its view list
 * to a view helper for target replacement. It also removes itself when that transition ends.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class TransitionStartListener extends NoOpTransitionListener
{
    public final ReflectiveViewHelper viewHelper;
    public final Object firstTarget;
    public final ArrayList firstViews;
    public final Object secondTarget;
    public final ArrayList secondViews;

    public TransitionStartListener(
            final ReflectiveViewHelper reflectiveViewHelper,
            Object firstTarget, final ArrayList firstViews,
            Object secondTarget, final ArrayList secondViews)
    {
        this.viewHelper = reflectiveViewHelper;
        this.firstTarget = firstTarget;
        this.firstViews = firstViews;
        this.secondTarget = secondTarget;
        this.secondViews = secondViews;
    }

    @Override
    public final void onTransitionEnd(final SceneTransition transition)
    {
        // Unregistering here means the listener acts for one run of the transition only.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(final SceneTransition transition)
    {
        final ReflectiveViewHelper viewHelper = this.viewHelper;
        final Object firstTarget = this.firstTarget;
        // Targets are handled first then second; a null target skips its view list, and null is
        // always passed as the helper's third argument.
        if (firstTarget != null)
        {
            viewHelper.replaceTargets(firstTarget, this.firstViews, null);
        }
        final Object secondTarget = this.secondTarget;
        if (secondTarget != null)
        {
            viewHelper.replaceTargets(secondTarget, this.secondViews, null);
        }
    }
}
