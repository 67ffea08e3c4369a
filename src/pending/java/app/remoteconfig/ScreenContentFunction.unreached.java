// Cases and members of ScreenContentFunction that no code in the tree creates or calls (their creators were lost); kept unchanged until one is found.
// member ScreenContentFunction(Set, Object, Set, tv4, List, ay4) (the kind 3 constructor), called nowhere
    public ScreenContentFunction(Set first, Object second, Set third, tv4 fourth, List fifth, ay4 sixth) {
        // caseIndex is set to 3 first, the kind whose arm in method a reads the six fields as Set,
        // Object, Set, tv4, List and ay4. Each argument goes to the field with the same name.
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
// kind 1, from method a
            case 1: {
                // The arm finds its values by position: first holds the actions, second the sheet
                // state, third the dialog, fifth a vg2, and sixth and fourth two q57 values. A
                // creator that stored other types in these fields would fail here with
                // ClassCastException.
                ContributionActions sheetActions = (ContributionActions) first;
                ContributionSheetState contributionSheetState = (ContributionSheetState) second;
                Dialog dialog = (Dialog) third;
                vg2 vg = (vg2) fifth;
                q57 fontState = (q57) sixth;
                q57 fontState2 = (q57) fourth;
                tf6 rowScope = (tf6) receiver;
                uw0 composer = (uw0) composerArg;
                // Unboxing changedArg throws NullPointerException if it is null. The int is then
                // used as a bit mask in the test below.
                int i3 = (Integer) changedArg;
                // getClass throws NullPointerException for a null receiver, so a missing row scope
                // fails here before any composer call is made.
                rowScope.getClass();
                yj2 composerImpl = (yj2) composer;
                // Two values go to V: the low bit of i3, and whether bits 0 and 4 (mask 0x11, that
                // is 17) differ from exactly 16. For example, i3 = 16 gives 16 & 17 = 16, so the
                // second value is false. i3 = 17 gives 17, so it is true. When V returns false,
                // the arm only calls Y.
                if (composerImpl.V(i3 & 1, (i3 & 0x11) != 16)) {
                    o40 verticalAlignment = tn0.m;
                    sf6 rowPolicy = rf6.a(xl2.a, verticalAlignment, composerImpl, 48);
                    // Long.hashCode folds the 64-bit T into an int as the value's XOR with its own
                    // upper 32 bits. This int is stored below through getSetCompositeKeyHash.
                    int keyHash = Long.hashCode(composerImpl.T);
                    el5 localMap = composerImpl.m();
                    xr4 modifier9 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                    nw0.o1.getClass();
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(injectedContent);
                    } else {
                        composerImpl.r0();
                    }
                    Updater.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(composerImpl);
                    Updater.set(modifier9, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // The single | operator evaluates all three i calls, even after one returns
                    // true. So each call runs on every pass, whatever the earlier results were.
                    boolean dialogChanged = composerImpl.i(sheetActions) | composerImpl.i(contributionSheetState) | composerImpl.i(dialog);
                    Object value8 = composerImpl.Q();
                    // A new DialogButtonAction is built and passed to o0 only when a change flag
                    // is set or Q returned empty. Otherwise the object Q returned is passed to
                    // bm2.e unchanged.
                    if (dialogChanged || value8 == empty) {
                        value8 = new DialogButtonAction(sheetActions, contributionSheetState, dialog);
                        composerImpl.o0(value8);
                    }
                    // The first button always gets the fixed DialogComposables.firstButtonContent.
                    // Unlike the premium button below, its content is not built from hn4.s on each
                    // pass.
                    bm2.e((yi2) value8,
                            null,
                            true,
                            null,
                            null,
                            DialogComposables.firstButtonContent, composerImpl,
                            1573248,
                            58);
                    // The premium button is offered only to users without a subscription
                    if (!IAPHelper.getInstance(contributionSheetState.getContext()).isSubscribed()
                            && IAPHelper.getInstance(contributionSheetState.getContext()).isPremiumSubscriptionAvailable()) {
                        // Each branch calls e0 with its own key constant and then r(false).
                        // Whichever branch runs, one e0 call is matched by one r(false) before
                        // r(true) below.
                        composerImpl.e0(426495682);
                        // Only sheetActions and vg are checked here, since the PremiumButtonAction
                        // built below captures only those two values.
                        boolean premiumChanged = composerImpl.i(sheetActions) | composerImpl.i(vg);
                        Object value9 = composerImpl.Q();
                        if (premiumChanged || value9 == empty) {
                            value9 = new PremiumButtonAction(sheetActions, vg);
                            composerImpl.o0(value9);
                        }
                        // PremiumButtonContent is given sixth (fontState) first and fourth
                        // (fontState2) second. This order follows the field numbers, not the order
                        // in which they were read above.
                        bm2.e((yi2) value9,
                                null,
                                true,
                                null,
                                null,
                                hn4.s(-50439850,
                                        new PremiumButtonContent(2, fontState, fontState2),
                                        composerImpl),
                                composerImpl, 1573248,
                                58);
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(428480147);
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
// kind 2, from method a
            case 2: {
                // Kind 2 reads first as CardState, second as y51, third as cy6, fifth as aj2,
                // fourth as tv4 and sixth as the Android Context.
                CardState screenState = (CardState) first;
                y51 scope = (y51) second;
                cy6 sheetState = (cy6) third;
                aj2 qrScannerCallback = (aj2) fifth;
                tv4 qrScannerVisible = (tv4) fourth;
                Context context = (Context) sixth;
                bp0 contentScope = (bp0) receiver;
                uw0 ud = (uw0) composerArg;
                int i4 = (Integer) changedArg;
                contentScope.getClass();
                yj2 composerImpl = (yj2) ud;
                if (composerImpl.V(i4 & 1, (i4 & 0x11) != 16)) {
                    // The single | runs all four checks. i is applied to screenState and scope,
                    // and g to sheetState and qrScannerCallback. qrScannerVisible is not checked,
                    // though the action below captures it.
                    boolean backChanged = composerImpl.i(screenState) | composerImpl.i(scope) | composerImpl.g(sheetState) | composerImpl.g(qrScannerCallback);
                    Object value12 = composerImpl.Q();
                    if (backChanged || value12 == empty) {
                        value12 = new ContributionBackAction(screenState, scope, qrScannerCallback, qrScannerVisible, sheetState, 3);
                        composerImpl.o0(value12);
                    }
                    // tp0.a is called twice with different cached actions. Here the fifth argument
                    // is true. The second call passes i14, the result of comparing currentScreen
                    // with ContributionStartScreen.INSTANCE.
                    tp0.a(6, 0, composerImpl, (yi2) value12, true);
                    boolean i14 = n48.g(screenState.currentScreen, ContributionStartScreen.INSTANCE);
                    boolean i7 = composerImpl.g(qrScannerCallback);
                    Object value13 = composerImpl.Q();
                    if (i7 || value13 == empty) {
                        // Here the only change check is on qrScannerCallback. If the cache holds
                        // an older CloseSheetAction, that object is reused even when
                        // qrScannerVisible is a different tv4.
                        value13 = new CloseSheetAction(qrScannerCallback, qrScannerVisible, 1);
                        composerImpl.o0(value13);
                    }
                    tp0.a(0, 0, composerImpl, (yi2) value13, i14);
                    ContributionScreen a3 = screenState.currentScreen;
                    Object transitionSpec = composerImpl.Q();
                    // The two AnimationSpecLambda objects (arguments 15 and 16) have no change
                    // flags, so each is built only when Q returns empty.
                    if (transitionSpec == empty) {
                        transitionSpec = new AnimationSpecLambda(15);
                        composerImpl.o0(transitionSpec);
                    }
                    aj2 action2 = (aj2) transitionSpec;
                    Object value14 = composerImpl.Q();
                    if (value14 == empty) {
                        value14 = new AnimationSpecLambda(16);
                        composerImpl.o0(value14);
                    }
                    // p91.a gets the current ContributionScreen, the cached 15 and 16 lambdas, and
                    // the label "ContributionScreenAnimation". Its content lambda is rebuilt on
                    // each pass with scope, sheetState, qrScannerCallback, context and
                    // qrScannerVisible.
                    p91.a(a3, null, action2, null, "ContributionScreenAnimation",
                            (aj2) value14,
                            hn4.s(-1972047872,
                                    new ContributionScreenContent(scope, sheetState, qrScannerCallback, context, qrScannerVisible, 0),
                                    composerImpl),
                            composerImpl, 1794440, 10);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
// kind 3, from method a
            case 3: {
                // Kind 3 casts first and third to Set, fourth to tv4, fifth to List and sixth to
                // ay4. second is read below straight from this.second with no cast.
                Set primarySet = (Set) first;
                Set availableLang = (Set) third;
                tv4 languagePreferenceViewModel = (tv4) fourth;
                List navKeys = (List) fifth;
                ay4 wrappers = (ay4) sixth;
                uw0 pc = (uw0) composerArg;
                int changed5 = (Integer) changedArg;
                yj2 composerImpl = (yj2) pc;
                if (composerImpl.V(changed5 & 1, (changed5 & 0x11) != 16)) {
                    boolean i9 = composerImpl.i(primarySet);
                    // manager is both the first argument of ox8.b and one of the values captured
                    // by QuadCaptureLambda (kind 2). So the i check on it takes part in the
                    // rebuild decision.
                    Object manager = this.second;
                    boolean effectChanged = i9 | composerImpl.i(manager) | composerImpl.i(availableLang) | composerImpl.g(languagePreferenceViewModel);
                    Object value23 = composerImpl.Q();
                    if (effectChanged || value23 == empty) {
                        value23 = new QuadCaptureLambda(primarySet, manager, availableLang, languagePreferenceViewModel, 2);
                        composerImpl.o0(value23);
                    }
                    ox8.b(manager, (aj2) value23, composerImpl);
                    // This e0 call is matched by r(false) after the wrapping loop, so the
                    // filtering and wrapping run between the two.
                    composerImpl.e0(358947325);
                    List filteredWrappers;
                    // For RandomAccess lists, the loop reads the size once and uses indexed get.
                    // Each key for which seen.a returns true is added to kept, keeping list order.
                    // Other lists are handed to do0.a0 instead.
                    if (navKeys instanceof RandomAccess) {
                        ov4 seen = new ov4(navKeys.size());
                        ArrayList kept = new ArrayList<>(navKeys.size());
                        filteredWrappers = kept;
                        int size = navKeys.size();
                        for (int index = 0; index < size; index++) {
                            Object key = navKeys.get(index);
                            if (seen.a(key)) {
                                kept.add(key);
                            }
                        }
                    } else {
                        filteredWrappers = do0.a0(navKeys);
                    }
                    // Wraps the content from the last entry to the first
                    if (!filteredWrappers.isEmpty()) {
                        // listIterator(size) starts past the last element, so hasPrevious and
                        // previous visit the entries from the end back to index 0.
                        ListIterator iterator = filteredWrappers.listIterator(filteredWrappers.size());
                        while (iterator.hasPrevious()) {
                            by4 navKey = (by4) iterator.previous();
                            // Each step wraps the current wrappers in a new ay4, whose lambda also
                            // captures the previous value. With keys [A, B], B wraps the original
                            // sixth first, then A wraps that, so A's wrapper ends up outermost.
                            wrappers = new ay4(wrappers, hn4.s(-330823412, new EntryDecoratorLambda(6, navKey, wrappers), composerImpl));
                        }
                    }
                    composerImpl.r(false);
                    // a is called only on the outermost ay4 left by the loop. If the list was
                    // empty, it is called on the original sixth.
                    wrappers.a(composerImpl, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
// kind 4, from method a
            case 4: {
                // Kind 4 reads first and fourth as Lists, used only as Iterables. second is an aj2
                // whose results are cast to Boolean, third is the current LanguageSelection, and
                // fifth and sixth are callbacks passed on to each section.
                Iterable topLanguages = (List) first;
                aj2 onLanguagePick = (aj2) second;
                LanguageSelection selectedLanguage = (LanguageSelection) third;
                aj2 onLanguagePick2 = (aj2) fifth;
                aj2 onLanguagePick4 = (aj2) sixth;
                Iterable languages = (List) fourth;
                de3 itemScope = (de3) receiver;
                uw0 composer = (uw0) composerArg;
                int changed2 = (Integer) changedArg;
                itemScope.getClass();
                yj2 composerImpl = (yj2) composer;
                // This is the same 0x11 test as kind 1, but it sets up a column, using xl2.c and
                // tn0.o instead of a row.
                if (composerImpl.V(changed2 & 1, (changed2 & 0x11) != 16)) {
                    ap0 columnPolicy = yo0.a(xl2.c, tn0.o, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    el5 localMap = composerImpl.m();
                    xr4 modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                    nw0.o1.getClass();
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(injectedContent);
                    } else {
                        composerImpl.r0();
                    }
                    Updater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(composerImpl);
                    Updater.set(modifier5, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // The title string is read before the list is filtered, so each section's
                    // heading and items come from the same pass.
                    String stringResource = ComposeResources.stringResource(composerImpl, R.string.onboard_language_suggested);
                    ArrayList suggestedLanguages = new ArrayList<>();
                    for (Object suggested : topLanguages) {
                        // onLanguagePick acts as a filter. Each entry of topLanguages for which it
                        // returns true is kept in order. If it returns null or a non-Boolean, the
                        // cast or unboxing throws.
                        if ((Boolean) onLanguagePick.invoke(suggested)) {
                            suggestedLanguages.add(suggested);
                        }
                    }
                    // The suggested section passes true and flag 24576, while the full section
                    // below passes false and flags 0, 16. Both get the same selection and
                    // callbacks.
                    LanguagePicker.languageSection(stringResource, suggestedLanguages, selectedLanguage, onLanguagePick2, true, onLanguagePick4, composerImpl, 24576, 0);
                    String stringResource2 = ComposeResources.stringResource(composerImpl, R.string.onboard_language_all);
                    ArrayList otherLanguages = new ArrayList<>();
                    // The full list uses the same predicate as the suggested one. An entry found
                    // in both lists and accepted by it appears in both sections.
                    for (Object other : languages) {
                        if ((Boolean) onLanguagePick.invoke(other)) {
                            otherLanguages.add(other);
                        }
                    }
                    LanguagePicker.languageSection(stringResource2, otherLanguages, selectedLanguage, onLanguagePick2, false, onLanguagePick4, composerImpl, 0, 16);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
// kind 5, from method a
            case 5: {
                // Kind 5 reads first as RoutePanelStyle, second as TrackingStarter, third as
                // RouteViewModel, fifth as a List of waypoints, sixth as an aj2 and fourth as the
                // RouteRequest.
                RoutePanelStyle state2 = (RoutePanelStyle) first;
                TrackingStarter onStartTracking = (TrackingStarter) second;
                RouteViewModel routeViewModel = (RouteViewModel) third;
                List timelineWaypoints = (List) fifth;
                aj2 onTimelineWaypointTapped = (aj2) sixth;
                RouteRequest selectedPoint = (RouteRequest) fourth;
                xr4 it = (xr4) receiver;
                uw0 pc2 = (uw0) composerArg;
                int changed5 = (Integer) changedArg;
                it.getClass();
                // If neither bit 1 nor bit 2 is set (mask 6), one is added from the g check on the
                // modifier: 4 if it is true, 2 if not. For example, changedArg 0 becomes 4 or 2.
                if ((changed5 & 6) == 0) {
                    changed5 |= ((yj2) pc2).g(it)
                            ? 4 : 2;
                }
                yj2 composerImpl = (yj2) pc2;
                // The mask is 19 (bits 0, 1 and 4), compared with 18. For example, 18 & 19 = 18
                // gives false, while 2 & 19 = 2 gives true.
                if (composerImpl.V(changed5 & 1, (changed5 & 19) != 18)) {
                    // The card's modifier pads it by 12 and fills the width. Its colours come from
                    // containerColor and contentColor in state2, and its content lambda is rebuilt
                    // on each pass with all six values.
                    y97.a(Sizes.fillMaxWidth(e07.t(Paddings.padding(p91.I(it), 12.0F), 0.0F, 560.0F, 1), 1.0F),
                            ((dn4) composerImpl.k(gn4.b)).c.e, state2.containerColor, state2.contentColor, 0.0F, 6.0F, null,
                            hn4.s(-1900127701,
                                    new TimelineCardContent(onStartTracking,
                                            routeViewModel, timelineWaypoints,
                                            onTimelineWaypointTapped, selectedPoint,
                                            state2,
                                            10),
                                    composerImpl),
                            composerImpl, 12582912, 80);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
// kind default (no creator passes a kind without its own arm), from method a; its body (the arm keeps only its return)
            default: {
                // The default arm reads first and third as Strings, second as a List, fifth as an
                // ArrayList, sixth as a String and fourth as an aj2.
                String poiDescription = (String) first;
                List photos = (List) second;
                String campsiteInfo = (String) third;
                ArrayList parkingDetails = (ArrayList) fifth;
                String iconUrl = (String) sixth;
                aj2 onDismiss = (aj2) fourth;
                bp0 columnScope = (bp0) receiver;
                uw0 composer2 = (uw0) composerArg;
                int changed2 = (Integer) changedArg;
                columnScope.getClass();
                yj2 composerImpl = (yj2) composer2;
                // The test is inverted here. When V returns false, the arm calls Y and returns at
                // once, and the column below is set up only otherwise.
                if (!composerImpl.V(changed2 & 1, (changed2 & 0x11) != 16)) {
                    composerImpl.Y();
                    return unit;
                }
                ur4 fillSize = ur4.a;
                xr4 mergedModifier = Paddings.padding(fillSize, 16.0F, 0.0F, 16.0F, 8.0F, 2);
                // The column spaces its children by 4 with kr. The list after it uses kr with 8,
                // and us6.e padding of 16.
                ap0 columnPolicy = yo0.a(new kr(4.0F, true, new jq(15)), tn0.o, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.T);
                el5 localMap = composerImpl.m();
                xr4 composed = ComposedModifierKt.materializeModifier(composerImpl, mergedModifier);
                nw0.o1.getClass();
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.l(injectedContent);
                } else {
                    composerImpl.r0();
                }
                Updater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.reconcileKeyHash(composerImpl);
                Updater.set(composed, composerImpl, ComposeUiNode.Companion.getSetModifier());
                String title = ComposeResources.stringResource(composerImpl, R.string.transit_country_title);
                ws1 localTypography = gn4.b;
                // The title uses style f of the b group in the typography read from gn4.b. The
                // body below adds colour s of the a group and style k.
                TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((dn4) composerImpl.k(localTypography)).b.f, composerImpl, 0, 0, 131070);
                String autoBody = ComposeResources.stringResource(composerImpl, R.string.transit_country_body);
                qh7 bodyStyle = ((dn4) composerImpl.k(localTypography)).b.k;
                TextComposables.text(autoBody, null, ((dn4) composerImpl.k(localTypography)).a.s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                bl8.n(composerImpl, e07.g(fillSize, 8.0F));
                String autoLabel = ComposeResources.stringResource(composerImpl, R.string.transit_country_auto);
                String autoDescription = ComposeResources.stringResource(composerImpl, R.string.transit_country_auto_body);
                // The automatic option is selected while no value is set
                boolean autoSelected = iconUrl == null;
                // Only onDismiss is checked, since the WrappedCallbackLambda (kind 19) built below
                // captures nothing else.
                boolean i15 = composerImpl.g(onDismiss);
                Object value31 = composerImpl.Q();
                if (i15 || value31 == empty) {
                    value31 = new WrappedCallbackLambda(19, onDismiss);
                    composerImpl.o0(value31);
                }
                OptionRowComposables.optionRow(autoLabel, autoSelected, (yi2) value31,
                        autoDescription, false, composerImpl, 6);
                // r(true) comes before the hn4.b call, so that call's content sits outside the
                // column set up above.
                composerImpl.r(true);
                yg5 mergedModifier2 = us6.e(16.0F, 16.0F, 16.0F, 2);
                kr arrangement = new kr(8.0F, true, new jq(15));
                // The checks mix g for the two Strings and i for photos and parkingDetails. All
                // four values are captured by QuadCaptureLambda (kind 17), which is then passed to
                // hn4.b.
                boolean i17 = composerImpl.g(poiDescription) | composerImpl.i(photos) | composerImpl.g(campsiteInfo) | composerImpl.i(parkingDetails);
                Object value38 = composerImpl.Q();
                if (i17 || value38 == empty) {
                    value38 = new QuadCaptureLambda(poiDescription,
                            photos,
                            campsiteInfo,
                            parkingDetails, 17);
                    composerImpl.o0(value38);
                }
                hn4.b(null, null, mergedModifier2, arrangement,
                        null, null, false, null,
                        (aj2) value38,
                        composerImpl, 0, 491);
                return unit;
            }
// member ScreenContentFunction(CardState, y51, cy6, aj2, tv4, Context) (the kind 2 constructor), called nowhere
    public ScreenContentFunction(CardState first, y51 second, cy6 third, aj2 fifth, tv4 fourth, Context sixth) {
        // caseIndex is set to 2. The constructor takes fifth before fourth, in the same order as
        // its parameters, which differ from the field numbering.
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }
