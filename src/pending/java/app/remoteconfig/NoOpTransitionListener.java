/*
 * Gives empty bodies to the cancel, pause, resume and start callbacks of TransitionListener, so a
 * subclass overrides only the callbacks it uses.
 */
package app.remoteconfig;

public abstract class NoOpTransitionListener implements TransitionListener {
    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
