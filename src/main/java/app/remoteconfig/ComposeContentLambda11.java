/*
 * Supplies the bodies of several Compose content lambdas through one Function3 class. Each
 * instance captures two objects and a tag, and invoke casts the captured values and its three
 * arguments to the types the chosen case expects, then emits UI into the given Composer. Every
 * case follows the same skip protocol: it reads the changed bitmask, asks shouldExecute whether to
 * run, and otherwise calls skipToGroupEnd so the composer's group structure stays balanced. Cases
 * that lay out a column build the layout node by hand, and cases that pass callbacks down cache
 * them in the composer's remembered slots. Tags 22, 25 and 27 delegate to private helpers below,
 * tag 26 to a search-bar function, and any other tag emits nothing.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class ComposeContentLambda11 implements Function3 {
    /**
     * Selects which case of invoke runs and must match the types stored in first and second,
     * because each case casts them without checking and a mismatch fails with ClassCastException.
     */
    public final int tag;
    /**
     * First captured value, cast per case, for example a String label for tag 8, a Map for tag 14
     * or a Bitmap for tag 0.
     */
    public final Object first;
    /**
     * Second captured value; for tags 0 and 11 it holds the Function0 action, and for tag 8 the
     * State that supplies the arrow rotation.
     */
    public final Object second;

    /**
     * Stores the values in the order given, unlike the overload further down, which fills second
     * from its first argument.
     */
    public ComposeContentLambda11(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Dispatches to the body selected by tag.
    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        int tag = this.tag;
        // nodeFactory is the ComposeUiNode constructor that the column-building cases hand to
        // createNode when the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier2.INSTANCE;
        // sameFlag (2) is the bit tag 17 records in the changed mask when its modifier compared
        // equal; 4 marks a modifier that changed.
        int sameFlag = 2;
        // empty is the sentinel that rememberedValue returns for a slot never written, so
        // comparing against it detects the first composition of a cached callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean changedFlag = true;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 8: {
                String label = (String) first;
                State rotation = (State) second;
                RowScope buttonScope = (RowScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass on the scope throws NullPointerException if it is null, so a
                // missing scope fails before anything is emitted; every case uses the same idiom.
                buttonScope.getClass();
                // The body may be skipped only when bits 0x11 of the mask read exactly 16.
                // Example: changed = 16 gives 16 & 0x11 = 16, so shouldRun is false; changed = 17
                // gives 17, so it runs.
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                // shouldExecute gets both the parameter verdict and bit 0. When it returns false,
                // the else branch must call skipToGroupEnd so the composer keeps this group's
                // recorded content instead of leaving it unvisited.
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    CacheFactory.spacer(composer, PaddingUtils.width(emptyModifier, Dimens.iconSpacing));
                    // Reading rotation's value here ties recomposition of this row to that State.
                    // The icon is sized by Dimens.iconSize and turned by the current float, after
                    // a spacer of Dimens.iconSpacing width.
                    IconImage.icon(IconKind.dropdownArrow, null, IconImage.rotate(PaddingUtils.size(emptyModifier, Dimens.iconSize), ((Number) rotation.getValue()).floatValue()), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Map map = (Map) first;
                UrlLauncher urlLauncher = (UrlLauncher) second;
                ColumnScope scope = (ColumnScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // Full-width list padded 24 horizontally and 0 vertically.
                    Modifier listModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillWidth(emptyModifier, 1.0f), 24.0f, 0.0f, 2);
                    // The non-short-circuit | makes both changedInstance calls run on every pass.
                    // Each call also records its value in the composer, so both comparison slots
                    // stay in step.
                    boolean argsChanged = composer.changedInstance(map) | composer.changedInstance(urlLauncher);
                    Object listContent = composer.rememberedValue();
                    // The AvatarCreditsList callback is rebuilt only when the map or the launcher
                    // instance changed or the slot is still empty. Otherwise the same instance
                    // reaches lazyColumn as its content lambda.
                    if (argsChanged || listContent == empty) {
                        listContent = new AvatarCreditsList(map, urlLauncher);
                        composer.updateRememberedValue(listContent);
                    }
                    IntUtils.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                OnboardingPage pageSpec = (OnboardingPage) first;
                FlowLayout flowLayout = (FlowLayout) second;
                Modifier modifier = (Modifier) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                modifier.getClass();
                // When bits 1 and 2 (mask 6) are zero, the caller left the modifier's state
                // unknown, so it is compared here. The result is 4 if the modifier differs from
                // the last value and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= uiComposer.changed(modifier) ? 4 : sameFlag;
                }
                // The body may be skipped only when the mask under 0x13 equals 18: bit 0 clear,
                // bit 16 set and the modifier equal. Example: changed = 16 with the same modifier
                // becomes 18, so shouldRun is false; a changed modifier gives 20, so it runs.
                boolean shouldRun = (changed & 0x13) == 18 ? false : changedFlag;
                int skipBit = changed & 1;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    String title = StringResources.string(composer, pageSpec.titleRes);
                    // Three strings come from the page's resource ids. The modifier's flag bits
                    // are shifted three places into slot 0x70 for drawTitledText's second
                    // parameter; with changed = 18, 18 << 3 = 144 and 144 & 0x70 = 16.
                    RemoteConfigComposables2.drawTitledText(StringResources.string(composer, pageSpec.featureRes), modifier, StringResources.string(composer, pageSpec.bodyRes), title, flowLayout, 0, composer, changed << 3 & 0x70, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                Bitmap bitmap = (Bitmap) first;
                Function0 onPhotoAction = (Function0) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier fillWidth = PaddingUtils.fillWidth(modifier, 1.0f);
                    // Full-width column, arranged from the top and aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer, 0);
                    // The long composite key hash is folded to an int for the node's
                    // setCompositeKeyHash update.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // startNode must be matched by the endNode at the close of this branch. In
                    // between, the composer creates a fresh node while inserting, on first
                    // composition of this position, and otherwise reuses the existing one.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are pushed onto the node
                    // before BundleUtils.finishUpdate, and the materialized modifier after it. New
                    // node properties have to respect that split.
                    BundleUtils.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.finishUpdate(composer);
                    BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The caption formats contribute_required with the localized location field
                    // name as its one argument, with 8 of padding on one side.
                    ContributeUi.CaptionText(0, 0, StringResources.formattedString(R.string.contribute_required, new Object[]{StringResources.string(composer, R.string.contribute_field_location)}, composer), composer, PaddingModifier2.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7));
                    // The picker receives the captured bitmap and photo action and is emitted as
                    // the column's child, before endNode closes it.
                    ContributeUi.LocationPicker(bitmap, onPhotoAction, null, 0.0f, composer, 0, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BusinessSharedUiState businessSharedUiState = (BusinessSharedUiState) first;
                Function3 onLinkChanged = (Function3) second;
                ModifierExtensions scope = (ModifierExtensions) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // Column whose children are spaced 8 apart and aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.finishUpdate(composer);
                    BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String facebookLabel = StringResources.string(composer, R.string.contribute_field_facebook);
                    String facebookUrl = businessSharedUiState.facebookLink;
                    int linkIcon = R.drawable.omn_ic_link;
                    KeyboardOptions defaultOptions = KeyboardOptions.Companion.getDefault();
                    // Each field builds its own KeyboardOptions from the same arguments;
                    // defaultOptions above is not passed to any field.
                    KeyboardOptions facebookOptions = SearchBarParts.keyboardOptions(0, 5, 0, 9);
                    // Each field's callback sits in its own remembered slot, keyed on
                    // onLinkChanged. Slots are read by position, so the three blocks must keep
                    // this order and none can become conditional without shifting which slot each
                    // one reads.
                    boolean facebookChanged = composer.changed(onLinkChanged);
                    Object onFacebookChange = composer.rememberedValue();
                    if (facebookChanged || onFacebookChange == empty) {
                        // The adapter wraps onLinkChanged with 0; the next two fields pass 1 and
                        // 2, so the three adapters differ only in that integer.
                        onFacebookChange = new StringCallbackAdapter(onLinkChanged, 0);
                        composer.updateRememberedValue(onFacebookChange);
                    }
                    TextFieldRenderer.renderField(facebookLabel, facebookUrl, (Function1) onFacebookChange, null, false, 0.0f, facebookOptions, null, null, null, linkIcon, composer, 0, 0, 1912);
                    String instagramLabel = StringResources.string(composer, R.string.contribute_field_instagram);
                    String instagramUrl = businessSharedUiState.instagramLink;
                    int instagramIcon = R.drawable.omn_ic_link;
                    KeyboardOptions instagramOptions = SearchBarParts.keyboardOptions(0, 5, 0, 9);
                    boolean instagramChanged = composer.changed(onLinkChanged);
                    Object onInstagramChange = composer.rememberedValue();
                    if (instagramChanged || onInstagramChange == empty) {
                        onInstagramChange = new StringCallbackAdapter(onLinkChanged, 1);
                        composer.updateRememberedValue(onInstagramChange);
                    }
                    TextFieldRenderer.renderField(instagramLabel, instagramUrl, (Function1) onInstagramChange, null, false, 0.0f, instagramOptions, null, null, null, instagramIcon, composer, 0, 0, 1912);
                    String youtubeLabel = StringResources.string(composer, R.string.contribute_field_youtube);
                    String youtubeUrl = businessSharedUiState.youtubeLink;
                    int videoIcon = R.drawable.omn_ic_videocam;
                    KeyboardOptions youtubeOptions = SearchBarParts.keyboardOptions(0, 5, 0, 9);
                    boolean youtubeChanged = composer.changed(onLinkChanged);
                    Object onYoutubeChange = composer.rememberedValue();
                    if (youtubeChanged || onYoutubeChange == empty) {
                        onYoutubeChange = new StringCallbackAdapter(onLinkChanged, 2);
                        composer.updateRememberedValue(onYoutubeChange);
                    }
                    TextFieldRenderer.renderField(youtubeLabel, youtubeUrl, (Function1) onYoutubeChange, null, false, 0.0f, youtubeOptions, null, null, null, videoIcon, composer, 0, 0, 1912);
                    // Closes the node opened by startNode; all three fields are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                BusinessSharedUiState businessSharedUiState = (BusinessSharedUiState) first;
                EightArgComposable onAttributeChanged = (EightArgComposable) second;
                ModifierExtensions scope = (ModifierExtensions) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // This case opens no node of its own, so the three toggle rows are emitted
                    // straight into the layout that owns the caller's scope.
                    int verifiedIcon = R.drawable.omn_ic_verified;
                    String womenOwnedLabel = StringResources.string(composer, R.string.contribute_attr_women_owned);
                    boolean womenOwned = businessSharedUiState.isWomenOwned;
                    boolean womenOwnedChanged = composer.changed(onAttributeChanged);
                    Object onWomenOwned = composer.rememberedValue();
                    if (womenOwnedChanged || onWomenOwned == empty) {
                        // ArgumentForwarder wraps onAttributeChanged with 4, and the next rows use
                        // 5 and 6. As with the link fields, each sits in its own positional slot
                        // and is rebuilt only when onAttributeChanged changes.
                        onWomenOwned = new ArgumentForwarder(onAttributeChanged, 4);
                        composer.updateRememberedValue(onWomenOwned);
                    }
                    // The row's checked state comes from the shared UI state, while toggling goes
                    // back through the cached forwarder rather than changing that state here.
                    RemoteConfigComposables2.drawToggleListItem(verifiedIcon, womenOwnedLabel, womenOwned, (Function1) onWomenOwned, 0, 3, null, composer, 221184);
                    int pediatricsIcon = R.drawable.omn_ic_pediatrics;
                    String childrenLabel = StringResources.string(composer, R.string.contribute_attr_children);
                    boolean childFriendly = businessSharedUiState.isChildrenFriendly;
                    boolean childrenChanged = composer.changed(onAttributeChanged);
                    Object onChildren = composer.rememberedValue();
                    if (childrenChanged || onChildren == empty) {
                        onChildren = new ArgumentForwarder(onAttributeChanged, 5);
                        composer.updateRememberedValue(onChildren);
                    }
                    RemoteConfigComposables2.drawToggleListItem(pediatricsIcon, childrenLabel, childFriendly, (Function1) onChildren, 1, 3, null, composer, 221184);
                    int familyIcon = R.drawable.omn_ic_family_restroom;
                    String familyLabel = StringResources.string(composer, R.string.contribute_attr_family);
                    boolean familyFriendly = businessSharedUiState.isFamilyFriendly;
                    boolean familyChanged = composer.changed(onAttributeChanged);
                    Object onFamily = composer.rememberedValue();
                    if (familyChanged || onFamily == empty) {
                        onFamily = new ArgumentForwarder(onAttributeChanged, 6);
                        composer.updateRememberedValue(onFamily);
                    }
                    RemoteConfigComposables2.drawToggleListItem(familyIcon, familyLabel, familyFriendly, (Function1) onFamily, 2, 3, null, composer, 221184);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                AbstractMarker2 abstractMarker2 = (AbstractMarker2) first;
                Function0 onClick = (Function0) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // Icon and label both derive from the marker through PlaceComposables; onClick
                    // passes through unchanged and the button gets ButtonStyle.Primary.
                    ConfigComposablesKt.StyledActionButton(PlaceComposables.iconResFor(abstractMarker2), PlaceComposables.labelFor(abstractMarker2, composer), onClick, null, ButtonStyle.Primary, null, composer, 24576, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                FlowLayout flowLayout = (FlowLayout) first;
                String appName = (String) second;
                Marker20 marker20 = (Marker20) obj;
                Composer uiComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                marker20.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Column arranged from the top and centred horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.top, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.update(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.update(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.finishUpdate(composer);
                    BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Logo height depends on flowLayout.compactHeight: 120 when compact, 176
                    // otherwise.
                    RemoteConfigComposables2.drawLogoMark(null, flowLayout.compactHeight ? 120.0f : 176.0f, appName, composer, 0, 1);
                    CacheFactory.spacer(composer, PaddingUtils.height(modifier, 24.0f));
                    // The theme local is consumed twice, once for the title typography and once
                    // for the primary text colour, both from the same ThemeValues.
                    CompositionLocal themeLocal = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                    ComposeRuntime.text(appName, null, ((ThemeValues) composer.consume(themeLocal)).colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    CacheFactory.spacer(composer, PaddingUtils.height(modifier, 4.0f));
                    // The footer takes two resource strings and a modifier with 12 of padding on
                    // one side.
                    RemoteConfigComposables2.drawBrandingFooter(0, 0, StringResources.string(composer, R.string.onboard_splash_by_label), StringResources.string(composer, R.string.onboard_splash_by), composer, PaddingModifier2.padding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22:
                // Tags 22, 25 and 27 read the fields directly and forward the unboxed changed mask
                // to helpers that repeat the same skip protocol. Tag 26 passes its arguments to
                // SortTypeOptions and returns that call's result.
                return showTextBanner$lambda$9((Context) this.first, (CategoryGroup) this.second, (ColumnScope) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 25:
                return drawPremiumIllustration$lambda$12((FlowLayout) this.first, (Animatable) this.second, (Marker20) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 26:
                return SearchBarKt.SortTypeOptions((SortType) first, (Function1) second, (ColumnScope) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 27:
                return showSection$lambda$9((RoutePreferences) this.first, (Function1) this.second, (ModifierExtensions) obj, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Any other tag, including numbers in the gaps between the listed cases, emits nothing
            // and returns Unit without calling the composer.
            default:
                return unit;
        }
    }

    /**
     * The argument order differs from the other constructor: the Function0 goes into second and value
     * goes into first. A caller that swaps them gets the wrong casts inside invoke.
     */
    public ComposeContentLambda11(Function0 action, Object value, int tag) {
        this.tag = tag;
        this.second = action;
        this.first = value;
    }
    /**
     * Renders a header row whose text is categoryGroup.header.nameRes, resolved through the
     * captured Context, with 4 of padding on one side. The getClass calls on the scope and on the
     * resolved text throw NullPointerException on null before anything is emitted.
     */
    private final Object showTextBanner$lambda$9(Context context, CategoryGroup categoryGroup, ColumnScope columnScope, Composer uiComposer, int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            String text = context.getString(categoryGroup.header.nameRes);
            text.getClass();
            RemoteConfigComposablesKt.HeaderRow(0, 12, text, null, composer, null, PaddingModifier2.padding(Modifier2.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Draws the premium illustration, scaled by the animation's current float on both axes.
     * Outside compact height the modifier caps the height at 156; in compact height it is left
     * unbounded. Reading scaleAnimation's value during composition makes each new animation value
     * recompose this group.
     */
    private static final Object drawPremiumIllustration$lambda$12(FlowLayout flowLayout, Animatable scaleAnimation, Marker20 marker20, Composer uiComposer, int changed) {
        marker20.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            int illustration = R.drawable.omn_illus_premium;
            boolean compact = flowLayout.compactHeight;
            Modifier modifier = Modifier2.INSTANCE;
            Modifier sized = !compact ? PaddingUtils.heightIn(modifier, 0.0f, 156.0f, 1) : modifier;
            float scale = ((Number) scaleAnimation.getValue()).floatValue();
            RemoteConfigComposables2.drawSpacedLogo(illustration, IconResources.scale(sized, scale, scale), flowLayout, 0.0f, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Forwards routePreferences and onChange unchanged to RouteOptions; beyond the shared skip
     * check it adds no logic.
     */
    private static final Object showSection$lambda$9(RoutePreferences routePreferences, Function1 onChange, ModifierExtensions modifierExtensions, Composer uiComposer, int changed) {
        modifierExtensions.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            RoutePreferencesPanel.RouteOptions(routePreferences, onChange, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
