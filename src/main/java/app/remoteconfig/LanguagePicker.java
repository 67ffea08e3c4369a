/*
 * Compose screens for choosing the app language. languageScreen obtains a LanguageViewModel and
 * passes its languages to localizedContent. localizedContent keeps a saved query and preview tag
 * and renders through withLocale, which gives the subtree a copied configuration, context,
 * resources and layout direction for the previewed locale. languageSelection turns LanguageData
 * into display items, pins the system-language match or else English, sorts the rest and resolves
 * the highlighted item. languageSection draws one titled group of rows, findBestMatch matches a
 * Locale by language and then country, and the composables share the Compose pattern of change
 * flags, skipping and restart lambdas.
 */
package app.remoteconfig;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import android.app.LocaleManager;
import androidx.core.os.LocaleListCompat;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public abstract class LanguagePicker {
    // Region used to pick the flag for these language tags.
    public static final Map countryOverrides;

    static {
        // Keys are exact language tags as stored in LanguageData.tag, so "zh-TW" matches but
        // "zh-Hant-TW" does not; values are keys into LocaleIndexes.indexes and win over the
        // item's own region, e.g. "en" shows the flag indexed under "gb".
        Map overrides = MapUtil.mapOf(new ValuePair("en", "gb"), new ValuePair("ar", "sa"), new ValuePair("bn", "bd"), new ValuePair("ca", "es-ct"), new ValuePair("zh-CN", "cn"), new ValuePair("zh-TW", "tw"));
        countryOverrides = overrides;
    }

    /**
     * Draws a header with the section title and one selectable row per LanguageItem; bit 0x10 of
     * defaults marks compact as omitted, which makes it false. An empty items list draws nothing,
     * not even the header.
     */
    public static final void languageSection(String title, ArrayList items, LanguageItem selected, Function1 isDeviceLanguage,
            boolean compact, Function1 onSelect, Composer composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1780410279);
        // Each parameter owns a three-bit slot in these flags: the first uses 4 when the composer
        // reports a change and 2 when not, and later slots repeat the pattern three bits higher
        // each time (32/16, 256/128, 2048/1024); the caller's own bits in changed are merged in as
        // they are.
        int flags = (composer2.changed(title) ? 4 : 2) | changed | (composer2.changed(items) ? 32 : 16)
                | (composer2.changed(selected) ? 256 : 128) | (composer2.changedInstance(isDeviceLanguage) ? 2048 : 1024);
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            // An omitted compact gets the fixed value 0x6000 in its slot, so no comparison is made
            // for it.
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer2.changed(compact) ? 16384 : 8192;
        }
        int allFlags = flags | (composer2.changedInstance(onSelect) ? 131072 : 65536);
        ScopeUpdateScope scope;
        SectionRestartLambda restart;
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots; the result equals 74898
        // (0x12492) only when every slot reads unchanged or fixed and bit 0, which forces
        // recomposition, is clear, and then skipToGroupEnd reuses the previous output.
        if (composer2.shouldExecute((0x12493 & allFlags) != 74898, allFlags & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // The group is closed at once, but a restart lambda is still registered so this scope
            // can be recomposed later with new inputs.
            if (items.isEmpty()) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    restart = new SectionRestartLambda(title, items, selected, isDeviceLanguage, compact, onSelect, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            TextStyle headerStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.headerStyle;
            long headerColor = ((ThemeValues) composer2.consume(themeLocal)).colors.primary;
            // Compact sections drop the 24 of top padding above the header.
            float topPadding = compact ? 0.0F : 24.0F;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            TextComposables.text(title, PaddingUtils.padding(modifier, 8.0F, topPadding, 0.0F, 8.0F, 4), headerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer2,
                    allFlags & 0xe, 0, 131064);
            // Resolved once per composition of the section and reused as the subtitle of every row
            // for which isDeviceLanguage returns true; other rows get a null subtitle.
            String deviceLabel = StringResources.stringResource(composer2, R.string.onboard_language_device);
            int size = items.size();
            int position = 0;
            int index = 0;
            // position walks the list while index numbers the rows for the row composable, which
            // also receives count, so a row knows where it sits; index only goes negative if the
            // counter wraps past Integer.MAX_VALUE, which CollectionUtils.throwIndexOverflow
            // reports.
            while (position < size) {
                Object o = items.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                LanguageItem item = (LanguageItem) o;
                String localizedName = item.localizedName;
                String deviceName = item.deviceName;
                boolean isSelected = item.equals(selected);
                int count = items.size();
                String subtitle = ((Boolean) isDeviceLanguage.invoke(item)).booleanValue() ? deviceLabel : null;
                Integer flagIcon = item.flagIcon;
                String initial = item.initial;
                Modifier rowModifier = PaddingUtils.paddingSymmetric(modifier, 0.0F, 1.0F, 1);
                // The remembered click lambda is rebuilt when onSelect's slot reads changed
                // (0x70000 part equal to 131072), when selected's slot reads changed (0x380 part
                // equal to 256), or when this item instance differs from the one recorded at this
                // position. Remembered slots are positional, so after a reorder a row reuses its
                // predecessor's slot, and the item check keeps it from selecting the wrong
                // language.
                boolean invalid = (allFlags & 0x70000) == 131072 | (composer2.changedInstance(item) | (allFlags & 0x380) == 256);
                Object onClick = composer2.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new CapturedLambda(item, selected, onSelect, 14);
                    composer2.updateRememberedValue(onClick);
                }
                PagerComponents.titleAndSubtitle(localizedName, deviceName, isSelected, (Function0) onClick, index, count, rowModifier, flagIcon, subtitle, initial, composer2, 1572864);
                index = nextIndex;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda keeps the original changed and defaults, so defaulted parameters are
        // resolved the same way when the scope restarts.
        restart = new SectionRestartLambda(title, items, selected, isDeviceLanguage, compact, onSelect, changed, defaults, 1);
        scope.updateScope(restart);
    }

    /**
     * Bits 2, 4 and 8 of defaults mark onBack, showIcon and enabled as omitted, which turns them
     * into null, false and true.
     */
    public static final void languageScreen(Function0 onSelect, Function0 onBack, boolean showIcon, boolean enabled, Composer composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2073009306);
        int flags = changed | (composer2.changedInstance(onSelect) ? 4 : 2);
        int backDefault = defaults & 2;
        int flags1;
        Function0 backClick;
        if (backDefault != 0) {
            flags1 = flags | 0x30;
            backClick = onBack;
        } else {
            backClick = onBack;
            flags1 = flags | (composer2.changedInstance(onBack) ? 32 : 16);
        }
        int showIconDefault = defaults & 4;
        int flags2;
        if (showIconDefault != 0) {
            flags2 = flags1 | 0x180;
        } else {
            flags2 = flags1 | (composer2.changed(showIcon) ? 256 : 128);
        }
        int enabledDefault = defaults & 8;
        int flags3;
        if (enabledDefault != 0) {
            flags3 = flags2 | 0xc00;
        } else {
            flags3 = flags2 | (composer2.changed(enabled) ? 2048 : 1024);
        }
        boolean showIcon2 = false;
        // 0x493 selects bit 0 and the low bits of the four slots; 1170 (0x492) means all four read
        // unchanged or fixed and no recomposition is forced.
        if (composer2.shouldExecute((flags3 & 0x493) != 1170, flags3 & 1)) {
            backClick = backDefault != 0 ? null : backClick;
            if (showIconDefault == 0) {
                showIcon2 = showIcon;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Without a ViewModelStoreOwner in scope the screen logs a warning and draws nothing.
            ViewModelStoreOwner localUtil = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            if (localUtil == null) {
                Logger3.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Uses the factory from HiltNavigation and, when the owner offers them, its default
            // creation extras; the same owner's store returns the same LanguageViewModel on every
            // recomposition, so its state outlives recompositions of this composable.
            ViewModelProvider.Factory factory = HiltNavigation.factory(localUtil, composer2);
            CreationExtras extras = localUtil instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localUtil).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LanguageViewModel languageViewModel = (LanguageViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), localUtil, null, factory, extras, composer2, 0, 0);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Remembered once with no keys and launched under the constant key Unit, so the
                // same effect instance is passed on every recomposition.
                rememberedValue = new ScreenTrackingCoroutine(2, null, 3);
                composer2.updateRememberedValue(rememberedValue);
            }
            SuspendLambda effect = (SuspendLambda) rememberedValue;
            StringResources.launchedEffect(Unit.INSTANCE, composer2, effect);
            SnapshotStateList languages = languageViewModel.languages;
            boolean changedViewModel = composer2.changedInstance(languageViewModel);
            Object rememberedValue2 = composer2.rememberedValue();
            // Rebuilt only when the view model instance changes, so localizedContent receives the
            // same onLanguageChange across recompositions.
            if (changedViewModel || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchFunction(11, languageViewModel);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function1 onLanguageChange = (Function1) rememberedValue2;
            // The callee orders its parameters differently, so slots are moved: onSelect (bits
            // 1-3) goes up 6 to slot 2 (0x380), showIcon and enabled go up 3 to slots 3 and 4, and
            // onBack (bits 4-6) goes up 12 to slot 5 (0x70000); e.g. a changed onSelect value 4
            // becomes 256. The languages and onLanguageChange slots stay 0, so localizedContent
            // compares them itself.
            int shifted = flags3 << 3;
            localizedContent(languages, onLanguageChange, onSelect, showIcon2, enabled, backClick, composer2,
                    flags3 << 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | flags3 << 12 & 0x70000);
        } else {
            composer2.skipToGroupEnd();
            showIcon2 = showIcon;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = onSelect; final var a1 = backClick; final var a2 = showIcon2; final var a3 = enabled; final var a4 = changed; final var a5 = defaults; scope.updateScope((c, ch) -> { languageScreen(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1), a5); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws one full-width text field showing subject and reporting each edit to onSubjectChange,
     * with SearchFieldParts supplying placeholder and leading icon and FieldShapes.DEFAULT as its
     * shape.
     */
    public static final void subtitle(String subject, Function1 onSubjectChange, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-388695325);
        int flags = changed | (composer2.changed(subject) ? 4 : 2) | (composer2.changedInstance(onSubjectChange) ? 32 : 16);
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Shape shape = FieldShapes.DEFAULT;
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            long focusedContainer = ((ThemeValues) composer2.consume(themeLocal)).colors.fieldBackground;
            long unfocusedContainer = ((ThemeValues) composer2.consume(themeLocal)).colors.fieldBackground;
            long accent = ColorConstants.ACCENT;
            long none = ColorConstants.NONE;
            // Starts from the theme's field colours and the ambient selection colours, then copies
            // them so both container colours use the theme field background, two entries use
            // ACCENT and every other colour entry is NONE.
            FieldColorSet colors = FieldColorDefaults.create(((ThemeValues) composer2.consume(themeLocal)).colors, (TextSelectionColors) composer2.consume(TextSelectionColorsKt.getLocalTextSelectionColors()))
                    .copy(none, none, none, none, focusedContainer, unfocusedContainer, none, none, none, none, null, accent, accent, none, none, none, none, none, none, none, none, none, none, none,
                    none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none);
            TextInputs.textField(subject, onSubjectChange, PaddingUtils.fillWidth(EmptyModifier.INSTANCE, 1.0F), false, null, SearchFieldParts.placeholder, SearchFieldParts.leadingIcon, null, null, null, true, 0, 0, shape, colors, composer2,
                    flags & 0xe | 0x6c00180 | flags & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = subject; final var a1 = onSubjectChange; final var a2 = changed; scope.updateScope((c, ch) -> { subtitle(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * A non-null onBack gives a single header scaffold with a back action; a null onBack gives the
     * section box layout, with a side pane only when the layout is two-pane.
     */
    public static final void languageSelection(List availableLanguages, String query, Function1 onQueryChange, String selectedTag,
            Function1 onSearch, Function1 onPreview, Function0 onContinue, boolean showIcon, boolean enabled,
            Function0 onBack, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-153692676);
        // Ten parameters fill ten three-bit slots, from availableLanguages at 4/2 up to onBack at
        // 536870912/268435456, with the same changed/unchanged encoding as languageSection.
        int flags = changed | (composer2.changed(availableLanguages) ? 4 : 2) | (composer2.changed(query) ? 32 : 16) | (composer2.changedInstance(onQueryChange) ? 256 : 128) | (composer2.changed(selectedTag) ? 2048 : 1024)
                | (composer2.changedInstance(onSearch) ? 16384 : 8192) | (composer2.changedInstance(onPreview) ? 131072 : 65536) | (composer2.changedInstance(onContinue) ? 1048576 : 524288)
                | (composer2.changed(showIcon) ? 8388608 : 4194304) | (composer2.changed(enabled) ? 67108864 : 33554432) | (composer2.changedInstance(onBack) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the low bit of every slot; equality with 306783378
        // (0x12492492) means no slot changed and no recomposition is forced.
        if (composer2.shouldExecute((flags & 0x12492493) != 306783378, flags & 1)) {
            FlowLayout flow = RemoteConfigComposables2.currentLayout(composer2);
            // The current configuration's first locale, or the JVM default when the list is empty;
            // each language is named in this locale for deviceName.
            Locale deviceLocale = LocaleListCompat.wrap(composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales()).get(0);
            if (deviceLocale == null) {
                deviceLocale = Locale.getDefault();
            }
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The system locale is read only on first composition: from
            // LocaleManager.getSystemLocales on API 33 and later, which ignores any per-app
            // locale, otherwise from the system Resources configuration. An empty list stores
            // null, so no language is pinned by system match and the English fallback applies.
            if (rememberedValue == empty) {
                LocaleListCompat tags = LocaleListCompat.getEmptyLocaleList();
                if (Build.VERSION.SDK_INT >= 33) {
                    Object systemService = context.getSystemService("locale");
                    if (systemService != null) {
                        tags = LocaleListCompat.wrap(((LocaleManager) systemService).getSystemLocales());
                    }
                } else {
                    tags = LocaleListCompat.forLanguageTags(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
                }
                rememberedValue = tags.get(0);
                composer2.updateRememberedValue(rememberedValue);
            }
            Locale systemLocale = (Locale) rememberedValue;
            // Items are rebuilt only when the language list or the device locale changes;
            // otherwise the remembered list is reused.
            boolean itemsChanged = composer2.changed(ListUtils.toList(availableLanguages)) | composer2.changed(deviceLocale);
            Object rememberedValue2 = composer2.rememberedValue();
            boolean itemsReady;
            if (!itemsChanged && rememberedValue2 != empty) {
                itemsReady = true;
            } else {
                int capacity = CollectionUtils.sizeOrDefault(availableLanguages, 10);
                ArrayList listOf = new ArrayList<>(capacity);
                rememberedValue2 = listOf;
                for (LanguageData lang : (List<LanguageData>) availableLanguages) {
                    // The name of the language in that language itself, first character titlecased
                    // by its own rules, e.g. tag "fr" gives "Français"; a blank result falls back
                    // to LanguageData.name.
                    Locale localeOf = Locale.forLanguageTag(lang.tag);
                    String localizedName = localeOf.getDisplayName(localeOf);
                    if (localizedName.length() > 0) {
                        localizedName = CharsKt.titlecase(localizedName.charAt(0), localeOf) + localizedName.substring(1);
                    }
                    if (StringUtils.isBlank(localizedName)) {
                        localizedName = lang.name;
                    }
                    // The same language named in the device locale, e.g. "French" on an English
                    // device, also titlecased.
                    String deviceName = localeOf.getDisplayName(deviceLocale);
                    if (deviceName.length() > 0) {
                        deviceName = CharsKt.titlecase(deviceName.charAt(0), deviceLocale) + deviceName.substring(1);
                    }
                    // The override for the exact tag wins over LanguageData.region; the code is
                    // lowercased with Locale.ROOT so the key does not depend on the default
                    // locale, and a missing code or unknown key leaves flagIcon null; e.g. "zh-TW"
                    // looks up "tw".
                    String countryCode = (String) LanguagePicker.countryOverrides.get(lang.tag);
                    if (countryCode == null) {
                        countryCode = lang.region;
                    }
                    Integer flagIcon;
                    if (countryCode != null) {
                        Map flagIndex = LocaleIndexes.indexes;
                        String lower = countryCode.toLowerCase(Locale.ROOT);
                        flagIcon = (Integer) flagIndex.get(lower);
                    } else {
                        flagIcon = null;
                    }
                    // An empty name, possible only when lang.name is empty too, goes to
                    // Errors.noSuchElement and the build stops without storing a list. Example of
                    // grouping: "Français" goes to "Aa", "Ελληνικά" to "Ε".
                    if (localizedName.length() != 0) {
                        char first = localizedName.charAt(0);
                        // Latin names share one group, others are grouped by their first character.
                        String upperChar = 'A' <= first && first < '[' || 'a' <= first && first < '{' ? "Aa"
                                : String.valueOf(first);
                        // Both the English name and its lowercasing use Locale.ENGLISH, so case
                        // rules of the default locale, such as Turkish dotted i, cannot change the
                        // result, e.g. "french".
                        Locale en2 = Locale.ENGLISH;
                        String lowerCase = localeOf.getDisplayName(en2);
                        String lowerCase2 = lowerCase.toLowerCase(en2);
                        listOf.add(new LanguageItem(lang, localizedName, deviceName, lowerCase2, flagIcon, upperChar));
                        continue;
                    }
                    Errors.noSuchElement("Char sequence is empty.");
                    return;
                }
                itemsReady = true;
                composer2.updateRememberedValue(rememberedValue2);
            }
            List allItems = (List) rememberedValue2;
            // Recomputed on every composition from the remembered list; onSelectedItem wraps it
            // and is rebuilt whenever best is a different instance.
            LanguageItem best = findBestMatch(allItems, systemLocale);
            boolean bestChanged = composer2.changedInstance(best);
            Object rememberedValue3 = composer2.rememberedValue();
            if (bestChanged || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchFunction(12, best);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function1 onSelectedItem = (Function1) rememberedValue3;
            // Without a match for the system language, English is pinned instead.
            if (best == null) {
                // Takes the first item whose tag is exactly "en"; "en-GB" does not match, and with
                // no English item best stays null.
                Iterator mIterator = allItems.iterator();
                while (true) {
                    Object next;
                    if (mIterator.hasNext()) {
                        next = mIterator.next();
                        if (!ObjectEquality.areEqual(((LanguageItem) next).data.tag, "en")) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    best = (LanguageItem) next;
                    break;
                }
            }
            // The pinned list holds zero or one item and is shown apart from the rest; remaining
            // drops it and sorts the others with LocaleComparator. Example: system de-AT with
            // items de, en and fr pins de and leaves en and fr to be sorted.
            List fallbackSelection = best != null ? CollectionUtils.singletonList(best) : EmptyList.INSTANCE;
            Iterable pinned = (Iterable) ListUtils.asIterable(fallbackSelection);
            Collection excluded = CollectionsKt.convertToListIfNotCollection(pinned);
            List remaining;
            // With nothing pinned a plain copy is used; otherwise every item contained in the
            // pinned list is dropped, compared with equals.
            if (excluded.isEmpty()) {
                remaining = ListUtils.toList(allItems);
            } else {
                ArrayList kept = new ArrayList<>();
                for (Object item : allItems) {
                    if (!excluded.contains(item)) {
                        kept.add(item);
                    }
                }
                remaining = kept;
            }
            List filtered = ListUtils.sortedWith(remaining, new LocaleComparator(13));
            // The app's chosen locale from AppCompatDelegate, null when the app follows the system
            // language, matched to an item as defaultMatch.
            Locale selectedLocale = AppCompatDelegate.getApplicationLocales().get(0);
            LanguageItem defaultMatch = findBestMatch(allItems, selectedLocale);
            // The highlighted item is the one whose tag equals selectedTag exactly; failing that
            // the app-locale match, failing that the pinned item, and null when none of these
            // exist.
            Iterator it3 = allItems.iterator();
            Object next4;
            do {
                if (!it3.hasNext()) {
                    next4 = null;
                    break;
                }
                next4 = it3.next();
            } while (!ObjectEquality.areEqual(((LanguageItem) next4).data.tag, selectedTag));
            LanguageItem targetItem = (LanguageItem) next4;
            if (targetItem == null) {
                if (defaultMatch == null) {
                    targetItem = (LanguageItem) ListUtils.firstOrNull(fallbackSelection);
                } else {
                    targetItem = defaultMatch;
                }
            }
            int queryFlags = flags & 0x70;
            // The query slot reading changed (32) rebuilds the StringLambda around the new query;
            // otherwise the remembered one is reused.
            int queryChanged = queryFlags == 32 ? 1 : 0;
            Object rememberedValue4 = composer2.rememberedValue();
            if (queryChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new StringLambda(query, 15);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function1 onQuery = (Function1) rememberedValue4;
            // With onBack present the header scaffold is the whole screen, and the method returns
            // here after registering its own restart lambda.
            if (onBack != null) {
                composer2.startReplaceGroup(-221246454);
                String header = StringResources.stringResource(composer2, R.string.language);
                String backLabel = StringResources.stringResource(composer2, R.string.onboard_common_back);
                // The scaffold content lambda is rebuilt when the query or onQueryChange slot
                // reads changed, when onPreview's slot (0x70000 part) reads changed, or when the
                // pinned list, query lambda, target item, selection callback or sorted list
                // changes.
                boolean invalid = queryFlags == 32 | (flags & 0x380) == 256 | composer2.changedInstance(fallbackSelection) | composer2.changed(onQuery) | composer2.changedInstance(targetItem) | composer2.changed(onSelectedItem)
                        | ((0x70000 & flags) != 131072 ? false : itemsReady) | composer2.changedInstance(filtered);
                Object rememberedValue5 = composer2.rememberedValue();
                if (invalid || rememberedValue5 == empty) {
                    BackHeaderLambda content = new BackHeaderLambda(query, onQueryChange, fallbackSelection, onQuery, targetItem, onSelectedItem, onPreview, filtered);
                    composer2.updateRememberedValue(content);
                    rememberedValue5 = content;
                }
                // flags >> 24 & 0x70 moves onBack's slot from bits 28-30 to the scaffold's second
                // slot, e.g. changed 536870912 becomes 32.
                TopBars.headerScaffold(header, onBack, backLabel, null, null, null, (Function1) rememberedValue5, composer2, flags >> 24 & 0x70, 120);
                composer2.endReplaceGroup();
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    { final var a0 = availableLanguages; final var a1 = query; final var a2 = onQueryChange; final var a3 = selectedTag; final var a4 = onSearch; final var a5 = onPreview; final var a6 = onContinue; final var a7 = showIcon; final var a8 = enabled; final var a9 = onBack; final var a10 = changed; scope.updateScope((c, ch) -> { languageSelection(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, c, ComposeUtils.updateChangedFlags(a10 | 1)); return Unit.INSTANCE; }); }
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks this branch, so switching between the
            // onBack and no-onBack layouts replaces slot contents rather than reusing them.
            composer2.startReplaceGroup(-220573754);
            composer2.endReplaceGroup();
            long contentOff = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.background;
            Function3 sidePane;
            // Two-pane layouts add a side pane built from the layout and showIcon; single-pane
            // layouts pass null and get none.
            if (flow.twoPane) {
                composer2.startReplaceGroup(-220375509);
                sidePane = IntUtils.composableLambda(-339296063, new SplashComposable(flow, showIcon, 2), composer2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-219266422);
                composer2.endReplaceGroup();
                sidePane = null;
            }
            // drawSectionBox receives RouteScreenContent, built from the target item, app locale
            // and its match with the preview and continue callbacks, and LanguageContentLambda
            // with the query, pinned and sorted lists and selection state, plus the layout and the
            // theme background colour.
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(-347073077, new RouteScreenContent(targetItem, selectedLocale, defaultMatch, onPreview, onContinue, flow, 6), composer2), null, null, sidePane, flow, false, contentOff,
                    IntUtils.composableLambda(1803033395, new LanguageContentLambda(flow, showIcon, enabled, query, onQueryChange, fallbackSelection, onQuery, targetItem, onSelectedItem, onSearch, filtered), composer2), composer2, 100663302,
                    166);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = availableLanguages; final var a1 = query; final var a2 = onQueryChange; final var a3 = selectedTag; final var a4 = onSearch; final var a5 = onPreview; final var a6 = onContinue; final var a7 = showIcon; final var a8 = enabled; final var a9 = onBack; final var a10 = changed; scope.updateScope((c, ch) -> { languageSelection(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, c, ComposeUtils.updateChangedFlags(a10 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Keeps the search query and the previewed language tag in saveable state and draws the list
     * inside withLocale. Caller-filled slots are kept; only slots left 0 are compared here.
     */
    public static final void localizedContent(List languages, Function1 onLanguageChange, Function0 onSelect, boolean showIcon, boolean enabled, Function0 backClick, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1520391677);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 set in the languages slot makes the comparison by instance instead of equals.
            flags = (((changed & 8) == 0 ? composer2.changed(languages) : composer2.changedInstance(languages)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer2.changedInstance(onLanguageChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer2.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer2.changed(showIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer2.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer2.changedInstance(backClick) ? 131072 : 65536;
        }
        if (composer2.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new InitLambda(18);
                composer2.updateRememberedValue(rememberedValue);
            }
            // rememberSaveable keeps the query and preview tag across activity recreation; the
            // empty input arrays mean no key change resets them.
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedValue, composer2, 48);
            Object[] noInputs1 = new Object[0];
            Object rememberedValue1 = composer2.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = new InitLambda(19);
                composer2.updateRememberedValue(rememberedValue1);
            }
            MutableState previewTag = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, (Function0) rememberedValue1, composer2, 48);
            Locale locale = LocaleListCompat.wrap(composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales()).get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // A stored preview tag replaces the device locale, so the subtree renders in the
            // language being previewed; e.g. tag "ar" gives Arabic resources and right-to-left
            // layout. With no tag the configuration's first locale, or the default locale, is
            // used.
            String value = (String) previewTag.getValue();
            Locale previewLocale;
            if (value == null || (previewLocale = Locale.forLanguageTag(value)) == null) {
                previewLocale = locale;
            }
            withLocale(previewLocale, IntUtils.composableLambda(234555596, new LocalizedContentLambda(languages, queryState, previewTag, onLanguageChange, onSelect, showIcon, enabled, backClick), composer2), composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = languages; final var a1 = onLanguageChange; final var a2 = onSelect; final var a3 = showIcon; final var a4 = enabled; final var a5 = backClick; final var a6 = changed; scope.updateScope((c, ch) -> { localizedContent(a0, a1, a2, a3, a4, a5, c, ComposeUtils.updateChangedFlags(a6 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Provides content with a configuration, context, resources and layout direction for locale;
     * the four ambient values are replaced only inside content.
     */
    public static final void withLocale(Locale locale, Function2 content, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-786414999);
        int flags = (composer2.changed(locale) ? 4 : 2) | changed;
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer2.consume(contextLocal);
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Configuration configuration = (Configuration) composer2.consume(configurationLocal);
            // The copied configuration is rebuilt when the ambient configuration changes or
            // locale's slot reads changed (flags & 0xe equal to 4).
            boolean configChanged = composer2.changed(configuration) | (flags & 0xe) == 4;
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (configChanged || rememberedValue == empty) {
                // A copy is changed so the shared ambient Configuration keeps its own locale;
                // setLayoutDirection picks right-to-left for locales such as "ar" or "he".
                Configuration localized = new Configuration(configuration);
                rememberedValue = localized;
                localized.setLocale(locale);
                localized.setLayoutDirection(locale);
                composer2.updateRememberedValue(rememberedValue);
            }
            Configuration localizedConfiguration = (Configuration) rememberedValue;
            boolean contextChanged = composer2.changed(context) | composer2.changed(localizedConfiguration);
            Object rememberedValue1 = composer2.rememberedValue();
            // createConfigurationContext yields Resources for the copied configuration; the pair
            // is rebuilt only when the base context or the copied configuration changes.
            if (contextChanged || rememberedValue1 == empty) {
                Resources resources = context.createConfigurationContext(localizedConfiguration).getResources();
                rememberedValue1 = new LocalizedContext(context, resources);
                composer2.updateRememberedValue(rememberedValue1);
            }
            LocalizedContext localizedContext = (LocalizedContext) rememberedValue1;
            ProvidedValue configurationValue = configurationLocal.provides(localizedConfiguration);
            ProvidedValue contextValue = contextLocal.provides(localizedContext);
            ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalResources();
            Resources localizedResources = localizedContext.resources;
            // Configuration layout direction 1 is right-to-left and maps to LayoutDirection.Rtl;
            // any other value gives Ltr.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{configurationValue, contextValue, resourcesLocal.provides(localizedResources), CompositionLocalsKt.getLocalLayoutDirection().provides(localizedConfiguration.getLayoutDirection() == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr)},
                    content, composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = locale; final var a1 = content; final var a2 = changed; scope.updateScope((c, ch) -> { withLocale(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Returns the item whose tag has the same language and country as locale, else the first item
     * with the same language, else null; a null locale returns null. Example: pt-BR over items
     * pt-PT and pt-BR gives pt-BR, over pt-PT alone gives pt-PT.
     */
    public static final LanguageItem findBestMatch(List<LanguageItem> items, Locale locale) {
        String language;
        LanguageItem next;
        if (locale == null) {
            return null;
        }
        // Locale "nb" is searched as "no", so a Bokmål locale matches items tagged "no".
        if (ObjectEquality.areEqual(locale.getLanguage(), "nb")) {
            language = "no";
        } else {
            language = locale.getLanguage();
        }
        List rs = new ArrayList();
        for (Object obj : items) {
            if (ObjectEquality.areEqual(Locale.forLanguageTag(((LanguageItem) obj).data.tag).getLanguage(), language)) {
                rs.add(obj);
            }
        }
        Iterable iterable = rs;
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                LanguageItem languageItem = (LanguageItem) it.next();
                // Tags without a region have an empty country, so a locale without a country, such
                // as plain "en", prefers an item tagged "en" over "en-GB".
                next = ObjectEquality.areEqual(Locale.forLanguageTag(languageItem.data.tag).getCountry(), locale.getCountry()) ? languageItem : null;
                if (next != null) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        LanguageItem mLanguageItem = next;
        return mLanguageItem == null ? (LanguageItem) ListUtils.firstOrNull(rs) : mLanguageItem;
    }
}
