package app.remoteconfig;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public abstract class ProfileScreens {

    public static final void AppHeader(Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1444146395);
        // With no incoming flags at all, this group is skipped unless the composer forces it.
        if (composerImplStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier rowModifier = PaddingModifier2.padding(PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), 4.0f, 0.0f, 2);
            Alignment.Vertical centerVertical = BoundsPresets.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(12.0f), centerVertical, composerImplStartRestartGroup, 48);
            // The compound key hash identifies this node's place in the composition; it is stored
            // on the node.
            int hashCode = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, rowModifier);
            LayoutNodeInfo.COMPANION.getClass();
            // Emits the row's layout node inline, reusing an existing one when not inserting.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(LayoutNodeFactories.CONSTRUCTOR);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImplStartRestartGroup, NodeSetters.policy);
            NodeUpdater.set(localValues, composerImplStartRestartGroup, NodeSetters.localValues);
            NodeUpdater.set(hashCode, composerImplStartRestartGroup, NodeSetters.keyHash);
            // Runs the pending updates before the modifier is set, keeping the setter order shown
            // here.
            NodeUpdater.applyPending(composerImplStartRestartGroup);
            NodeUpdater.set(materializedModifier, composerImplStartRestartGroup, NodeSetters.modifier);
            RemoteConfigComposables2.drawLogoMark(null, 56.0f, null, composerImplStartRestartGroup, 48, 5);
            String appName = StringResources.stringResource(composerImplStartRestartGroup, R.string.app_name);
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            TextStyle bodyStyle = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).typography.body;
            TextComposables.label(appName, null, ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImplStartRestartGroup, 0, 0, 131066);
            // Closes the node opened by startReusableNode; every node open must be matched by an
            // end.
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposableLambdaSwitch(i, 26));
        }
    }

}
