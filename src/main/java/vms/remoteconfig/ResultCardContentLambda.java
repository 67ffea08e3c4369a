package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import app.remoteconfig.BorderShape;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt's ResultCard): the card's content, its title and
 * subtitle over its actions (the main action with its icon, the second action, the toggle labelled
 * detail and selected when expanded, which hands onSelect the new state, and the menu entries in
 * items), drawn by ConfigCardContents.resultCard.
 */
public final class ResultCardContentLambda implements Function2 {
    public final Function1 onSelect;
    public final boolean expanded;
    public final BorderShape colors;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final int icon;
    public final String actionLabel;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final String secondaryLabel;
    public final List items;

    public ResultCardContentLambda(Function1 onSelect, boolean expanded, BorderShape colors, String title, String subtitle, String detail, int icon,
            String actionLabel, Function0 onAction, Function0 onSecondary, String secondaryLabel, List items) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.icon = icon;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.secondaryLabel = secondaryLabel;
        this.items = items;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConfigCardContents.resultCard(this.title, this.subtitle, this.icon, this.actionLabel, this.onAction, this.secondaryLabel,
                    this.onSecondary, this.expanded, this.detail, this.onSelect, this.items, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
