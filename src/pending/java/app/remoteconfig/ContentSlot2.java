package app.remoteconfig;

public final class ContentSlot2 implements SuspendFunction2 {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long textColor;
    public final ConfigOptions options;
    public final int changed;
    public final int changed1;
    public final Action4 content;
    public final SuspendFunction2 title;
    public final Modifier4 modifier;
    public final SuspendFunction2 navigationIcon;
    public final SuspendFunction2 actions;
    public final SuspendFunction2 footer;
    public final SuspendFunction2 overlay;
    public final Observer observer;

    public ContentSlot2(Action4 action4, SuspendFunction2 suspendFunction2, Modifier4 modifier4, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25, Observer observer, long j, long j2, long j3, long j4, ConfigOptions configOptions, int i, int i2) {
        this.content = action4;
        this.title = suspendFunction2;
        this.modifier = modifier4;
        this.navigationIcon = suspendFunction22;
        this.actions = suspendFunction23;
        this.footer = suspendFunction24;
        this.overlay = suspendFunction25;
        this.observer = observer;
        this.containerColor = j;
        this.contentColor = j2;
        this.iconColor = j3;
        this.textColor = j4;
        this.options = configOptions;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = FixedCornersRoundedCornerShape.updateChangedFlags(this.changed | 1);
        int changedFlags1 = FixedCornersRoundedCornerShape.updateChangedFlags(this.changed1);
        MenuComposablesKt.ExpandableContent(this.content, this.title, this.modifier, this.navigationIcon, this.actions, this.footer, this.overlay, this.observer, this.containerColor, this.contentColor, this.iconColor, this.textColor, this.options, composer, changedFlags, changedFlags1);
        return UnitValue.INSTANCE;
    }
}
