package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers: the canScroll predicate of the promo dialog's top app bar scroll
 * behavior (OnboardingContentLambda, kind 28): the bar always reacts to scrolling.
 */
public final class ScrollPredicateLambda implements Function0 {
    public final int kind;

    public ScrollPredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
