package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AirQualityCardContent implements Function3 {
    public final int mode;
    public final AirLevel level;
    public final AirReading reading;

    public AirQualityCardContent(AirReading reading, AirLevel level, int mode) {
        this.mode = mode;
        this.reading = reading;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String summary;
        AirLevel level = this.level;
        AirReading reading = this.reading;

        switch (mode) {
            case 0: {
                ModifierExtensions columnScope = (ModifierExtensions) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                boolean hasFlags = (changed & 17) != 16;
                int validBits = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier modifier4 = PaddingModifier2.paddingValues(modifier, 16.0f, 0.0f, 2);
                    ColumnArrangement arrangement = Alignment2.CENTER;
                    RangeValue rangeValue = BoundsPresets.DEFAULT_RANGE;
                    RememberedValue rememberedVal = RememberHelper.remember(arrangement, rangeValue, composerImpl, 0);
                    long compoundHash = composerImpl.getCompoundKeyHash();
                    int hashVal = Long.hashCode(compoundHash);
                    CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ModifierResolver.applyModifier(composerImpl, modifier4);
                    ComposerDefaults.DEFAULT_MODIFIER.getClass();
                    composerImpl.startReusableNode();
                    boolean isInserting = composerImpl.getInserting();
                    Function0 nodeFactory = ComposerNode.CONSTRUCTOR;
                    if (isInserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rememberedVal, composerImpl, RouteRequest4.KEY_0);
                    BundleUtils.set(compositionLocalScope, composerImpl, RouteRequest4.KEY_1);
                    BundleUtils.set(Integer.valueOf(hashVal), composerImpl, RouteRequest4.KEY_2);
                    BundleUtils.endScope(composerImpl);
                    BundleUtils.set(resolvedModifier, composerImpl, RouteRequest4.KEY_3);
                    ColumnState columnState = StyleCache.rememberStyle(Alignment2.START, BoundsPresets.CENTER_VERTICAL, composerImpl, 48);
                    long compoundHash2 = composerImpl.getCompoundKeyHash();
                    int hashVal2 = Long.hashCode(compoundHash2);
                    CompositionLocalMap compositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier2 = ModifierResolver.applyModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnState, composerImpl, RouteRequest4.KEY_0);
                    BundleUtils.set(compositionLocalScope2, composerImpl, RouteRequest4.KEY_1);
                    StringBuilderUtils.setIfChanged(hashVal2, composerImpl, RouteRequest4.KEY_2, composerImpl);
                    BundleUtils.set(resolvedModifier2, composerImpl, RouteRequest4.KEY_3);
                    String valueStr = String.valueOf(reading.value);
                    TextStyleSpec textStyle = ThemeLocals.currentTheme(composerImpl).colorScheme.withColor(AppTheme.PRIMARY);
                    ComposeRuntime.text(valueStr, null, ThemeLocals.currentTypography(composerImpl).bodyStyle, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    CacheFactory.spacer(composerImpl, PaddingUtils.paddingAll(modifier, 12.0f));
                    RememberedValue rememberedVal2 = RememberHelper.remember(new RemoteConfigComposables1(4.0f, true, new Logger3(15)), rangeValue, composerImpl, 0);
                    long compoundHash3 = composerImpl.getCompoundKeyHash();
                    int hashVal3 = Long.hashCode(compoundHash3);
                    CompositionLocalMap compositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ModifierResolver.applyModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rememberedVal2, composerImpl, RouteRequest4.KEY_0);
                    BundleUtils.set(compositionLocalScope3, composerImpl, RouteRequest4.KEY_1);
                    StringBuilderUtils.setIfChanged(hashVal3, composerImpl, RouteRequest4.KEY_2, composerImpl);
                    BundleUtils.set(resolvedModifier3, composerImpl, RouteRequest4.KEY_3);
                    WeatherScreensKt.showLabeledIcon(reading.value, null, StringResources.stringResource(composerImpl, level.labelRes), null, composerImpl, 0, 10);
                    String pollutantName = StringResources.formattedString(R.string.air_main_pollutant, new Object[]{reading.pollutant.nameRes}, composerImpl);
                    TextStyleSpec labelStyle = ThemeLocals.currentTheme(composerImpl).labelStyle;
                    ComposeRuntime.text(pollutantName, null, ThemeLocals.currentTypography(composerImpl).captionStyle, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                    CacheFactory.spacer(composerImpl, PaddingUtils.paddingBottom(modifier, 12.0f));
                    WeatherScreensKt.showAqiProgressBar(reading.value, 0, composerImpl, null);
                    CacheFactory.spacer(composerImpl, PaddingUtils.paddingBottom(modifier, 8.0f));

                    switch (level.ordinal()) {
                        case 0:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_good);
                            break;
                        case 1:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_moderate);
                            break;
                        case 2:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_sensitive);
                            break;
                        case 3:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_unhealthy);
                            break;
                        case 4:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_very_unhealthy);
                            break;
                        case 5:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_hazardous);
                            break;
                        default:
                            ErrorLogger.logUnknown();
                            return null;
                    }

                    TextStyleSpec titleStyle = ThemeLocals.currentTheme(composerImpl).titleStyle;
                    ComposeRuntime.text(summary, null, ThemeLocals.currentTypography(composerImpl).bodyStyle, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CardContentScope cardScope = (CardContentScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                cardScope.getClass();
                boolean hasFlags = (changed & 17) != 16;
                int validBits = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    WeatherScreensKt.showCaption(null, null, null, IntUtils.composableLambda(243265587, new AirQualityCardContent(reading, level, 0), composerImpl), composerImpl, 24576, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
