package app.remoteconfig;

import java.util.List;

public final class ListItemLambda implements SuspendFunction2 {
    public final int caseIndex;
    public final List items;
    public final String title;
    public final ResultCallback2 onClick;
    public final String subtitle;
    public final ResultCallback2 onDismiss;
    public final ResultCallback2 onConfirm;
    public final Action4 icon;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Action4 trailing;

    public ListItemLambda(List items, String title, ResultCallback2 onClick, String subtitle, ResultCallback2 onDismiss,
                          ResultCallback2 onConfirm, Action4 icon, boolean isEnabled, boolean isVisible, Action4 trailing, int changed, int i) {
        this.caseIndex = i;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.icon = icon;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.trailing = trailing;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                LanguagePicker.render(this.items, this.title, this.onClick, this.subtitle, this.onDismiss, this.onConfirm, this.icon, this.isEnabled, this.isVisible, this.trailing, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposeUtils.updateChangedFlags(1);
                LanguagePicker.render(this.items, this.title, this.onClick, this.subtitle, this.onDismiss, this.onConfirm, this.icon, this.isEnabled, this.isVisible, this.trailing, composer2, flags2);
                return Unit.INSTANCE;
        }

    }
}
