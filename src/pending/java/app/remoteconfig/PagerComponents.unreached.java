// Members of PagerComponents that no code in the tree calls (called only by its own restart lambda, which only it creates); kept unchanged until a caller is found.

// member statusRow, called nowhere
    /**
     * Compact scaffold row showing the index, the status and its description, the subtitle and the
     * title. The scaffold style comes from iconOrder.
     */
    public static final void statusRow(
            int index,
            String title,
            String subtitle,
            StatusType statusStyle,
            int iconOrder,
            Modifier modifier,
            String contentDescription,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-880669401);
        // The status enum is tracked by ordinal, so swapping equal-ordinal values does not trigger
        // recomposition.
        int dirty = changed | (composerImpl.changed(index) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(subtitle) ? 256 : 128)
                | (composerImpl.changed(statusStyle.ordinal()) ? 2048 : 1024)
                | (composerImpl.changed(contentDescription) ? 8388608 : 4194304);
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ListItemColors pagerState = ListItemDefaults.INSTANCE.segmentedColors(composerImpl, 0);
            ScaffoldHost.drawListItem(ListItemDefaults.INSTANCE.segmentedShapes(iconOrder, 2, null, composerImpl, 3126, 4), modifier, false,
                    IntUtils.composableLambda(1227396252, new RowContentLambda(index, 9), composerImpl),
                    IntUtils.composableLambda(-1356920197,
                            new ComposeContentLambda6(17, statusStyle, contentDescription), composerImpl),
                    IntUtils.composableLambda(2064381497, new TransitLabelContent(subtitle, 22, (byte) 0),
                            composerImpl),
                    null, pagerState, null, null,
                    IntUtils.composableLambda(1253357479, new TransitLabelContent(title, 23, (byte) 0),
                            composerImpl),
                    composerImpl, 1600560, 48, 1700);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRowBlock(index, title, subtitle, statusStyle, iconOrder, modifier,
                    contentDescription, changed));
        }
    }
