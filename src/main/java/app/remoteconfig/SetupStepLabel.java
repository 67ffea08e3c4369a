package app.remoteconfig;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The map set-up screen's step content inside its AnimatedContent (SetupScreenKt): the step title
 * it is handed, shown as text. The lambda was lost; written from its caller.
 */
public final class SetupStepLabel implements Function4 {

    public static final SetupStepLabel INSTANCE = new SetupStepLabel();

    @Override
    public Object invoke(Object scope, Object label, Object composer, Object changed) {
        // Text's own default style (LocalTextStyle.current): the defaults mask does not cover it.
        TextStyle style = (TextStyle) ((Composer) composer).consume(TextKt.getLocalTextStyle());
        ComposeRuntime.text((String) label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
