// Library pieces of ContentLambda15 (R8 merged this restart lambda of a library composable into it; the
// real library runs it itself), not built (see stubs/README): variant 1 is material3's
// CheckboxImpl$lambda$0 (javap: the checkbox's restart lambda over modifier, enabled, the ToggleableState,
// CheckboxColors and the click; ControlState = ToggleableState, ControlColors = CheckboxColors,
// ToggleControls.control = CheckboxImpl), with its constructor. No caller creates that variant; it falls to
// the default branch.
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
            case 1: {
                Modifier modifier = (Modifier) first;
                ControlState state = (ControlState) second;
                ControlColors colors = (ControlColors) third;
                Function0 action = (Function0) fourth;
                Composer composer = (Composer) obj;
                // Setting bit 0 forces recomposition of the callee with the captured number as its
                // changed flags.
                int changed = ComposeUtils.updateChangedFlags(number | 1);
                ToggleControls.control(modifier, this.flag, state, colors, action, composer, changed);
                return unit;
            }

    public ContentLambda15(Modifier modifier, boolean flag, ControlState state, ControlColors colors, Function0 action, int number) {
        this.variant = 1;
        this.first = modifier;
        this.flag = flag;
        this.second = state;
        this.third = colors;
        this.fourth = action;
        this.number = number;
    }
