// Members of WeatherUi that no code in the tree calls; kept unchanged until a caller is found.
// member HourlyForecast, called nowhere (its only caller is its own restart lambda, ComposeRedirectKt kind 12)
    /* 현재 시각 다음 정시부터 10시간의 시간대별 예보 차트와 버튼을 렌더링한다. */
    public static final void HourlyForecast(final String temperatureUnit, final Function0 onRetry, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1486201986);
        // Each parameter takes two bits: 4 or 2 for temperatureUnit, 32 or 16 for onRetry, meaning
        // changed or unchanged.
        int dirty = changed | (composer2.changed(temperatureUnit) ? 4 : 2) | (composer2.changedInstance(onRetry) ? 32 : 16);
        // 18 (0x12) means both parameters are unchanged and bit 0 is clear; only then is the body
        // skipped.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The start time is remembered, so it is computed once per composition slot and stays
            // fixed across recompositions, even after the clock passes the hour.
            Object startTimeValue = composer2.rememberedValue();
            if (startTimeValue == Composer.Companion.getEmpty()) {
                // 다음 정시(분, 초, 밀리초를 0으로 맞춤)
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
                // MILLISECOND. For example, 14:37:12.500 becomes 15:00:00.000.
                calendar.add(11, 1);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                startTimeValue = calendar.getTimeInMillis();
                composer2.updateRememberedValue(startTimeValue);
            }
            long startTime = ((Number) startTimeValue).longValue();
            // The range is 0 to 9 (until excludes 10), so exactly ten items are built and
            // hourlyIcons is read only at indices 0 to 9.
            IntRange hours = Ranges.until(0, 10);
            int capacity = CollectionUtils.sizeOrDefault(hours, 10);
            ArrayList forecastItems = new ArrayList<>(capacity);
            Iterator iterator = hours.iterator();
            while (iterator.hasNext()) {
                int hour = ((IntIterator) iterator).nextInt();
                // Each item is offset by whole hours from the start. For example, hour 3 adds 3 *
                // 3600 * 1000 = 10,800,000 ms.
                String timeText = formatHour(context, hour * 3600 * 1000L + startTime);
                String iconName = weatherIconName(WeatherLogger.emptyStrings[hour]);
                int temp = convertTemperature(hour + 79.43, temperatureUnit);
                forecastItems.add(new TemperatureEntry(temp, timeText, iconName, false));
            }
            MeasurePolicy measurePolicy = IconRenderer.boxPolicy(BoundsPresets.topStart, false);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier base = Modifier2.instance;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, base);
            ComposerDefaults.instance.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            if (Float.compare(6.0F, 0.0F) > 0) {
                Float.compare(6.0F, 0.0F);
            }
            // The chart is horizontally scrollable, so all ten hours fit whatever the screen
            // width; the unit symbol is passed separately from the converted values.
            WeatherScreensKt.showTemperatureChart(forecastItems, ChipState.scrollable(base, new ScrollConfig(0, true)), temperatureSymbol(temperatureUnit), new ComposeLambda12(temperatureUnit, 5), composer2, 48, 0);
            OmnAccentRoles accentColors = ColorUtils.accentRoles(AccentColor.Amber, composer2);
            Shape buttonShape = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).shapes.buttonShape;
            long containerColor = accentColors.container;
            long contentColor = accentColors.onContainer;
            // dirty >> 3 & 0xe shifts onRetry's bits into the first parameter slot of the button
            // call.
            Surfaces.clickableSurface(onRetry, PaddingModifier2.paddingDefault(base, 16.0F, 0.0F, 2), false, buttonShape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    IntUtils.composableLambda(-1949505075, new AccentLambda(accentColors, 1), composer2), composer2, dirty >> 3 & 0xe, 964);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeRedirectKt(temperatureUnit, onRetry, changed, 12));
        }
    }
// member TwoColumnRow, called nowhere (its only caller is WeatherDetails, moved here)
    /* 같은 높이의 열 2개 행(2-column row)을 렌더링한다. */
    public static final void TwoColumnRow(final Function3 left, final Function3 right, Composer composer, final int changed) {
        // 48 marks the modifier argument to each column as already known to the callee.
        Integer contentChanged = 48;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2084237839);
        // Skipping happens only when both content lambdas are flagged unchanged (0x12) and no
        // forced run is requested.
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Intrinsic max height makes the row as tall as its tallest column, so fillMaxHeight
            // on each column gives both the same height.
            Modifier rowModifier = IntrinsicKt.height(Modifier2.instance, IntrinsicSize.Max);
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(12.0F), BoundsPresets.top, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposerDefaults.instance.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // 두 열은 같은 가중치로 폭을 나누고 행 높이를 채운다
            Modifier columnModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Modifier fillHeight = PaddingUtils.FILL_MAX_HEIGHT;
            left.invoke(columnModifier.then(fillHeight), composer2, contentChanged);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Both columns get the same weight and fill as the left column, so they stay equal in
            // width.
            right.invoke(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).then(fillHeight), composer2, contentChanged);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ValueSource(left, right, changed, 13));
        }
    }
