/*
 * Implements one two-argument callback whose behaviour is picked by the integer `kind` fixed at
 * construction, with six untyped slots holding that branch's captured values. Most branches are
 * Compose bodies: `p1` is the `Composer` and `p2` the changed-flags integer, and the branch either
 * emits UI or skips its group. The UI covers a locale "continue" button, a column of two filtered
 * language lists, an alert dialog, an issue menu and, for any other kind, a weather bottom sheet.
 * Kind 8 instead takes a permission name and a granted flag and updates request state. The slots
 * are written only in constructors, so each branch must read them in the layout its constructor
 * used.
 */
package app.remoteconfig;

import android.text.format.DateFormat;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;

public final class RouteScreenContent implements Function2 {

    /**
     * Picks the branch in `invoke`; kinds 3, 6, 7, 8 and 9 have their own cases, and any other
     * value goes to the weather sheet.
     */
    public final int kind;
    /**
     * Final slots whose types depend on `kind`; each branch casts them, so a mismatch between
     * constructor and branch throws `ClassCastException` at call time.
     */
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * Stores arguments out of order: the second goes to `third`, the third to `fourth`, the fourth
     * to `fifth` and the fifth to `second`, while the first and sixth keep their names. The
     * `unused` argument is ignored, so this acts like the seven-argument overload.
     */
    public RouteScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
        this.second = fifth;
        this.sixth = sixth;
    }

    /**
     * Uses the same shuffled slot mapping as the overload above, so callers can use either one
     * interchangeably.
     */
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
        // The locals copy the slots under their field names, not by constructor position. Every
        // case below casts these locals, so the slot layout and these reads have to stay in step.
        int kind = this.kind;
        // These shared values are only needed by some cases: the empty modifier and node factory
        // by the column in case 7, and the `empty` sentinel by the remember check in case 6.
        Modifier emptyModifier = Modifier2.EMPTY;
        Object empty = Composer.Companion.getEmpty();
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 6: {
                LanguageItem suggestedFilter = (LanguageItem) first;
                Locale locale = (Locale) third;
                LanguageItem allFilter = (LanguageItem) fourth;
                Function1 onLocaleSelected = (Function1) fifth;
                Function0 onContinue = (Function0) second;
                FlowLayout buttonModifier = (FlowLayout) sixth;
                int changed = (Integer) p2;
                // Passes `true` unless the low two bits of the flags equal 2, which lets the
                // composer skip the body only in that case; e.g. flags 2 may skip, flags 3 runs.
                // Bit 0 is passed separately to force execution.
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    String continueLabel = StringResources.string(composer, R.string.onboard_common_continue);
                    // Bitwise `|` rather than `||` evaluates every `changed` call, because each
                    // one records its input in the slot table and must run on every composition.
                    boolean inputsChanged = composer.changedInstance(suggestedFilter) | composer.changed(locale) | composer.changedInstance(allFilter)
                            | composer.changed(onLocaleSelected) | composer.changed(onContinue);
                    Object onClick = composer.rememberedValue();
                    // Rebuilds the click action when any of the five captured inputs changed, or
                    // on first composition when nothing is stored yet and the sentinel is
                    // returned. Otherwise the same instance is reused across recompositions. The
                    // modifier is left out because the action does not capture it.
                    if (inputsChanged || onClick == empty) {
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
                Iterable suggestedLanguages = (List) first;
                Function1 filter = (Function1) third;
                LanguageItem languageFilter = (LanguageItem) fourth;
                Function1 onSelect = (Function1) fifth;
                Function1 onExpand = (Function1) second;
                Iterable allLanguages = (List) sixth;
                int changed = (Integer) p2;
                boolean skip = (changed & 3) != 2;
                Composer composer = (Composer) p1;
                if (composer.shouldExecute(skip, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    // Emits a column layout node by hand, and the `endNode` after both sections
                    // must close it. On first insertion a new node is created through the factory;
                    // on recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and materialized
                    // modifier to the current node in that order, refreshing the composite key
                    // before the modifier is set.
                    BundleUtils.set(columnPolicy, composer, RouteRequest4.SET_MEASURE_POLICY);
                    BundleUtils.set(columnLocals, composer, RouteRequest4.SET_LOCAL_MAP);
                    BundleUtils.set(columnKey, composer, RouteRequest4.SET_COMPOSITE_KEY_HASH);
                    BundleUtils.updateCompositeKey(composer);
                    BundleUtils.set(columnModifier, composer, RouteRequest4.SET_MODIFIER);
                    String suggestedLabel = StringResources.string(composer, R.string.onboard_language_suggested);
                    // Keeps only the suggested languages the `filter` predicate accepts; if none
                    // pass, the section still gets an empty list.
                    ArrayList languageList = new ArrayList<>();
                    for (Object language : suggestedLanguages) {
                        if ((Boolean) filter.invoke(language)) {
                            languageList.add(language);
                        }
                    }
                    LanguagePicker.languageSection(suggestedLabel, languageList, languageFilter, onSelect, false, onExpand, composer, 0, 16);
                    String allLabel = StringResources.string(composer, R.string.onboard_language_all);
                    // Runs the same predicate over the full language list, so both sections are
                    // filtered consistently and the suggested one is always drawn first.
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
                Function0 onResult = (Function0) first;
                Context context = (Context) third;
                ManagedActivityResultLauncher launcherCallback = (ManagedActivityResultLauncher) fourth;
                String[] permissions = (String[]) fifth;
                Function0 onGranted = (Function0) second;
                PermissionTracker requestState = (PermissionTracker) sixth;
                // In this branch the arguments are a permission name and its grant result, not a
                // composer and flags.
                String permission = (String) p1;
                boolean granted = (Boolean) p2;
                // The result callback runs first, whatever the outcome.
                onResult.invoke();
                if (granted) {
                    // A grant may still need a follow-up request: when notification permission is
                    // required, the launcher is started with the captured permission array instead
                    // of calling `onGranted`.
                    if (NotificationPermissionUtils.isNotificationPermissionRequired(context)) {
                        launcherCallback.launch(permissions, null);
                    } else {
                        onGranted.invoke();
                    }
                } else {
                    SnapshotStateList snapshotStateList = requestState.permissionsToRequest;
                    // Adds a denied permission only if it is absent, so repeated denials of the
                    // same permission leave a single entry in the observable list.
                    if (!granted && !snapshotStateList.contains(permission)) {
                        snapshotStateList.add(permission);
                    }
                }
                return unit;
            }
            case 9: {
                Modifier ptText = (Modifier) fifth;
                Composer composer = (Composer) p1;
                // Only the composer is taken from the arguments; `p2` is not read, and fixed flags
                // are passed to the dialog instead.
                RemoteConfigUiKt.AlertDialog((String) first, (String) third, (String) fourth, ptText, (List) second, (Function2) sixth, composer,
                        ComposeUtils.updateChangedFlags(196609));
                return unit;
            }
            case 3: {
                Modifier contentBlockKey = (Modifier) sixth;
                Composer composer = (Composer) p1;
                // Passes the slots in the layout set by the kind-3 constructor; as with the
                // dialog, `p2` is ignored and fixed flags are passed.
                ComposeScreensKt.IssueMenu((FeedbackIssue) fourth, (String) first, (List) fifth, (Function1) second, contentBlockKey, (String) third, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                return renderWeatherContent(p1, p2);
            }
        }
    }

    /**
     * Builds the weather bottom sheet from the slots directly rather than from the locals in
     * `invoke`. It uses the same skip-or-execute rule as the other composable branches.
     */
    private final Object renderWeatherContent(Object p1, Object p2) {
        WeatherResponse response = (WeatherResponse) this.first;
        ContentTheme sheetController = (ContentTheme) this.third;
        Context context = (Context) this.fourth;
        Function0 onClose = (Function0) this.fifth;
        WeatherUiState weatherActions = (WeatherUiState) this.second;
        Function0 onRefresh = (Function0) this.sixth;
        int state = (Integer) p2;
        boolean skip = (state & 3) != 2;
        int forceBit = state & 1;
        Composer finalComposer = (Composer) p1;
        if (finalComposer.shouldExecute(skip, forceBit)) {
            String title = StringResources.string(finalComposer, R.string.weather_title);
            String subtitle;
            // Distinct replace-group keys for the null and non-null branches keep the slot table
            // apart when a response appears or disappears. With no response the subtitle stays
            // null.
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
                // `getDt()` holds seconds, so it is multiplied by 1000 for `Date`'s milliseconds;
                // e.g. 60 becomes 60000. The long literal keeps the product in long arithmetic.
                // The time format follows the device's 12- or 24-hour setting taken from
                // `context`.
                updatedArgs[0] = DateFormat.getTimeFormat(context).format(new Date(response.getDt() * 1000L));
                // Formats in two steps: the time goes into the "updated at" string, which then
                // becomes the second argument of the subtitle after the place name.
                subtitleArgs[1] = StringResources.formatString(updatedAt, updatedArgs, finalComposer);
                subtitle = StringResources.formatString(weatherSubtitle, subtitleArgs, finalComposer);
                finalComposer.endReplaceGroup();
            }
            // Fixed keys for the close and content lambdas let the composer keep their identity
            // across recompositions. The close action wraps `onClose`, and the content uses the UI
            // state with `onRefresh`.
            BottomSheetLayout.sheet(title, sheetController, IntUtils.composableLambda(-2040268382, new CloseAction(onClose, 6, (byte) 0), finalComposer), null, subtitle, null,
                    IntUtils.composableLambda(379429494, new WeatherSheetContent(weatherActions, onRefresh, 2), finalComposer), null, finalComposer, 1573248, 168);
        } else {
            finalComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the slots in the layout case 3 reads: issue in `fourth`, title in `first`, issue list
     * in `fifth`, callback in `second`, modifier in `sixth` and description in `third`. `kind` is
     * fixed at 3, and `unused` is ignored.
     */
    public RouteScreenContent(FeedbackIssue issue, String title, List issues, Function1 onCheckedChange, Modifier modifier, String description, int unused) {
        kind = 3;
        this.fourth = issue;
        this.first = title;
        this.fifth = issues;
        this.second = onCheckedChange;
        this.sixth = modifier;
        this.third = description;
    }

    /**
     * Unlike the other constructors, stores each argument in the slot of the same position and
     * fixes `kind` at 1; `unused` is ignored.
     */
    public RouteScreenContent(String title, Integer badgeRes, String indexLabel, String stopsLabel, String startLabel, Modifier modifier, int unused) {
        kind = 1;
        this.first = title;
        this.second = badgeRes;
        this.third = indexLabel;
        this.fourth = stopsLabel;
        this.fifth = startLabel;
        this.sixth = modifier;
    }
}
