// Methods of SettingsComposables that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// method DebugLiveWeatherToggle, called nowhere
    public static final void DebugLiveWeatherToggle(Composer composeContext, int i) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(986297909);
        // With no parameters, only the caller's flags decide: the body runs if bit 1 forces it or
        // the bits under mask 19 differ from 18, and otherwise skips to the group end.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // SharedPreferences are fetched once and remembered; the remembered slots that follow
            // are read in the same order on every composition, so these calls must not be
            // reordered.
            if (remembered == empty) {
                remembered = PreferenceUtils.getPreferences(context);
                composer.updateRememberedValue(remembered);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) remembered;
            Object rememberedState = composer.rememberedValue();
            // The toggle state is seeded from "debug_weather_live_without_premium" (false if
            // absent) only on first composition; a change to that preference made elsewhere is not
            // picked up while this slot lives.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.e.e(sharedPreferences.getBoolean("debug_weather_live_without_premium", false));
                composer.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            int omn_ic_rainy = R.drawable.omn_ic_rainy;
            AccentColor accent = AccentColor.Blue;
            boolean checked = ((Boolean) state.getValue()).booleanValue();
            boolean prefsChanged = composer.changedInstance(sharedPreferences);
            Object rememberedHandler = composer.rememberedValue();
            // The handler captures both the preferences and the state and is rebuilt only when a
            // different SharedPreferences instance appears; PreferenceToggleHandler gets variant 1
            // here and 0 in PremiumMissoutToggle.
            if (prefsChanged || rememberedHandler == empty) {
                rememberedHandler = new PreferenceToggleHandler(sharedPreferences, state, 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            SettingsRows.toggleRow(omn_ic_rainy, accent, "Live weather without Premium (debug builds)", checked, (ValueMapper) rememberedHandler, 9, 10, null, composer, 1769904);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope's restart block keeps the caller's flags i.
            scope.updateScope(new IntRestartLambda(i, 22));
        }
    }
// method MapWeatherEffectRow, called nowhere
    public static final void MapWeatherEffectRow(Composer composeContext, int i) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(323214624);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Collects thermalStateFlow as state and compares its current int with the last
            // composition; a new value makes effectChanged true.
            boolean effectChanged = composer.changed(((Number) ComposeUtils.collectAsState(WeatherConditionMapper.thermalStateFlow, composer).getValue()).intValue());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Selection falls back to the first option whenever the observed value changes
            if (effectChanged || remembered == empty) {
                // 0 selects the first entry of options, "Live weather".
                remembered = 0;
                composer.updateRememberedValue(remembered);
            }
            int selectedIndex = ((Number) remembered).intValue();
            int omn_ic_rainy = R.drawable.omn_ic_rainy;
            // options is "Live weather" followed by every CONDITIONS entry, so index k above 0
            // stands for CONDITIONS[k-1]; e.g. index 1 is the first condition.
            ArrayList options = IterableUtils.plus(CommonUtils.listOfSingle("Live weather"), WeatherConditionMapper.CONDITIONS);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedHandler = composer.rememberedValue();
            // The selection handler depends only on the context and is rebuilt when a different
            // Context instance is supplied.
            if (contextChanged || rememberedHandler == empty) {
                rememberedHandler = new ActionHandler2(context, 5);
                composer.updateRememberedValue(rememberedHandler);
            }
            ValueMapper valueMapper = (ValueMapper) rememberedHandler;
            SettingsRows.choiceRow(omn_ic_rainy, AccentColor.Blue, "Map weather effect", options, selectedIndex, valueMapper, 7, null, composer, 14156208);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestartLambda(i, 23));
        }
    }
