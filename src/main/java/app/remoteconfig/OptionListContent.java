package app.remoteconfig;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (RemoteConfigComposables.optionPickerSheet; R8 lost it): the content of
 * the option picker's menu, one menu item per option text in order; the selected option's text is
 * in the theme's primary colour; a click hands onSelect the option's index.
 */
public final class OptionListContent implements Function3 {
    public final List options;
    public final Function1 onSelect;
    public final int selectedIndex;

    public OptionListContent(List options, Function1 onSelect, int selectedIndex) {
        this.options = options;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long primary = AppTheme.colors(composer).primary;
            for (int i = 0; i < this.options.size(); i++) {
                final String option = String.valueOf(this.options.get(i));
                final long color = i == this.selectedIndex ? primary : ArgbColor.UNSPECIFIED;
                final int index = i;
                composer.startMovableGroup(-1405215140, index);
                Function2 text = ComposableLambdaKt.composableLambda(composer, -1405215141, true, (Function2) (c, ch) -> {
                    TextComposables.text(option, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0,
                            0, 262140);
                    return Unit.INSTANCE;
                });
                Function0 onClick = () -> {
                    this.onSelect.invoke(index);
                    return Unit.INSTANCE;
                };
                // Default mask 508: modifier, icons, enabled, colours, padding and interaction source.
                AndroidMenu_androidKt.DropdownMenuItem(text, onClick, null, null, null, true, null, null, null, composer, 0, 508);
                composer.endMovableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
