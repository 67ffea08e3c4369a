/*
 * Supplies the composable bodies for a search screen and several settings and placeholder items
 * through one Function2 that takes a Composer and an Integer of change flags. The constructor
 * fixes an index, and each call to invoke switches on it to pick one body. Variants 0 to 3 forward
 * both arguments to the search bar's singletons and return their result. Every other branch
 * computes whether parameters changed, asks the composer's V call whether to run, and otherwise
 * calls skipToGroupEnd. The bodies draw icons, tinted icons, text, a sized element, or shimmer
 * placeholders built node by node, and all of them return Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.components.ComposableSingletons$SearchBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one composable body per variant index; invoke switches on that index, and any value above
 * 28, or a negative one, falls to the default item skeleton.
 */
public final class SearchBarContentLambda implements Function2 {
    /**
     * Fixed at construction and chooses the branch each time invoke runs; the same index always
     * renders the same content.
     */
    public final int variant;

    /**
     * Both arguments come in as Object and each branch casts them itself: the first to Composer
     * and the second to Integer. Another type fails with ClassCastException at the cast. Branches
     * 4 and up unbox the Integer into an int, so a null second argument throws
     * NullPointerException there. Variants 0 to 3 pass the boxed value on unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The field is final, so this local holds the same value on every call and the same index
        // always picks the same branch.
        int variant = this.variant;
        // Read once here and reused by the layout-building variants 26 and 27 whenever a new node
        // must be inserted.
        gu1 nodeFactory = fc3.S;
        // Every size, padding and fill chain below starts again from this base value, not from a
        // modifier built earlier. So in variant 26 the 60% and 85% widths are each taken from the
        // same unpadded base and do not compound.
        ur4 modifier = ur4.a;
        // Each branch from 4 onward returns this same Unit on both paths, so the caller's result
        // is the same whether the body ran or was skipped.
        Unit unit = Unit.INSTANCE;
        // Variants 0 to 3 delegate to the search bar's own singletons; the rest build icons, text
        // or shimmer skeletons inline.
        switch (variant) {
            // The mapping from index to delegate is d, c, b, e for 0 to 3. These branches return
            // the delegate's result and do no skip check of their own, so any skipping is left to
            // the delegate.
            case 0:
                return ComposableSingletons$SearchBarKt.d((Composer) composerArg, (Integer) changedArg);
            case 1:
                return ComposableSingletons$SearchBarKt.c((Composer) composerArg, (Integer) changedArg);
            case 2:
                return ComposableSingletons$SearchBarKt.b((Composer) composerArg, (Integer) changedArg);
            case 3:
                return ComposableSingletons$SearchBarKt.e((Composer) composerArg, (Integer) changedArg);
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits equal 2 only when nothing changed and skipping is allowed;
                    // for example changed=6 gives 6&3=2, so this is false and the body may be
                    // skipped.
                    boolean parametersChanged = (changed & 3) != 2;
                    // A second reference to the same composer object; every call below goes
                    // through it, so the two names are interchangeable.
                    Composer composerImpl = (Composer) composer;
                    // When V reports the body need not run, skipToGroupEnd keeps the composer's
                    // slot table aligned with the previous composition.
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // The description is looked up through the composer on each run, so it
                        // follows the current string resources. The null modifier and 0L tint are
                        // passed as literal values together with flags 0 and 12.
                        IconImage.Icon(IconKind.arrowBack, ComposeResources.stringResource(composerImpl, R.string.search_back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Same shape as variant 4; only the icon kind and the description string
                        // differ.
                        IconImage.Icon(IconKind.clear, ComposeResources.stringResource(composerImpl, R.string.search_clear), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Same shape as variants 4 and 5, drawing the voice search kind with its
                        // own description string.
                        IconImage.Icon(IconKind.voiceSearch, ComposeResources.stringResource(composerImpl, R.string.home_search_by_voice), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Unlike the icons above, this one has no content description and is sized
                        // to 18 by the modifier.
                        int icon = IconKind.inlineIcon;
                        yg5 ignored = h62.a;
                        // The flags here are 48 and 8, not the 0 and 12 used by the described
                        // icons, because this call passes a sized modifier and leaves out the
                        // description.
                        IconImage.Icon(icon, null, Sizes.size(modifier, 18.0F), 0L, composerImpl, 48, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Variant 11 draws the same action kind but tinted with the theme
                        // background. These two differ only in the tint, and this one keeps the 0L
                        // value.
                        IconImage.Icon(IconKind.actionIcon, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // This variant passes a drawable resource id straight to Icon instead of
                        // an IconKind value, as variant 24 does.
                        int omn_ic_north_west = R.drawable.omn_ic_north_west;
                        // The tint comes from the current theme's onSurface color, so it follows
                        // theme changes instead of a fixed color.
                        long tint = ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).colors.onSurface;
                        // Sized 20, where variant 7 uses 18. This is the only icon here that
                        // passes a sized modifier and a theme tint together, with flags 432 and 0.
                        IconImage.Icon(omn_ic_north_west, null, Sizes.size(modifier, 20.0F), tint, composerImpl, 432, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Variants 10, 16 and 20 have identical bodies that draw the trailing icon
                        // tinted with onSurface. Editing one branch does not change the other two.
                        IconImage.Icon(IconKind.trailingIcon, null, null, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).colors.onSurface, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // The tint is read from the theme's background color on each run, so a
                        // theme change recolors this icon the same way onSurface does for the
                        // trailing icons.
                        IconImage.Icon(IconKind.actionIcon, null, null, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).colors.background, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Leaderboard drawable with a teal accent. The null and zero arguments go
                        // in with mask 60, the same values variant 15 uses with a different
                        // drawable and accent.
                        AnalyticsKt.TintedIcon(R.drawable.omn_ic_leaderboard, AccentColor.Teal, null, 0.0F, 0.0F, null, composerImpl, 48, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // The final mask 262142 marks every optional parameter except the text as
                        // defaulted; 131070 below keeps the style argument as well.
                        TextComposables.text(ComposeResources.stringResource(composerImpl, R.string.text_analytics_settings), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // The caption style is read from the theme typography at composition time.
                        // This gives the same layout as variant 18, with another string.
                        TextComposables.text(ComposeResources.stringResource(composerImpl, R.string.text_title_analytics), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).typography.caption, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Same call as variant 12 with the ad-off drawable and the orange accent.
                        AnalyticsKt.TintedIcon(R.drawable.omn_ic_ad_off, AccentColor.Orange, null, 0.0F, 0.0F, null, composerImpl, 48, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        IconImage.Icon(IconKind.trailingIcon, null, null, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).colors.onSurface, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Ad settings string in the default style, with the same mask 262142 as
                        // variants 13 and 23.
                        TextComposables.text(ComposeResources.stringResource(composerImpl, R.string.text_ad_settings), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Opt-out title in the theme caption style with mask 131070, matching
                        // variant 14.
                        TextComposables.text(ComposeResources.stringResource(composerImpl, R.string.text_title_opt_out_ad), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).typography.caption, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // This one passes explicit sizes 36 and 18, so its flags 27696 and mask 36
                        // differ from the other TintedIcon calls, which use defaults.
                        AnalyticsKt.TintedIcon(R.drawable.omn_ic_auto_stories, AccentColor.Olive, null, 36.0F, 18.0F, null, composerImpl, 27696, 36);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Third copy of the trailing icon body seen in variants 10 and 16.
                        IconImage.Icon(IconKind.trailingIcon, null, null, ((ThemeValues) composerImpl.k(SharedStateKt.LocalContentSpec)).colors.onSurface, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    // This variant renders nothing; it only skips the group when allowed, so its
                    // slot stays consistent.
                    if (!composerImpl.V(changed & 1, parametersChanged)) {
                        composerImpl.skipToGroupEnd();
                    }
                    // Unit is returned on both paths even though the run path draws nothing.
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Draws a 32-unit element with all other parameters left at their
                        // defaults.
                        bl8.f(Sizes.size(modifier, 32.0F), 0L, null, composerImpl, 6, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Description string in the default style; only the resource id differs
                        // from variants 13 and 17.
                        TextComposables.text(ComposeResources.stringResource(composerImpl, R.string.description), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Edit-note drawable with no description and no tint, using the same 48
                        // and 12 flags as variant 8.
                        IconImage.Icon(R.drawable.omn_ic_edit_note, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Reuses variant 5's clear icon but with the photo-remove description. The
                        // two look the same and differ only in what accessibility services read
                        // out.
                        IconImage.Icon(IconKind.clear, ComposeResources.stringResource(composerImpl, R.string.tools_photo_remove), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(changed & 1, parametersChanged)) {
                        // Shimmer placeholder: two text lines, then a row with a wide block and two circles.
                        xr4 paddedModifier = Paddings.paddingSymmetric(modifier, 16.0F, 12.0F);
                        // Outer column with 12 spacing; the lines column and the shimmer row below
                        // are its children.
                        kr outerSpacing = new kr(12.0F, true, new jq(15));
                        // Start alignment shared by the outer column and the lines column.
                        n40 start = tn0.o;
                        // The measure policy is built from the spacing and alignment before the
                        // node is opened. It is needed as the first value written into the node
                        // below.
                        ap0 outerPolicy = yo0.a(outerSpacing, start, composerImpl, 0);
                        // The key hash and the locals are read before the node is opened, the same
                        // as for each node built in variants 26 and 27.
                        int outerKeyHash = Long.hashCode(composerImpl.T);
                        el5 outerLocals = composerImpl.m();
                        // The padded modifier is materialized here, so the padding belongs to the
                        // outer column and not to its children.
                        xr4 outerModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        // Start a node, then create it on first composition (S set) or reuse the
                        // existing one on recomposition.
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        // These setters are fetched once and reused for the lines column and the
                        // row, so all three nodes are written through the same setter objects.
                        jv0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(outerPolicy, composerImpl, setMeasurePolicy);
                        jv0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(outerLocals, composerImpl, setLocals);
                        Integer outerKeyHashValue = outerKeyHash;
                        jv0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(outerKeyHashValue, composerImpl, setKeyHash);
                        // Measure policy, locals and key hash must be set before the modifier, in
                        // this order, to match how the other nodes here are built.
                        Updater.reconcileKeyHash(composerImpl);
                        jv0 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(outerModifier, composerImpl, setModifier);
                        // The lines column uses 8 spacing against the outer 12. Each arrangement
                        // is a new kr with its own new jq(15) instead of a shared instance.
                        ap0 linesPolicy = yo0.a(new kr(8.0F, true, new jq(15)), start, composerImpl, 0);
                        int linesKeyHash = Long.hashCode(composerImpl.T);
                        el5 linesLocals = composerImpl.m();
                        xr4 linesModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        Updater.set(linesPolicy, composerImpl, setMeasurePolicy);
                        Updater.set(linesLocals, composerImpl, setLocals);
                        // The inner nodes pass the key hash through qd0.o with the setter and the
                        // composer. The outer node instead uses separate set and reconcile steps.
                        qd0.o(linesKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(linesModifier, composerImpl, setModifier);
                        // Two placeholder lines at 60% and 85% of the width, 18 and 14 high, with
                        // corners rounded by 4.
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(e07.g(Sizes.fillMaxWidth(modifier, 0.6F), 18.0F), pa6.a(4.0F))), composerImpl, 0);
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(e07.g(Sizes.fillMaxWidth(modifier, 0.85F), 14.0F), pa6.a(4.0F))), composerImpl, 0);
                        // Closes the lines column before the row opens; moving this call would
                        // nest the row inside the lines column.
                        composerImpl.r(true);
                        // The row's vertical alignment is tn0.m, the same value variant 27 names
                        // centerVertically, with flags 48 where the columns pass 0.
                        sf6 rowPolicy = rf6.a(new kr(8.0F, true, new jq(15)), tn0.m, composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        el5 rowLocals = composerImpl.m();
                        xr4 rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        Updater.set(rowPolicy, composerImpl, setMeasurePolicy);
                        Updater.set(rowLocals, composerImpl, setLocals);
                        qd0.o(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(rowModifier, composerImpl, setModifier);
                        // A weighted block fills the remaining row width before the two fixed
                        // 40-wide circles.
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(e07.g(new yc3(1.0F, true), 48.0F), pa6.a)), composerImpl, 0);
                        // Opens a group keyed for the loop so the loop's contents stay in a stable
                        // slot.
                        composerImpl.e0(-1588493196);
                        // The count is fixed at two. Each pass emits an identical 40-size clipped
                        // circle, and nothing depends on the index.
                        for (int i = 0; i < 2; i++) {
                            t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(Sizes.size(modifier, 40.0F), pa6.a)), composerImpl, 0);
                        }
                        // Ends the loop group, then the row, then the outer column; each end call
                        // must match one open.
                        qd0.q(composerImpl, false, true, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    // Variants 27, 28 and the default keep the skip bit in a local. Its value is
                    // the same changed & 1 passed inline by the other branches.
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(skipFlag, parametersChanged)) {
                        // Shimmer placeholder: a round avatar beside two text lines.
                        xr4 paddedModifier = Paddings.paddingSymmetric(modifier, 16.0F, 12.0F);
                        o40 centerVertically = tn0.m;
                        // This row is arranged by xl2.a, not by a spaced kr. The gap between the
                        // avatar and the text column comes from the spacer element emitted after
                        // the avatar.
                        sf6 rowPolicy = rf6.a(xl2.a, centerVertically, composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        el5 rowLocals = composerImpl.m();
                        // As in variant 26, the padding is materialized only on the outermost
                        // node. The avatar, spacer and text column use the unpadded base.
                        xr4 rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        jv0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(rowPolicy, composerImpl, setMeasurePolicy);
                        jv0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(rowLocals, composerImpl, setLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        jv0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(rowKeyHashValue, composerImpl, setKeyHash);
                        Updater.reconcileKeyHash(composerImpl);
                        jv0 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(rowModifier, composerImpl, setModifier);
                        // The avatar is 36 wide and 36 high. roundedShape is kept in a local so
                        // the avatar and both text lines are clipped by the same shape.
                        xr4 avatarModifier = Sizes.size(modifier, 36.0F);
                        na6 roundedShape = pa6.a;
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(avatarModifier, roundedShape)), composerImpl, 0);
                        // A 16-wide gap between the avatar and the text column.
                        bl8.n(composerImpl, e07.r(modifier, 16.0F));
                        // The text column uses 8 spacing, start alignment and the unpadded base
                        // modifier, the same as variant 26's lines column.
                        ap0 linesPolicy = yo0.a(new kr(8.0F, true, new jq(15)), tn0.o, composerImpl, 0);
                        int linesKeyHash = Long.hashCode(composerImpl.T);
                        el5 linesLocals = composerImpl.m();
                        xr4 linesModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        Updater.set(linesPolicy, composerImpl, setMeasurePolicy);
                        Updater.set(linesLocals, composerImpl, setLocals);
                        qd0.o(linesKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(linesModifier, composerImpl, setModifier);
                        // Two placeholder lines at 75% and 35% of the width, with the same rounded
                        // shape as the avatar.
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(e07.g(Sizes.fillMaxWidth(modifier, 0.75F), 14.0F), roundedShape)), composerImpl, 0);
                        t80.a(LoadingScreenKt.loadingShimmerEffect(ClipKt.clip(e07.g(Sizes.fillMaxWidth(modifier, 0.35F), 12.0F), roundedShape)), composerImpl, 0);
                        // The first end closes the lines column and the second closes the outer
                        // row.
                        composerImpl.r(true);
                        composerImpl.r(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(skipFlag, parametersChanged)) {
                        // Delegates the whole list placeholder, passing only the composer and
                        // flags 0.
                        LoadingSkeletonsKt.ListSkeleton(composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean parametersChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.V(skipFlag, parametersChanged)) {
                        // The fallback for every index outside 0 to 28, including negatives. It
                        // passes null as the first argument and 0 as the flags.
                        LoadingSkeletonsKt.ItemSkeleton(null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Any int is accepted without a check. An index outside 0 to 28 does not fail here; invoke
     * later routes it to the item skeleton.
     */
    public SearchBarContentLambda(int variant) {
        this.variant = variant;
    }
}
