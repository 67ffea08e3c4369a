/*
 * A two-argument Compose callback whose behaviour is fixed by the kind chosen at construction; the
 * four shared instances cover kinds 0 to 3. Kind 0 saves a color: it turns the second argument
 * into a packed long and returns either false or the ARGB int. Kind 1 merges two accessibility
 * actions, taking each field from the first action and falling back to the second's. Every other
 * kind draws a back-arrow icon inside the current composition.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.Function;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.semantics.AccessibilityAction;

import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.jvm.functions.Function2;

final public class ComposeLambda implements Function2 {
    public static final ComposeLambda KIND_ZERO = new ComposeLambda(0);
    public static final ComposeLambda KIND_ONE = new ComposeLambda(1);
    public static final ComposeLambda KIND_TWO = new ComposeLambda(2);
    public static final ComposeLambda KIND_THREE = new ComposeLambda(3);
    /**
     * Read on every invoke to pick a branch; it never changes after construction.
     */
    public final int kind;
    public ComposeLambda(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (kind){
            case 0: {
                SaverScope Saver = (SaverScope) o1;
                long objValue = ArgbColor.valueOf(o2);
                // 16 marks an unspecified color
                return (objValue == 16L) ? (Object) Boolean.FALSE : Integer.valueOf(CoroutineBuilders.toArgb(objValue));
            }
            case 1: {
                AccessibilityAction data0 = (AccessibilityAction) o1;
                AccessibilityAction data1 = (AccessibilityAction) o2;
                // The label and the action are chosen separately, so the result can mix the first
                // action's label with the second action's function.
                final String str = data0 == null || data0.getLabel() == null ? data1.getLabel() : data0.getLabel();
                final Function action = data0 == null || data0.getAction() == null ? data1.getAction() : data0.getAction();
                return new AccessibilityAction(str, action);
            }
            case 2: {
                int i = (int) o2;
                Composer composer = (Composer) o1;
                Composer composerState = (Composer) composer;
                // Under Compose's changed-flags convention, low bits equal to 2 mean the arguments
                // did not change, so the composer may skip the body. For example, i = 2 passes
                // false, and i = 1 passes true.
                if (composerState.shouldExecute(((i & 3) == 2) ? false : true, i & 1)) {
                    IconImage.icon(AppIcons.back, ResourceStrings.getString(composerState, R.string.back_button_content_description), null, 0L, composerState, 0, 12);
                } else {
                    // Skipping still has to advance the composer past this group, so the slot
                    // table stays aligned with what was emitted before.
                    composerState.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 and any kind above 2 land here, and the code is the same as kind 2.
            default: {
                int i = (int) o2;
                Composer composer = (Composer) o1;
                Composer composerState = (Composer) composer;
                if (composerState.shouldExecute(((i & 3) == 2) ? false : true, i & 1)) {
                    IconImage.icon(AppIcons.back, ResourceStrings.getString(composerState, R.string.back_button_content_description), null, 0L, composerState, 0, 12);
                } else {
                    composerState.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
