package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SettingsItemContent, the card's toggle, under IconContentLambda's name,
 * whose class the build has for other icons): the bookmark icon described by the toggle's label, in
 * the accent colour while selected, else in the icon tint.
 */
public final class ToggleIconContent implements Function2 {
    private final String description;
    private final boolean selected;
    private final BorderShape colors;

    public ToggleIconContent(String description, boolean selected, BorderShape colors) {
        this.description = description;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconImage.draw(R.drawable.omn_ic_bookmark, description, Modifier.Companion,
                    selected ? colors.accentColor : colors.iconTint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
