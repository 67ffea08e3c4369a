package app.remoteconfig;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the side pane that OnboardingSummary
 * hands to RemoteConfigComposables2.drawSectionBox in two-pane layouts, a column-scope content
 * (scope, composer, changed). Kind 0 shows the onboarding logo pane, the same side pane that
 * LanguagePicker shows (SplashComposable kind 2, logo fully shown).
 */
public final class WindowSizeLambda implements Function3 {
    public final FlowLayout layout;
    public final int kind;

    public WindowSizeLambda(FlowLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new SplashComposable(layout, false, 2).invoke(scope, composer, changed);
    }
}
