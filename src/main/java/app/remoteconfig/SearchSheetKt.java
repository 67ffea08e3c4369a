/*
 * Builds the Compose search sheet for the map and supplies small text helpers for matching search
 * results. AutocompleteScreen reads the map state and a suggestion loader, builds a
 * VMAutocompleteViewModel from a config, turns onEvent into callbacks, and places SearchSheet
 * inside a column that is padded by insets. SearchSheet collects the model's ui state, starts
 * effects for location, distance unit, keyboard focus, voice input and result selection, shows a
 * message dialog, and animates between pages. State shared across pieces lives in remembered
 * MutableState holders, such as the focus request flag, the dialog message, the pending selection
 * and the closing flag.
 */
package app.remoteconfig;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.IconButtonKt;

import com.belrarix.search.SearchProviderType;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.location.Location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.lanvenor.nenativemap.search.FastMatch;
import com.lanvenor.nenativemap.search.MatchedString;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.R;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.VMAutocompleteViewModelHelperKt;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;
import vms.remoteconfig.PanelState;

/**
 * Has only static composables, static text helpers and nested callback classes, and is abstract,
 * so it is never instantiated.
 */
public abstract class SearchSheetKt {
    /**
     * Each parameter has a 3-bit slot in changed and in the derived dirty words, where the higher
     * value marks "changed" and the lower marks "unchanged". Slots set by the caller are trusted;
     * zero slots are filled by asking the composer. The remembered callbacks and effects below are
     * rebuilt only when the slots of the values they capture report a change.
     */
    public static final void SearchSheet(VMAutocompleteViewModel model, MainMapCommonUiState mapUiState, SearchSheetPage page,
            boolean requestFocus, Function0 onClose, Function0 onBack, Function1 onResult,
            Function2 onResultAction, Function0 onStartEvent, Function0 onEndEvent,
            boolean isSearchMode, String searchText, Function1 onSearchTextChange, Modifier modifier,
            Function2 header, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(540816315);
        int dirty;
        // Example for model: if the caller left bits 1-2 at zero, the composer compares model and
        // dirty gets 4 if it changed or 2 if not. Bit 8 makes the comparison by identity
        // (changedInstance) instead of by equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(mapUiState) : impl.changedInstance(mapUiState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The page is compared by its ordinal, so switching between two enum entries counts as
            // a change.
            dirty |= impl.changed(page.ordinal()) ? 256 : 128;
        }
        // This value serves only as the "unchanged" mark for the modifier slot in dirty1.
        int unchangedModifierBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(requestFocus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(onResult) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(onResultAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onStartEvent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(onEndEvent) ? 536870912 : 268435456;
        }
        // dirty1 is always rebuilt from the composer for the last five parameters and ignores the
        // caller's bits. 0x6000 fills the header slot with fixed bits, so header is never
        // compared.
        int dirty1 = 0x6000 | (impl.changed(isSearchMode) ? 4 : 2) | (impl.changed(searchText) ? 32 : 16)
                | (impl.changedInstance(onSearchTextChange) ? 256 : 128)
                | (impl.changed(modifier) ? 2048 : unchangedModifierBit);
        // The body runs unless every masked slot reads as unchanged. Example: if only onClose
        // changed, its slot holds 16384 instead of 8192, bit 13 is clear, and the masked value no
        // longer matches.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) impl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // On the first composition rememberedValue returns the composer's empty sentinel. The
            // FocusRequester is then created once and kept for the life of this call site.
            Object focusSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                impl.updateRememberedValue(focusSlot);
            }
            FocusRequester focusHandle = (FocusRequester) focusSlot;
            // Each new AutocompleteUiState emitted by the model's flow recomposes this function
            // through uiState.
            State uiState = SnapshotStateKt.collectAsState(model.getUiState(), EmptyCoroutineContext.INSTANCE, null, impl, 0, 6);
            State currentOnResult = androidx.compose.runtime.e.f(onResult, impl);
            // The dialog message starts as null. Any non-null value makes the alert dialog below
            // appear with that text.
            Object messageSlot = impl.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = androidx.compose.runtime.e.e(null);
                impl.updateRememberedValue(messageSlot);
            }
            MutableState dialogMessage = (MutableState) messageSlot;
            String distanceUnit = Utils.getDistanceUnit(context);
            Location location = mapUiState.currentLocation;
            // 1 when the mapUiState slot reads 32 (changed), or when identity comparison was
            // requested through 0x40 and the instance differs. If it is 0, the stored effect keeps
            // the earlier mapUiState.
            int mapStateChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(mapUiState)) ? 0 : 1;
            int modelBits = dirty & 0xe;
            int locationInvalid = mapStateChanged
                    | (modelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(model)) ? 0 : 1);
            Object locationEffect = impl.rememberedValue();
            // A new effect object is stored when mapUiState or model changed, so the effect
            // launched for the current location captures current objects.
            if (locationInvalid != 0 || locationEffect == empty) {
                locationEffect = new ModelSyncEffect(mapUiState, model, null, 26);
                impl.updateRememberedValue(locationEffect);
            }
            StringResources.launchedEffect(location, impl, (Function2) locationEffect);
            // The unit effect is rebuilt when the model or the distance unit string from Utils
            // changes, and it is keyed by that unit string.
            boolean unitInvalid = (modelBits == 4 || (dirty & 8) != 0 && impl.changedInstance(model)) | impl.changed(distanceUnit);
            Object unitEffect = impl.rememberedValue();
            if (unitInvalid || unitEffect == empty) {
                unitEffect = new ModelSyncEffect(model, distanceUnit, null, 27);
                impl.updateRememberedValue(unitEffect);
            }
            StringResources.launchedEffect(distanceUnit, impl, (Function2) unitEffect);
            Boolean focusKey = requestFocus;
            int pageBits = dirty & 0x380;
            // The focus effect is rebuilt when the requestFocus slot reads 2048, the page slot
            // reads 256, or the keyboard controller changed. It is launched with both requestFocus
            // and page as keys.
            boolean focusInvalid = (dirty & 0x1c00) == 2048 | pageBits == 256 | impl.changed(keyboardController);
            Object focusEffect = impl.rememberedValue();
            if (focusInvalid || focusEffect == empty) {
                focusEffect = new KeyboardFocusEffect(requestFocus, page, keyboardController, focusHandle, null);
                impl.updateRememberedValue(focusEffect);
            }
            StringResources.launchedEffectWithKeys(focusKey, page, (Function2) focusEffect, impl);
            // Both strings are resolved during composition, and the voice effect captures them, so
            // its invalidation also checks them.
            String speakNow = StringResources.stringResource(impl, R.string.text_speak_now);
            String tryAgain = StringResources.stringResource(impl, com.ne.services.android.navigation.testapp.R.string.toastMsg_tryagain);
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            // The result callback wraps the model and is rebuilt only when the model changes.
            // rememberLauncherForActivityResult then registers it with the activity result
            // contract for starting an activity.
            int voiceCallbackInvalid = modelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(model)) ? 0 : 1;
            Object voiceCallback = impl.rememberedValue();
            if (voiceCallbackInvalid != 0 || voiceCallback == empty) {
                voiceCallback = new VoiceResultCallback(model, 0);
                impl.updateRememberedValue(voiceCallback);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) voiceCallback, impl, 0);
            // The voice effect is keyed by model only, but it is rebuilt whenever any captured
            // value changes: launcher, context, the two strings, currentOnResult or the keyboard
            // controller. dialogMessage is remembered once and is not checked.
            boolean voiceInvalid = (modelBits == 4 || (dirty & 8) != 0 && impl.changedInstance(model))
                    | impl.changedInstance(launcher) | impl.changed(speakNow) | impl.changedInstance(context)
                    | impl.changed(tryAgain) | impl.changed(currentOnResult) | impl.changed(keyboardController);
            Object voiceEffect = impl.rememberedValue();
            if (voiceInvalid || voiceEffect == empty) {
                voiceEffect = new VoiceSearchEffect(model, launcher, context, tryAgain, keyboardController, speakNow,
                        currentOnResult, dialogMessage, null);
                impl.updateRememberedValue(voiceEffect);
            }
            StringResources.launchedEffect(model, impl, (Function2) voiceEffect);
            // The back callback captures page, onBack and onClose, and is rebuilt when the onBack
            // slot reads 131072, the page slot reads 256, or the onClose slot reads 16384.
            int backInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | (pageBits == 256 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object backCallback = impl.rememberedValue();
            if (backInvalid != 0 || backCallback == empty) {
                backCallback = new BackCallback(page, onBack, onClose);
                impl.updateRememberedValue(backCallback);
            }
            BackHandlerKt.BackHandler(false, (Function0) backCallback, impl, 0, 1);
            // The two replace groups with different keys keep the slot table consistent when the
            // dialog appears or disappears between recompositions.
            String message = (String) dialogMessage.getValue();
            if (message == null) {
                impl.startReplaceGroup(1039760244);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1039760245);
                Object dismissSlot = impl.rememberedValue();
                if (dismissSlot == empty) {
                    // The dismiss callback and the confirm button are both built around
                    // dialogMessage, the same holder that decides whether this branch runs.
                    dismissSlot = new DismissDialogCallback(dialogMessage, 4);
                    impl.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                Function2 confirmButton = ComposeUtils.composableLambda(1524726065,
                        new DialogConfirmButton(dialogMessage, 4), impl);
                Function2 messageText = ComposeUtils.composableLambda(-1984107892,
                        new DialogMessageText(message, 2), impl);
                DialogLayouts.alertDialog(onDismiss, confirmButton, null, null, null, null, messageText,
                        null, 0L, 0L, 0L, 0L, null, impl, 1769526, 0, 16284);
                impl.endReplaceGroup();
            }
            // The submit callback also captures focusHandle, but that is remembered once and never
            // changes, so only the model and the keyboard controller are checked.
            boolean submitInvalid = (modelBits == 4 || (dirty & 8) != 0 && impl.changedInstance(model))
                    | impl.changed(keyboardController);
            Object submitSlot = impl.rememberedValue();
            if (submitInvalid || submitSlot == empty) {
                submitSlot = new SheetCallbacks(model, keyboardController, focusHandle, 28);
                impl.updateRememberedValue(submitSlot);
            }
            Function1 onSubmit = (Function1) submitSlot;
            // The error shows only while the result list is hidden and an error message exists.
            // Example: a visible list with a set error message still gives showError false.
            boolean resultListVisible = ((AutocompleteUiState) uiState.getValue()).isResultListVisible();
            boolean showError = !resultListVisible && ((AutocompleteUiState) uiState.getValue()).getErrorMessage() != null;
            State currentOnResultAction = androidx.compose.runtime.e.f(onResultAction, impl);
            // The pending selection starts as null. onSelect writes into it, and the effect below
            // is keyed by its value, so each newly stored selection restarts the effect.
            Object selectionSlot = impl.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = androidx.compose.runtime.e.e(null);
                impl.updateRememberedValue(selectionSlot);
            }
            State pendingSelection = (MutableState) selectionSlot;
            // onSelect holds the model and the selection holder. The holder is remembered once, so
            // only a model change forces a rebuild.
            int selectInvalid = modelBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(model)) ? 0 : 1;
            Object selectSlot = impl.rememberedValue();
            if (selectInvalid != 0 || selectSlot == empty) {
                selectSlot = new ResultSelectCallback(21, model, pendingSelection);
                impl.updateRememberedValue(selectSlot);
            }
            Function1 onSelect = (Function1) selectSlot;
            Object selected = pendingSelection.getValue();
            // The selection effect reads currentOnResultAction, so a change in onResultAction
            // rebuilds it as well as a change in the model.
            boolean selectEffectInvalid = (modelBits == 4 || (dirty & 8) != 0 && impl.changedInstance(model))
                    | impl.changed(currentOnResultAction);
            Object selectEffect = impl.rememberedValue();
            if (selectEffectInvalid || selectEffect == empty) {
                selectEffect = new ResultSelectEffect(pendingSelection, model, currentOnResultAction, null, 16);
                impl.updateRememberedValue(selectEffect);
            }
            StringResources.launchedEffect(selected, impl, (Function2) selectEffect);
            CompositionLocal localTheme = ThemeLocals.LocalTheme;
            // The three motion specs come from the theme local each time this runs. The transition
            // lambda built from them is rebuilt only when one of the spec instances changes.
            FiniteAnimationSpec slowSpec = ((ThemeValues) impl.consume(localTheme)).motion.slow();
            FiniteAnimationSpec mediumSpec = ((ThemeValues) impl.consume(localTheme)).motion.medium();
            FiniteAnimationSpec fastSpec = ((ThemeValues) impl.consume(localTheme)).motion.fast();
            Modifier fillWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            boolean transitionInvalid = impl.changedInstance(slowSpec) | impl.changedInstance(mediumSpec)
                    | impl.changedInstance(fastSpec);
            Object transitionSlot = impl.rememberedValue();
            if (transitionInvalid || transitionSlot == empty) {
                transitionSlot = new SheetCallbacks(slowSpec, mediumSpec, fastSpec, 29);
                impl.updateRememberedValue(transitionSlot);
            }
            // AnimatedContent switches on page. dirty >> 6 & 0xe moves the page slot from bits 7-9
            // to bits 1-3, the first argument's slot. Example: a changed page gives 256 >> 6 = 4.
            AnimatedContentKt.AnimatedContent(page, fillWidth, (Function1) transitionSlot, null, "search sheet page", null,
                    (Function4) ComposeUtils.composableLambda(-2035891381,
                    new SheetPageContent(mapUiState, model, onClose, keyboardController, focusHandle, isSearchMode,
                            searchText, onSearchTextChange, resultListVisible, onBack, uiState, header, onSubmit,
                            showError, onSelect, onStartEvent, onEndEvent),
                    impl), impl, dirty >> 6 & 0xe | 0x186000, 40);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed alone. The
        // restart object repeats every argument and the original changed bits, so that call gets
        // the same inputs.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchSheetRestart(model, mapUiState, page, requestFocus, onClose, onBack, onResult,
                    onResultAction, onStartEvent, onEndEvent, isSearchMode, searchText, onSearchTextChange, modifier,
                    header, changed));
        }
    }


    /**
     * Wires onEvent and the suggestion loader into SearchSheet and hosts it in a column that fills
     * the screen. Bit 0x20 of defaults marks configHost as not supplied, and host then becomes
     * null in the body.
     */
    public static final void AutocompleteScreen(MainMapCommonUiState mapUiState, SearchSuggestionLoader searchSuggestionLoader,
            Flow searchUiState, Function1 onEvent, PanelState configHost, Composer composer,
            int changed, int defaults) {
        // getClass on a null argument throws NullPointerException, so these three arguments must
        // be non-null before any composer work starts.
        mapUiState.getClass();
        searchUiState.getClass();
        onEvent.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(48453292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(mapUiState) : impl.changedInstance(mapUiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(searchSuggestionLoader)
                    : impl.changedInstance(searchSuggestionLoader)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(searchUiState) : impl.changedInstance(searchUiState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onEvent) ? 2048 : 1024;
        }
        // Bits 0x6000 are preset in dirty1 and are never compared with the composer.
        int dirty1 = dirty | 0x6000;
        int configHostDefault = defaults & 0x20;
        PanelState host;
        // With configHost defaulted, its slot is forced to 0x30000 and not compared. The value
        // passed in is ignored and replaced by null in the body.
        if (configHostDefault != 0) {
            dirty1 = 0x36000 | dirty;
            host = configHost;
        } else if ((0x30000 & changed) == 0) {
            host = configHost;
            dirty1 |= impl.changed(configHost) ? 131072 : 65536;
        } else {
            host = configHost;
        }
        // The body runs unless every slot covered by 0x12493 reads as unchanged and bit 0 is
        // clear.
        if (impl.shouldExecute((0x12493 & dirty1) != 74898, dirty1 & 1)) {
            if (configHostDefault != 0) {
                host = null;
            }
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) impl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            FocusManager focusController = (FocusManager) impl.consume(CompositionLocalsKt.getLocalFocusManager());
            Object focusSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                // The focus request flag starts TRUE. It is passed to SearchSheet as requestFocus,
                // and the controller effect, two callbacks and the header content can all reach
                // it.
                focusSlot = androidx.compose.runtime.e.e(Boolean.TRUE);
                impl.updateRememberedValue(focusSlot);
            }
            MutableState focusRequested = (MutableState) focusSlot;
            // The controller effect is rebuilt when searchUiState changes, but it is launched with
            // Unit.INSTANCE, a key that never changes.
            int controllerInvalid = (dirty1 & 0x380) != 256 && ((dirty1 & 0x200) == 0 || !impl.changedInstance(searchUiState)) ? 0 : 1;
            Object controllerSlot = impl.rememberedValue();
            if (controllerInvalid != 0 || controllerSlot == empty) {
                controllerSlot = new SheetEffect(searchUiState, focusRequested, null);
                impl.updateRememberedValue(controllerSlot);
            }
            Function2 controllerEffect = (Function2) controllerSlot;
            StringResources.launchedEffect(Unit.INSTANCE, impl, controllerEffect);
            String apiKey = StringResources.stringResource(impl, com.ne.services.android.navigation.testapp.R.string.search_api_key);
            // The config is rebuilt only when the loader's search object changes. Its language
            // comes from the default locale at build time, and its callback captures onEvent at
            // that time, so a later change to either alone does not rebuild it.
            boolean searchChanged = impl.changed(searchSuggestionLoader.search);
            Object configSlot = impl.rememberedValue();
            if (searchChanged || configSlot == empty) {
                String languageCode = Locale.getDefault().getLanguage();
                Search search = searchSuggestionLoader.search;
                ConfigCallback configCallback = new ConfigCallback(11, onEvent);
                configSlot = new VMAutocompleteConfig(apiKey, languageCode, SearchProviderType.VMS_SEARCH, search, true, true, configCallback, null);
                impl.updateRememberedValue(configSlot);
            }
            VMAutocompleteViewModel model = VMAutocompleteViewModelHelperKt.vmAutocompleteViewModel((VMAutocompleteConfig) configSlot,
                    impl, VMAutocompleteConfig.$stable);
            String query = searchSuggestionLoader.query;
            boolean modelChanged = impl.changedInstance(model);
            int loaderBits = dirty1 & 0x70;
            // The query effect is rebuilt when the model instance or the loader changes, and it is
            // launched with loader.query as its key, so each new query restarts it.
            boolean queryInvalid = modelChanged
                    | (loaderBits == 32 || (dirty1 & 0x40) != 0 && impl.changedInstance(searchSuggestionLoader));
            Object querySlot = impl.rememberedValue();
            if (queryInvalid || querySlot == empty) {
                querySlot = new QuerySyncEffect(model, searchSuggestionLoader, null, 0);
                impl.updateRememberedValue(querySlot);
            }
            StringResources.launchedEffect(query, impl, (Function2) querySlot);
            // Any mode that is not a RouteSheetMode counts as search mode.
            boolean routeMode = searchSuggestionLoader.mode instanceof RouteSheetMode;
            boolean isSearchMode = !routeMode;
            // rememberSaveable has no keys. SavedTextInit builds the initial text from context
            // only when no saved value exists.
            Object[] saveKeys = new Object[0];
            boolean contextChanged = impl.changedInstance(context);
            Object textInit = impl.rememberedValue();
            if (contextChanged || textInit == empty) {
                textInit = new SavedTextInit(context, 12);
                impl.updateRememberedValue(textInit);
            }
            MutableState savedText = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) textInit, impl, 0);
            boolean hasRoute;
            // A route exists only in search mode, with at least one route point and a route point
            // type other than RouteEditIdle. Example: route mode always gives false, even with
            // points.
            if (!routeMode && !mapUiState.routePoints.isEmpty()
                    && !ObjectEquality.areEqual(mapUiState.routePointType, RouteEditIdle.INSTANCE)) {
                hasRoute = true;
            } else {
                hasRoute = false;
            }
            Boolean routeKey = hasRoute;
            boolean routeChanged = impl.changed(hasRoute);
            int eventBits = dirty1 & 0x1c00;
            // The route effect is keyed by hasRoute and captures onEvent and savedText, so a
            // change in either of those also rebuilds it.
            boolean routeInvalid = routeChanged | eventBits == 2048 | impl.changed(savedText);
            Object routeSlot = impl.rememberedValue();
            if (routeInvalid || routeSlot == empty) {
                routeSlot = new RouteSheetEffect(hasRoute, onEvent, savedText, null, 1);
                impl.updateRememberedValue(routeSlot);
            }
            StringResources.launchedEffect(routeKey, impl, (Function2) routeSlot);
            // The loop walks SearchSheetPage.entries until an id equals pageId. Example: an id
            // with no match exhausts the iterator, candidate becomes null, and the page falls back
            // to Main.
            int pageId = searchSuggestionLoader.pageId;
            SearchSheetPage.Companion.getClass();
            Iterator iterator = SearchSheetPage.entries.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((SearchSheetPage) candidate).id != pageId);
            SearchSheetPage found = (SearchSheetPage) candidate;
            SearchSheetPage page = found == null ? SearchSheetPage.Main : found;
            // The closing flag starts FALSE and is given only to the close callback, which also
            // holds the focus manager, the keyboard, the model and onEvent.
            Object closingSlot = impl.rememberedValue();
            if (closingSlot == empty) {
                closingSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                impl.updateRememberedValue(closingSlot);
            }
            MutableState closing = (MutableState) closingSlot;
            boolean closeInvalid = impl.changedInstance(focusController) | impl.changed(keyboardController)
                    | impl.changedInstance(model) | eventBits == 2048;
            Object closeSlot = impl.rememberedValue();
            if (closeInvalid || closeSlot == empty) {
                closeSlot = new SheetActions(focusController, keyboardController, model, onEvent, closing, 9);
                impl.updateRememberedValue(closeSlot);
            }
            Function0 onClose = (Function0) closeSlot;
            State currentOnClose = androidx.compose.runtime.e.f(onClose, impl);
            impl.startReplaceGroup(366148214);
            impl.endReplaceGroup();
            // The host effect exists only when a host was supplied. Both branches open replace
            // groups with distinct keys, so adding or removing the host keeps the slot layout
            // stable.
            if (host != null) {
                impl.startReplaceGroup(366190157);
                boolean hostInvalid = (dirty1 & 0x70000) == 131072 | impl.changed(currentOnClose);
                Object hostSlot = impl.rememberedValue();
                if (hostInvalid || hostSlot == empty) {
                    hostSlot = new SheetEffect(host, currentOnClose, null, 24);
                    impl.updateRememberedValue(hostSlot);
                }
                StringResources.launchedEffect(host, impl, (Function2) hostSlot);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(366506326);
                impl.endReplaceGroup();
            }
            // The column fills the screen and is padded by the union of the navigation bar and IME
            // insets, which keeps the sheet above both.
            Modifier fillSize = Sizes.FillMaxSize;
            WindowInsets navigationInsets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, impl, 6);
            WindowInsets imeInsets = WindowInsets_androidKt.getIme(WindowInsets.Companion, impl, 6);
            WindowInsets insets = WindowInsetsKt.union(navigationInsets, imeInsets);
            Modifier columnModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillSize, insets);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created on first insertion and reused after that. The measure
            // policy, locals, composite hash and modifier are then set on it, and endNode closes
            // it after SearchSheet emits its children.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(columnPolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.initCompositeHash(impl);
            NodeUpdater.set(materialized, impl, ComposeUiNode.Companion.getSetModifier());
            // Reading the flag here makes any change to it recompose this function and pass the
            // new requestFocus down.
            boolean booleanValue = (Boolean) focusRequested.getValue();
            // The page back callback is rebuilt when the page ordinal, the loader, onClose or the
            // onEvent slot (2048) changes.
            boolean backInvalid = impl.changed(page.ordinal())
                    | (loaderBits == 32 || (dirty1 & 0x40) != 0 && impl.changedInstance(searchSuggestionLoader))
                    | impl.changed(onClose) | eventBits == 2048;
            Object backSlot = impl.rememberedValue();
            if (backInvalid || backSlot == empty) {
                backSlot = new PageBackCallback(page, searchSuggestionLoader, onClose, onEvent);
                impl.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            // This callback and the three after it capture onEvent, and the holders they use are
            // remembered once, so each is rebuilt only when the onEvent slot reads 2048.
            int resultInvalid = eventBits == 2048 ? 1 : 0;
            Object resultSlot = impl.rememberedValue();
            if (resultInvalid != 0 || resultSlot == empty) {
                resultSlot = new SheetStateCallback(onEvent, focusRequested, 2);
                impl.updateRememberedValue(resultSlot);
            }
            Function1 onResult = (Function1) resultSlot;
            int actionInvalid = eventBits == 2048 ? 1 : 0;
            Object actionSlot = impl.rememberedValue();
            if (actionInvalid != 0 || actionSlot == empty) {
                actionSlot = new ResultActionCallback(onEvent, focusRequested, 5);
                impl.updateRememberedValue(actionSlot);
            }
            Function2 onResultAction = (Function2) actionSlot;
            int startInvalid = eventBits == 2048 ? 1 : 0;
            Object startSlot = impl.rememberedValue();
            if (startInvalid != 0 || startSlot == empty) {
                startSlot = new EventCallback(28, onEvent);
                impl.updateRememberedValue(startSlot);
            }
            Function0 onStartEvent = (Function0) startSlot;
            int endInvalid = eventBits == 2048 ? 1 : 0;
            Object endSlot = impl.rememberedValue();
            if (endInvalid != 0 || endSlot == empty) {
                endSlot = new EventCallback(29, onEvent);
                impl.updateRememberedValue(endSlot);
            }
            Function0 onEndEvent = (Function0) endSlot;
            // The saved text must be non-null, because getClass throws for null before it reaches
            // SearchSheet.
            String searchText = (String) savedText.getValue();
            searchText.getClass();
            boolean textInvalid = impl.changed(savedText) | eventBits == 2048;
            Object textSlot = impl.rememberedValue();
            if (textInvalid || textSlot == empty) {
                textSlot = new SheetStateCallback(onEvent, savedText, 3);
                impl.updateRememberedValue(textSlot);
            }
            // LayoutWeightElement(1, fill) gives the sheet the rest of the column's height. dirty1
            // << 3 & 0x70 moves the mapUiState slot into SearchSheet's second slot, and 0x40 asks
            // for an identity comparison. Example: unchanged 2 becomes 16.
            SearchSheet(model, mapUiState, page, booleanValue, onClose, onBack, onResult, onResultAction, onStartEvent,
                    onEndEvent, isSearchMode, searchText, (Function1) textSlot, new LayoutWeightElement(1.0F, true),
                    ComposeUtils.composableLambda(-411973177,
                            new SheetHeaderContent(mapUiState, searchSuggestionLoader, onEvent, focusRequested), impl),
                    impl, VMAutocompleteViewModel.$stable | 0x40 | dirty1 << 3 & 0x70);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AutocompleteScreenRestart(mapUiState, searchSuggestionLoader, searchUiState, onEvent,
                    host, changed, defaults));
        }
    }

    /**
     * Draws a row 56 high across the full width, with a back icon button that calls onBack,
     * followed by the title text in the theme's title style and muted color.
     */
    public static final void SectionHeader(String title, Function0 onBack, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1110704299);
        // Both slots are always filled by the composer; the caller's bits are only OR'ed in.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier rowModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(root, 1.0F), 56.0F), 4.0F, 0.0F,
                    20.0F, 0.0F, 10);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(rowPolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.initCompositeHash(impl);
            NodeUpdater.set(materialized, impl, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves the onBack slot from bits 4-6 to bits 1-3, the slot of
            // IconButton's first argument.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, (Function2) SheetIcons.headerIcon, impl,
                    dirty >> 3 & 0xe | 0x180000, 62);
            CompositionLocal localTheme = ThemeLocals.LocalTheme;
            TextStyle titleStyle = ((ThemeValues) impl.consume(localTheme)).typography.titleStyle;
            long textColor = ((ThemeValues) impl.consume(localTheme)).colors.mutedContent;
            Modifier textModifier = Paddings.padding(root, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            // The semantics lambda captures nothing that changes, so it is created once and kept.
            Object semanticsSlot = impl.rememberedValue();
            if (semanticsSlot == Composer.Companion.getEmpty()) {
                semanticsSlot = new HeadingSemantics(23);
                impl.updateRememberedValue(semanticsSlot);
            }
            // dirty & 0xe passes the title's change slot on as the first argument's slot.
            TextComposables.text(title, SemanticsModifierKt.semantics(textModifier, false, (Function1) semanticsSlot), textColor, 0L,
                    null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, impl, dirty & 0xe, 24960, 110584);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRestart(title, onBack, changed, 8));
        }
    }

    /**
     * Shows the results panel with animated expand and fade in, and shrink and fade out, both at
     * the theme's slow motion spec, only when there is something to list.
     */
    public static final void SearchResultsPanel(AutocompleteUiState state, VMAutocompleteViewModel model,
            boolean isRouteMode, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-278462427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(isRouteMode) ? 256 : 128;
        }
        boolean hidden = false;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            List<MatchedString> searchSuggestions = state.getSearchSuggestions();
            List<String> availableRegions = state.getAvailableRegions();
            // Visible needs a non-blank query or suggestions, and also suggestions, regions or
            // route mode. Example: query "caf" with no suggestions and no regions stays hidden,
            // unless route mode is on.
            boolean visible = (!StringUtils.isBlank(state.getSearchQuery()) || !searchSuggestions.isEmpty())
                    && (!searchSuggestions.isEmpty() || !availableRegions.isEmpty() || isRouteMode) ? true : hidden;
            CompositionLocal localTheme = ThemeLocals.LocalTheme;
            AnimatedVisibilityKt.AnimatedVisibility(visible, null,
                    Transitions.expandVertically(((ThemeValues) impl.consume(localTheme)).motion.slow(), 14)
                            .plus(Transitions.fadeIn(null, 3)),
                    Transitions.shrinkVertically(((ThemeValues) impl.consume(localTheme)).motion.slow(), 14)
                            .plus(Transitions.fadeOut(null, 3)), null,
                    (kotlin.jvm.functions.Function3) ComposeUtils.composableLambda(382982733,
                            new ResultsPanelContent(isRouteMode, state, model, availableRegions, searchSuggestions), impl),
                    impl, 196608, 18);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultsPanelRestart(changed, 1, state, model, isRouteMode));
        }
    }


    /**
     * Splits text into lowercase, accent-free tokens of letters and decimal digits. Example:
     * "Café-Bar  12" becomes "cafe-bar  12" and then ["cafe", "bar", "12"]. Empty input yields one
     * empty piece, which the filter removes, so the result is an empty list.
     */
    public static final ArrayList tokenize(String text) {
        // NFD splits an accented letter into a base letter plus combining marks, so removing
        // \p{Mn} runs leaves the base letter.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        normalized.getClass();
        Pattern pattern = Pattern.compile("\\p{Mn}+");
        pattern.getClass();
        String accentless = pattern.matcher(normalized).replaceAll("");
        accentless.getClass();
        // Locale.ROOT keeps lowercasing the same on every device, regardless of locale-specific
        // rules such as those for Turkish.
        CharSequence sequence = accentless.toLowerCase(Locale.ROOT);
        sequence.getClass();
        Pattern tokenSplitter = Pattern.compile("[^\\p{L}\\p{Nd}]+");
        tokenSplitter.getClass();
        int start = 0;
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = tokenSplitter.matcher(sequence);
        Iterable parts;
        // With no separator in the text, the whole lowercase string is the only part.
        if (!matcher.find()) {
            parts = CollectionUtils.listOf(sequence.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                // Each part is the text between the previous separator's end and the current
                // separator's start. A leading or trailing separator therefore yields an empty
                // part.
                list.add(sequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            list.add(sequence.subSequence(start, sequence.length()).toString());
            parts = list;
        }
        ArrayList tokens = new ArrayList<>();
        // Empty parts from leading or trailing separators are dropped. Example: "-x" gives ["",
        // "x"], and the result is ["x"].
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                tokens.add(part);
            }
        }
        return tokens;
    }

    /**
     * Returns the trimmed primary text of a search result, or null. A FastMatch always gives its
     * primary text. A VMSearchData gives its name only when it is a suggestion, or a
     * unified-search "fast_match" entry with a non-null state vector. Any other type gives null.
     */
    public static final String extractPrimaryText(Object result) {
        String primaryText;
        if (result instanceof FastMatch) {
            primaryText = ((FastMatch) result).getPrimaryText();
        } else if (result instanceof VMSearchData) {
            VMSearchData data = (VMSearchData) result;
            primaryText = data.getName();
            if (data.getType() != AutocompleteResultType.TYPE_SUGGESTION && (!data.isUnifiedSearch()
                    || !ObjectEquality.areEqual(data.getSectionType(), "fast_match") || data.getStateVectorForMatches() == null)) {
                primaryText = null;
            }
        } else {
            primaryText = null;
        }
        // Trimmed text that ends up empty also returns null. Example: "  Park " gives "Park",
        // while "   " gives null.
        if (primaryText != null) {
            String trimmed = StringUtils.trim(primaryText).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Copies text in order, leaving out every character found in the fixed symbol set. Example:
     * "Main St. #5" becomes "Main St. 5", because '#' is in the set and '.' is not.
     */
    public static final String removeSymbols(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (!StringUtils.containsChar("!#$%&()*+/:;<=>?@[\\]^_{|}~\u00a3\u20ac\u00a5\u00a2\u00a7\ufffc\ufffc\u00b6\u2206\ufffc|\u02c4\u02df\u03c0\u00d7^\u0393\u00f7\u221a\u2022\u00a9\u00ae\u2122\u24b6\u2714",
                        charAt)) {
                    ((Appendable) builder).append(charAt);
                }
            }
            return builder.toString();
        } catch (Throwable thrown) {
            // Anything thrown while copying is passed on unchanged through rethrow, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is erased, so a checked Throwable can be thrown without
     * being declared. The RuntimeException return type lets callers write "throw rethrow(...)",
     * but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** SearchSheetPartsKt's SearchSheetCallback under the name this class's lines give it. */
    static final class SheetStateCallback extends SearchSheetCallback {
        /**
         * AutocompleteScreen uses it twice: with focusRequested and kind 2 for the result
         * callback, and with savedText and kind 3 for text changes.
         */
        SheetStateCallback(Function1 onEvent, MutableState state, int kind) {
            super(onEvent, state, kind);
        }
    }

    /** SearchSheetPartsKt's RouteEndpointCallback under the name this class's lines give it. */
    static final class EventCallback extends RouteEndpointCallback {
        /**
         * AutocompleteScreen uses it with kinds 28 and 29, around onEvent, for the start and end
         * event callbacks.
         */
        EventCallback(int kind, Function1 onEvent) {
            super(kind, onEvent);
        }
    }
}
