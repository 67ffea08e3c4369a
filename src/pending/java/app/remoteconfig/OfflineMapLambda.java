/*
 * A two-argument composable body whose arguments are a DefaultComposer and an Integer bitmask of
 * changed flags, and which returns Unit. Case 0 draws one list item through About.item, taking its
 * container, content and accent colors from a ThemeColors according to two flags. The other case
 * lays out a padded column with a row (pin icon, heading, animated address text, optional clear
 * button) above a two-button row. Both bodies skip to the end of their group when the composer
 * reports nothing to redo. The constructor and invoke read the same eight slots by position, so
 * any reorder must change both.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composable bodies picked by caseIndex; the constructor chosen decides the
 * meaning and types of every captured field.
 */
public final class OfflineMapLambda implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; read once at the start of invoke to pick
     * the branch.
     */
    public final int caseIndex;
    /**
     * The captured slots are typed loosely because each branch casts them differently; a wrong
     * type fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object capturedFirst;
    public final LambdaFunction capturedSecond;
    /**
     * In case 0 this is the selected flag for color choice; in the other case it is only passed on
     * to buttonRow.
     */
    public final boolean flagOne;
    public final Object capturedThird;
    public final LambdaFunction capturedFourth;
    public final Object capturedFifth;
    /**
     * In case 0 it picks the disabled colors for a selected item; in the other case it forces
     * content state 0 and hides the clear button.
     */
    public final boolean flagTwo;
    public final LambdaFunction capturedSixth;
    public final Object capturedSeventh;
    public final Object capturedEighth;

    /**
     * Note that disabled goes into flagTwo and trailingContent into capturedSecond, matching the
     * order in which case 0 reads them back.
     */
    public OfflineMapLambda(ThemeColors colors, boolean selected, boolean disabled, Function2 trailingContent, TextStyle sizeLabel, Function2 onClick, Function2 destructiveAccent, Function2 activeSubtitle, ValueHandler selectedAccent, ThemeValues2 labelStyle) {
        this.caseIndex = 0;
        this.capturedFirst = colors;
        this.flagOne = selected;
        this.flagTwo = disabled;
        this.capturedSecond = trailingContent;
        this.capturedThird = sizeLabel;
        this.capturedFourth = onClick;
        this.capturedFifth = destructiveAccent;
        this.capturedSixth = activeSubtitle;
        this.capturedSeventh = selectedAccent;
        this.capturedEighth = labelStyle;
    }

    /**
     * Builds case 1; the parameter names do not match how invoke uses these values, which are
     * taken by position as listed in the default case.
     */
    public OfflineMapLambda(String sizeLabel, Function0 activeTitle, boolean trailingContent, String selectedSubtitle, Function0 disabledCustomIc, String safeMapName, boolean customIcon, Function0 selectedLabelIcon, String iconProvider, String noChanged) {
        this.caseIndex = 1;
        this.capturedFirst = sizeLabel;
        this.capturedSecond = activeTitle;
        this.flagOne = trailingContent;
        this.capturedThird = selectedSubtitle;
        this.capturedFourth = disabledCustomIc;
        this.capturedFifth = safeMapName;
        this.flagTwo = customIcon;
        this.capturedSixth = selectedLabelIcon;
        this.capturedSeventh = iconProvider;
        this.capturedEighth = noChanged;
    }

    /**
     * Despite its parameter names, invoke receives the composer first and the changed bitmask
     * second, and it returns Unit.INSTANCE in every path.
     */
    @Override
    public final Object invoke(Object result, Object route) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object eighth = this.capturedEighth;
        Object seventh = this.capturedSeventh;
        LambdaFunction sixth = this.capturedSixth;
        boolean flagTwo = this.flagTwo;
        Object fifth = this.capturedFifth;
        LambdaFunction fourth = this.capturedFourth;
        Object third = this.capturedThird;
        LambdaFunction second = this.capturedSecond;
        // All fields are copied to locals up front so both branches cast from the same set of
        // values.
        Object first = this.capturedFirst;
        // Any index other than 0 runs the default branch; only the second constructor sets another
        // index.
        switch (caseIndex) {
            case 0: {
                ThemeColors colors = (ThemeColors) first;
                Function2 trailingContent = (Function2) second;
                TextStyle sizeLabel = (TextStyle) third;
                Function2 onClick = (Function2) fourth;
                Function2 destructiveAccent = (Function2) fifth;
                Function2 activeSubtitle = (Function2) sixth;
                ValueHandler selectedAccent = (ValueHandler) seventh;
                ThemeValues2 labelStyle = (ThemeValues2) eighth;
                DefaultComposer composer = (DefaultComposer) result;
                // For example, changed 2 or 6 gives low bits 2 with bit 0 clear, so the body is
                // skipped; changed 3 has bit 0 set and runs it.
                int changed = ((Integer) route).intValue();
                // Low bits of changed decide whether the body runs; when they are 2, and unless
                // bit 0 forces execution, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // For example, selected true with flagTwo false yields selectedContainer,
                    // selectedContent and selectedAccent; selected false ignores flagTwo entirely.
                    boolean selected = this.flagOne;
                    // Each color comes from the unselected set when not selected, else from the
                    // disabled set when flagTwo is true, else from the selected set.
                    About.item(trailingContent, sizeLabel,
                            !selected ? colors.unselectedContainer : !flagTwo ? colors.selectedContainer : colors.disabledContainer,
                            onClick, destructiveAccent, activeSubtitle,
                            !selected ? colors.unselectedContent : !flagTwo ? colors.selectedContent : colors.disabledContent,
                            !selected ? colors.unselectedAccent : !flagTwo ? colors.selectedAccent : colors.disabledAccent,
                            selectedAccent, labelStyle, Alignment2.resolve(composer, 5), Alignment2.resolve(composer, 4),
                            Alignment2.resolve(composer, 1), Alignment2.resolve(composer, 3), composer, 0);
                } else {
                    // Skipping leaves the previously emitted item in place, so nothing is redrawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String primaryLabel = (String) first;
                Function0 onPrimary = (Function0) second;
                String secondaryLabel = (String) third;
                Function0 onSecondary = (Function0) fourth;
                String address = (String) fifth;
                Function0 onClearAddress = (Function0) sixth;
                String heading = (String) seventh;
                String addressPlaceholder = (String) eighth;
                DefaultComposer composer = (DefaultComposer) result;
                // The unboxing throws NullPointerException if the bitmask argument is null, as in
                // case 0.
                int changed = (Integer) route;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                if (composer.shouldExecute(skipBit, shouldRender)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    // Fill max width is applied before padding, so the 16-unit inset sits inside
                    // the full width.
                    Modifier columnModifier = PaddingModifier2.padding(DatabaseUtils2.fillMaxWidth(modifier), 16.0F);
                    // 12 units of space separate each child of the outer column vertically.
                    SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new Logger3(15));
                    RangeValue start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 0);
                    // The key hash and locals are read before the node opens, then written into it
                    // by the setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    // The modifier is materialized against this composer before the node is
                    // started, as the later row and text column also do.
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Every startReusableNode opened here for the column, row and text column is
                    // closed by one of the three composer.end(true) calls below; they must stay
                    // paired.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting a new composition; on recomposition
                    // the existing node is reused.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are applied before finishUpdate, and the
                    // modifier after it.
                    Function2 setPolicy = RouteRequest4.SET_MEASURE_POLICY;
                    BundleUtils.set(columnPolicy, composer, setPolicy);
                    Function2 setLocals = RouteRequest4.SET_LOCALS;
                    BundleUtils.set(locals, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = RouteRequest4.SET_KEY_HASH;
                    BundleUtils.set(keyHashValue, composer, setKeyHash);
                    // Splitting here means the modifier setter runs after the policy, locals and
                    // key hash are in place.
                    BundleUtils.finishUpdate(composer);
                    Function2 setModifier = RouteRequest4.SET_MODIFIER;
                    BundleUtils.set(materializedColumn, composer, setModifier);
                    Color2 themeLocal = SharedStateKt.LocalContentSpec;
                    // The motion spec is read once at the column level and later drives the
                    // remembered transition.
                    MotionSpec motionSpec = ((ThemeValues) composer.consume(themeLocal)).motion.defaultSpec();
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    // The row places its children from the start and centers them vertically.
                    ColumnState rowPolicy = StyleCache.rowPolicy(Alignment2.START, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap rowLocals = composer.currentLocals();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(rowPolicy, composer, setPolicy);
                    BundleUtils.set(rowLocals, composer, setLocals);
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    BundleUtils.set(materializedRow, composer, setModifier);
                    // The pin icon comes first in the row, followed by a 12-unit horizontal gap.
                    Preconditions6.icon(R.drawable.omn_ic_pin_drop, AccentColor.Red, null, 0.0F, 0.0F, null, composer, 48, 60);
                    CacheFactory.spacer(composer, PaddingUtils.width(modifier, 12.0F));
                    // A weight of 1 with fill true makes the text column take all row width left
                    // over by the icon and the clear button.
                    WeightNodeElement weight = new WeightNodeElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap textLocals = composer.currentLocals();
                    Modifier materializedText = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.set(textColumnPolicy, composer, setPolicy);
                    BundleUtils.set(textLocals, composer, setLocals);
                    ComposeHelpers.applyKeyHash(textKeyHash, composer, setKeyHash, composer);
                    BundleUtils.set(materializedText, composer, setModifier);
                    // The theme local is consumed twice more here, once for the heading style and
                    // once for its color.
                    TextStyle headingStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium;
                    // The heading label sits above the animated address inside the weighted
                    // column.
                    ComposeRuntime.text(heading, null, ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
                    // State 0 when flagTwo is set, 1 when an address exists, 2 otherwise; animated
                    // content switches on this value.
                    Integer contentState = flagTwo ? 0 : address != null ? 1 : 2;
                    // The transition spec is rebuilt only when the motion spec changes or nothing
                    // is remembered yet.
                    boolean motionChanged = composer.changed(motionSpec);
                    // rememberedValue must be read in the same slot order on every recomposition,
                    // so this read stays right after composer.changed.
                    Object transitionSpec = composer.rememberedValue();
                    if (motionChanged || transitionSpec == EmptyMarker.EMPTY) {
                        transitionSpec = new MotionTransition(motionSpec, 0);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    // The animated content is labelled "address" and its body gets both the
                    // address and the placeholder, choosing which to show by the state value.
                    DatabaseUtils2.animatedContent(contentState, null, (Function1) transitionSpec, null, "address", null,
                            IntUtils.rememberLambda(-455087278, new ContentLambda17(2, address, addressPlaceholder), composer), composer, 1597440, 42);
                    // This end closes the weighted text column opened above.
                    composer.end(true);
                    // Both branches open a replace group with its own key so the slot layout stays
                    // stable whether or not the clear button shows.
                    if (address != null && !flagTwo) {
                        composer.startReplaceGroup(-438991850);
                        // The clear button invokes onClearAddress and is shown only for a non-null
                        // address when flagTwo is false.
                        CacheFactory.iconButton(onClearAddress, null, false, null, null, null, FlagDefinitions.DEFAULT_ICON, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-438659344);
                        // The empty group keeps a slot with its own key even when no button is
                        // drawn.
                        composer.end(false);
                    }
                    // This end closes the row holding the icon, text column and clear button.
                    composer.end(true);
                    // The button row is the last child of the outer column, below the address row.
                    ContributeUi.buttonRow(primaryLabel, onPrimary, null, this.flagOne, secondaryLabel, onSecondary, false, composer, 0, 68);
                    // This final end closes the outer column, balancing the first
                    // startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returned whether the body ran or was skipped.
                return unit;
            }
        }
    }
}
