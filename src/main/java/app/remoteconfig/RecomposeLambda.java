/*
 * Renders several small Compose UI pieces behind one Function2: the switchId chosen at
 * construction picks the body, and the four capture fields carry that body's inputs, cast back to
 * their real types at the top of each case. Compose calls invoke with a Composer and an Integer of
 * changed flags. Some branches only forward the captures to a named composable with fresh flags.
 * Others build a layout node inline, read string resources, remember callbacks in composer slots
 * and draw children. Inline node branches follow one fixed order: decide whether to skip, open or
 * reuse a node, write its measure policy, locals, key hash and modifier, emit children, then close
 * the node.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;


import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import android.app.Dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/**
 * Returns Unit.INSTANCE from every branch except the no-ViewModelStoreOwner path of case 0, which
 * returns null after logging an error.
 */
public final class RecomposeLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int switchId;
    /**
     * Four untyped input slots. Each case casts them to the types its body reads, so the
     * constructor caller must pass values in the order that case expects, or the cast throws
     * ClassCastException.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Case 22 body: a column with a section header, then one option row for the distance unit and
     * one for the temperature unit. capture0 must be a RoutePreferences, capture1 and capture3 the
     * display-name arrays for distance and temperature, and capture2 the change callback that both
     * rows' handlers wrap.
     */
    private final Object renderUnitPreferences(Object composer, Object propsRef) {
        RoutePreferences preferences = (RoutePreferences) this.capture0;
        String[] distanceUnits = (String[]) this.capture1;
        Function1 onChange = (Function1) this.capture2;
        String[] tempUnits = (String[]) this.capture3;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) propsRef;
        // The low two bits of flags equal 2 when the caller reports unchanged inputs. When
        // shouldExecute says the body need not run, skipToGroupEnd below keeps the previous output
        // of this group.
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Children stack from the top and align to the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2, 0);
            // The composer's 64-bit composite key hash is folded to an int with Long.hashCode
            // before it is written onto the node.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier root = Modifier2.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, root);
            ComposeUiNode.Companion.getClass();
            // Opens the node group. On first composition (inserting) a new ComposeUiNode is
            // created; on later passes the existing node is reused. The setters below must run
            // before endNode closes the group.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // Measure policy, resolved composition locals, key hash and modifier are written onto
            // the node in this order, with applyKeyHash between the key hash and the modifier.
            BundleUtils.set(policy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyKeyHash(composer2);
            BundleUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            String sectionDesc = StringResources.stringResource(composer2, R.string.text_route_unit_preference_description);
            RemoteConfigComposables2.drawSectionHeader(0, 6, sectionDesc, composer2, null);
            // indexOf yields -1 when the stored unit is not in the panel's list, for example an
            // unrecognised string. The clamp below turns that into 0, so the array lookup reads
            // the first entry instead of index -1.
            int distanceIndex = RoutePreferencesPanel.distanceUnits.indexOf(preferences.distanceUnit);
            if (distanceIndex < 0) {
                distanceIndex = 0;
            }
            // Same clamp for temperature: an unknown temperatureUnit selects index 0 rather than
            // -1.
            int temperatureIndex = RoutePreferencesPanel.temperatureUnits.indexOf(preferences.temperatureUnit);
            if (temperatureIndex < 0) {
                temperatureIndex = 0;
            }
            int distIcon = IconKind.distanceIcon;
            String distTitle = StringResources.stringResource(composer2, R.string.text_distance_unit);
            String distCurrent = distanceUnits[distanceIndex];
            // Two short labels in a fixed order, kilometres first and miles second; distanceIndex
            // is passed next to this list, so it must follow the same order.
            String[] distNames = new String[2];
            distNames[0] = StringResources.stringResource(composer2, R.string.onboard_setup_routes_unit_km_short);
            distNames[1] = StringResources.stringResource(composer2, R.string.onboard_setup_routes_unit_mi_short);
            List distLabels = CollectionUtils.listOf(distNames);
            Modifier distModifier = PaddingHelper.paddingSymmetric(root, 0.0f, 1.0f, 1);
            // The distance handler is memoised: it is rebuilt only when onChange differs from the
            // last composition or the slot is still empty. Otherwise the row gets the same
            // callback object on every recomposition.
            boolean chDist = composer2.changed(onChange);
            Object distHandler = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (chDist || distHandler == empty) {
                // ValueCallback2 tag 26 wraps onChange for the distance row; the temperature row
                // below uses tag 27 around the same callback.
                distHandler = new ValueCallback2(26, onChange);
                composer2.updateRememberedValue(distHandler);
            }
            Function1 distCb = (Function1) distHandler;
            // Passes the clamped index as the selection and distCurrent, the display name at that
            // same index, as the current value text.
            RemoteConfigComposables2.drawOptionListItem(distIcon, distTitle, distLabels, distanceIndex, distCb, 0, distModifier, distCurrent, composer2, 14352384);
            int tempIcon = IconKind.temperatureIcon;
            String tempTitle = StringResources.stringResource(composer2, R.string.text_temperature_unit);
            String tempCurrent = tempUnits[temperatureIndex];
            String[] tempNames = new String[2];
            tempNames[0] = StringResources.stringResource(composer2, R.string.onboard_setup_routes_unit_celsius_short);
            tempNames[1] = StringResources.stringResource(composer2, R.string.onboard_setup_routes_unit_fahrenheit_short);
            List tempLabels = CollectionUtils.listOf(tempNames);
            Modifier tempModifier = PaddingHelper.paddingSymmetric(root, 0.0f, 1.0f, 1);
            // changed and rememberedValue are called again because each call takes the next
            // composer slot in order; the temperature handler needs its own slot pair, and
            // reordering these calls would mix up the two handlers.
            boolean chTemp = composer2.changed(onChange);
            Object tempHandler = composer2.rememberedValue();
            // Reuses the empty sentinel read earlier; an empty slot means first composition, so a
            // handler is created and stored.
            if (chTemp || tempHandler == empty) {
                tempHandler = new ValueCallback2(27, onChange);
                composer2.updateRememberedValue(tempHandler);
            }
            RemoteConfigComposables2.drawOptionListItem(tempIcon, tempTitle, tempLabels, temperatureIndex, (Function1) tempHandler, 1, tempModifier, tempCurrent, composer2, 14352384);
            // Closes the node opened by startReusableNode. Without it the composer's groups would
            // be left unbalanced.
            composer2.endNode();
            return Unit.INSTANCE;
        }
        // Skip path: no children are emitted, and the composer keeps what this group produced last
        // time.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }



    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Dispatches on switchId. Case 22 delegates to renderUnitPreferences, and an id with no
        // case returns Unit without emitting anything.
        switch (this.switchId) {
            // Forwarding case: the changed Integer is only unboxed, and
            // ComposeUtils.changedFlags(1) is passed to ItemList instead of the caller's flags.
            case 11:
                ArrayList unitOptions = (ArrayList) this.capture0;
                Function1 configClickHandler = (Function1) this.capture1;
                Modifier scrollModifier = (Modifier) this.capture2;
                PaddingValues remoteConfigStates = (PaddingValues) this.capture3;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RemoteConfigComposablesKt.ItemList(unitOptions, configClickHandler, scrollModifier, remoteConfigStates, composer12, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // Resolves a BundleDownloadViewModel from the current ViewModelStoreOwner, then shows
            // the dialog content inside the app theme.
            case 0:
                Composer composer = (Composer) composerArg;
                int flags0 = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((flags0 & 3) != 2, flags0 & 1)) {
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    // No view model can be created without an owner, so the else path logs an
                    // error and returns null instead of Unit.
                    if (owner != null) {
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(owner);
                        CreationExtras extras = PaddingModifier2.defaultExtras(owner);
                        // The view model is looked up by its Kotlin class and built with the
                        // owner's default factory and creation extras.
                        BundleDownloadViewModel viewModel = (BundleDownloadViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BundleDownloadViewModel.class), owner, null, factory, extras, composer, 0, 0);
                        boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                        // The dialog body is wrapped with IntUtils.rememberLambda under a constant
                        // key. It carries the four captures, cast to Dialog, RegionSelectDialog,
                        // ComposeView and OfflineBundleDownloadActivity, plus the view model just
                        // obtained.
                        Function2 dialogContent = IntUtils.rememberLambda(-1494217624, new OnboardingContentLambda((Dialog) this.capture0, (RegionSelectDialog) this.capture1, (ComposeView) this.capture2, (OfflineBundleDownloadActivity) this.capture3, viewModel, 1), composer);
                        // Applies the brand colour scheme and follows the system dark-theme
                        // setting read just above.
                        AppTheme.appTheme(darkTheme, ColorSchemeType.Brand, null, null, dialogContent, composer, 24624, 12);
                        return Unit.INSTANCE;
                    }
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // A start-aligned column with 12 units of spacing between children: two provider
            // buttons, an "or" divider title, then two more provider buttons. Each button takes
            // its click callback from the capture in the same position.
            case 8:
                Function0 onSignInWithGoogle = (Function0) this.capture0;
                Function0 onSignInWithApple = (Function0) this.capture1;
                Function0 onSignInWithPhone = (Function0) this.capture2;
                Function0 onSignInWithEmail = (Function0) this.capture3;
                Composer composer9 = (Composer) composerArg;
                int flags8 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    // spacedBy(12) places a fixed gap between consecutive children, so the divider
                    // title gets the same gap as the buttons.
                    Arrangement.HorizontalOrVertical columnHost = SpacedArrangements.spacedBy(12.0f);
                    MeasurePolicy mainAxis = ColumnKt.columnMeasurePolicy(columnHost, Alignment.Companion.getStart(), composer9, 0);
                    int rootBundle = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap rootProbe = composer9.getCurrentCompositionLocalMap();
                    Modifier rootFlags = ComposedModifierKt.materializeModifier(composer9, Modifier2.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    BundleUtils.set(mainAxis, composer9, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(rootProbe, composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(rootBundle, composer9, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer9);
                    BundleUtils.set(rootFlags, composer9, ComposeUiNode.Companion.getSetModifier());
                    String googleLabel = StringResources.stringResource(composer9, R.string.onboard_signin_google);
                    // The first argument selects the provider shown on the button, the second is
                    // its click callback, and the label comes from the string resource read just
                    // above.
                    PagerComponents.actionSheet(SignInProvider.Google, onSignInWithGoogle, null, googleLabel, composer9, 6);
                    String appleLabel = StringResources.stringResource(composer9, R.string.onboard_signin_apple);
                    PagerComponents.actionSheet(SignInProvider.Apple, onSignInWithApple, null, appleLabel, composer9, 6);
                    String dividerLabel = StringResources.stringResource(composer9, R.string.onboard_signin_or);
                    // Extra symmetric padding separates the divider title from the buttons on both
                    // sides.
                    Modifier dividerFlags = PaddingHelper.paddingSymmetric(Modifier2.INSTANCE, 0.0f, 4.0f, 1);
                    PagerComponents.sectionTitle(dividerLabel, dividerFlags, composer9, 0);
                    String phoneLabel = StringResources.stringResource(composer9, R.string.onboard_signin_phone);
                    PagerComponents.actionSheet(SignInProvider.Phone, onSignInWithPhone, null, phoneLabel, composer9, 6);
                    String emailLabel = StringResources.stringResource(composer9, R.string.onboard_signin_email);
                    PagerComponents.actionSheet(SignInProvider.Email, onSignInWithEmail, null, emailLabel, composer9, 6);
                    // Closes the column node opened for the sign-in buttons.
                    composer9.endNode();
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            // Forwarding case: renders the profile app bar from a DisplayMode, an auth-success
            // callback, an offline-maps click callback and a modifier.
            case 9:
                DisplayMode navigate = (DisplayMode) this.capture0;
                Function1 onAuthSuccess = (Function1) this.capture1;
                Function0 onOfflineMapsClick = (Function0) this.capture2;
                Modifier modifier3 = (Modifier) this.capture3;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProfileScreens.ProfileAppBar(navigate, onAuthSuccess, onOfflineMapsClick, modifier3, composer10, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;

            // Forwarding case for the location overlay content. Unlike most forwarding cases, it
            // passes changedFlags(9).
            case 10:
                MainMapUiState uiState = (MainMapUiState) this.capture0;
                Function1 modeOverride = (Function1) this.capture1;
                Flow sheetVisibility = (Flow) this.capture2;
                Function0 onDismiss2 = (Function0) this.capture3;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LocationOverlayKt.LocationOverlayContent(uiState, modeOverride, sheetVisibility, onDismiss2, composer11, ComposeUtils.changedFlags(9));
                return Unit.INSTANCE;
            // Forwarding case that draws the avatar grid from the listener state, the map of event
            // emitters, the selection marker and a modifier.
            case 12:
                ListenerAdapter policyState = (ListenerAdapter) this.capture0;
                Map eventEmitters = (Map) this.capture1;
                NavigationMarker onPolicySelected = (NavigationMarker) this.capture2;
                Modifier lengthModifier = (Modifier) this.capture3;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AvatarPickerUi.drawAvatarGrid(policyState, eventEmitters, onPolicySelected, lengthModifier, composer13, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // Draws a single provider button with a caller-supplied modifier and label, passing
            // changedFlags(7).
            case 15:
                SignInProvider provider = (SignInProvider) this.capture0;
                Function0 onProviderClick = (Function0) this.capture1;
                Modifier buttonModifier = (Modifier) this.capture2;
                String buttonLabel = (String) this.capture3;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PagerComponents.actionSheet(provider, onProviderClick, buttonModifier, buttonLabel, composer16, ComposeUtils.changedFlags(7));
                return Unit.INSTANCE;
            // A vertically centred row: a back icon button, a weighted message text that fills the
            // remaining width, and a contact-support icon button.
            case 16:
                Function0 onBackTap = (Function0) this.capture0;
                BorderShape selectedCountry = (BorderShape) this.capture1;
                String countryNotFoundMessage = (String) this.capture2;
                Function0 onContactSupport = (Function0) this.capture3;
                Composer composer17 = (Composer) composerArg;
                int flags16 = ((Integer) changedArg).intValue();
                if (composer17.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    // Symmetric padding around the whole row, applied before the modifier is
                    // materialised onto the node.
                    Modifier rowBlock = PaddingHelper.paddingSymmetric(Modifier2.INSTANCE, 4.0f, 0.0f, 2);
                    Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                    // Children are laid out from the start edge and centred vertically within the
                    // row.
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Alignment2.start, centerVertical, composer17, 48);
                    int rowBundle3 = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap rowProbe3 = composer17.getCurrentCompositionLocalMap();
                    Modifier rowFlags3 = ComposedModifierKt.materializeModifier(composer17, rowBlock);
                    ComposeUiNode.Companion.getClass();
                    composer17.startReusableNode();
                    if (composer17.getInserting()) {
                        composer17.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer17.useNode();
                    }
                    BundleUtils.set(rowPolicy3, composer17, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(rowProbe3, composer17, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(rowBundle3, composer17, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer17);
                    BundleUtils.set(rowFlags3, composer17, ComposeUiNode.Companion.getSetModifier());
                    // Back button: the icon content is NoContent.INSTANCE and the click goes to
                    // onBackTap.
                    BundleUtils.iconButton(onBackTap, null, false, null, null, NoContent.INSTANCE, composer17, 1572864, 62);
                    // The title typography comes from the theme composition local, and the text
                    // colour comes from selectedCountry.contentColor.
                    TextStyle label = composer17.consume(SharedStateKt.localTheme).typography.title;
                    long labelColor = selectedCountry.contentColor;
                    // A weight of 1 with fill set to true lets the message take all the width left
                    // between the two icon buttons; padding is added inside that weighted slot.
                    Modifier labelBlock = PaddingHelper.paddingSymmetric(new LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 2);
                    // The semantics lambda has no inputs, so it is created only when the slot is
                    // empty and never rebuilt on later recompositions.
                    Object visibleActionerFunc = composer17.rememberedValue();
                    if (visibleActionerFunc == Composer.Companion.getEmpty()) {
                        visibleActionerFunc = new SemanticsLambda(19);
                        composer17.updateRememberedValue(visibleActionerFunc);
                    }
                    // Draws countryNotFoundMessage with the semantics modifier layered over the
                    // weighted, padded modifier.
                    ComposeRuntime.text(countryNotFoundMessage, PaddingModifier2.semantics(labelBlock, false, (Function1) visibleActionerFunc), labelColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, label, composer17, 0, 24960, 110584);
                    // Contact-support button, built the same way as the back button but wired to
                    // onContactSupport.
                    BundleUtils.iconButton(onContactSupport, null, false, null, null, NoContent.INSTANCE, composer17, 1572864, 62);
                    composer17.endNode();
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            // Forwarding case that shows the search error state with dismiss, retry and navigate
            // actions, passing changedFlags(57).
            case 17:
                SearchError oldItem = (SearchError) this.capture0;
                Function0 dismissAction = (Function0) this.capture1;
                Function0 retryAction = (Function0) this.capture2;
                Function0 navigateAction = (Function0) this.capture3;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchResultsUi.showErrorState(oldItem, dismissAction, retryAction, navigateAction, composer18, ComposeUtils.changedFlags(57));
                return Unit.INSTANCE;
            // Emits a single icon button whose click starts the offline bundle download action.
            case 13:
                SearchQueryState downloadConfig = (SearchQueryState) this.capture0;
                MutableState diskSpace = (MutableState) this.capture1;
                OfflineBundlesState bundleState = (OfflineBundlesState) this.capture2;
                OfflineBundleDownloadActivity activityInstance = (OfflineBundleDownloadActivity) this.capture3;
                Composer composer14 = (Composer) composerArg;
                int flags13 = ((Integer) changedArg).intValue();
                int ignoredFlags = OfflineBundleDownloadActivity.flags;
                if (composer14.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    // The download action depends on all four inputs. changed compares the query
                    // state and the MutableState by equality, while changedInstance compares the
                    // bundle state and the activity by identity; any difference forces a rebuild.
                    boolean updateDownload = composer14.changed(downloadConfig) | composer14.changed(diskSpace) | composer14.changedInstance(bundleState) | composer14.changedInstance(activityInstance);
                    Object downloadAction = composer14.rememberedValue();
                    // Rebuilds when an input changed or on first composition. The new
                    // OfflineBundleDownloadLambda is stored in the slot and used directly in this
                    // pass.
                    if (updateDownload || downloadAction == Composer.Companion.getEmpty()) {
                        OfflineBundleDownloadLambda downloadFn = new OfflineBundleDownloadLambda(downloadConfig, bundleState, activityInstance, diskSpace, 0);
                        composer14.updateRememberedValue(downloadFn);
                        downloadAction = downloadFn;
                    }
                    // Only an icon button is emitted here with no layout node of its own, so this
                    // branch has no startReusableNode and endNode pair.
                    BundleUtils.iconButton((Function0) downloadAction, null, false, null, null, BundleDownloadContent.backIcon, composer14, 1572864, 62);
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 22:
                return renderUnitPreferences(composerArg, changedArg);
            // Unit-preference column; see renderUnitPreferences for how the capture slots are
            // read.
            case 25:
                String replaceTarget2 = (String) this.capture0;
                MapStepState config = (MapStepState) this.capture1;
                Function1 onSelectionChanged = (Function1) this.capture2;
                Function0 trackingHelper = (Function0) this.capture3;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OnboardSetupScreens.setupMapStep(replaceTarget2, config, onSelectionChanged, trackingHelper, composer25, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // Forwarding case for the routes onboarding step, passing the string, the current
            // RoutePreferences, an update callback and a page-step callback.
            case 26:
                String urlBuilder = (String) this.capture0;
                RoutePreferences preferences2 = (RoutePreferences) this.capture1;
                Function1 coroutineExecutor = (Function1) this.capture2;
                Function0 pageStep = (Function0) this.capture3;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OnboardSetupScreens.setupRoutesStep(urlBuilder, preferences2, coroutineExecutor, pageStep, composer26, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // A full-width pair of action buttons for the contribute flow: a primary "next" action
            // and a secondary "cancel" action.
            case 2:
                Function0 primaryAction = (Function0) this.capture0;
                BusinessSharedUiState contributeState = (BusinessSharedUiState) this.capture1;
                Function0 cancelAction = (Function0) this.capture2;
                androidx.compose.runtime.State submittingFlag = (MutableState) this.capture3;
                Composer composer3 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    Modifier rootFill = SizeModifier.fillMaxWidth(Modifier2.INSTANCE, 1.0f);
                    String primaryLabel = StringResources.stringResource(composer3, R.string.contribute_next);
                    // The primary button is enabled only when the name is non-blank, a category other
                    // than the placeholder 0 is chosen and the started year is not out of range.
                    boolean primaryEnabled = !StringUtils.isBlank(contributeState.businessName) && contributeState.category != 0 && !((Boolean) submittingFlag.getValue()).booleanValue();
                    // Example: businessName "Cafe", category 3 and a submitting value of false
                    // give primaryEnabled true. A blank name, category 0 or a submitting value of
                    // true each disable the button.
                    String secondaryLabel = StringResources.stringResource(composer3, R.string.contribute_cancel);
                    ContactStepScaffold.actionButtons(rootFill, primaryLabel, primaryAction, primaryEnabled, 0L, 0L, secondaryLabel, cancelAction, false, 0L, 0L, composer3, 6, 1840);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            // Forwarding case for the step progress header, passing a click callback, a Float
            // progress value, a modifier and a string.
            case 4:
                Function0 onClick = (Function0) this.capture0;
                Float progressTask = (Float) this.capture1;
                Modifier modifier2 = (Modifier) this.capture2;
                String replaceCtx = (String) this.capture3;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContributeUi.StepProgressHeader(onClick, progressTask, modifier2, replaceCtx, composer5, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            // A purchase feature list: call-to-action text, a click handler, and four lines in
            // order: price, title, description and the recurring-billing notice from resources.
            case 19:
                Function0 onPurchaseClick = (Function0) this.capture0;
                String price = (String) this.capture1;
                String title = (String) this.capture2;
                String description = (String) this.capture3;
                Composer composer20 = (Composer) composerArg;
                int flags19 = (Integer) changedArg;
                if (composer20.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    String ctaText = StringResources.stringResource(composer20, R.string.text_get_it_now);
                    // The click handler wraps onPurchaseClick in CallbackActionLambda and is
                    // rebuilt only when onPurchaseClick changes or the slot is empty.
                    boolean changedClick = composer20.changed(onPurchaseClick);
                    Object get = composer20.rememberedValue();
                    Object dispatchUpdate = Composer.Companion.getEmpty();
                    if (changedClick || get == dispatchUpdate) {
                        get = new CallbackActionLambda(27, onPurchaseClick);
                        composer20.updateRememberedValue(get);
                    }
                    IapComposablesKt.featureList(ctaText, (Function0) get, CollectionUtils.listOf(new String[]{price, title, description, StringResources.stringResource(composer20, R.string.on_board_iap_recurring_billing_text)}), null, false, false, composer20, 196608, 24);
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
            // Ids with no matching case, including the ones used by other bodies, draw nothing and
            // return Unit.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * The fifth int parameter is accepted but not stored; only id decides which branch invoke
     * runs.
     */
    public RecomposeLambda(Object capture0, Object capture1, Object capture2, Object capture3, int unused, int id) {
        this.switchId = id;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Stores the same fields as the other constructor, without the extra int parameter.
     */
    public RecomposeLambda(Object capture0, Object capture1, Object capture2, Object capture3, int id) {
        this.switchId = id;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }
}
