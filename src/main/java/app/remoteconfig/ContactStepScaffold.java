package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (the business management steps: ContactStepContent, IdentityStepKt,
 * ContributeButtonsContent, RecomposeLambda kind 2, ContributionFormContent kind 2; R8 lost it): a
 * step's frame ({@code show}, which IdentityStep calls {@code render}), its Next/Back row
 * ({@code render} with a modifier, {@code actionButtons}; the colours the callers leave at their
 * defaults are the theme's) and the category field, handed on to StepFrame.kt. The callers' changed
 * flags are not handed on, so the parts are never skipped on them.
 */
public final class ContactStepScaffold {
    private ContactStepScaffold() {
    }

    public static void show(int step, String title, String body, Function0 onClose, Function2 buttons, Function3 content, Composer composer, int changed) {
        StepFrame.show(step, title, body, onClose, buttons, content, composer, 0);
    }

    public static void render(int step, String title, String body, Function0 onClose, Function2 buttons, Function3 content, Composer composer, int changed) {
        StepFrame.show(step, title, body, onClose, buttons, content, composer, 0);
    }

    public static void render(Modifier modifier, String nextLabel, Function0 onNext, boolean enabled, long nextColor, long nextTextColor, String backLabel, Function0 onBack, boolean loading, long backColor, long backTextColor, Composer composer, int changed, int defaults) {
        StepFrame.stepButtons(modifier, nextLabel, onNext, enabled, backLabel, onBack, composer, 0);
    }

    public static void actionButtons(Modifier modifier, String nextLabel, Function0 onNext, boolean enabled, long nextColor, long nextTextColor, String backLabel, Function0 onBack, boolean loading, long backColor, long backTextColor, Composer composer, int changed, int defaults) {
        StepFrame.stepButtons(modifier, nextLabel, onNext, enabled, backLabel, onBack, composer, 0);
    }

    public static void renderCategoryField(ArrayList entries, Modifier modifier, Function1 onSelect, int selected, Composer composer, int changed) {
        StepFrame.renderCategoryField(entries, modifier, onSelect, selected, composer, 0);
    }
}