// member TitleRow, called nowhere (its only caller is its own restart lambda, ComposeRedirectKt kind 10)
    /* 제목 텍스트와 아이콘 버튼이 있는 행을 렌더링한다. */
    public static final void TitleRow(final String title, final Function0 onAction, Composer composer, final int changed) {
        // These calls fail fast with a NullPointerException on null arguments, before any group is
        // started.
        title.getClass();
        onAction.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2064874488);
        // title uses bits 4 and 2 and onAction uses bits 32 and 16, the same layout as the other
        // two-argument composables here.
        int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changedInstance(onAction) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = PaddingModifier2.paddingDefault(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = BoundsPresets.centerVertically;
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(Alignment2.start, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposerDefaults.instance.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle titleStyle = ((ThemeValues) composer2.consume(themeKey)).typography.titleStyle;
            long textColor = ((ThemeValues) composer2.consume(themeKey)).colors.onSurface;
            // The title takes weight 1, so it absorbs the free width and pushes the icon button to
            // the end of the row.
            ComposeRuntime.text(title, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty & 0xe, 0, 131064);
            // 0x30000000 is added to the shifted onAction bits as a fixed flag for the icon
            // button's last parameter slot.
            CacheFactory.iconButton(onAction, null, false, null, null, null, EncoderConfigs.iconContent, composer2, dirty >> 3 & 0xe | 0x30000000, 510);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeRedirectKt(title, onAction, changed, 10));
        }
    }
// member WeatherDetails, called nowhere (its only caller is its own restart lambda, ResponseRestart)
    /* 풍속과 풍향 등 날씨 세부 정보를 열 2개 행 두 개로 렌더링한다. */
    public static final void WeatherDetails(final WeatherResponse response, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(420896409);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 switches between comparing response by equals and by instance identity.
            dirty = (((changed & 8) == 0 ? composer2.changed(response) : composer2.changedInstance(response)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when response is flagged unchanged (2) and no forced run is
        // requested.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String[] compassDirections = StringResources.stringArray(composer2, R.array.weather_compass);
            SimpleDateFormat timeFormat = WeatherLogger.createTimeFormat(context);
            // Any distance unit other than "mi" shows km/h. For example, a speed of 10 converts as
            // 10 * 1.609344 = 16.09, which rounds to 16 km/h; with "mi" it shows 10 mph.
            final String windSpeedText = !ObjectEquality.areEqual(Utils.getDistanceUnit(context), "mi")
                    ? IntUtils.round(response.getWind().getSpeed() * 1.609344d) + " km/h"
                    : IntUtils.round(response.getWind().getSpeed()) + " mph";
            MeasurePolicy measurePolicy = RememberHelper.columnPolicy(SpacedArrangements.spacedBy(12.0F), BoundsPresets.start, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, Modifier2.instance);
            ComposerDefaults.instance.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            // This function arranges two rows of two cells; the cell contents come from the
            // lambdas, which read response.
            TwoColumnRow(IntUtils.composableLambda(1472397678, new ComposeContentLambda8(windSpeedText, compassDirections, response, 11), composer2), IntUtils.composableLambda(-533093201, new ResponseLambda(response, 1), composer2), composer2, 54);
            TwoColumnRow(IntUtils.composableLambda(948412759, new ScreenContentLambda4(14, timeFormat, response), composer2), IntUtils.composableLambda(2111993944, new ResponseLambda(response, 2), composer2), composer2, 54);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ResponseRestart(response, changed, 9));
        }
    }
// member formatHour, called nowhere (its only caller is HourlyForecast, moved here)
    /* 시각을 12시간/24시간 설정에 맞춰 형식화한다. */
    public static final String formatHour(Context context, long time) {
        context.getClass();
        // The skeleton follows the device's 24-hour setting, and the locale orders the fields and
        // picks the AM/PM marker.
        String pattern = DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                DateFormat.is24HourFormat(context) ? "Hm" : "hma");
        String format = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        format.getClass();
        return format;
    }
