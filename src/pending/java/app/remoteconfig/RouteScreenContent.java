package app.remoteconfig;

import android.text.format.DateFormat;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.layout.OffsetKt;

import androidx.compose.material3.IconButtonColors;

import androidx.compose.material3.IconButtonDefaults;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;

/**
 * Each instance holds six untyped slots and a kind tag, and invoke picks the screen fragment for
 * that kind and casts the slots to the types it needs. A slot's meaning therefore depends on the
 * kind, and the constructor that built the instance must match the kind the caller expects.
 */
public final class RouteScreenContent implements Function2 {

    public final int kind;
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * The unused int only separates this signature from the next constructor. Apart from that,
     * both store the same slot mapping.
     */
    public RouteScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        // The generic constructors do not store parameters in order. The second argument goes to
        // third, the third to fourth, the fourth to fifth, and the fifth to second. invoke reads
        // the slots with this mapping, so changing one side without the other makes every cast in
        // the switch read the wrong value.
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
        this.second = fifth;
        this.sixth = sixth;
    }

    public RouteScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
        this.second = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The obj locals copy the slots by field name, not by constructor position: obj5 is first,
        // obj1 is second, obj4 is third, obj3 is fourth, obj2 is fifth and obj is sixth. Every
        // case below casts these locals, so the slot layout and these reads have to stay in step.
        int kind = this.kind;
        Modifier modifier2 = Modifier2.EMPTY;
        Object lockObject = Composer.Companion.getEmpty();
        Function0 composerFactory = ComposerNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object obj = this.sixth;
        Object obj1 = this.second;
        Object obj2 = this.fifth;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.first;
        switch (kind) {
            case 5: {
                String selected = (String) obj5;
                Object selectedValue = selected;
                List options = (List) obj4;
                Function1 onSelect = (Function1) obj3;
                Function0 onClear = (Function0) obj2;
                MutableState selectedIndexState = (MutableState) obj1;
                List helpItems = (List) obj;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    Modifier columnModifier = PaddingModifier2.paddingWithDefaults(Modifier2.EMPTY, 0.0F, 16.0F, 0.0F, 24.0F, 5);
                    MeasurePolicy columnPolicy = RememberHelper.columnMeasurePolicy(Alignment2.TOP, BoundsPresets.START, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierHelper.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(columnPolicy, composer, RouteRequest4.SET_MEASURE_POLICY);
                    BundleUtils.set(columnLocals, composer, RouteRequest4.SET_LOCAL_MAP);
                    BundleUtils.set(columnKey, composer, RouteRequest4.SET_COMPOSITE_KEY_HASH);
                    BundleUtils.updateCompositeKey(composer);
                    BundleUtils.set(modifier, composer, RouteRequest4.SET_MODIFIER);
                    // A stored index replaces the selected string only when it is within the
                    // options. If the index is out of range, the original selected string stays. A
                    // null index leaves the selection as passed in and makes hasSelection false.
                    Integer selectedIndex = (Integer) selectedIndexState.getValue();
                    if (selectedIndex != null) {
                        int index = selectedIndex;
                        if (index >= 0 && index < options.size()) {
                            selectedValue = options.get(index);
                        }
                        selected = (String) selectedValue;
                        selectedValue = selected;
                    }
                    boolean hasSelection = selectedIndex != null;
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(onClear);
                    Object onPick = composer.rememberedValue();
                    if (selectChanged || onPick == lockObject) {
                        // Both launch actions depend on onSelect and onClear. Their argument order
                        // is swapped between pick and reset, and the extra 0 selects the pick
                        // variant.
                        onPick = new LaunchAction(onSelect, onClear, selectedIndexState, 0);
                        composer.updateRememberedValue(onPick);
                    }
                    Function0 pickAction = (Function0) onPick;
                    boolean clearChanged = composer.changed(onSelect) | composer.changed(onClear);
                    Object onReset = composer.rememberedValue();
                    if (clearChanged || onReset == lockObject) {
                        onReset = new LaunchAction(onClear, onSelect, selectedIndexState);
                        composer.updateRememberedValue(onReset);
                    }
                    IssueComposablesKt.OptionRow(selected, hasSelection, pickAction, (Function0) onReset, composer, 0);
                    MotionSet shapes = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).motion;
                    Integer currentIndex = (Integer) selectedIndexState.getValue();
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                    boolean shapesChanged = composer.changed(shapes);
                    Object transition = composer.rememberedValue();
                    // The content transition is rebuilt only when the theme shapes change. The
                    // animated content is keyed on the current selected index.
                    if (shapesChanged || transition == lockObject) {
                        transition = new FlowMapper(shapes, 0);
                        composer.updateRememberedValue(transition);
                    }
                    AnimatedContentKt.AnimatedContent(currentIndex, weight, (Function1) transition, null, "issue help", null,
                            (Function4) IntUtils.composableLambda(-1645217043, new RouteListContent(options, helpItems, onClear, onSelect, selectedIndexState), composer), composer, 1597440, 40);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LanguageItem suggestedFilter = (LanguageItem) obj5;
                Locale locale = (Locale) obj4;
                LanguageItem allFilter = (LanguageItem) obj3;
                Function1 onLocaleSelected = (Function1) obj2;
                Function0 onContinue = (Function0) obj1;
                FlowLayout buttonModifier = (FlowLayout) obj;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    String continueLabel = StringResources.string(composer, R.string.onboard_common_continue);
                    // The continue action captures all five inputs, so it is recreated when any of
                    // them changes.
                    boolean inputsChanged = composer.changedInstance(suggestedFilter) | composer.changed(locale) | composer.changedInstance(allFilter)
                            | composer.changed(onLocaleSelected) | composer.changed(onContinue);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == lockObject) {
                        LocaleAction localeAction = new LocaleAction(suggestedFilter, locale, allFilter, onLocaleSelected, onContinue);
                        composer.updateRememberedValue(localeAction);
                        onClick = localeAction;
                    }
                    DropdownRenderer.primaryButton(continueLabel, (Function0) onClick, null, null, null, null, false, buttonModifier, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Iterable suggestedLanguages = (List) obj5;
                Function1 filter = (Function1) obj4;
                LanguageItem languageFilter = (LanguageItem) obj3;
                Function1 onSelect = (Function1) obj2;
                Function1 onExpand = (Function1) obj1;
                Iterable allLanguages = (List) obj;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    MeasurePolicy columnPolicy = RememberHelper.columnMeasurePolicy(Alignment2.TOP, BoundsPresets.START, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierHelper.materialize(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(columnPolicy, composer, RouteRequest4.SET_MEASURE_POLICY);
                    BundleUtils.set(columnLocals, composer, RouteRequest4.SET_LOCAL_MAP);
                    BundleUtils.set(columnKey, composer, RouteRequest4.SET_COMPOSITE_KEY_HASH);
                    BundleUtils.updateCompositeKey(composer);
                    BundleUtils.set(columnModifier, composer, RouteRequest4.SET_MODIFIER);
                    String suggestedLabel = StringResources.string(composer, R.string.onboard_language_suggested);
                    ArrayList languageList = new ArrayList<>();
                    // Both sections apply the same filter callback, which must return a Boolean
                    // for each language. A language left out by the filter does not appear in
                    // either section.
                    for (Object language : suggestedLanguages) {
                        if ((Boolean) filter.invoke(language)) {
                            languageList.add(language);
                        }
                    }
                    LanguagePicker.languageSection(suggestedLabel, languageList, languageFilter, onSelect, false, onExpand, composer, 0, 16);
                    String allLabel = StringResources.string(composer, R.string.onboard_language_all);
                    ArrayList selectedLanguage = new ArrayList<>();
                    for (Object language : allLanguages) {
                        if ((Boolean) filter.invoke(language)) {
                            selectedLanguage.add(language);
                        }
                    }
                    LanguagePicker.languageSection(allLabel, selectedLanguage, languageFilter, onSelect, false, onExpand, composer, 0, 16);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Function0 onResult = (Function0) obj5;
                Context context = (Context) obj4;
                ManagedActivityResultLauncher launcherCallback = (ManagedActivityResultLauncher) obj3;
                String[] permissions = (String[]) obj2;
                Function0 onGranted = (Function0) obj1;
                PermissionRequestState requestState = (PermissionRequestState) obj;
                String permission = (String) p1;
                boolean granted = (Boolean) p2;
                // onResult always runs first, whatever the outcome.
                onResult.invoke();
                if (granted) {
                    // When a grant arrives and the notification permission is still required, the
                    // remaining permissions are requested again through the launcher. Otherwise
                    // the grant is final.
                    if (NotificationPermissionUtils.isNotificationPermissionRequired(context)) {
                        launcherCallback.launch(permissions, null);
                    } else {
                        onGranted.invoke();
                    }
                } else {
                    SnapshotStateList snapshotStateList = requestState.requestedPermissions;
                    // A denied permission is recorded once. The contains check keeps duplicates
                    // out of the requested list.
                    if (!granted && !snapshotStateList.contains(permission)) {
                        snapshotStateList.add(permission);
                    }
                }
                return unit;
            }
            case 9: {
                Modifier ptText = (Modifier) obj2;
                Composer composer = (Composer) p1;
                // The flag value 196609 sets the force bit together with further changed bits for
                // the delegated section.
                RemoteConfigUiKt.AlertDialog((String) obj5, (String) obj4, (String) obj3, ptText, (List) obj1, (Function2) obj, composer,
                        ComposeUtils.updateChangedFlags(196609));
                return unit;
            }
            case 12: {
                return renderRouteSummary(p1, p2);
            }
            default: {
                return renderWeatherContent(p1, p2);
            }
        }
    }

    /**
     * The transit route summary shows leg chips, remaining time and distance, the leave and arrive
     * times, an optional alert, and the detail and start buttons.
     */
    private final Object renderRouteSummary(Object p1, Object p2) {
        Function2 setModifier = RouteRequest4.SET_MODIFIER;
        Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
        Function2 setLocalMap = RouteRequest4.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
        TransitJourney route = (TransitJourney) this.first;
        TransitAlert alert = (TransitAlert) this.third;
        Context context = (Context) this.fourth;
        DistanceFormatter distanceFormatter = (DistanceFormatter) this.fifth;
        Function1 onAction = (Function1) this.second;
        MutableState showDetails = (MutableState) this.sixth;
        int dirty = (Integer) p2;
        Alignment.Vertical centerVertically = BoundsPresets.CENTER_VERTICALLY;
        boolean skip = (dirty & 3) != 2;
        int force = dirty & 1;
        Composer composer = (Composer) p1;
        if (composer.shouldExecute(skip, force)) {
            Modifier modifier2 = Modifier2.EMPTY;
            Modifier cardModifier = PaddingModifier2.allPadding(modifier2, 16.0F);
            MeasurePolicy columnPolicy = RememberHelper.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0F), BoundsPresets.START, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, cardModifier);
            composer.startReusableNode();
            Function0 composerFactory = ComposerNode.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(columnPolicy, composer, setMeasurePolicy);
            BundleUtils.set(columnLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(columnKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(columnMaterialized, composer, setModifier);
            MeasurePolicy legsRowStyle = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(4.0F), centerVertically, composer, 48);
            int legsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap legsLocals = composer.getCurrentCompositionLocalMap();
            Modifier legsMaterialized = ModifierHelper.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(legsRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(legsLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(legsKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(legsMaterialized, composer, setModifier);
            // The replace group around the loop gives the chips a group of their own, so a change
            // in leg count stays inside it.
            composer.startReplaceGroup(-4744269);
            ArrayList legs = route.transitLegs();
            int legCount = legs.size();
            int legIndex = 0;
            while (legIndex < legCount) {
                Object leg = legs.get(legIndex);
                legIndex++;
                TransitUi.legChip((TransitLeg) leg, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Alignment.Vertical bottom = BoundsPresets.BOTTOM;
            MeasurePolicy infoRowStyle = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(8.0F), bottom, composer, 48);
            int infoKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ModifierHelper.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(infoRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(infoLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(infoKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(infoMaterialized, composer, setModifier);
            String remaining = TimeFormatter.formatTimeRemaining(context, route.durationSeconds).toString();
            CompositionLocal theme = SharedStateKt.localTheme;
            ComposeRuntime.text(remaining, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, composer, 0, 0, 131070);
            String distance = distanceFormatter.formatDistance(route.distanceMeters).toString();
            TextStyle distanceStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
            long secondaryColor = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
            ComposeRuntime.text(distance, PaddingModifier2.paddingWithDefaults(modifier2, 0.0F, 0.0F, 0.0F, 2.0F, 7), secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    distanceStyle, composer, 48, 24576, 114680);
            composer.endNode();
            composer.startReplaceGroup(272074191);
            OffsetDateTime departure = route.leaveAt;
            // The time line stays empty unless both departure and arrival are present.
            String timeRange = "";
            if (departure != null) {
                OffsetDateTime arrival = route.arriveAt;
                if (arrival != null) {
                    String leaveArrive = StringResources.formatString(R.string.route_transit_leave_arrive,
                            new Object[]{TransitUi.formatTime(departure, composer), TransitUi.formatTime(arrival, composer)}, composer);
                    // Today is taken in the departure's own offset. The comparison therefore uses
                    // the zone the time is shown in, not the device zone.
                    LocalDate today = LocalDate.now(departure.getOffset());
                    // prefix the date when the departure is not today
                    timeRange = !ObjectEquality.areEqual(departure.toLocalDate(), today)
                            ? StringConcat.concat(DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault()).format(departure),
                            " \u00b7 ", leaveArrive) : leaveArrive;
                }
            }
            composer.endReplaceGroup();
            TextStyle timeStyle = ((ThemeValues) composer.consume(theme)).typography.labelSmall;
            ComposeRuntime.text(timeRange, null, ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, timeStyle,
                    composer, 0, 24960, 110586);
            // Each branch opens a group with a distinct key, and a single endGroup after them
            // closes whichever one was opened.
            if (alert != null) {
                composer.startReplaceGroup(1708907054);
                TransitAlertBanner.show(alert, null, composer, 8, 2);
            } else {
                composer.startReplaceGroup(1436532266);
            }
            composer.endReplaceGroup();
            Modifier buttonRowModifier = PaddingModifier2.paddingWithDefaults(PaddingUtils.fillMaxWidth(modifier2, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal end = BoundsPresets.END;
            MeasurePolicy buttonRowStyle = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(8.0F, end), centerVertically, composer, 48);
            int buttonRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ModifierHelper.materialize(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(buttonRowStyle, composer, setMeasurePolicy);
            BundleUtils.set(buttonRowLocals, composer, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(buttonRowKey, composer, setCompositeKeyHash, composer);
            BundleUtils.set(buttonRowMaterialized, composer, setModifier);
            boolean detailsVisible = (Boolean) showDetails.getValue();
            Object lockObject = Composer.Companion.getEmpty();
            // The details button appears only while showDetails is true. The empty group in the
            // else branch keeps the slot structure stable.
            if (detailsVisible) {
                composer.startReplaceGroup(-1620053654);
                boolean detailsChanged = composer.changed(onAction);
                Object onDetails = composer.rememberedValue();
                if (detailsChanged || onDetails == lockObject) {
                    onDetails = new ClickAction2(28, onAction);
                    composer.updateRememberedValue(onDetails);
                }
                Function0 detailsAction = (Function0) onDetails;
                ButtonGroup.textButton(detailsAction, Dimens.colors(composer), null, false, null, null, null, SummaryLabels.DETAILS, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1318111494);
                composer.endReplaceGroup();
            }
            String startLabel = StringResources.string(composer, R.string.start);
            boolean startChanged = composer.changed(onAction);
            Object onStart = composer.rememberedValue();
            if (startChanged || onStart == lockObject) {
                onStart = new ClickAction2(29, onAction);
                composer.updateRememberedValue(onStart);
            }
            RemoteConfigUiKt.primaryAction(0, startLabel, composer, (Function0) onStart, null);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The weather sheet shows a subtitle only when a response exists. Otherwise the subtitle is
     * null and only the title is passed.
     */
    private final Object renderWeatherContent(Object p1, Object p2) {
        WeatherResponse response = (WeatherResponse) this.first;
        SheetController sheetController = (SheetController) this.third;
        Context context = (Context) this.fourth;
        Function0 onClose = (Function0) this.fifth;
        WeatherActions weatherActions = (WeatherActions) this.second;
        Function0 onRefresh = (Function0) this.sixth;
        int state = (Integer) p2;
        boolean skip = (state & 3) != 2;
        int initialTimeLabel = state & 1;
        Composer finalComposer = (Composer) p1;
        if (finalComposer.shouldExecute(skip, initialTimeLabel)) {
            String title = StringResources.string(finalComposer, R.string.weather_title);
            String subtitle;
            if (response == null) {
                finalComposer.startReplaceGroup(979029804);
                finalComposer.endReplaceGroup();
                subtitle = null;
            } else {
                finalComposer.startReplaceGroup(979029805);
                int weatherSubtitle = R.string.weather_subtitle;
                Object[] subtitleArgs = new Object[2];
                subtitleArgs[0] = response.getName();
                int updatedAt = R.string.updated_at;
                Object[] updatedArgs = new Object[1];
                // getDt is in seconds and Date expects milliseconds. For example, 1700000000
                // becomes 1700000000000L. The L suffix keeps the multiplication in long.
                updatedArgs[0] = DateFormat.getTimeFormat(context).format(new Date(response.getDt() * 1000L));
                subtitleArgs[1] = StringResources.formatString(updatedAt, updatedArgs, finalComposer);
                subtitle = StringResources.formatString(weatherSubtitle, subtitleArgs, finalComposer);
                finalComposer.endReplaceGroup();
            }
            BottomSheetLayout.sheet(title, sheetController, IntUtils.composableLambda(-2040268382, new CloseAction(onClose, 6, (byte) 0), finalComposer), null, subtitle, null,
                    IntUtils.composableLambda(379429494, new WeatherSheetContent(weatherActions, onRefresh, 2), finalComposer), null, finalComposer, 1573248, 168);
        } else {
            finalComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
