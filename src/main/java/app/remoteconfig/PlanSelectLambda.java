package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (OnboardingContentLambda's plan list): a plan
 * option's click hands the option's details to the plan selection callback.
 */
public final class PlanSelectLambda implements Function0 {
    public final int kind;
    public final Object details;
    public final Function1 onSelect;

    public PlanSelectLambda(int kind, Object details, Function1 onSelect) {
        this.kind = kind;
        this.details = details;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.details);
        return Unit.INSTANCE;
    }
}
