package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.remoteconfig.Alignment2;
import app.remoteconfig.BorderShape;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.CacheStore;
import app.remoteconfig.Closeables;
import app.remoteconfig.ComposeRuntime;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.ComposerNode;
import app.remoteconfig.Modifier2;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.AvatarPickerUi;
import app.remoteconfig.ColorUtils;
import app.remoteconfig.ComposeScreensKt;
import app.remoteconfig.ContentRenderer;
import app.remoteconfig.NearbyComposables;
import app.remoteconfig.NearbyPlace;
import app.remoteconfig.DialComposables;
import app.remoteconfig.IssueComposablesKt;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.LocationState;
import app.remoteconfig.NavigationMarker;
import app.remoteconfig.NodeHelpers;
import app.remoteconfig.OnboardingIapScreens;
import app.remoteconfig.OfferItem;
import app.remoteconfig.ProfileScreens;
import app.remoteconfig.RememberHelper;
import app.remoteconfig.RouteState2;
import app.remoteconfig.RowPolicies;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.StateUpdateAction3;
import app.remoteconfig.Spacers;
import app.remoteconfig.TransitContentLambda;
import app.remoteconfig.VerticalAlignment;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.IntUtils;
import app.remoteconfig.StringBuilderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the composable to call. owner, content and state are cast per branch, and flag is
 * passed straight through as a boolean argument. Any kind above 9 reaches the default list-row
 * branch.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object owner;
    public final Object content;
    public final Object state;

    /**
     * The kind is fixed at 8, which expects a nullable LocationState, a callback and a
     * MutableState that holds a nullable ValueState.
     */
    public ComposeSwitchLambda2(LocationState locationState, Function1 callback, boolean flag, MutableState mutableState) {
        this.kind = 8;
        this.owner = locationState;
        this.content = callback;
        this.flag = flag;
        this.state = mutableState;
    }

    /**
     * The int i is ignored; only kind selects the branch.
     */
    public ComposeSwitchLambda2(Object obj, boolean flag, Function0 action, Object obj2, int i, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.flag = flag;
        this.content = action;
        this.state = obj2;
    }

    public ComposeSwitchLambda2(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.owner = obj;
        this.content = obj2;
        this.state = obj3;
    }

    /**
     * The kind is fixed at 5. The marker is stored in state and the action in content, which is
     * the order that branch 5 reads them back in.
     */
    public ComposeSwitchLambda2(ListenerAdapter listenerAdapter, NavigationMarker marker, boolean flag, Function0 action, int i) {
        this.kind = 5;
        this.owner = listenerAdapter;
        this.state = marker;
        this.flag = flag;
        this.content = action;
    }

    /**
     * This constructor stores the callback in owner, so it fits kinds such as 1 and 4 that cast
     * owner to Function1.
     */
    public ComposeSwitchLambda2(boolean flag, Function1 callback, Object obj, Modifier modifier4, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = callback;
        this.content = obj;
        this.state = modifier4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object content = this.content;
        Object owner = this.owner;
        switch (kind) {
            default: {
                Function2 leadingContent = ListItemSlots.leadingContent;
                BorderShape shapeHolder = (BorderShape) owner;
                String title = (String) content;
                String subtitle = (String) state;
                int intValue = (Integer) p2;
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) p1;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    Modifier modifierCompanion = Modifier2.Companion;
                    Modifier rowModifier = PaddingModifier2.padding(modifierCompanion, 12.0F, 8.0F);
                    androidx.compose.ui.Alignment.Vertical rowCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Alignment2.start, rowCenter, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    StringBuilderUtils.defaults.getClass();
                    // The row, icon box and column are each a layout node with the same setup:
                    // read the hash, scope and modifier first, then create or reuse the node, then
                    // set policy, scope, hash and modifier in that order. Every startReusableNode
                    // is closed by a later endGroup(true).
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 constructor = ComposerNode.CONSTRUCTOR;
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 measurePolicyKey = CacheStore.measurePolicyKey;
                    BundleUtils.set(rowPolicy, composerImpl, measurePolicyKey);
                    Function2 densityKey = CacheStore.LOCAL_MAP;
                    BundleUtils.set(localScope, composerImpl, densityKey);
                    Integer hash = hashCode;
                    Function2 layoutDirectionKey = CacheStore.HASH;
                    BundleUtils.set(hash, composerImpl, layoutDirectionKey);
                    BundleUtils.endNode(composerImpl);
                    Function2 modifierKey = CacheStore.modifierKey;
                    BundleUtils.set(rowApplied, composerImpl, modifierKey);
                    Modifier iconModifier = PaddingUtils.size(modifierCompanion, 40.0F);
                    androidx.compose.ui.layout.MeasurePolicy iconPolicy = RowPolicies.rowPolicy(Alignment2.center, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 6);
                    int iconHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap iconScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(iconPolicy, composerImpl, measurePolicyKey);
                    BundleUtils.set(iconScope, composerImpl, densityKey);
                    NodeHelpers.setCompoundHash(iconHash, composerImpl, layoutDirectionKey, composerImpl);
                    BundleUtils.set(iconApplied, composerImpl, modifierKey);
                    // The leading content is drawn inside the 40-by-40 box that is centred before
                    // the closing endGroup(true).
                    leadingContent.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endNode();
                    Spacers.spacer(composerImpl, PaddingUtils.size(modifierCompanion, 12.0F));
                    // A weight of 1 with fill set to true makes the text column take all the row
                    // width that is left after the icon and spacer.
                    androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = RememberHelper.rememberValue(Alignment2.top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnApplied = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, measurePolicyKey);
                    BundleUtils.set(columnScope, composerImpl, densityKey);
                    NodeHelpers.setCompoundHash(columnHash, composerImpl, layoutDirectionKey, composerImpl);
                    BundleUtils.set(columnApplied, composerImpl, modifierKey);
                    androidx.compose.runtime.CompositionLocal localTheme = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.titleStyle;
                    ComposeRuntime.text(title, null, shapeHolder.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                    // The subtitle is optional. A null subtitle still opens and closes an empty
                    // replace group under its own key, so the slot layout stays consistent when
                    // the subtitle comes and goes.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(-772721282);
                        TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodyMedium;
                        ComposeRuntime.text(subtitle, null, shapeHolder.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-772617897);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.startReplaceGroup(236793701);
                    // The selection indicator goes last in the row, and flag controls its state.
                    BundleUtils.selectionIndicator(this.flag, null, false, null, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    // This closes the outer row node. Together with the column's endGroup above,
                    // it balances the three startReusableNode calls.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
