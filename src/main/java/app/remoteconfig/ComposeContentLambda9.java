/*
 * Runs one of several Compose bodies or callbacks behind a single Function2, chosen by an integer
 * tag, with the two captured objects as that body's inputs. Most branches read p0 as the Composer
 * and p1 as the changed-flags int, and skip their work when Compose reports nothing changed; tag
 * 15 instead takes an address and a LngLat. Tag 7 resolves a ContributeViewModel, stores it on the
 * fragment and wraps a new tag-8 instance in the app theme. Tag 14 builds remembered sheet and
 * screen state for a nested screen lambda, and any unlisted tag falls to the locale wrapper.
 */
package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.contextmenu.ContextMenuState;

import androidx.compose.ui.graphics.vector.VectorPainter;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.platform.ComposeView;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.flow.StateFlow;

/* Shared two-argument lambda; switching_field selects which body runs. */
public final class ComposeContentLambda9 implements Function2 {
    /**
     * Tag fixed at construction; invoke handles 7, 8, 12, 14, 15, 18, 19, 23 and 27 explicitly,
     * and every other value reaches the default locale branch.
     */
    public final int switching_field;
    /**
     * Captured input whose real type depends on the tag; each branch casts it without checking, so
     * a tag paired with the wrong object type throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Tag comes first here, followed by the two captured objects.
     */
    public ComposeContentLambda9(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The third argument is not stored; only the fourth becomes the tag.
     */
    public ComposeContentLambda9(Object obj, Object obj2, int i, int i2) {
        this.switching_field = i2;
        this.first = obj;
        this.second = obj2;
    }




    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.switching_field;
        Modifier modifierA = Modifier2.INSTANCE;
        Function0 COMPOSE_UI_NODE = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns for a slot never written; an identity match with
        // it marks the first composition, when each branch creates its state.
        Object empty = Composer.Companion.getEmpty();
        // Default result of invoke; tag 7 replaces it with null when no ViewModelStoreOwner is
        // available.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 7:
                BusinessManagementFragment fragment = (BusinessManagementFragment) first;
                View contributeView = (ComposeView) second;
                Composer composer5 = (Composer) (Composer) p0;
                // When the low two bits of the flags equal 2 the arguments are known unchanged, so
                // the composer may skip; for example p1 = 2 passes false and allows skipping,
                // while p1 = 1 passes true and forces execution.
                if (!composer5.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    Object remembered2 = composer5.rememberedValue();
                    if (remembered2 == empty) {
                        // Theme values 2 and 4 are treated as dark; because this runs only when
                        // the slot is empty, later recompositions reuse the stored state instead
                        // of re-reading the theme.
                        int currentTheme = Utils.getTheme(contributeView.getContext());
                        remembered2 = androidx.compose.runtime.e.e(currentTheme == 2 || currentTheme == 4);
                        composer5.updateRememberedValue(remembered2);
                    }
                    State isDarkTheme = (MutableState) remembered2;
                    // A null owner takes the else branch, which logs an error and makes invoke
                    // return null.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer5, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(owner);
                        CreationExtras extras = PaddingModifier2.defaultExtras(owner);
                        // The view model is also written to fragment.stateHolder, so fragment code
                        // and the nested tag-8 lambda share the same instance.
                        ContributeViewModel viewModel = fragment.stateHolder = (ContributeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContributeViewModel.class), owner, null, factory, extras, composer5, 0, 0);
                        // The replace group brackets the themed content so the slot table keeps
                        // the same structure across recompositions.
                        composer5.startReplaceGroup(-1833164546);
                        boolean isDark = (Boolean) isDarkTheme.getValue();
                        // Builds the nested content as a tag-8 instance of this class, holding the
                        // fragment and the view model just resolved.
                        Function2 content3 = IntUtils.composableLambda(-481494722, new ComposeContentLambda9(8, fragment, viewModel), composer5);
                        AppTheme.appTheme(isDark, ColorSchemeType.Brand, null, null, content3, composer5, 24624, 12);
                        composer5.endReplaceGroup();
                    } else {
                        Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        unit = null;
                    }
                }
                return unit;
            case 8:
                BusinessManagementFragment fragment2 = (BusinessManagementFragment) first;
                ContributeViewModel viewModel2 = (ContributeViewModel) second;
                Composer composer6 = (Composer) (Composer) p0;
                if (!composer6.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Each callback is rebuilt only when the fragment instance changes, so
                    // recompositions with the same fragment keep stable lambdas.
                    boolean changedInstance3 = composer6.changedInstance(fragment2);
                    Object remembered3 = composer6.rememberedValue();
                    if (changedInstance3 || remembered3 == empty) {
                        // ComponentCallback index 0 becomes the onContribute action; index 1,
                        // built below, is passed as the third argument of ContributeScreen.
                        remembered3 = new ComponentCallback(fragment2, 0);
                        composer6.updateRememberedValue(remembered3);
                    }
                    Function0 onContribute = (Function0) remembered3;
                    boolean changedInstance4 = composer6.changedInstance(fragment2);
                    Object remembered4 = composer6.rememberedValue();
                    if (changedInstance4 || remembered4 == empty) {
                        remembered4 = new ComponentCallback(fragment2, 1);
                        composer6.updateRememberedValue(remembered4);
                    }
                    BusinessManagementScreen.ContributeScreen(onContribute, viewModel2, (Function0) remembered4, composer6, 64);
                }
                return unit;
            case 12:
                Function3 label = (Function3) first;
                String address = (String) second;
                Composer composer7 = (Composer) (Composer) p0;
                // Same skip test as in tag 7, written with the branches swapped.
                if (composer7.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // The label function turns the captured address into the displayed string;
                    // every other Text argument is left at its default.
                    TextComposables.Text((String) label.invoke(address, composer7, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComponentHolder componentHolder = (ComponentHolder) first;
                ActivityCallback callback = (ActivityCallback) second;
                Composer composer11 = (Composer) (Composer) p0;
                if (composer11.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    boolean changedInstance6 = composer11.changedInstance(callback);
                    Object remembered13 = composer11.rememberedValue();
                    if (changedInstance6 || remembered13 == empty) {
                        // Adapts the callback's run() method into the Function0 that render
                        // expects, remembered per callback instance.
                        remembered13 = new ActionInvoker(0, callback, Runnable.class, "run", "run()V", 0, 11);
                        composer11.updateRememberedValue(remembered13);
                    }
                    ComponentRenderer.render(componentHolder, (Function0) ((FunctionAdapter) remembered13), composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 23:
                Context context = (Context) first;
                FlowLayout flowLayout = (FlowLayout) second;
                Composer composer13 = (Composer) (Composer) p0;
                if (composer13.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    String string = context.getString(R.string.onboard_done_title);
                    // Acts as a null check: a missing string makes this throw NullPointerException
                    // before drawing.
                    string.getClass();
                    RemoteConfigComposables2.drawTitledText(string, null, context.getString(R.string.onboard_done_body), null, flowLayout, 0, composer13, 0, 42);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
            {
                ContributionBottomSheetFragment contributeHost = (ContributionBottomSheetFragment) first;
                View contributeView3 = (ComposeView) second;
                Composer composer9 = (Composer) (Composer) p0;
                if (composer9.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // These remembered reads are positional, so they must run in this fixed order
                    // on every recomposition or each state would attach to the wrong slot.
                    Object remembered6 = composer9.rememberedValue();
                    if (remembered6 == empty) {
                        int currentTheme2 = Utils.getTheme(contributeView3.getContext());
                        remembered6 = androidx.compose.runtime.e.e(currentTheme2 == 2 || currentTheme2 == 4);
                        composer9.updateRememberedValue(remembered6);
                    }
                    State isDarkTheme2 = (MutableState) remembered6;
                    Object remembered7 = composer9.rememberedValue();
                    if (remembered7 == empty) {
                        // The sheet starts shown, and the dismissed flag below starts false.
                        remembered7 = androidx.compose.runtime.e.e(true);
                        composer9.updateRememberedValue(remembered7);
                    }
                    MutableState showContributeSheet = (MutableState) remembered7;
                    Object remembered8 = composer9.rememberedValue();
                    if (remembered8 == empty) {
                        remembered8 = androidx.compose.runtime.e.e(false);
                        composer9.updateRememberedValue(remembered8);
                    }
                    MutableState contributeDismissed = (MutableState) remembered8;
                    Object remembered9 = composer9.rememberedValue();
                    if (remembered9 == empty) {
                        // The setter is built over contributeDismissed and passed as the Function1
                        // argument when the sheet state is created.
                        remembered9 = new StateSetter(contributeDismissed, 8);
                        composer9.updateRememberedValue(remembered9);
                    }
                    SheetState sheetState = ModalSheets.rememberModalBottomSheetState(54, 0, composer9, (Function1) remembered9);
                    Object remembered10 = composer9.rememberedValue();
                    if (remembered10 == empty) {
                        remembered10 = StringResources.rememberScope(composer9);
                        composer9.updateRememberedValue(remembered10);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) remembered10;
                    Object remembered11 = composer9.rememberedValue();
                    if (remembered11 == empty) {
                        // The nested flow opens on the contribution list screen.
                        remembered11 = androidx.compose.runtime.e.e(ContributionScreen.ContributionList);
                        composer9.updateRememberedValue(remembered11);
                    }
                    MutableState contribScreen = (MutableState) remembered11;
                    boolean isDark2 = (Boolean) isDarkTheme2.getValue();
                    // Hands every remembered value, plus the host and view, to the screen lambda
                    // so it can drive the sheet and switch screens.
                    Function2 content4 = IntUtils.composableLambda(-318122103, new ComposeScreenLambda(contributeHost, sheetState, contribScreen, showContributeSheet, contributeDismissed, coroutineScope, contributeView3, 0), composer9);
                    AppTheme.appTheme(isDark2, ColorSchemeType.Brand, null, null, content4, composer9, 24624, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 15:
                ContributionBottomSheetFragment host = (ContributionBottomSheetFragment) first;
                MutableState state = (MutableState) second;
                ContributionAddress addressData = (ContributionAddress) p0;
                LngLat location = (LngLat) p1;
                // With no view model the state update is skipped, but the screen still switches to
                // AddBusinessPlace below.
                AddBusinessPlaceViewModel holder = host.viewModel;
                if (holder != null) {
                    MutableStateFlow uiStateFlow = (MutableStateFlow) holder.uiState;
                    // Compare-and-set loop: reads the current UI state, copies it with the new
                    // address and location, and retries if another writer changed the value in
                    // between, so neither update overwrites the other.
                    while (true) {
                        Object expected = uiStateFlow.getValue();
                        if (uiStateFlow.compareAndSet(expected, AddBusinessPlaceUiState.copy((AddBusinessPlaceUiState) expected, null, 0, addressData, location, null, null, null, null, null, null, false, false, null, 16371))) {
                            break;
                        }
                    }
                }
                // Switches the shared screen state to the add-place form after the address is
                // stored.
                state.setValue(ContributionScreen.AddBusinessPlace);
                Listener5 mapViewRef = host.contributionListener;
                // When a contribution listener is attached, its owning DemoAppView captures the
                // current map frame.
                if (mapViewRef != null) {
                    ((DemoAppView) mapViewRef.owner).captureMapFrame();
                }
                return unit;
            case 19:
                ((Integer) p1).getClass();
                // Passes updateChangedFlags(1) instead of p1, so the incoming flags only get a
                // null check before render runs again.
                ComponentRenderer.render((ComponentHolder) first, (Function0) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 27:
                // Tag 27 is handled in a separate method that shares the same skip test.
                return renderPromotionTitle(p0, p1);
            default:
                ((Integer) p1).getClass();
                // Reached by any tag not listed above; renders the captured content under the
                // captured locale.
                LanguagePicker.withLocale((Locale) first, (Function2) second, (Composer) p0, ComposeUtils.updateChangedFlags(49));
                return unit;
        }
    }
    private final Object renderPromotionTitle(Object p0, Object p1) {
        LocationState data = (LocationState) this.first;
        FlowLayout accentColor = (FlowLayout) this.second;
        Composer composer = (Composer) (Composer) p0;
        if (!composer.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
            composer.skipToGroupEnd();
        } else {
            // With null data both texts fall back to fixed resources, on_board_iap_premium for the
            // title and text_onboard_purchase_promotion_title for the body; otherwise the data's
            // titleRes and subtitleRes are used.
            RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composer, data != null ? data.titleRes : R.string.on_board_iap_premium), null, StringResources.stringResource(composer, data != null ? data.subtitleRes : R.string.text_onboard_purchase_promotion_title), null, accentColor, 0, composer, 0, 42);
        }
        return Unit.INSTANCE;
    }
}
