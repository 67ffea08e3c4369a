// Members of ProfileScreens that no code in the tree calls (lead 23:25); kept unchanged until a caller is found. (ProfileCard went back: map2 found its caller; ProfileAppBar too: ComposeBlock2 kind 7 calls it.)

// member ProfileMenu, called nowhere (its only caller is its own restart lambda)
    public static final void ProfileMenu(final boolean z, final Function1 resultCallback2, final Function0 action4, Modifier modifier4, Composer composer, final int i) {
        resultCallback2.getClass();
        action4.getClass();
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1813097383);
        // Flag pairs: bits 1-3 for z, 4-6 for the callback, 7-9 for action4, 10-12 for the
        // modifier.
        int i3 = i | (composerImplStartRestartGroup.changed(z) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(resultCallback2) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(action4) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier4) ? 2048 : 1024);
        if (composerImplStartRestartGroup.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            // Saved places uses action4 directly, so it is not remembered.
            ProfileMenuItemData savedPlaces = new ProfileMenuItemData(BenefitIcons.savedPlacesIcon, AccentColor.Red, R.string.omn_profile_saved_places, action4);
            // Bits 4-6 of the flags mark a changed callback; remembered actions are rebuilt then.
            int callbackFlags = i3 & 0x70;
            // Remembered values are read in call order. Every remember below must run in the same
            // order on every pass, or each slot returns another item's action.
            Object offlineMapsAction = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackFlags == 32 || offlineMapsAction == empty) {
                offlineMapsAction = new CallbackAction(29, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(offlineMapsAction);
            }
            List firstSection = CollectionUtils.listOf(new ProfileMenuItemData[] {savedPlaces, new ProfileMenuItemData(BenefitIcons.offlineMapsIcon, AccentColor.Blue, R.string.text_title_OfflineMaps, (Function0) offlineMapsAction)});
            Object compassAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || compassAction == empty) {
                compassAction = new ProfileMenuAction(1, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(compassAction);
            }
            ProfileMenuItemData compass = new ProfileMenuItemData(BenefitIcons.compassIcon, AccentColor.Red, R.string.compass, (Function0) compassAction);
            Object shareLocationAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || shareLocationAction == empty) {
                shareLocationAction = new ProfileMenuAction(2, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(shareLocationAction);
            }
            ProfileMenuItemData shareLocation = new ProfileMenuItemData(BenefitIcons.shareLocationIcon, AccentColor.Green, R.string.share_my_location, (Function0) shareLocationAction);
            Object pairDeviceAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || pairDeviceAction == empty) {
                pairDeviceAction = new ProfileMenuAction(3, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(pairDeviceAction);
            }
            List secondSection = CollectionUtils.listOf(new ProfileMenuItemData[] {compass, shareLocation, new ProfileMenuItemData(BenefitIcons.pairDeviceIcon, AccentColor.Violet, R.string.pair_device, (Function0) pairDeviceAction)});
            Object communityAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || communityAction == empty) {
                communityAction = new ProfileMenuAction(4, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(communityAction);
            }
            ProfileMenuItemData community = new ProfileMenuItemData(BenefitIcons.communityIcon, AccentColor.Pink, R.string.community, (Function0) communityAction);
            Object feedbackAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || feedbackAction == empty) {
                feedbackAction = new ProfileMenuAction(5, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(feedbackAction);
            }
            List thirdSection = CollectionUtils.listOf(new ProfileMenuItemData[] {community, new ProfileMenuItemData(R.drawable.omn_ic_feedback, AccentColor.Orange, R.string.send_feedback, (Function0) feedbackAction)});
            Object trackerAppAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || trackerAppAction == empty) {
                trackerAppAction = new ProfileMenuAction(6, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(trackerAppAction);
            }
            ProfileMenuItemData trackerApp = new ProfileMenuItemData(BenefitIcons.trackerAppIcon, AccentColor.Teal, R.string.vm_tracker_app, (Function0) trackerAppAction);
            Object mapsApiAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || mapsApiAction == empty) {
                mapsApiAction = new ProfileMenuAction(7, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(mapsApiAction);
            }
            ProfileMenuItemData mapsApi = new ProfileMenuItemData(BenefitIcons.mapsApiIcon, AccentColor.Indigo, R.string.vm_maps_api, (Function0) mapsApiAction);
            Object moreAppsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || moreAppsAction == empty) {
                moreAppsAction = new ProfileMenuAction(8, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(moreAppsAction);
            }
            List fourthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {trackerApp, mapsApi, new ProfileMenuItemData(R.drawable.omn_ic_apps, AccentColor.Cyan, R.string.more_apps, (Function0) moreAppsAction)});
            Object settingsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || settingsAction == empty) {
                settingsAction = new ProfileMenuAction(9, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(settingsAction);
            }
            ProfileMenuItemData settings = new ProfileMenuItemData(BenefitIcons.settingsIcon, null, R.string.settings, (Function0) settingsAction);
            Object deleteAccountAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || deleteAccountAction == empty) {
                deleteAccountAction = new ProfileMenuAction(0, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(deleteAccountAction);
            }
            List fifthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {settings, new ProfileMenuItemData(BenefitIcons.deleteAccountIcon, null, R.string.delete_account, (Function0) deleteAccountAction)});
            String title = StringResources.stringResource(composerImplStartRestartGroup, R.string.omn_profile_title);
            // Non-short-circuit | evaluates every changed() call, keeping the composer's slot
            // reads in order.
            boolean sectionsChanged = (i3 & 0xe) == 4 | callbackFlags == 32 | composerImplStartRestartGroup.changed(firstSection) | composerImplStartRestartGroup.changed(secondSection) | composerImplStartRestartGroup.changed(thirdSection) | composerImplStartRestartGroup.changed(fourthSection) | composerImplStartRestartGroup.changed(fifthSection);
            Object content = composerImplStartRestartGroup.rememberedValue();
            if (sectionsChanged || content == empty) {
                MenuSectionsLambda sectionsLambda = new MenuSectionsLambda(z, resultCallback2, firstSection, secondSection, thirdSection, fourthSection, fifthSection, 2);
                composerImplStartRestartGroup.updateRememberedValue(sectionsLambda);
                content = sectionsLambda;
            }
            // Passes the modifier's change bits (0x1c00) through with fixed flags for the other
            // arguments.
            ScreenSections.screenLayout(title, null, "", modifier4, null, null, (Function1) content, composerImplStartRestartGroup, i3 & 0x1c00 | 0x1b0, 112);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // Registers the same call with the same arguments so this scope can be recomposed on
            // its own.
            composerScopeEndRestartGroup.updateScope(new MenuRecomposeLambda(z, resultCallback2, action4, modifier4, i, 4));
        }
    }
