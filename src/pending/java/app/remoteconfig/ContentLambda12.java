/*
 * Restart lambda that redraws the language list: invoke casts its first argument to the Composer,
 * ignores the second, and calls LanguagePicker.languageList with every captured value. The first
 * flag word is passed with its low bit set through ComposeUtils.updateChangedFlags, and changed1
 * is passed unchanged. Both switch branches make the same call, so variant does not change the
 * outcome, and each branch returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda12 implements ContentSlot {
    public final int variant;
    public final String title;
    public final ArrayList items;
    public final StyleParams styleParams;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function1 onLongClick;
    public final int changed;
    public final int changed1;

    /**
     * variant is the last constructor argument but the first field stored; the remaining arguments
     * follow languageList's parameter order.
     */
    public ContentLambda12(String title, ArrayList items, StyleParams styleParams, Function1 onClick, boolean enabled, Function1 onLongClick, int changed, int changed1, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = items;
        this.styleParams = styleParams;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    LanguagePicker.languageList(this.title, this.items, this.styleParams, this.onClick, this.enabled, this.onLongClick, composer, updatedChanged, this.changed1);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    LanguagePicker.languageList(this.title, this.items, this.styleParams, this.onClick, this.enabled, this.onLongClick, composer, updatedChanged, this.changed1);
                    return unit;
                }
        }
    }
}
