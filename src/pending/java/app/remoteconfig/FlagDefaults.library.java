// Library pieces of FlagDefaults (R8 merged these members of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): facebook-core
// InAppPurchaseSkuDetailsWrapper.Companion.getOrCreateInstance (loadSkuDetailsParams) and
// Logger.Companion (log, registerAccessToken: "ACCESS_TOKEN_REMOVED"), Tink's cipher engine factory
// (getInstance), ui ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.installFor, Glide's
// asset file descriptor loader factory (createLoader), Lottie's integer value parser (scaleDimension),
// MapLibre geojson's default CoordinateShifter (shiftLonLat, shiftLonLatAlt, unshiftPoint), and
// play-services-measurement's flag suppliers (getFlagValue, kinds 23 to 29), window's display density
// lambda (toDpf, the HeightProvider role); FlagDefaults no longer implements HeightProvider, ValueSource,
// CoordinateShifter, CipherFactory and Listener3 (the measurement flag supplier). Also material3 1.5's
// TextFieldDefaults members: colors() (themedColors, colorsWithOverrides, rememberColors),
// Container-4EFweAY (container) and DecorationBox (decorationBox).
// import com.nemaps.geojson.Point;
// import com.nemaps.geojson.shifter.CoordinateShifter;
    public static SkuParamsReflection loadSkuDetailsParams() {
        Class paramsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        SkuParamsReflection result = null;
        // Returns null when the billing classes or any of the four builder methods cannot be
        // found, so callers must handle a missing billing library.
        if (paramsClass != null && builderClass != null) {
            Method newBuilder = ReflectionUtils.findMethod(paramsClass, "newBuilder");
            Method setType = ReflectionUtils.findMethod(builderClass, "setType", String.class);
            Method setSkusList = ReflectionUtils.findMethod(builderClass, "setSkusList", List.class);
            Method build = ReflectionUtils.findMethod(builderClass, "build");
            if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                SkuParamsReflection created = new SkuParamsReflection();
                created.paramsClass = paramsClass;
                created.builderClass = builderClass;
                created.newBuilder = newBuilder;
                created.setType = setType;
                created.setSkusList = setSkusList;
                created.build = build;
                // The write and the read are guarded separately, so if the class gets marked as
                // crashing by the first step, the second is skipped and null is returned.
                if (!CrashShield.crashingClasses.contains(SkuParamsReflection.class)) {
                    try {
                        SkuParamsReflection.instance = created;
                    } catch (Throwable e1) {
                        CrashShield.handleThrowable(SkuParamsReflection.class, e1);
                    }
                }
                if (!CrashShield.crashingClasses.contains(SkuParamsReflection.class)) {
                    try {
                        result = SkuParamsReflection.instance;
                    } catch (Throwable e1) {
                        CrashShield.handleThrowable(SkuParamsReflection.class, e1);
                    }
                }
            }
        }
        return result;
    }

    // Only checks the tag for null and takes the SDK lock; nothing is written.
    public static void log(LogCategory category, String tag, String format, Object... args) {
        // Throws NullPointerException for a null tag before anything else happens.
        tag.getClass();
        synchronized (SdkState.LOCK) {}
    }

    @Override
    public Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider means the platform's default provider lookup.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }

    @Override
    public Disposer installFor(ComposeHostView view) {
        // An attached view needs a lifecycle owner now; a detached one defers setup to an attach
        // listener.
        if (view.isAttachedToWindow()) {
            LifecycleHolder owner = ViewTrees.findLifecycleOwner(view);
            if (owner != null) {
                return LifecycleDisposal.disposeWithLifecycle(view, owner.getLifecycle());
            }
            // Reaching here is a setup error: a ComposeHostView attached without a lifecycle
            // owner.
            Errors.illegalState("View tree for " + view + " has no ViewTreeLifecycleOwner");
            Failures.unreachable();
            return null;
        }
        Holder disposerHolder = new Holder();
        AttachListener listener = new AttachListener(view, 3, disposerHolder);
        view.addOnAttachStateChangeListener(listener);
        // The detach action is stored after the listener is added so the returned disposer can
        // remove that same listener.
        disposerHolder.value = new DetachAction(6, view, listener);
        return new HolderDisposer(disposerHolder, 1);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new AssetLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public Object scaleDimension(JsonReader2 jsonReader, float f) {
        // Rounds the parsed float after scaling, e.g. 1.4 with scale 2 gives 3.
        return Math.round(JsonParserUtils.parseFloat(jsonReader) * f);
    }

    // Makes the logger print a placeholder instead of the given token.
    public void registerAccessToken(String token) {
        synchronized (this) {
            token.getClass();
            synchronized (SdkState.LOCK) {}
            synchronized (this) {
                // Replacement is done under the instance lock; a null token throws before the map
                // is touched.
                LogRedactions.REPLACEMENTS.put(token, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public List shiftLonLat(double d, double d2) {
        return Arrays.asList(new Double[]{d, d2});
    }

    @Override
    public List shiftLonLatAlt(double d, double d2, double d3) {
        // A NaN altitude is treated as absent, giving a two-element list.
        if (Double.isNaN(d3)) {
            return Arrays.asList(new Double[]{d, d2});
        }
        return Arrays.asList(new Double[]{d, d2, d3});
    }

    @Override
    public List unshiftPoint(Point point) {
        return point.coordinates();
    }

    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 23:
                {
                    List flags = FlagList.FLAGS;
                    StringFlagValue current = (StringFlagValue) StringFlagSupplier.INSTANCE.delegate.value;
                    // current and flags are read but not used; the flag value comes from
                    // StringFlagValue.FLAG.
                    return (String) StringFlagValue.FLAG.get();
                }
            case 24:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (String) ThemeHolder.theme.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
                }
            case 25:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    // Default is 600000 ms, that is 10 minutes.
                    return (Long) ThemeHolder.theme.longFlag(48, "measurement.sgtm.upload.min_delay_after_background", 600000L).get();
                }
            case 26:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    // Default is 604800000 ms, that is 7 days.
                    return (Long) ThemeHolder.theme.longFlag(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L)
                            .get();
                }
            case 27:
                {
                    List flags = FlagList.FLAGS;
                    TestFlagState.INSTANCE.get();
                    // The test flag defaults to -1.
                    return (Long) TestFlags.factory.longFlag(4, "measurement.test.long_flag", -1L).get();
                }
            case 28:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (String) ThemeHolder.theme.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com")
                            .get();
                }
            default:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (Boolean) ThemeHolder.theme.booleanFlag(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
                }
        }
    }

    @Override
    public List unshiftPoint(List list) {
        return list;
    }
    @Override
    public float toDpf(Context context) {
        // Returns the display density (pixels per dp), e.g. 2.0 on a 320 dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }
    public static ColorSet themedColors(Composer composer, int changed) {
        CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        return rememberColors(((ThemeValues) ((Composer) composer).consume(themeKey)).palette, composer);
    }

    public static ColorSet colorsWithOverrides(long focusedContainerColor, long unfocusedContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        long unspecified = ArgbColor.UNSPECIFIED;
        // Each set bit in defaults means the caller passed no value, so that slot stays
        // UNSPECIFIED and copy keeps the themed color; 0x10 and 0x20 cover the container colors,
        // 0x800 and 0x1000 the indicator colors.
        long focusedContainer = (defaults & 0x10) != 0 ? unspecified : focusedContainerColor;
        long unfocusedContainer = (defaults & 0x20) != 0 ? unspecified : unfocusedContainerColor;
        long focusedIndicator = (defaults & 0x800) != 0 ? unspecified : focusedIndicatorColor;
        long unfocusedIndicator = (defaults & 0x1000) != 0 ? unspecified : unfocusedIndicatorColor;
        CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        // Only the four overridable slots carry real values; every other slot is UNSPECIFIED or
        // null so the copy keeps the cached color there.
        return rememberColors(((ThemeValues) ((Composer) composer).consume(themeKey)).palette, composer)
                .copy(unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer, unspecified, unspecified, unspecified, unspecified, null, focusedIndicator, unfocusedIndicator, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    // Builds the field colors once per palette and caches them on it.
    public static ColorSet rememberColors(BorderShape palette, Composer composer) {
        // A cache hit is reused only after refreshing its selection colors from the current
        // composition, since those come from a local and not from the palette.
        ColorSet cached = palette.cachedFieldColors;
        if (cached == null) {
            Composer impl = (Composer) composer;
            // Each branch opens and closes its own replace group with a distinct key, so the group
            // structure stays stable whichever path runs.
            impl.startReplaceGroup(390452338);
            impl.endReplaceGroup();
            cached = null;
        } else {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(-1788520081);
            TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
            if (!ObjectEquality.areEqual(cached.selectionColors, selectionColors)) {
                cached = ColorSet.withSelectionColors(cached, selectionColors);
                palette.cachedFieldColors = cached;
            }
            impl.endReplaceGroup();
        }
        // Only reached with null on the first call for a palette; the new set is stored on the
        // palette so later calls take the cached path.
        if (cached == null) {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(-1788321191);
            long focusedTextColor = PaletteTokens.colorFor(palette, 17);
            long unfocusedTextColor = PaletteTokens.colorFor(palette, 17);
            // Disabled content uses token 17 at 38% alpha, and the disabled indicator the same
            // token at 12% alpha.
            long disabledTextColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorTextColor = PaletteTokens.colorFor(palette, 17);
            long transparent = ArgbColor.TRANSPARENT;
            long cursorColor = PaletteTokens.colorFor(palette, 25);
            long errorCursorColor = PaletteTokens.colorFor(palette, 1);
            TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
            long focusedIndicatorColor = PaletteTokens.colorFor(palette, 25);
            long unfocusedIndicatorColor = PaletteTokens.colorFor(palette, 23);
            long disabledIndicatorColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.12F);
            long errorIndicatorColor = PaletteTokens.colorFor(palette, 1);
            long focusedLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long disabledLeadingIconColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long focusedTrailingIconColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedTrailingIconColor = PaletteTokens.colorFor(palette, 18);
            long disabledTrailingIconColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorTrailingIconColor = PaletteTokens.colorFor(palette, 1);
            long focusedLabelColor = PaletteTokens.colorFor(palette, 25);
            long unfocusedLabelColor = PaletteTokens.colorFor(palette, 18);
            long disabledLabelColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorLabelColor = PaletteTokens.colorFor(palette, 1);
            long focusedPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long disabledPlaceholderColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long focusedSupportingTextColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedSupportingTextColor = PaletteTokens.colorFor(palette, 18);
            long disabledSupportingTextColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorSupportingTextColor = PaletteTokens.colorFor(palette, 1);
            long focusedPrefixColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedPrefixColor = PaletteTokens.colorFor(palette, 18);
            long disabledPrefixColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F);
            long errorPrefixColor = PaletteTokens.colorFor(palette, 18);
            long focusedSuffixColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedSuffixColor = PaletteTokens.colorFor(palette, 18);
            long disabledSuffixColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F);
            long errorSuffixColor = PaletteTokens.colorFor(palette, 18);
            long transparentCopy;
            // Container colors are all transparent here; callers such as colorsWithOverrides
            // substitute real container colors.
            ColorSet colors = palette.cachedFieldColors = new ColorSet(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, transparentCopy = transparent, transparent, transparent, transparentCopy, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                    disabledSuffixColor, errorSuffixColor);
            impl.endReplaceGroup();
            return colors;
        }
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1788515437);
        impl.endReplaceGroup();
        return cached;
    }

    public void container(boolean enabled, boolean isError, InteractionTracker interactions, Modifier modifier, ColorSet colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1035477640);
        // Each parameter takes two bits of the dirty mask: the higher bit means changed, the lower
        // means unchanged.
        int dirty = (impl.changed(enabled) ? 4 : 2) | changed | (impl.changed(isError) ? 32 : 16) | (impl.changed(interactions) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static, so it is never compared.
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int dirtyAll = dirty | (impl.changed(colors) ? 16384 : 8192) | (impl.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && impl.changed(focusedBorderWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyAll |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && impl.changed(unfocusedBorderWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyAll |= bits;
        }
        // Skips the body only when every tracked parameter is known unchanged and the composer
        // allows skipping.
        if (impl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            impl.startDefaults();
            // On a restart with valid defaults, the previous default values stand and only their
            // dirty bits are cleared.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifiers.EMPTY;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    // Default widths: 2 dp when focused, 1 dp otherwise.
                    focusedBorderWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedBorderWidth = 1.0F;
                }
            }
            impl.endDefaults();
            boolean focused = (Boolean) FocusStates.collectIsFocused(interactions, impl, dirtyAll >> 6 & 0xe).getValue();
            long borderColor = colors.borderColor(enabled, isError, focused);
            AnimSpec colorSpec = MotionTokens.specFor(impl, 4);
            ObservedState animatedColor;
            // Enabled fields animate color and width changes; disabled ones switch at once to a
            // fixed value.
            if (enabled) {
                impl.startReplaceGroup(-1674528831);
                animatedColor = ColorAnimations.animate(borderColor, colorSpec, null, impl, 0, 12);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1674448076);
                animatedColor = androidx.compose.runtime.e.f(ArgbColor.box(borderColor), impl);
                impl.endReplaceGroup();
            }
            AnimSpec widthSpec = MotionTokens.specFor(impl, 1);
            ObservedState animatedWidth;
            if (enabled) {
                impl.startReplaceGroup(-1674266664);
                animatedWidth = DpAnimations.animate(focused ? focusedBorderWidth : unfocusedBorderWidth, widthSpec, null, impl, 0, 12);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1674084601);
                // A disabled field always uses the unfocused width, even if it still reports
                // focus.
                animatedWidth = androidx.compose.runtime.e.f(new DpValue(unfocusedBorderWidth), impl);
                impl.endReplaceGroup();
            }
            float width = ((Dp) animatedWidth.getValue()).value;
            ObservedState stroke = androidx.compose.runtime.e.f(FieldUi.borderStroke(ArgbColor.valueOf(animatedColor.getValue()), width), impl);
            // Container color priority is disabled, then error, then focused, then unfocused.
            ObservedState containerColor = ColorAnimations.animate(!enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, MotionTokens.specFor(impl, 4), null, impl, 0, 12);
            Stroke value = (Stroke) stroke.getValue();
            float strokeWidth = value.width;
            PaintBrush brush = value.brush;
            Modifier bordered = currentModifier.then(new BorderElement(strokeWidth, brush, shape));
            PropertyRef valueRef = new PropertyRef(0, 4, ObservedState.class, containerColor, "value", "getValue()Ljava/lang/Object;");
            StateColor colorSource = new StateColor(valueRef);
            androidx.compose.foundation.layout.BoxKt.Box(DrawModifiers.drawBehind(bordered, new BackgroundDrawer(12, shape, colorSource)), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and widths so a recomposition reuses
            // them.
            scope.updateScope(new ContainerRestarter(this, enabled, isError, interactions, currentModifier, colors, shape, focusedBorderWidth, unfocusedBorderWidth, changed, defaults));
        }
    }

    public void decorationBox(String value, SlotContent innerTextField, boolean enabled, boolean singleLine, TextTransform transform, InteractionTracker interactions, boolean isError, SlotContent label, SlotContent placeholder, SlotContent leadingIcon,
            SlotContent trailingIcon, SlotContent supportingText, ColorSet colors, PaddingSpec padding, ComposableBlock containerContent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(singleLine) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(transform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(interactions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // Slots for trailing icon, two null slots, supporting text and colors fill the second
        // mask; the fixed bits mark the remaining parameters as static.
        int dirty1 = 0xd80000 | (impl.changedInstance(trailingIcon) ? 4 : 2) | (impl.changedInstance(null) ? 32 : 16) | (impl.changedInstance(null) ? 256 : 128)
                | (impl.changedInstance(supportingText) ? 2048 : 1024) | (impl.changed(colors) ? 16384 : unchangedBit) | 0x10000;
        int one = 1;
        PaddingSpec currentPadding;
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            impl.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirty2 = dirty1 & ~0x70000;
                currentPadding = padding;
            } else {
                // Default padding is 16 dp on all four sides.
                currentPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty2 = dirty1 & ~0x70000;
            }
            impl.endDefaults();
            // The transformed text is rebuilt only when value or transform changed, or nothing is
            // remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == SlotMarkers.EMPTY) {
                AnnotatedString text = new AnnotatedText(value);
                // The transform is only null-checked; the text is always mapped with the identity
                // offset mapping.
                transform.getClass();
                remembered = new TransformedString(text, OffsetMappings.IDENTITY);
                impl.updateRememberedValue(remembered);
            }
            String shownText = ((TransformedString) remembered).text.text;
            InnerFieldSlot fieldSlot = new InnerFieldSlot();
            ComposableBlock labelBlock;
            if (label == null) {
                impl.startReplaceGroup(1927010204);
                impl.endReplaceGroup();
                labelBlock = null;
            } else {
                impl.startReplaceGroup(1927010205);
                labelBlock = LambdaFactory.remember(-1819131923, new LabelSlot(11, label), impl);
                impl.endReplaceGroup();
            }
            int shifted = dirty >> 12;
            int shifted2 = dirty2 << 18;
            // The two masks regroup this function's dirty bits into the parameter order of
            // fieldDecoration.
            FieldUi.fieldDecoration(shownText, innerTextField, fieldSlot, labelBlock, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, enabled, isError, interactions, currentPadding, colors, containerContent, impl,
                    dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted2 & 0x380000 | shifted2 & 0x1c00000 | shifted2 & 0xe000000
                    | shifted2 & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 3 & 0x70 | shifted & 0x380 | dirty >> 6 & 0x1c00 | dirty2 << 3 & 0x70000 | 0x180000);
        } else {
            impl.skipToGroupEnd();
            currentPadding = padding;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecorationRestarter(this, value, innerTextField, enabled, singleLine, transform, interactions, isError, label, placeholder, leadingIcon, trailingIcon, supportingText, colors, currentPadding, containerContent, changed));
        }
    }
// slice: protobuf's ByteString.SystemByteArrayCopier.copyFrom(byte[], int, int) (javap datastore-preferences-core 1.1.1's shaded protobuf: a new array, System.arraycopy, the ByteArrayCopier role)
    @Override
    public byte[] slice(byte[] source, int offset, int length) {
        // Throws if offset or length fall outside source, and NegativeArraySizeException for a
        // negative length.
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

// Provider2's member (foundation's text layout offset provider, read only by DispatchTask.library and
// LambdaDispatcher2.library); FlagDefaults no longer implements Provider2.
    @Override
    public long positionAt(int index, LayoutHolder holder) {
        return ((TextLayout) holder.layout).offsetFor(index);
    }

