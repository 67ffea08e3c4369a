// Role 0 of HeaderRestart (the restart of RemoteConfigComposables.iconTitleSubtitle, which only this role calls: RemoteConfigComposables.unreached.java); kept until a caller is found.
// member constructor HeaderRestart(String, String, Modifier, int, Function0, int) (role 0), created only by iconTitleSubtitle
    public HeaderRestart(String title, String subtitle, Modifier modifier, int iconRes, Function0 onClick, int changed) {
        this.role = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.actionLabel = null;
        this.onAction = null;
        this.defaults = 0;
    }

// role 0, from method invoke
        if (role == 0) {
            RemoteConfigComposables.iconTitleSubtitle(iconRes, RecomposeScopeImplKt.updateChangedFlags(changed | 1), title, subtitle, (Composer) composer, onClick, modifier);
        } else if (role == 1) {