// member SectionTitle, called nowhere (its only caller is its own restart lambda)
    public static final void SectionTitle(int i, final List list, Composer composer, final int i2) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-98356273);
        // Flag pairs: bits 1-3 for the string id, 4-6 for the list.
        int i3 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i2 | (composerImplStartRestartGroup.changed(list) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            ScreenSections.sectionHeader(StringResources.stringResource(composerImplStartRestartGroup, i), null, IntUtils.composableLambda(1452133547, new SectionListContent(list, 0), composerImplStartRestartGroup), composerImplStartRestartGroup, 384);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposeLambda9(i, i2, list));
        }
    }
// member ScreenBackground, called nowhere (its only caller is its own restart lambda)
    public static final void ScreenBackground(final Function0 action4, Composer composer, final int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1598079272);
        int i2 = i | (composerImplStartRestartGroup.changedInstance(action4) ? 4 : 2);
        // The body is skipped only when action4 is reported unchanged and the composer allows
        // skipping.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            BorderShape borderShape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme;
            Shape shape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).shapes.cardShape;
            long surface = borderShape.surface;
            long onSurface = borderShape.onSurface;
            // Only action4's change bits are passed through; 48 is a fixed flag for the next
            // argument.
            Surfaces.surface(action4, PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), false, shape, surface, onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(2130198589, new ContentLambda8(borderShape, 1), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 & 14) | 48, 964);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ContentRecomposeLambda(action4, i, 19));
        }
    }
