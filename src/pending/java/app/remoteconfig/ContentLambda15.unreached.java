// Cases of ContentLambda15 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                IconSpec icon = (IconSpec) first;
                State imageState = (State) second;
                NamedEntry entry = (NamedEntry) third;
                String subtitle = (String) fourth;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of the changed mask equal to 2 means nothing changed, so the
                // body may be skipped when the composer allows it.
                boolean shouldRun = (changed & 3) != 2;
                int i = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When V returns false the whole group is skipped and Y keeps the previous
                // content.
                if (composerImpl.shouldExecute(shouldRun, i)) {
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier base = Modifier2.EMPTY;
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
                    // Evaluated only for its null-check side effect; the result is unused.
                    Composer.Companion.getClass();
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new box node is created; otherwise the existing node is
                    // reused and only its properties are re-set below.
                    if (inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
                    BundleUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
                    Function2 setLocals = RouteRequest4.setLocals;
                    BundleUtils.set(locals, composerImpl, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = RouteRequest4.setKeyHash;
                    BundleUtils.set(keyHash, composerImpl, setKeyHash);
                    // Node updates must run in this order: measure policy, locals, key hash, then
                    // modifier.
                    BundleUtils.updateNode(composerImpl);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.set(boxModifier, composerImpl, setModifier);
                    BitmapImage image = (BitmapImage) imageState.getValue();
                    // Both branches open and close a group with distinct keys so the slot table
                    // keeps matching whether or not an image is loaded.
                    if (image == null) {
                        composerImpl.startReplaceGroup(1062644204);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1062644205);
                        MapIconRenderer.image(image, null, PaddingUtils.fillModifier, composerImpl, 25008, 232);
                        composerImpl.endReplaceGroup();
                    }
                    Modifier fill = PaddingUtils.fillModifier;
                    Object lambda = composerImpl.rememberedValue();
                    // The modifier lambda is created once and remembered; later compositions read
                    // it back from the slot.
                    if (lambda == Composer.Companion.getEmpty()) {
                        lambda = new ModifierLambda(24);
                        composerImpl.updateRememberedValue(lambda);
                    }
                    androidx.compose.foundation.layout.BoxKt.Box(FloatUtil.withBlock(fill, (Function1) lambda), composerImpl, 0);
                    // Null icon still emits an empty group so group structure stays stable.
                    if (icon != null) {
                        composerImpl.startReplaceGroup(1063525349);
                        // Example: the badge sits 10 dp in from the box edges at size 32 and 18.
                        Modifier iconModifier = PaddingModifier2.padding(base, 10.0F);
                        IconBadges.badge(this.number, icon, iconModifier, 32.0F, 18.0F, null, composerImpl, 27648, 32);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1063668538);
                        composerImpl.endReplaceGroup();
                    }
                    Alignment overlayAlignment = Alignment.Companion.getBottomStart();
                    Modifier columnModifier = PaddingModifier2.padding(BoxScopeInstance.INSTANCE.align(base, overlayAlignment), 12.0F);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    // Second node is the column holding the texts, nested inside the box; each of
                    // the two closing r(true) calls ends one node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
                    BundleUtils.set(columnLocals, composerImpl, setLocals);
                    StringBuilderUtils.updateKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                    BundleUtils.set(materialized, composerImpl, setModifier);
                    String name = entry.source.getName();
                    // A missing source name renders as empty text instead of failing.
                    if (name == null) {
                        name = "";
                    }
                    CompositionLocal key;
                    TextStyle style;
                    // flag picks the emphasized title style over the regular one; key is reused
                    // below for the subtitle style.
                    if (this.flag) {
                        composerImpl.startReplaceGroup(-1619800878);
                        key = SharedStateKt.localTheme;
                        style = ((ThemeValues) composerImpl.consume(key)).typography.emphasisTitle;
                    } else {
                        composerImpl.startReplaceGroup(-1619799245);
                        key = SharedStateKt.localTheme;
                        style = ((ThemeValues) composerImpl.consume(key)).typography.title;
                    }
                    composerImpl.endReplaceGroup();
                    long textColor = ArgbColor.overlayText;
                    ComposeRuntime.text(name, null, textColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, style, composerImpl, 384, 24960, 110586);
                    // Blank or null subtitles render nothing but still occupy a group.
                    if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(1326074216);
                        TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(key)).typography.body.withAppearance(TextAppearance.subtle);
                        // Subtitle keeps the title colour at 92% alpha and is limited to one line,
                        // the title to two.
                        ComposeRuntime.text(subtitle, null, ArgbColor.withAlpha(textColor, 0.92F), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 384,
                                24960, 110586);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1326395748);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column, then the box, in reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                String text = (String) fourth;
                String text2 = (String) first;
                Function0 action = (Function0) second;
                Function0 action2 = (Function0) third;
                Composer composer = (Composer) obj;
                int changed = ComposeUtils.updateChangedFlags(number | 1);
                LocationComposables.promptCard(text, this.flag, text2, action, action2, composer, changed);
                return unit;
            }
// kind 3, from method invoke
            case 3: {
                IconSpec icon = (IconSpec) first;
                String text = (String) fourth;
                Function0 action = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) obj;
                // Variant 3 passes only the force bit, not the stored number, because number here
                // is data for iconItem.
                int changed = ComposeUtils.updateChangedFlags(1);
                RemoteConfigComposablesKt.iconItem(this.number, icon, text, action, modifier, this.flag, composer, changed);
                return unit;
            }
// member ContentLambda15(IconSpec, int, MutableState, NamedEntry, boolean, String) (the variant 0 constructor), called nowhere
    /**
     * Variant 0 constructor; imageState is read as a State during composition.
     */
    public ContentLambda15(IconSpec icon, int number, MutableState imageState, NamedEntry entry, boolean flag, String subtitle) {
        this.variant = 0;
        this.first = icon;
        this.number = number;
        this.second = imageState;
        this.third = entry;
        this.flag = flag;
        this.fourth = subtitle;
    }
// member ContentLambda15(int, IconSpec, String, Function0, Modifier, boolean, int) (the variant 3 constructor), called nowhere
    /**
     * Only constructor that sets variant 3; mask is accepted but never stored.
     */
    public ContentLambda15(int number, IconSpec icon, String text, Function0 action, Modifier modifier, boolean flag, int mask) {
        this.variant = 3;
        this.number = number;
        this.first = icon;
        this.fourth = text;
        this.second = action;
        this.third = modifier;
        this.flag = flag;
    }
// the default branch's body (variant 5, NavigationUiKt.LabeledToggle's restart), from method invoke (created only by the constructor below, called only in NavigationUiKt.unreached.java: app5)
                String text = (String) fourth;
                String text2 = (String) first;
                Function0 action = (Function0) second;
                Function2 colors = (Function2) third;
                Composer composer = (Composer) obj;
                int changed = ComposeUtils.updateChangedFlags(number | 1);
                NavigationUiKt.LabeledToggle(text, text2, this.flag, action, colors, composer, changed);