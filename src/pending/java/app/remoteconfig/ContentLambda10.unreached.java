// Cases of ContentLambda10 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                {
                    int i1 = BenefitIcons.F0;
                    AccentColor accent = (AccentColor) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    // When the low two bits of changedBits are anything but 2, i2 is 1; when they
                    // equal 2, i2 takes the value of i. For example, changedBits 5 gives 5 & 3 =
                    // 1, so i2 = 1 and i3 = 1, while changedBits 6 gives 6 & 3 = 2, so i2 = i and
                    // i3 = 0.
                    int i2 = (changedBits & 3) != 2 ? 1 : i;
                    int i3 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    // shouldExecute is given whether i2 is non-zero, plus bit 0 of the flags. When
                    // it returns false, the body is skipped and skipToGroupEnd keeps the
                    // composer's group position consistent.
                    if (impl.shouldExecute(i2 != 0, i3)) {
                        // The captured AccentColor from target and the BenefitIcons value are
                        // handed to ButtonKt.g together with this composer.
                        ButtonKt.g(i1, accent, null, 0.0F, 0.0F, null, impl, 0, 60);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 3, from method invoke
            case 3:
                {
                    ComposeRuntimeHolder holder = (ComposeRuntimeHolder) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The Integer in second is only cast-checked on the line above, so a
                    // non-Integer throws ClassCastException and null throws NullPointerException.
                    // Its value is not passed on; holder.a receives ComposeUtils.D(1) in its
                    // place.
                    holder.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
// kind 5, from method invoke
            case 5:
                {
                    ListenerAdapterHolder holder = (ListenerAdapterHolder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    // z1 is false only when the low two bits equal 2. For example, changedBits 2
                    // gives z1 false and i1 0, and changedBits 3 gives z1 true and i1 1.
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        // The composable lambda returned by holder.c() is run with 0 as its
                        // changed flags, so the flags received here are not forwarded to it.
                        holder.c().invoke(impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 7, from method invoke
            case 7:
                {
                    DialogBuilder builder = (DialogBuilder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    // Everything inside this branch opens and closes its groups in pairs, so
                    // skipping through skipToGroupEnd in the else branch leaves the same group
                    // structure.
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
                        // The checkbox is drawn only when checkboxLabel is non-null; with a null
                        // label only an empty group is recorded.
                        String n = builder.checkboxLabel;
                        // Separate group keys for the null and non-null branches keep the slot
                        // tables of the two shapes apart.
                        if (n == null) {
                            impl.startReplaceGroup(-874246979);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-874246978);
                            // Calling toString on a String gives back the same text, so s1 is the
                            // label itself.
                            String s1 = n.toString();
                            boolean option = builder.checkboxChecked;
                            boolean changed = impl.changedInstance(builder);
                            Object remembered = impl.rememberedValue();
                            // Comparing rememberedValue with CoroutineSingletons.a is how the code
                            // tells that nothing is stored in this slot yet. The callback is
                            // rebuilt only in that case or when builder is a different instance,
                            // so recompositions with the same builder reuse one DialogCallback.
                            if (changed || remembered == CoroutineSingletons.a) {
                                // The callback is built over builder so it acts on this dialog's
                                // state; the number 6 is passed through unchanged.
                                remembered = new DialogCallback(6, builder);
                                impl.updateRememberedValue(remembered);
                            }
                            // The label, the current checkboxChecked value and the remembered
                            // callback go to UiComponents.a with 0 as its flags.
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
                            // customContent is run as composable content with 0 flags, inside the
                            // group opened just above.
                            q.invoke(impl, Integer.valueOf(0));
                        }
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 8, from method invoke
            case 8:
                {
                    Surface2 surface = (Surface2) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    surface.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
// kind 13, from method invoke
            case 13:
                {
                    ErrorReportHolder holder = (ErrorReportHolder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    // Same derivation as in kind 2: i1 is 1 unless the low two bits equal 2, in
                    // which case it takes i. i2 keeps bit 0 of changedBits.
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        // A new reference is built when impl.i reports true for holder or when the
                        // slot holds the CoroutineSingletons.a marker. In every other case the
                        // stored reference is reused.
                        boolean changed = impl.i(holder);
                        Object backRef = impl.rememberedValue();
                        if (changed || backRef == CoroutineSingletons.a) {
                            // This is a bound, zero-argument reference to holder's onBack, typed
                            // as a Function0 so it can serve as the top bar's back action.
                            FunctionReference reference = new FunctionReference(0, holder, ErrorReportHolder.class, "onBack", "onBack()V", 0, 6);
                            impl.updateRememberedValue(reference);
                            backRef = reference;
                        }
                        // The remembered back reference and a string resource read through the
                        // composer are the only values given; the other arguments are left as null
                        // or 0.
                        RemoteConfigComposables2.drawSetupTopBar(null, (Function0) (Function0) backRef, StringResources.D(impl, R.string.abc_action_bar_up_description), 0, 0.0F, null,
                                null, null, null, impl, 0, 505);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 16, from method invoke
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
                        // The chosen icon id from i3 goes to IconImage.c with a modifier built
                        // from 18.0F, and 432 and 8 are passed through as given.
                        IconImage.c(i3, null, PaddingUtils.m(AlignmentHorizontal.a, 18.0F), 0L, impl, 432, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 17, from method invoke
            case 17:
                {
                    LocationHolder holder = (LocationHolder) this.target;
                    // This arm is not a composable body. first must be a MapLocationCallback and
                    // second a MapLocation, otherwise the casts throw ClassCastException.
                    MapLocationCallback callback = (MapLocationCallback) first;
                    MapLocation location = (MapLocation) second;
                    // The callback is invoked before holder's field is overwritten with the
                    // location's value, and nothing is returned besides Unit.
                    callback.a();
                    holder.a = location.a;
                    return Unit.INSTANCE;
                }
// kind 19, from method invoke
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
                        // ComposeLayoutHelper.m is called twice with the same composer, and a
                        // different field is read from each result.
                        Alignment2 leftPadding = ComposeLayoutHelper.m(impl).leftPadding;
                        Alignment2 topPadding = ComposeLayoutHelper.m(impl).c;
                        UnionConstraints union = new UnionConstraints(leftPadding, topPadding);
                        // The union of the two values is wrapped in a ModifierHelper, combined
                        // with the alignment, and then given the 16.0F and 12.0F values through
                        // PaddingHelper.B.
                        Modifier modifier = PaddingHelper.B(Modifier2.D(alignment, new ModifierHelper(union, 32)), 16.0F, 12.0F);
                        // The box measure policy uses the BoundsPresets.c alignment, and false
                        // means the minimum constraints are not propagated to the children.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.c, false);
                        // The group's compound key hash is taken before the node starts. It is
                        // written into the node together with the policy, locals and modifier.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
                        // The modifier is resolved against this composer before the node is
                        // opened, so the setter below receives the resolved form.
                        Modifier resolved = InitializationStatus.p(impl, modifier);
                        Composer.Companion.getClass();
                        // The node factory is used only on the insert path below; while reusing a
                        // node it is fetched but not called.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        // S is true while new content is being inserted, so the node is created.
                        // Otherwise the existing node is reused through r0.
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        // The node's properties are set in a fixed order: measure policy,
                        // composition locals, key hash, then the BundleUtils.L call, and the
                        // modifier last.
                        BundleUtils.P(boxPolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.P(map, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.P(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.L(impl);
                        BundleUtils.P(resolved, impl, ComposeUiNode.Companion.getSetModifier());
                        String label = StringResources.D(impl, com.ne.services.android.navigation.testapp.R.string.share);
                        // The share lambda is kept across recompositions as long as the same
                        // activity instance is captured. A new activity, or an empty slot,
                        // replaces it.
                        boolean changed = impl.changedInstance(activity);
                        Object shareRef = impl.rememberedValue();
                        if (changed || shareRef == CoroutineSingletons.a) {
                            // The lambda captures activity and calls its onShare each time the
                            // share button fires it.
                            Function0 reference = () -> { activity.onShare(); return Unit.INSTANCE; };
                            impl.updateRememberedValue(reference);
                            shareRef = reference;
                        }
                        // The button gets the share label, the remembered action, the share
                        // drawable and true, and it sits inside the box node opened above.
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
// kind 26, from method invoke
            case 26:
                {
                    ButtonHolder holder = (ButtonHolder) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in kind 3, the Integer flags are only cast-checked and dropped, and
                    // holder.a is always given ComposeUtils.D(1).
                    holder.a(composer, ComposeUtils.D(1));
                    return Unit.INSTANCE;
                }
// kind 27, from method invoke
            case 27:
                {
                    TransitViewModel viewModel = (TransitViewModel) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int i1 = (changedBits & 3) != 2 ? 1 : i;
                    int i2 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(i1 != 0, i2)) {
                        // The back reference is rebuilt only when impl.i reports true for
                        // viewModel or the slot is still empty. Otherwise the same
                        // FunctionReferenceHolder bound to viewModel's back is reused.
                        boolean changed = impl.i(viewModel);
                        Object backRef = impl.rememberedValue();
                        if (changed || backRef == CoroutineSingletons.a) {
                            backRef = new FunctionReferenceHolder(0, viewModel, TransitViewModel.class, "back", "back()V", 0, 10);
                            impl.updateRememberedValue(backRef);
                        }
                        // The remembered back action is the first argument to BundleUtils.e,
                        // together with ThemeValues2.f and the given flag constants.
                        BundleUtils.e((Function0) (Function0) backRef, null, false, null, null, ThemeValues2.f, impl, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
// kind 2, its constructor (it selects only this kind; no code calls it)
    public ContentLambda10(AccentColor accent) {
        // kind picks the case arm in invoke, and 2 routes calls to the AccentColor arm, which
        // casts target back to AccentColor.
        this.kind = 2;
        int icon = BenefitIcons.a;
        target = accent;
    }
// import used only by the arms above
import androidx.compose.ui.node.ComposeUiNode;
import com.belrarix.auto.common.RoutePreviewScreen;
// kind 1, from method invoke (ComposeContentLambda6 kind 10's `new ContentLambda10(activity, 1)` is another role: a Function0, not this (Float, Float) body)
            case 1:
                {
                    ConfigHost host = (ConfigHost) this.target;
                    // first must be a Float and is unboxed here. second is only cast-checked, and
                    // its value is not used.
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    // Only the first float reaches host.b.k.
                    host.b.k(floatValue);
                    return Unit.INSTANCE;
                }
// kind 11, from method invoke (its one creator, ComposeDialogFragment.onCreateView, runs only for a ComposeDialogFragment, which only ShareActions kind 0 creates; ShareActions is created only in RecomposeLambda.unreached.java)
            case 11:
                {
                    boolean z = true;
                    ComposeDialogFragment fragment = (ComposeDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        // The owner is read from LocalViewModelStoreOwner at this point in the
                        // composition, so the nearest provided owner decides which ConfigViewModel
                        // instance is used.
                        ViewModelStoreOwner tree = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
                        if (tree == null) {
                            Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            // The early return happens before startReplaceGroup, so no group is
                            // left open on this path.
                            return result;
                        }
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(tree);
                        CreationExtras extras = PaddingModifier2.defaultExtras(tree);
                        // The ConfigViewModel is obtained from the owner's store with no key,
                        // using that owner's default factory and extras. The same owner therefore
                        // yields the same instance across recompositions.
                        ConfigViewModel viewModel = (ConfigViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), tree, null, factory, extras, impl, 0, 0);
                        impl.startReplaceGroup(2002338841);
                        // collectAsState subscribes to the view model's stateFlow, and each new
                        // value triggers recomposition of this body.
                        State stateFlow = SnapshotStateKt.collectAsState(viewModel.stateFlow, null, null, impl, 0, 6);
                        Object remembered = impl.rememberedValue();
                        Object empty = CoroutineSingletons.a;
                        // The Boolean state is created only on first composition and keeps its
                        // value afterwards.
                        if (remembered == empty) {
                            // The flag is created as a MutableState starting at FALSE.
                            remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                            impl.updateRememberedValue(remembered);
                        }
                        MutableState flag = (MutableState) remembered;
                        LocationState location = ((PurchasePromotionUiState) stateFlow.getValue()).iapStoreData;
                        // z starts as true and becomes false when there is no location or its h
                        // flag is clear.
                        if (location == null || !location.isOwned) {
                            z = false;
                        }
                        Boolean value = (Boolean) flag.getValue();
                        // Unboxing reads the flag's current value; because the state starts at
                        // FALSE, it is non-null unless something later stores null.
                        value.booleanValue();
                        Boolean available = z;
                        // Both the flag and the fragment are keys, so a change in either rebuilds
                        // the effect.
                        boolean z2 = impl.changed(z) | impl.changedInstance(fragment);
                        Object effect = impl.rememberedValue();
                        if (z2 || effect == empty) {
                            // The effect body captures z, the fragment and the flag. A stale z
                            // would therefore stay captured if the effect were not rebuilt when z
                            // changes.
                            effect = new ViewModelLaunchers(z, fragment, flag, null);
                            impl.updateRememberedValue(effect);
                        }
                        // The flag's value and z are passed as the first two arguments together
                        // with the remembered effect body.
                        StringResources.launchedEffect(value, available, (Function2) effect, impl);
                        // The theme follows the system dark setting and the Brand scheme. Its
                        // content is a ContentLambda8 of kind 21, built over the view model,
                        // fragment, state and flag, and wrapped by IntUtils.s with the key
                        // -39773864.
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, IntUtils.s(-39773864, new ContentLambda8(viewModel, fragment, stateFlow, flag, 21), impl), impl,
                                24624, 12);
                        // This closes the replace group opened before collectAsState, and it runs
                        // only on the path that did not return early.
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // result is set to Unit only on the composed and skipped paths; the early
                    // return above hands back whatever result held before.
                    result = Unit.INSTANCE;
                    return result;
                }
