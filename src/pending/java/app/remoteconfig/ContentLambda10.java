package app.remoteconfig;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.DarkThemeKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Ref;
import android.app.RemoteAction;
import android.os.BaseBundle;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.belrarix.auto.common.RoutePreviewScreen;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Two-argument callback whose body is chosen by {@code kind}; {@code target} is the captured object.
 */
public final class ContentLambda10 implements Function2 {
    public final int kind;
    public final Object target;

    public ContentLambda10(AccentColor accent) {
        this.kind = 2;
        int icon = BenefitIcons.a;
        target = accent;
    }

    public ContentLambda10(Object obj, int i, int kind) {
        this.kind = kind;
        target = obj;
    }

    public ContentLambda10(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String s = null;
        SnapshotKey key = null;
        Object result = null;
        int i = 0;
        boolean z = true;
        switch (kind) {
            case 0:
                {
                    MapPlaceholderActivity activity = (MapPlaceholderActivity) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    MapPlaceholderActivity.Companion companion = MapPlaceholderActivity.Companion;
                    // Compose changed flags: a low pair equal to 2 means no parameter changed.
                    // Together with the skip bit, V decides whether to run the body or skip it
                    // through Y.
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        DisplayManager displayManager = activity.i;
                        if (displayManager == null) {
                            // The display manager must be set before this content first composes.
                            // R reports the missing property and throws, so the throw null after
                            // it is never reached.
                            ObjectEquality.R("displayManager");
                            throw null;
                        }
                        // The navigation status flow is collected as composition state, so the
                        // lambda below recomposes on each new status.
                        State state = SnapshotStateKt.collectAsState(displayManager.navigationStatusFlow(), null, null, impl, 48, 6);
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, (Function2) IntUtils.s(-1087320538, new ComposeContentLambda6(10, activity, state), impl), impl, 24624, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConfigHost host = (ConfigHost) this.target;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    host.b.k(floatValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int i1 = BenefitIcons.F0;
                    AccentColor accent = (AccentColor) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i2 = (changedBits & 3) != 2 ? 1 : i;
                    int i3 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i2 != 0, i3)) {
                        ButtonKt.g(i1, accent, null, 0.0F, 0.0F, null, impl, 0, 60);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposeRuntimeHolder holder = (ComposeRuntimeHolder) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    holder.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ListenerAdapterHolder holder = (ListenerAdapterHolder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        holder.c().invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    NavigationAvatarActivity activity = (NavigationAvatarActivity) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        ListenerAdapter avatarState = activity.avatarState;
                        boolean booleanValue = (Boolean) ((SnapshotMutableState) activity.premiumState).getValue();
                        boolean changed = impl.changedInstance(activity);
                        Object remembered = impl.rememberedValue();
                        // The remembered callback is rebuilt only when the activity instance
                        // changes or the slot is still empty. Otherwise the one stored by o0 is
                        // reused across recompositions.
                        if (changed || remembered == CoroutineSingletons.a) {
                            remembered = new DispatchInvoker(24, activity);
                            impl.updateRememberedValue(remembered);
                        }
                        AvatarPickerUi.drawAvatarPicker(avatarState, activity, booleanValue, (Function0) remembered, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    DialogBuilder builder = (DialogBuilder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        // Every e0 group start must be closed by one r(false). Both branches open
                        // a group, and the r(false) after the if closes whichever one ran.
                        if (builder.showProgress) {
                            impl.startReplaceGroup(-582393000);
                            UiComponents.e(impl, 0);
                        } else {
                            impl.startReplaceGroup(-874301321);
                        }
                        impl.endReplaceGroup();
                        String n = builder.checkboxLabel;
                        // Separate group keys for the null and non-null branches keep the slot
                        // tables of the two shapes apart.
                        if (n == null) {
                            impl.startReplaceGroup(-874246979);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-874246978);
                            String s1 = n.toString();
                            boolean option = builder.checkboxChecked;
                            boolean changed = impl.changedInstance(builder);
                            Object remembered = impl.rememberedValue();
                            if (changed || remembered == CoroutineSingletons.a) {
                                remembered = new DialogCallback(6, builder);
                                impl.updateRememberedValue(remembered);
                            }
                            UiComponents.a(s1, option, (Function2) remembered, impl, 0);
                            impl.endReplaceGroup();
                        }
                        Function2 q = builder.customContent;
                        // Same pattern: one group is opened in either branch and closed by the
                        // shared r(false) below.
                        if (q == null) {
                            impl.startReplaceGroup(-874026290);
                        } else {
                            impl.startReplaceGroup(-582383725);
                            q.invoke(impl, Integer.valueOf(0));
                        }
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Surface2 surface = (Surface2) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    surface.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PremiumAdRemovalDialogFragment fragment = (PremiumAdRemovalDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    Unit unit = Unit.INSTANCE;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        ViewModelStoreOwner tree = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
                        // Without a ViewModelStoreOwner the body logs and returns result, which is
                        // still null here. It does not return Unit.
                        if (tree == null) {
                            Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(tree);
                        CreationExtras extras = PaddingModifier2.defaultExtras(tree);
                        PurchaseViewModel os = (PurchaseViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), tree, null, factory, extras, impl, 0, 0);
                        fragment.stateHolder = os;
                        impl.startReplaceGroup(2007668145);
                        // The view model gets only a weak reference to the activity, so it does
                        // not keep the activity alive after the activity is destroyed.
                        os.activityRef = new WeakReference<>(fragment.requireActivity());
                        boolean changed = impl.changed(os);
                        Object effect = impl.rememberedValue();
                        // The effect is recreated only when the view-model instance changes, so
                        // the launched work restarts only on a new view model.
                        if (changed || effect == CoroutineSingletons.a) {
                            effect = new StartupSuspendTask(os, null, 13);
                            impl.updateRememberedValue(effect);
                        }
                        StringResources.launchedEffect(unit, impl, (Function2) effect);
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, (Function2) IntUtils.s(1104299921, new ComposeContentLambda6(19, os, fragment), impl), impl, 24624,
                                12);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 10:
                {
                    androidx.fragment.app.b fragment = (PremiumLimitedTimeOfferDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    PremiumLimitedTimeOfferDialogFragment.Companion companion = PremiumLimitedTimeOfferDialogFragment.Companion;
                    Object empty = CoroutineSingletons.a;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        // Every argument is read separately and falls back to null when the
                        // fragment has no arguments bundle. The callee receives null for any
                        // missing price field.
                        BaseBundle arguments = fragment.getArguments();
                        String s1 = arguments != null ? arguments.getString("trialDetails") : null;
                        BaseBundle arguments1 = fragment.getArguments();
                        String s2 = arguments1 != null ? arguments1.getString("monthlyPrice") : null;
                        BaseBundle arguments2 = fragment.getArguments();
                        String s3 = arguments2 != null ? arguments2.getString("comparisonPrice") : null;
                        BaseBundle arguments3 = fragment.getArguments();
                        String s4 = arguments3 != null ? arguments3.getString("introductoryPrice") : null;
                        BaseBundle arguments4 = fragment.getArguments();
                        String s5 = arguments4 != null ? arguments4.getString("renewalPrice") : null;
                        BaseBundle arguments5 = fragment.getArguments();
                        if (arguments5 != null) {
                            // s is also stored in result, but the case always returns Unit.INSTANCE; only
                            // s is passed on.
                            s = arguments5.getString("save");
                            result = s;
                        }
                        boolean dismissChanged = impl.i(fragment);
                        Object dismissRef = impl.rememberedValue();
                        // The dismiss and onConfirm references are remembered per fragment
                        // instance. They keep their identity between recompositions unless the
                        // fragment changes.
                        if (dismissChanged || dismissRef == empty) {
                            FunctionReference reference = new FunctionReference(0, fragment, PremiumLimitedTimeOfferDialogFragment.class, "dismiss",
                                    "dismiss()V", 0, 2);
                            impl.updateRememberedValue(reference);
                            dismissRef = reference;
                        }
                        Function0 dismiss = (Function0) (Function0) dismissRef;
                        boolean confirmChanged = impl.i(fragment);
                        Object confirmRef = impl.rememberedValue();
                        if (confirmChanged || confirmRef == empty) {
                            FunctionReference reference = new FunctionReference(0, fragment, PremiumLimitedTimeOfferDialogFragment.class, "onConfirm",
                                    "onConfirm()V", 0, 3);
                            impl.updateRememberedValue(reference);
                            confirmRef = reference;
                        }
                        PremiumAdRemovalDialogFragment.a(s1, s2, s3, s4, s5, s, dismiss, (Function0) (Function0) confirmRef, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ComposeDialogFragment fragment = (ComposeDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        ViewModelStoreOwner tree = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
                        if (tree == null) {
                            Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(tree);
                        CreationExtras extras = PaddingModifier2.defaultExtras(tree);
                        ConfigViewModel viewModel = (ConfigViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), tree, null, factory, extras, impl, 0, 0);
                        impl.startReplaceGroup(2002338841);
                        SnapshotState2 stateFlow = ComposeUtils.j(viewModel.o, impl);
                        Object remembered = impl.rememberedValue();
                        Object empty = CoroutineSingletons.a;
                        // The Boolean state is created only on first composition and keeps its
                        // value afterwards.
                        if (remembered == empty) {
                            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                            impl.updateRememberedValue(remembered);
                        }
                        MutableState flag = (MutableState) remembered;
                        LocationState location = ((PurchasePromotionUiState) stateFlow.getValue()).b;
                        // z starts as true and becomes false when there is no location or its h
                        // flag is clear.
                        if (location == null || !location.h) {
                            z = false;
                        }
                        Boolean value = (Boolean) flag.getValue();
                        value.booleanValue();
                        Boolean available = z;
                        // Both the flag and the fragment are keys, so a change in either rebuilds
                        // the effect.
                        boolean z2 = impl.changed(z) | impl.changedInstance(fragment);
                        Object effect = impl.rememberedValue();
                        if (z2 || effect == empty) {
                            effect = new ViewModelLaunchers(z, fragment, flag, null);
                            impl.updateRememberedValue(effect);
                        }
                        StringResources.launchedEffect(value, available, (Function2) effect, impl);
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, IntUtils.s(-39773864, new ContentLambda8(viewModel, fragment, stateFlow, flag, 21), impl), impl,
                                24624, 12);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 13:
                {
                    ErrorReportHolder holder = (ErrorReportHolder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        boolean changed = impl.i(holder);
                        Object backRef = impl.rememberedValue();
                        if (changed || backRef == CoroutineSingletons.a) {
                            FunctionReference reference = new FunctionReference(0, holder, ErrorReportHolder.class, "onBack", "onBack()V", 0, 6);
                            impl.updateRememberedValue(reference);
                            backRef = reference;
                        }
                        RemoteConfigComposables2.drawSetupTopBar(null, (Function0) (Function0) backRef, StringResources.D(impl, R.string.abc_action_bar_up_description), 0, 0.0F, null,
                                null, null, null, impl, 0, 505);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                ((RoutePreviewScreen) this.target).onAddressResolved((String) first, (String) second);
                return Unit.INSTANCE;
            case 16:
                {
                    SavedPlacesType placeType = (SavedPlacesType) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        int i3;
                        // Home and Work have their own icons; every other place type uses the
                        // default icon.
                        switch (placeType) {
                            case Home:
                                i3 = HomeIcons.HOME;
                                break;
                            case Work:
                                i3 = HomeIcons.WORK;
                                break;
                            default:
                                i3 = HomeIcons.SAVED;
                                break;
                        }
                        IconImage.c(i3, null, PaddingUtils.m(AlignmentHorizontal.a, 18.0F), 0L, impl, 432, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LocationHolder holder = (LocationHolder) this.target;
                    MapLocationCallback callback = (MapLocationCallback) first;
                    MapLocation location = (MapLocation) second;
                    callback.a();
                    holder.a = location.a;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ImageState imageState = (ImageState) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        TextComposables.text(imageState.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).typography.bodyLarge, impl,
                                0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ShareMyLocationActivity activity = (ShareMyLocationActivity) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        AlignmentHorizontal alignment = AlignmentHorizontal.a;
                        Alignment2 leftPadding = ComposeLayoutHelper.m(impl).leftPadding;
                        Alignment2 topPadding = ComposeLayoutHelper.m(impl).c;
                        UnionConstraints union = new UnionConstraints(leftPadding, topPadding);
                        Modifier modifier = PaddingHelper.B(Modifier2.D(alignment, new ModifierHelper(union, 32)), 16.0F, 12.0F);
                        MeasurePolicy boxPolicy = BoxPolicies.c(BoundsPresets.c, false);
                        // The group's compound key hash is taken before the node starts. It is
                        // written into the node together with the policy, locals and modifier.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
                        Modifier resolved = InitializationStatus.p(impl, modifier);
                        Composer.Companion.getClass();
                        Function0 constructor = ComposerNode.S;
                        impl.startReusableNode();
                        // S is true while new content is being inserted, so the node is created.
                        // Otherwise the existing node is reused through r0.
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.P(boxPolicy, impl, CacheStore.g);
                        BundleUtils.P(map, impl, CacheStore.f);
                        BundleUtils.P(hashCode, impl, CacheStore.h);
                        BundleUtils.L(impl);
                        BundleUtils.P(resolved, impl, CacheStore.e);
                        String label = StringResources.D(impl, com.ne.services.android.navigation.testapp.R.string.share);
                        boolean changed = impl.changedInstance(activity);
                        Object shareRef = impl.rememberedValue();
                        if (changed || shareRef == CoroutineSingletons.a) {
                            Function0 reference = () -> { activity.onShare(); return Unit.INSTANCE; };
                            impl.updateRememberedValue(reference);
                            shareRef = reference;
                        }
                        RemoteConfigComposables2.e(label, (Function0) (Function0) shareRef, null, null, null,
                                com.ne.services.android.navigation.testapp.R.drawable.omn_ic_share, true, null, impl,
                                1572864, 156);
                        // r(true) closes the node group opened by i0 above.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ButtonHolder holder = (ButtonHolder) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    holder.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    TransitViewModel viewModel = (TransitViewModel) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        boolean changed = impl.i(viewModel);
                        Object backRef = impl.rememberedValue();
                        if (changed || backRef == CoroutineSingletons.a) {
                            backRef = new FunctionReferenceHolder(0, viewModel, TransitViewModel.class, "back", "back()V", 0, 10);
                            impl.updateRememberedValue(backRef);
                        }
                        BundleUtils.e((Function0) (Function0) backRef, null, false, null, null, ThemeValues2.f, impl, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    TransitNavFix fix = (TransitNavFix) this.target;
                    TripTracker source = (TripTracker) first;
                    long longValue = (Long) second;
                    source.getClass();
                    return source.onLocation(fix, longValue);
                }
            default:
                {
                    LngLat lngLat = (LngLat) this.target;
                    TripTracker source = (TripTracker) first;
                    long longValue = (Long) second;
                    source.getClass();
                    // When no trip runs, the simulation source yields an empty list. Otherwise a fix
                    // is made at this LngLat with accuracy 5.0 and speed 0, and the same
                    // timestamp is used for the fix and for the query.
                    return !TransitSimulator.isActive() ? EmptyList.INSTANCE : source.onLocation(new TransitNavFix(lngLat, longValue, 5.0F, Float.valueOf(0.0F)), longValue);
                }
        }
    }
}
