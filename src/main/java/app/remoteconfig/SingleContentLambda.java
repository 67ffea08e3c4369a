package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (the first commit lacks it; OnboardingLambda's onboarding graph names it):
 * the map set-up (kind 1) and purchase promotion (kind 2) destinations' content. Their bodies were lost
 * with R8's lambdas and the graph hands each only the flow's end callback, so they show nothing and
 * call nothing (lead 18:05, plainest form).
 */
public final class SingleContentLambda implements Function4 {
    public final int kind;
    public final Object onFinish;

    public SingleContentLambda(int kind, Object onFinish) {
        this.kind = kind;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
