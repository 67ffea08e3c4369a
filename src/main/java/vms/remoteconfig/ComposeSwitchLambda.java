/*
 * Captures a kind, two object slots and an int, and when Compose calls it with a Composer and an
 * int of changed bits, invoke switches on kind to run one of several composable calls. The
 * constructors only store these four values in different parameter orders, and two of them fix
 * kind. Each branch casts target and extra to the types it needs, so a kind paired with the wrong
 * values fails with ClassCastException inside invoke. Some branches use the changed bits to skip
 * recomposition, while others ignore them and forward fixed flags. Kinds with no branch return
 * Unit and draw nothing.
 */
package vms.remoteconfig;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.remoteconfig.Alignment2;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.Modifier2;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.StringResources;
import app.remoteconfig.AdConfig;
import app.remoteconfig.CallbackDispatcher2;
import app.remoteconfig.ChangeListener;
import app.remoteconfig.DpUtils;
import app.remoteconfig.RemoteConfigComposables2;
import app.remoteconfig.RemoteConfigComposablesKt;
import app.remoteconfig.AccentColor;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.ContributeUi;
import app.remoteconfig.AvatarPickerUi;
import app.remoteconfig.TransitExploreKt;
import app.remoteconfig.TransitViewModel;
import app.remoteconfig.ScreenContentLambda3;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.OnboardSetupScreens;
import app.remoteconfig.OnboardIcons;
import app.remoteconfig.Surfaces;
import app.remoteconfig.ThemeOptionHandler;
import app.remoteconfig.IndexCallbackLambda;
import app.remoteconfig.IntUtils;
import app.remoteconfig.StringBuilderUtils;
import com.lanvenor.nenativemap.search.MatchedString;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke. Only 1, 7, 11, 13, 14, 21, 23 and 27 draw anything; any other
     * value reaches the default branch, which returns Unit.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * The meaning depends on the branch: a step count in kind 1, a theme id in kind 13, the
     * selected theme value in kind 23, and a trailing argument or changed bits in the others.
     */
    public final int flags;

    /**
     * Stores the same four fields as the other constructors, so callers can pass the arguments in
     * whichever order their call site uses.
     */
    public ComposeSwitchLambda(int flags, Object target, Object extra, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.extra = extra;
    }

    public ComposeSwitchLambda(Object target, int flags, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.extra = extra;
    }

    public ComposeSwitchLambda(Object target, Object extra, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.flags = flags;
    }

    public ComposeSwitchLambda(int flags, int flags2, int kind, Object target, Object extra) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The kind is fixed at 17, so invoke treats target as AdConfig and extra as Function1,
     * and i becomes the flags.
     */
    public ComposeSwitchLambda(AdConfig config, Function1 callback, int i) {
        this.kind = 17;
        this.target = config;
        this.extra = callback;
        this.flags = i;
    }

    /**
     * The int i is ignored. The kind is fixed at 27, so extra must be the Modifier that
     * ExploreScreen receives and flags is passed through as its last argument.
     */
    public ComposeSwitchLambda(TransitViewModel viewModel, Modifier modifier, int i, int flags) {
        this.kind = 27;
        this.target = viewModel;
        this.extra = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Modifier modifierCompanion = Modifier2.Companion;
        // Compose's empty sentinel, which the remembered-value checks compare against to detect a
        // slot that has not been written yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 1: {
                Function0 content = (Function0) target;
                String text = (String) extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // A low two-bit value of 2 means the caller reports no changed parameters, so the
                // composer may skip. For example, p2 = 2 gives false and p2 = 3 gives true.
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // The step count becomes a fraction of four steps, so flags 3 gives 0.75.
                    ContributeUi.StepProgressHeader(content, flags / 4.0F, null, text, composerImpl, 0);
                } else {
                    // Skipping to the group end keeps the output from the previous composition and
                    // keeps the slot table aligned.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Modifier modifier4 = (Modifier) target;
                Function2 suspendFunction2 = (Function2) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The cast of p2 only checks its type, and a fixed changed-flags value is
                // forwarded instead of the caller's bits.
                RemoteConfigComposables2.drawAnimatedContent(flags, ComposeUtils.updateChangedFlags(391), composer, suspendFunction2, modifier4);
                return unit;
            }
            case 11: {
                AccentColor accentColor = (AccentColor) target;
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches, flags is passed as IconBadge's first argument.
                RemoteConfigComposablesKt.IconBadge(flags, accentColor, modifier4, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                ChangeListener changeListener = (ChangeListener) target;
                CallbackDispatcher2 callbackDispatcher = (CallbackDispatcher2) extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The slot is empty only the first time this group composes, so the theme
                    // lookup runs once and later recompositions reuse the stored state even if
                    // flags changes.
                    if (rememberedValue == empty) {
                        // Pick the theme entry whose id matches, falling back to the list's first entry
                        Iterator it = app.remoteconfig.ThemeRegistry.themes.iterator();
                        Object found;
                        // Linear search for the first theme whose themeId equals flags. If no
                        // theme matches, found ends as null. For example, ids [0, 1, 2] with flags
                        // 5 give null.
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((app.remoteconfig.MapThemeOption) found).themeId != flags);
                        app.remoteconfig.MapThemeOption themeEntry = (app.remoteconfig.MapThemeOption) found;
                        // A null match falls back to the registry's first theme. An empty registry
                        // would make first throw NoSuchElementException.
                        rememberedValue = androidx.compose.runtime.e.e(themeEntry == null ? (app.remoteconfig.MapThemeOption) kotlin.collections.CollectionsKt.first(app.remoteconfig.ThemeRegistry.themes) : themeEntry);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is read back as MutableState and handed to the sheet
                    // content together with the listener and dispatcher.
                    MutableState mutableState = (MutableState) rememberedValue;
                    // Only the top corners are rounded, by 28, and the surface color comes from
                    // the current localTheme composition local.
                    Surfaces.surface(null, DpUtils.roundedCorners(28.0F, 28.0F, 0.0F, 0.0F), ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).color.surfaceColor, 0L, 0.0F, 0.0F, null,
                            IntUtils.rememberLambda(-1452856134, new ScreenContentLambda3(changeListener, callbackDispatcher, mutableState, 24), composerImpl), composerImpl, 12582912, 121);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Map map = (Map) target;
                Function0 content = (Function0) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Here flags holds the caller's changed bits, and bit 0 is set before they are
                // forwarded.
                AvatarPickerUi.drawAvatarPreview(map, content, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return unit;
            }
            case 21:
                // This branch returns the composable call's result directly instead of Unit.
                return SearchBarKt.SuggestionChipWithFlags((MatchedString) target, (Function0) extra, flags, (Composer) p1, ((Integer) p2).intValue());
            case 23: {
                Function1 resultCallback2 = (Function1) target;
                String text = (String) extra;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // Builds a Column layout node inline: a top-aligned, start-aligned measure
                    // policy, the composite key hash, the current composition locals and the
                    // materialized modifier.
                    androidx.compose.ui.layout.MeasurePolicy rememberedValue = ColumnKt.columnMeasurePolicy(Alignment2.top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    StringBuilderUtils.defaults.getClass();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. This start is paired with the endNode call at the end of the branch,
                    // so the two selection rows become this node's children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Each captured value is applied to the node through its matching
                    // ComposeUiNode setter.
                    BundleUtils.set(rememberedValue, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(currentCompositionLocalScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.endNode(composerImpl);
                    BundleUtils.set(modifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    int themeIcon = OnboardIcons.mapTheme;
                    String themeTitle = StringResources.getString(composerImpl, R.string.onboard_setup_map_theme);
                    List themeOptions = CollectionUtils.listOf(new String[]{StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_auto),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_day),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_theme_night)});
                    List themeIcons = CollectionUtils.listOf(new Integer[]{OnboardIcons.themeAuto, OnboardIcons.themeDay, OnboardIcons.themeNight});
                    // The detail text follows flags: 2 selects the night detail, 3 the day detail,
                    // and any other value the auto detail.
                    String themeDetail = StringResources.getString(composerImpl,
                            flags != 2
                            ? flags != 3 ? R.string.onboard_setup_map_theme_auto_detail
                            : R.string.onboard_setup_map_theme_day_detail
                            : R.string.onboard_setup_map_theme_night_detail);
                    // A flags value not found in stepValues gives -1, which is clamped to 0 so the
                    // first option, auto, is shown as selected.
                    int themeIndex = OnboardSetupScreens.stepValues.indexOf(flags);
                    int selectedTheme = themeIndex < 0 ? 0 : themeIndex;
                    Modifier themeModifier = PaddingModifier2.paddingDefault(modifierCompanion, 0.0F, 1.0F, 1);
                    // The handler is rebuilt when resultCallback2 changes or on first composition,
                    // so it never keeps an earlier callback.
                    boolean changed = composerImpl.changed(resultCallback2);
                    Object themeCallback = composerImpl.rememberedValue();
                    if (changed || themeCallback == empty) {
                        themeCallback = new ThemeOptionHandler(0, resultCallback2);
                        composerImpl.updateRememberedValue(themeCallback);
                    }
                    RemoteConfigComposables2.drawSelectionListItem(themeIcon, themeTitle, themeOptions, selectedTheme, (Function1) themeCallback, 0, 2, themeModifier, themeIcons, themeDetail, composerImpl, 14352384, 0);
                    int textSizeIcon = OnboardIcons.textSize;
                    String textSizeTitle = StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size);
                    List textSizeOptions = CollectionUtils.listOf(new String[]{StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_small),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_regular),
                            StringResources.getString(composerImpl, R.string.onboard_setup_map_text_size_large)});
                    // This index is not clamped like the theme index, so text missing from
                    // sizeLabels passes -1 as the selected index.
                    int textSizeIndex = OnboardSetupScreens.sizeLabels.indexOf(text);
                    // Uses the same remember pattern as the theme row, but in its own slot, so
                    // each row keeps a separate handler around the shared callback.
                    boolean changed1 = composerImpl.changed(resultCallback2);
                    Object textSizeCallback = composerImpl.rememberedValue();
                    if (changed1 || textSizeCallback == empty) {
                        textSizeCallback = new IndexCallbackLambda(29, resultCallback2);
                        composerImpl.updateRememberedValue(textSizeCallback);
                    }
                    RemoteConfigComposables2.drawSelectionListItem(textSizeIcon, textSizeTitle, textSizeOptions, textSizeIndex, (Function1) textSizeCallback, 1, 2, PaddingModifier2.paddingDefault(modifierCompanion, 0.0F, 1.0F, 1), null, null, composerImpl,
                            14352384, 768);
                    // Closes the Column node started earlier in this branch, after both rows have
                    // been emitted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                TransitViewModel transitViewModel = (TransitViewModel) target;
                Modifier modifier4 = (Modifier) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The caller's changed bits are ignored, a fixed changed value is forwarded, and
                // flags is passed as ExploreScreen's last argument.
                TransitExploreKt.ExploreScreen(transitViewModel, modifier4, composer, ComposeUtils.updateChangedFlags(9), flags);
                return unit;
            }
            default: {
                // Kinds with no branch return Unit without calling any composable.
                return unit;
            }
        }
    }
}
