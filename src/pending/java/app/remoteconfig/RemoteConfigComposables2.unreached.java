// Members of RemoteConfigComposables2 that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member drawSliderSetting, called nowhere (only by its own restart lambda, DrawSliderSettingScope)
    public static final void drawSliderSetting(String label, String valueText, float value,
            Function1 onValueChange, Modifier modifier, int steps, Composer composer, int changed,
            int defaults) {
        // The three getClass calls fail fast with a NullPointerException if label, valueText or
        // onValueChange is null, before any group is started.
        label.getClass();
        valueText.getClass();
        onValueChange.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1643475058);
        // Each argument takes a three-bit slot: label uses 4 or 2, valueText 32 or 16, value 256
        // or 128 and onValueChange 2048 or 1024, where the higher value means changed and the
        // lower means same.
        int dirty = changed | (comp.changed(label) ? 4 : 2) | (comp.changed(valueText) ? 32 : 16)
                | (comp.changed(value) ? 256 : 128) | (comp.changedInstance(onValueChange) ? 2048 : 1024);
        // 0x6000 marks the modifier slot as static, so modifier is never compared.
        int dirty2 = dirty | 0x6000;
        // Bit 0x20 of defaults means the caller omitted steps.
        int stepsDefault = defaults & 0x20;
        int dirty3;
        if (stepsDefault != 0) {
            // 0x36000 adds 0x30000, which marks the omitted steps slot as static on top of the
            // static modifier slot.
            dirty3 = dirty | 0x36000;
        } else {
            dirty3 = dirty2 | (comp.changed(steps) ? 131072 : 65536);
        }
        Modifier resultModifier;
        // 0x12493 picks the force bit and the "same" bit of all six slots, and 74898 (0x12492)
        // means every slot reports same, so the body is skipped unless dirty3 & 1 forces it.
        if (comp.shouldExecute((dirty3 & 0x12493) != 74898, dirty3 & 1)) {
            // Steps defaults to 0 when not supplied.
            steps = stepsDefault != 0 ? 0 : steps;
            Modifier base = Modifier2.INSTANCE;
            Modifier filled = PaddingUtils.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.CENTER, Alignment.Companion.getStart(), comp, 0);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, filled);
            ComposeUiNode.Companion.getClass();
            // This node is the outer column and is closed by the endNode after the slider, so the
            // row and the slider both nest inside it.
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node is created on first composition and reused on every later one.
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, comp, setMeasurePolicy);
            Function2 setLocalMap = RouteRequest4.setLocalMap;
            NodeUpdater.set(localMap, comp, setLocalMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = RouteRequest4.setKeyHash;
            NodeUpdater.set(boxedHash, comp, setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            Function2 setModifier = RouteRequest4.setModifier;
            NodeUpdater.set(materialized, comp, setModifier);
            // Label and current value on one row above the slider
            Modifier rowModifier = PaddingUtils.fillMaxWidth(base, 1.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.START, vertical, comp, 48);
            int rowHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowMap = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
            // The row node opened here is closed by the endNode after the value text, so both
            // texts sit in the row.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(rowPolicy, comp, setMeasurePolicy);
            NodeUpdater.set(rowMap, comp, setLocalMap);
            BundleUtils.endUpdate(rowHash, comp, setKeyHash, comp);
            NodeUpdater.set(rowMaterialized, comp, setModifier);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            TextStyle labelStyle = ((ThemeValues) comp.consume(themeLocal)).typography.labelStyle;
            long labelColor = ((ThemeValues) comp.consume(themeLocal)).colors.primary;
            // Weight 1 with fill lets the label take the row's spare width, which pushes the value
            // text to the end.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            int labelFlags = dirty3 & 0xe;
            ComposeRuntime.text(label, weight, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, comp,
                    labelFlags, 0, 131064);
            TextStyle valueStyle = ((ThemeValues) comp.consume(themeLocal)).typography.valueStyle
                    .merge(TextStyleOverrides.EMPHASIZED);
            ComposeRuntime.text(valueText, null, ((ThemeValues) comp.consume(themeLocal)).colors.accent, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, valueStyle, comp, dirty3 >> 3 & 0xe, 0, 131066);
            comp.endNode();
            Modifier sliderModifier = PaddingUtils.fillMaxWidth(base, 1.0F);
            // labelFlags equals 4 only when the label changed, so the slider's semantics lambda is
            // rebuilt only then.
            int labelChanged = labelFlags == 4 ? 1 : 0;
            Object remembered = comp.rememberedValue();
            if (labelChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsLambda(label, 11);
                comp.updateRememberedValue(remembered);
            }
            // The flags shift value's and onValueChange's slots down by six, so a changed value
            // (256) becomes 4 and a changed onValueChange (2048) becomes 32, while dirty3 &
            // 0x70000 keeps the steps slot where it is.
            SliderComposables.slider(value, onValueChange,
                    SemanticsModifierKt.semantics(sliderModifier, false, (Function1) remembered), false, null, steps,
                    null, null, comp, dirty3 >> 6 & 0x7e | dirty3 & 0x70000);
            comp.endNode();
            // When the body runs, the restart lambda receives base rather than the modifier that
            // was passed in.
            resultModifier = base;
        } else {
            // On a skip, the caller's modifier and steps pass to the restart lambda unchanged.
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets steps already resolved (0 when defaulted) along with the
            // original changed and defaults, so a restart applies the same default rule again.
            scope.updateScope(new DrawSliderSettingScope(label, valueText, value, onValueChange, resultModifier, steps,
                    changed, defaults));
        }
    }

