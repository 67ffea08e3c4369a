// Cases of CompassContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:return renderTabs((Composer)p0, ((Integer)p1).intValue());
// member renderTabs (used only by kind 1), called nowhere else
    // Emits a padded full-width box node, then the two-tab selector inside it.
    private Object renderTabs(Composer p0, int p1) {
        if(!p0.shouldExecute((p1&3)!=2, p1&1)) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f);
        WindowInsets density = WindowInsetsHolder.Companion.current(p0, 0).getSystemBars();
        modifier = InsetsModifiers.insetsPadding(modifier, InsetSides.only(density, 32));
        MeasurePolicy boxMeasurePolicy = IconRenderer.measurePolicy(BoundsPresets.TOP_START, false);
        int hash = Long.hashCode(p0.getCompositeKeyHashCode());
        CompositionLocalMap locals = p0.getCurrentCompositionLocalMap();
        Modifier paddedModifier = PaddingModifier2.padding(modifier, 16.0f, 12.0f);
        modifier = ComposedModifierKt.materializeModifier(p0, paddedModifier);
        ComposerDefaults.INSTANCE.getClass();
        // Node creation must happen between startReusableNode and endNode; setters after this
        // apply to the node just created or reused.
        p0.startReusableNode();
        if(p0.getInserting()) {
            p0.createNode(ComposerNode.CONSTRUCTOR);
        }
        else {
            p0.useNode();
        }
        BundleUtils.set(boxMeasurePolicy, p0, CacheStore.SET_MEASURE_POLICY);
        BundleUtils.set(locals, p0, CacheStore.SET_LOCALS);
        BundleUtils.set(hash, p0, CacheStore.SET_KEY_HASH);
        BundleUtils.endNode(p0);
        // The modifier is applied after endNode, matching the order used for the other fields.
        BundleUtils.set(modifier, p0, CacheStore.SET_MODIFIER);

        List labels = CollectionUtils.toList(new String[]{StringResources.resolve(p0, R.string.north), StringResources.resolve(p0, R.string.target)});
        // The second tab starts selected when the state is active, the first otherwise.
        int initiallySelected = this.state.isActive() ? 1 : 0;
        List icons = CollectionUtils.toList(new Integer[]{R.drawable.omn_ic_north, R.drawable.omn_ic_near_me});
        long selectedIconTint = ColorUtils.toLong(((ThemeValues)(p0.consume(SharedStateKt.localTheme))).value);
        Modifier tabsModifier = PaddingUtils.widthIn(Modifier2.INSTANCE, 0.0f, 480.0f, 1);
        boolean tabsChanged = p0.changedInstance(this.activity);
        Object rememberedChanged = p0.rememberedValue();
        // The selection callback is rebuilt only when the activity instance changed or nothing was
        // remembered yet, so recompositions keep the same callback.
        if((tabsChanged) || rememberedChanged == CoroutineSingletons.EMPTY) {
            rememberedChanged = new DispatchFunction2(16, this.activity);
            p0.updateRememberedValue(rememberedChanged);
        }
        ColorUtils2.segmentedSelector(labels, initiallySelected, (Function1)rememberedChanged, tabsModifier,
                false, icons, true, selectedIconTint, p0, 1575936, 16);
        p0.setSkipping(true);
        return Unit.INSTANCE;
    }
