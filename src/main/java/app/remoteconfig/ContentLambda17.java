/*
 * Supplies the bodies of several Compose content lambdas through one Function4 class. The
 * constructor fixes a case number and two captured objects; invoke switches on that number, casts
 * the captures to what that branch expects and emits UI through the passed Composer. The branches
 * draw onboarding pages, place-detail tabs, a notification-permission screen, a ViewModel-backed
 * onboarding summary, nearby-place results, a trailing button and a feedback screen. Most branches
 * fold the change state of the per-call argument into the changed flags, let the composer decide
 * whether to skip, and wrap each alternative in its own replace group. Callbacks passed to
 * children are cached with rememberedValue and updateRememberedValue, and rebuilt only when a
 * captured value changes or nothing is stored yet.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.navigation.NavHostController;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.Arrangement;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Bodies of several composable lambdas, picked by caseIndex.
public final class ContentLambda17 implements Function4 {
    /**
     * Picks the branch in invoke. Values 1, 3, 5, 6, 7, 8 and 9 have their own branches; every
     * other value, including 0, runs the default feedback-screen branch.
     */
    public final int caseIndex;
    /**
     * First captured value. Its type depends on caseIndex (a List, Function0, Context, PagerState
     * or ComposeHost2). A mismatched type fails with ClassCastException at the branch's cast.
     */
    public final Object capture0;
    /**
     * Second captured value, cast per branch in the same way as capture0 (for example FlowLayout,
     * LocationDetails, NavHostController or the feedback activity).
     */
    public final Object capture1;

    /**
     * Only stores the three values. All work happens on each invoke, so one instance can be
     * recomposed many times with the same captures.
     */
    public ContentLambda17(int caseIndex, Object capture0, Object capture1) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
    }

    /**
     * The scope argument is never read. arg2 is the per-call value (an Integer index, a Boolean or
     * a TrailingButtonType, depending on the branch). arg4 carries the caller's changed flags.
     * Cases 5 and 6 ignore both arg2 and arg4.
     */
    @Override
    public final Object invoke(Object scope, Object arg2, Object composerArg, Object arg4) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int unchangedFlag = 2;
        String text = null;
        Object result = null;
        // Sentinel that rememberedValue returns when this slot has never stored anything, so each
        // comparison with it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean truthy = true;
        Unit unit = Unit.INSTANCE;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        boolean falsy = false;
        switch (this.caseIndex) {
            case 1: {
                List list = (List) capture0;
                FlowLayout flowLayout = (FlowLayout) capture1;
                int index = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                // Bits 0x30 describe arg2. When both are clear, its state is unknown, so the
                // composer compares the index with the last stored one and records 32 if it
                // changed or 16 if it is the same.
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // Skipping is only possible when the masked bits equal 144. For example, with
                // changed = 16 (index same) and bit 0x80 also set, 0x91 masking gives 144, so
                // shouldRun is false and shouldExecute may skip. With changed = 32, the result is
                // 32, not 144, and the page is drawn.
                boolean shouldRun = (changed & 0x91) != 144;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The index selects the page from the captured list; the twoPane flag from the
                    // captured FlowLayout is passed on so the page can adapt its layout.
                    OnboardingScreens2.OnboardingPage((ContentParams) list.get(index), flowLayout.twoPane, composerImpl, 0);
                } else {
                    // Skipping keeps the previously emitted content in place instead of
                    // recomposing this page.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List list = (List) capture0;
                LocationDetails locationDetails = (LocationDetails) capture1;
                int index = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (changed & 0x91) != 144;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The lookup result decides which tab body is drawn. Each alternative gets its
                    // own replace-group key so the composer never reuses one tab's slots for
                    // another.
                    TitledItem titledItem = (TitledItem) ListUtils.getOrNull(index, list);
                    if (titledItem instanceof TabOverview) {
                        composerImpl.startReplaceGroup(-451349364);
                        PlaceComposables.PlaceInfoSection(locationDetails, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    } else if (titledItem instanceof TabDetails) {
                        composerImpl.startReplaceGroup(-451346645);
                        PlaceComposables.AttributesSection(locationDetails, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    } else if (titledItem == null) {
                        composerImpl.startReplaceGroup(-451344663);
                        CacheFactory.spacer(composerImpl, modifier);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-451342734);
                        // Any other TitledItem type falls through to a placeholder that shows the
                        // item's own title.
                        PlaceComposables.ComingSoonTab(titledItem.getTitle(), null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function0 action = (Function0) capture0;
                NavHostController actionState = (NavHostController) capture1;
                Composer composer = (Composer) composerArg;
                Composer composerImpl = (Composer) composer;
                // The lambda wrapping the action is rebuilt only when the action changes or on
                // first composition. The screen therefore receives the same callback object across
                // recompositions.
                boolean actionChanged = composerImpl.changed(action);
                Object captured = composerImpl.rememberedValue();
                if (actionChanged || captured == empty) {
                    captured = new CaptureLambda(16, action);
                    composerImpl.updateRememberedValue(captured);
                }
                Function0 capturedAction = (Function0) captured;
                // changedInstance compares the controller by identity; a new controller instance
                // produces a new SwitchAction bound to it.
                boolean stateChanged = composerImpl.changedInstance(actionState);
                Object switchAction = composerImpl.rememberedValue();
                if (stateChanged || switchAction == empty) {
                    switchAction = new SwitchAction(actionState, 11);
                    composerImpl.updateRememberedValue(switchAction);
                }
                // This branch has no skip check and always emits the screen whenever it is
                // invoked.
                NotificationPermissionKt.NotificationPermissionScreen(capturedAction, (Function0) switchAction, null, composerImpl, 0);
                return unit;
            }
            case 6: {
                Context context = (Context) capture0;
                Function0 onDone = (Function0) capture1;
                Composer composer = (Composer) composerArg;
                // The ViewModel store owner comes from the composition local. The ScreenAnalytics
                // ViewModel cannot be looked up without it.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner != null) {
                    ViewModelProvider.Factory extras = PaddingModifier2.defaultFactory(owner);
                    CreationExtras savedStateKey = PaddingModifier2.defaultExtras(owner);
                    // The ViewModel is obtained for the owner with its default factory and
                    // creation extras, so repeated compositions under the same owner get the same
                    // store-held instance.
                    ScreenAnalytics screenAnalytics = (ScreenAnalytics) ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(ScreenAnalytics.class), owner, null, extras, savedStateKey, composer, 0, 0);
                    Composer composerImpl = (Composer) composer;
                    boolean analyticsChanged = composerImpl.changedInstance(screenAnalytics);
                    Object analyticsRef = composerImpl.rememberedValue();
                    if (analyticsChanged || analyticsRef == empty) {
                        // Callable reference to setScreenAnalytics on the current ViewModel. It is
                        // remembered so it is rebuilt only when the ViewModel instance changes.
                        analyticsRef = new ActionInvoker(0, screenAnalytics, ScreenAnalytics.class, "setScreenAnalytics",
                                "setScreenAnalytics()V", 0, 25);
                        composerImpl.updateRememberedValue(analyticsRef);
                    }
                    Function0 setAnalytics = (Function0) (KFunction) analyticsRef;
                    boolean adsChanged = composerImpl.changedInstance(screenAnalytics);
                    Object adsRef = composerImpl.rememberedValue();
                    // A separate remembered slot holds the initializeAds reference. Both slots are
                    // keyed on the same ViewModel, so they are rebuilt together.
                    if (adsChanged || adsRef == empty) {
                        adsRef = new ActionInvoker(0, screenAnalytics, ScreenAnalytics.class, "initializeAds",
                                "initializeAds()V", 0, 26);
                        composerImpl.updateRememberedValue(adsRef);
                    }
                    Function0 initializeAds = (Function0) (KFunction) adsRef;
                    // Non-short-circuit | makes every changed check run. Each check records its
                    // value in the composer, so skipping one would leave that slot out of step on
                    // the next recomposition.
                    boolean contentChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(screenAnalytics)
                            | composerImpl.changed(onDone);
                    Object contextCallback = composerImpl.rememberedValue();
                    if (contentChanged || contextCallback == empty) {
                        contextCallback = new ContextLambda(context, screenAnalytics, onDone, 1);
                        composerImpl.updateRememberedValue(contextCallback);
                    }
                    // The summary receives the three remembered callbacks; result is set only on
                    // this path.
                    OnboardingSummary.SummaryContent(setAnalytics, initializeAds, (Function0) contextCallback, composerImpl, 0);
                    result = unit;
                } else {
                    // Without an owner, no content is emitted, and result keeps its initial value
                    // if the call returns.
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 7: {
                List list3 = (List) capture0;
                Function1 resultCallback2 = (Function1) capture1;
                boolean loading = (Boolean) arg2;
                Composer composer = (Composer) composerArg;
                int changedIn = (Integer) arg4;
                // Same change folding as the other branches, applied to the loading flag: 32 if it
                // differs from the stored value, 16 if not, unless the caller already set bits
                // 0x30.
                int changed = (changedIn & 0x30) == 0
                        ? changedIn | (((Composer) composer).changed(loading) ? 32 : 16)
                        : changedIn;
                boolean shouldRun = (changed & 0x91) != 144;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // Order matters: loading wins over an empty list, so an empty list shown while
                    // loading displays the spinner, not the empty message.
                    if (loading) {
                        composerImpl.startReplaceGroup(60119120);
                        NearbyComposables.NearbyLoading(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (list3.isEmpty()) {
                        composerImpl.startReplaceGroup(1863754660);
                        // The empty-list message is styled with the theme's body typography and
                        // muted text colour, both read from the same theme composition local.
                        String emptyText = StringResources.stringResource(composerImpl, R.string.nearby_empty);
                        CompositionLocal themeLocal = SharedStateKt.localTheme;
                        TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.body;
                        long textColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.mutedText;
                        ComposeRuntime.text(emptyText, PaddingModifier2.paddingHorizontal(modifier, 20.0F, 0.0F, 2), textColor, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131064);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1864150282);
                        ArrayList list4 = new ArrayList<>();
                        Iterator iterator = list3.iterator();
                        while (iterator.hasNext()) {
                            ((NearbyPlace) iterator.next()).getClass();
                        }
                        // With three or more entries, at most six go into a pager. For example, 10
                        // entries give 6 pages, and 4 entries give 4.
                        if (list4.size() >= 3) {
                            composerImpl.startReplaceGroup(1864243561);
                            List list5 = ListUtils.take(list4, 6);
                            // The page content lambda is remembered under a fixed key and captures
                            // the result callback and the trimmed list.
                            NearbyComposables.pager(list5.size(), null,
                                    IntUtils.rememberLambda(-529752082, new PlaceCard(resultCallback2, list5), composerImpl),
                                    composerImpl, 384);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1864838761);
                            // Scroll state for the row is remembered, so the scroll position
                            // survives recomposition.
                            LazyListState geoState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                            // list3 is known to be non-empty here because the empty case was
                            // handled above, so taking its first element is valid.
                            VMSearchData searchData = ((NearbyPlace) ListUtils.first(list3)).data;
                            String name = searchData.getName();
                            Double latitude = searchData.getLngLat().latitude;
                            Double longitude = searchData.getLngLat().longitude;
                            boolean geoChanged = composerImpl.changed(geoState);
                            Object geoCallback = composerImpl.rememberedValue();
                            // The coroutine body is rebuilt only when the list state object
                            // changes; it is tied to that state.
                            if (geoChanged || geoCallback == empty) {
                                geoCallback = new GeoCallback(geoState, null, 2);
                                composerImpl.updateRememberedValue(geoCallback);
                            }
                            // The effect restarts whenever the first place's name, latitude or
                            // longitude changes. A different leading place therefore reruns the
                            // GeoCallback against the row's state.
                            EffectsKt.LaunchedEffect(name, latitude, longitude, (Function2) geoCallback,
                                    composerImpl, 0);
                            Modifier fillMaxWidth = PaddingUtils.fillMaxWidth(modifier, 1.0F);
                            PaddingValues contentPadding = PaddingModifier2.paddingValues(2, 16.0F);
                            // Row items are separated by 8 units and padded by 16 units per the
                            // padding value; the row fills the full width.
                            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8.0F);
                            // The item-content callback depends on both the list instance and the
                            // result callback, and is rebuilt if either changes.
                            boolean listChanged = composerImpl.changedInstance(list3) | composerImpl.changed(resultCallback2);
                            Object listCallback = composerImpl.rememberedValue();
                            if (listChanged || listCallback == empty) {
                                listCallback = new ListCallback(list3, resultCallback2, 1);
                                composerImpl.updateRememberedValue(listCallback);
                            }
                            ComposableSupport.lazyRow(fillMaxWidth, geoState, contentPadding, arrangement, null, null, false, null,
                                    (Function1) listCallback, composerImpl, 6, 488);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                PagerState dynamicSizeState = (PagerState) capture0;
                FlowLayout flowLayout2 = (FlowLayout) capture1;
                int index = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // Same skip test as the other branches, written as a conditional; truthy is always
                // true.
                boolean shouldRun = (changed & 0x91) == 144 ? false : truthy;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The page comes from the fixed ONBOARDING_PAGES list, not from a captured
                    // list, so the index must stay within that list's size.
                    OnboardingScreens.OnboardingPageContent((OnboardingPage) OnboardingScreens.ONBOARDING_PAGES.get(index), dynamicSizeState, index,
                            flowLayout2, composerImpl, changed << 3 & 0x380);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Function0 func3 = (Function0) capture0;
                Function0 action0 = (Function0) capture1;
                TrailingButtonType viewMode = (TrailingButtonType) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    // The enum is compared by ordinal, so the composer stores and compares a plain
                    // int.
                    int ordinal = viewMode.ordinal();
                    changed |= ((Composer) composer).changed(ordinal) ? 32 : 16;
                }
                boolean shouldRun = (changed & 0x91) != 144;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    int ordinal = viewMode.ordinal();
                    // Ordinal 0 draws the primary button with func3. Ordinal 1 draws the secondary
                    // button with a wrapped action0. Ordinal 2 draws a 48-unit spacer. Any other
                    // ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw BitHashing.invalidGroup(composerImpl, 1971653988, false);
                            }
                            composerImpl.startReplaceGroup(1971669129);
                            // The spacer has the same 48-unit size in place of a button, keeping
                            // surrounding layout aligned when no button is shown.
                            CacheFactory.spacer(composerImpl, PaddingUtils.size(modifier, 48.0F));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1971662082);
                            boolean actionChanged = composerImpl.changed(action0);
                            Object wrapped = composerImpl.rememberedValue();
                            if (actionChanged || wrapped == empty) {
                                // action0 is wrapped in a remembered invoker that is recreated
                                // only when action0 changes, unlike the primary branch, which
                                // passes func3 directly.
                                wrapped = new ThunkInvoker(3, action0);
                                composerImpl.updateRememberedValue(wrapped);
                            }
                            BundleUtils.iconButton((Function0) wrapped, null, false, null, null, ButtonIcons.SECONDARY,
                                    composerImpl, 1572864, 62);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(1971655470);
                        BundleUtils.iconButton(func3, null, false, null, null, ButtonIcons.PRIMARY, composerImpl, 1572864, 62);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeHost2 composeHost2 = (ComposeHost2) capture0;
                UserAppFeedbackActivity userAppFeedbackActivity = (UserAppFeedbackActivity) capture1;
                boolean showForm = (Boolean) arg2;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) arg4;
                if ((changed & 0x30) == 0) {
                    // showForm's change state is folded into the flags, so toggling it forces this
                    // branch to recompose.
                    changed |= ((Composer) composer).changed(showForm) ? 32 : 16;
                }
                boolean shouldRun = (changed & 0x91) != 144;
                int skipBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // true shows the feedback form. false shows the web-view page with a back
                    // button and a trailing action.
                    if (showForm) {
                        composerImpl.startReplaceGroup(928697482);
                        UserAppFeedbackPageKt.UserAppFeedbackScreen(composeHost2, userAppFeedbackActivity, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(928772316);
                        String title = StringResources.stringResource(composerImpl, R.string.User_Feedback);
                        WebView webView = (WebView) composeHost2.webView;
                        // Reading the State value during composition makes this scope recompose
                        // when the loading flag changes.
                        boolean pageLoading = (Boolean) ((State) composeHost2.loading).getValue();
                        boolean activityChanged = composerImpl.changedInstance(userAppFeedbackActivity);
                        Object backRef = composerImpl.rememberedValue();
                        if (activityChanged || backRef == empty) {
                            // Callable reference to the activity's onBack, remembered per activity
                            // instance so the back handler stays stable.
                            backRef = new ActionInvoker(0, userAppFeedbackActivity, FeedbackCallbacks.class, "onBack",
                                    "onBack()V", 0, 23);
                            composerImpl.updateRememberedValue(backRef);
                        }
                        ComposeScreensKt.WebViewContent(title, webView, pageLoading, (Function0) (KFunction) backRef, null,
                                IntUtils.rememberLambda(494826134, new FeedbackActionFunction(userAppFeedbackActivity, 0),
                                        composerImpl),
                                composerImpl, 196608, 16);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
