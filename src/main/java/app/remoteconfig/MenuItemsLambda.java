package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): ComposeScreensKt.IssueMenu's
 * drop-down content, one row per option it is given; a tap hands the option to onSelect and closes
 * the menu (the expanded state it is given); the issue field it is given shows the option.
 */
public final class MenuItemsLambda implements Function3 {
    public final List options;
    public final FeedbackIssue issue;
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public MenuItemsLambda(List options, FeedbackIssue issue, Function1 onSelect, MutableState expanded, int kind) {
        this.options = options;
        this.issue = issue;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            FeedbackFormPartsKt.IssueMenuItems(options, issue, onSelect, expanded, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
