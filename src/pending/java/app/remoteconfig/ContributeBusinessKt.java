package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Compose screen where the user says whether the place is their own business or one they are
 * helping to map.
 */
public abstract class ContributeBusinessKt {
    public static final void BusinessTypeContent(final boolean helpingSelected, final boolean mineSelected, final boolean continueEnabled, final yi2 onClose, final yi2 onHelpingClick, final yi2 onMineClick, final yi2 onContinueClick, uw0 composer, final int changed) {
        onClose.getClass();
        onHelpingClick.getClass();
        onMineClick.getClass();
        onContinueClick.getClass();
        yj2 composerImpl = (yj2) composer;
        composerImpl.g0(-610846696);
        int dirty;
        // Each parameter takes a 3-bit group in changed; when a group is 0 its stability is worked
        // out here, one bit for "changed", the other for "same".
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(helpingSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(mineSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(continueEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onHelpingClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onMineClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(onContinueClick) ? 1048576 : 524288;
        }
        // Drawing is skipped only when no parameter is marked changed; 599186 is the value of the
        // 0x92493 mask when every group reads "same".
        if (composerImpl.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            ur4 modifier = ur4.a;
            xr4 modifierPadding = us6.E(p91.E(my2.L(e07.e(modifier, 1.0F), my2.J(composerImpl), true)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ir arrangement = xl2.c;
            n40 alignment = tn0.o;
            ap0 columnPolicy = yo0.a(arrangement, alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            el5 locals = composerImpl.m();
            xr4 materialized = r06.p(composerImpl, modifierPadding);
            nw0.o1.getClass();
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            gu1 nodeFactory = fc3.S;
            // When inserting, a new layout node is created; otherwise the existing one is reused.
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            jv0 policyKey = vq6.g;
            bm2.P(columnPolicy, composerImpl, policyKey);
            jv0 localsKey = vq6.f;
            bm2.P(locals, composerImpl, localsKey);
            Integer keyHashValue = keyHash;
            jv0 keyHashKey = vq6.h;
            bm2.P(keyHashValue, composerImpl, keyHashKey);
            bm2.L(composerImpl);
            jv0 modifierKey = vq6.e;
            bm2.P(materialized, composerImpl, modifierKey);
            // Only the onClose bits (0x1c00) are passed on to the header.
            ContributeUi.DialogHeader(ox8.D(composerImpl, R.string.contribute_business_place_title), null, null, onClose, null, composerImpl, dirty & 0x1c00, 22);
            xr4 modifierPaddingVertical = us6.C(modifier, 16.0F, 0.0F, 2);
            ap0 optionsPolicy = yo0.a(new kr(16.0F, true, new jq(15)), alignment, composerImpl, 0);
            int optionsKeyHash = Long.hashCode(composerImpl.T);
            el5 optionsLocals = composerImpl.m();
            xr4 optionsMaterialized = r06.p(composerImpl, modifierPaddingVertical);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            bm2.P(optionsPolicy, composerImpl, policyKey);
            bm2.P(optionsLocals, composerImpl, localsKey);
            qd0.o(optionsKeyHash, composerImpl, keyHashKey, composerImpl);
            bm2.P(optionsMaterialized, composerImpl, modifierKey);
            String whoTitle = ox8.D(composerImpl, R.string.contribute_business_who);
            ws1 localContentSpec = SharedStateKt.LocalContentSpec;
            qh7 bodyStyle = ((ThemeValues) composerImpl.k(localContentSpec)).typography.bodyStyle;
            long textColor = ((ThemeValues) composerImpl.k(localContentSpec)).colors.textColor;
            sg7.b(whoTitle, us6.E(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131064);
            ap0 cardsPolicy = yo0.a(new kr(2.0F, true, new jq(15)), alignment, composerImpl, 0);
            int cardsKeyHash = Long.hashCode(composerImpl.T);
            el5 cardsLocals = composerImpl.m();
            xr4 cardsMaterialized = r06.p(composerImpl, modifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            bm2.P(cardsPolicy, composerImpl, policyKey);
            bm2.P(cardsLocals, composerImpl, localsKey);
            qd0.o(cardsKeyHash, composerImpl, keyHashKey, composerImpl);
            bm2.P(cardsMaterialized, composerImpl, modifierKey);
            int helpingIcon = R.drawable.omn_ic_add_location_alt;
            String helpingTitle = ox8.D(composerImpl, R.string.contribute_business_option_helping);
            String helpingDetail = ox8.D(composerImpl, R.string.contribute_business_option_helping_detail);
            // Moves this card's selected and click bits into the slots drawDialogContent expects;
            // each card takes a different shift.
            RemoteConfigComposables2.drawDialogContent(helpingIcon, AccentColor.Blue, helpingTitle, helpingSelected, onHelpingClick, 0, null, helpingDetail, composerImpl, dirty << 9 & 0x1c00 | 0x1b0030 | dirty & 0xe000);
            int mineIcon = R.drawable.omn_ic_storefront;
            String mineTitle = ox8.D(composerImpl, R.string.contribute_business_option_mine);
            String mineDetail = ox8.D(composerImpl, R.string.contribute_business_option_mine_detail);
            RemoteConfigComposables2.drawDialogContent(mineIcon, AccentColor.Green, mineTitle, mineSelected, onMineClick, 1, null, mineDetail, composerImpl, dirty << 6 & 0x1c00 | 0x1b0030 | dirty >> 3 & 0xe000);
            composerImpl.r(true);
            ColorScheme2 defaultScheme = Dimens.defaultScheme;
            float buttonHeight = Dimens.buttonHeight;
            ThemeColors themeColorsFor = Dimens.themeColorsFor(buttonHeight, composerImpl);
            ColorScheme2 colorSchemeFor = Dimens.colorSchemeFor(buttonHeight);
            // The continue callback's bits move from the top group down to the lowest slot for
            // Button.
            CacheFactory.Button(onContinueClick, themeColorsFor, e07.i(e07.e(modifier, 1.0F), buttonHeight, 0.0F, 2), continueEnabled, null, null, null, colorSchemeFor, hn4.s(-1144114188, new ActionSheetContent(0, buttonHeight), composerImpl), composerImpl, dirty >> 18 & 0xe | 0x30000000 | dirty << 3 & 0x1c00, 368);
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Y();
        }
        // Sets up a restart block so this content can be redrawn alone with the same arguments.
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BusinessTypeContentBlock(helpingSelected, mineSelected, continueEnabled, onClose, onHelpingClick, onMineClick, onContinueClick, changed);
        }
    }

    /**
     * Maps the selected option onto the two cards, and only enables continue once some option is
     * chosen.
     */
    public static final void BusinessTypeSelector(final yi2 onClose, final aj2 onEvent, final BusinessPlaceOptions options, uw0 composer, final int changed) {
        onClose.getClass();
        onEvent.getClass();
        yj2 composerImpl = (yj2) composer;
        composerImpl.g0(-1947006083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Options is compared by equals or by identity depending on the 0x200 stability bit.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.g(options) : composerImpl.i(options)) ? 256 : 128;
        }
        if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
            PlaceOption selectedOption = options.selectedOption;
            boolean helpingSelected = selectedOption == PlaceOption.HELPING_MAP;
            boolean mineSelected = selectedOption == PlaceOption.MY_BUSINESS;
            boolean anySelected = selectedOption != PlaceOption.NONE;
            // The handlers are remembered and only rebuilt when the callback changes
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object helpingValue = composerImpl.Q();
            lq4 empty = tw0.a;
            if (callbackChanged || helpingValue == empty) {
                // The codes 5, 6 and 7 tell the handler which event to send: helping, mine and
                // continue.
                helpingValue = new SelectionHandler(5, onEvent);
                composerImpl.o0(helpingValue);
            }
            yi2 helpingHandler = (yi2) helpingValue;
            Object mineValue = composerImpl.Q();
            if (callbackChanged || mineValue == empty) {
                mineValue = new SelectionHandler(6, onEvent);
                composerImpl.o0(mineValue);
            }
            yi2 mineHandler = (yi2) mineValue;
            Object continueValue = composerImpl.Q();
            if (callbackChanged || continueValue == empty) {
                continueValue = new SelectionHandler(7, onEvent);
                composerImpl.o0(continueValue);
            }
            // The onClose bits move up to the slot BusinessTypeContent reads for onClose.
            BusinessTypeContent(helpingSelected, mineSelected, anySelected, onClose, helpingHandler, mineHandler, (yi2) continueValue, composerImpl, dirty << 9 & 0x1c00);
        } else {
            composerImpl.Y();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScopeBlock(onClose, onEvent, options, changed, 4);
        }
    }
}