// method PremiumMissoutToggle, called nowhere
    public static final void PremiumMissoutToggle(Composer composeContext, int i) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(953450728);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Same remember order as DebugLiveWeatherToggle: preferences first, then the toggle
            // state, then the handler.
            if (remembered == empty) {
                remembered = PreferenceUtils.getPreferences(context);
                composer.updateRememberedValue(remembered);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // Seeded once from "debug_premium_missout_ignore_limits", defaulting to false when
                // the key is missing.
                rememberedState = androidx.compose.runtime.e.e(sharedPreferences.getBoolean("debug_premium_missout_ignore_limits", false));
                composer.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            int omn_ic_tune = R.drawable.omn_ic_tune;
            AccentColor accent = AccentColor.Amber;
            boolean checked = ((Boolean) state.getValue()).booleanValue();
            boolean prefsChanged = composer.changedInstance(sharedPreferences);
            Object rememberedHandler = composer.rememberedValue();
            if (prefsChanged || rememberedHandler == empty) {
                // Handler variant 0 is paired with this row's state; it is rebuilt only if the
                // SharedPreferences instance changes.
                rememberedHandler = new PreferenceToggleHandler(sharedPreferences, state, 0);
                composer.updateRememberedValue(rememberedHandler);
            }
            SettingsRows.toggleRow(omn_ic_tune, accent, "Before you go: show every time", checked, (ValueMapper) rememberedHandler, 8, 10, null, composer, 1769904);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestartLambda(i, 21));
        }
    }
// method LiveUpdatesRow, called nowhere
    public static final void LiveUpdatesRow(int i, Composer composeContext, int i1) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(-1970853517);
        // changed(i) adds 32 when i differs from the last composition, else 16. With 32 the result
        // of flags & 19 lacks 16, so the body runs. With 16 it skips only when the caller's bits
        // add 2 and no force bit, giving 18.
        int flags = (composer.changed(i) ? 32 : 16) | i1;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The on/off state starts from LiveUpdatesCardKt.isEnabled(context), read once on
                // first composition; afterwards the subtitle follows this MutableState, which the
                // effect built below also holds.
                remembered = androidx.compose.runtime.e.e(LiveUpdatesCardKt.isEnabled(context));
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object holds the context and the state and is rebuilt for a new Context
            // instance.
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = new LiveUpdatesEffect(context, state, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect key is the constant Unit.INSTANCE, so it never changes between
            // compositions.
            CommonUtils.runEffect(Unit.INSTANCE, null, (ValueMapper) rememberedEffect, composer, 6);
            int omn_ic_notifications_active = R.drawable.omn_ic_notifications_active;
            AccentColor accent = AccentColor.Amber;
            String title = StringResources.stringResource(composer, R.string.settings_live_updates);
            boolean contextChanged2 = composer.changedInstance(context);
            Object rememberedAction = composer.rememberedValue();
            if (contextChanged2 || rememberedAction == empty) {
                // The click action is bound to the context and rebuilt when the Context instance
                // changes.
                rememberedAction = new ContextAction(context, 14);
                composer.updateRememberedValue(rememberedAction);
            }
            // The subtitle picks the on or off string from the current state. flags << 9 & 57344
            // carries i's changed bits into the slot of linkRow's fifth argument: if i changed, 32
            // << 9 = 16384 lies inside the mask 57344 (8192 + 16384 + 32768).
            SettingsRows.linkRow(omn_ic_notifications_active, accent, title, 2, i, (Function0) rememberedAction, null, StringResources.stringResource(composer, ((Boolean) state.getValue()).booleanValue() ? R.string.settings_live_updates_on : R.string.settings_live_updates_off), composer, (flags << 9 & 57344) | 3120, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both i and the caller's flags i1.
            scope.updateScope(new IntPairRestartLambda(i, i1, 12));
        }
    }
// method stringResourceWithoutDashes, called nowhere
    public static final String stringResourceWithoutDashes(int i, Composer composer) {
        // Removes dashes from the resolved string and then trims whitespace, so "Wi-Fi " becomes
        // "WiFi"; trimming after the replace also drops spaces left at the ends once a dash is
        // gone.
        return TextTrim.trim(TextReplace.replace(StringResources.stringResource(composer, i), "-", "")).toString();
    }
