package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stand-in for an invented name: the same runtime helpers as IntUtils (updateChangedFlags and the
 * composable-lambda factory) under the names this group of callers uses; hands on to IntUtils. Also
 * a layout node's first two value setters (measure policy, then the composition locals) under
 * several names, through BundleUtils. R8 also merged Kotlin's {@code compareValues} (a null-safe
 * comparison of two Comparables) into the name.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * The settings screen's scaffold (SettingsComposables.NavigationSettingsScreen), handed on to the
     * app's SettingsScaffold; the two null slots it is passed are left out.
     */
    public static void settingsScaffold(String title, kotlin.jvm.functions.Function0 onBack, String backLabel, Object unused,
            kotlin.jvm.functions.Function0 onTitleTap, Object unused2, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        SettingsScaffold.scaffold(title, onBack, backLabel, onTitleTap, content, composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** R8's letter for {@link #updateChangedFlags}. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updatedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int display(int flags) {
        return updateChangedFlags(flags);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return IntUtils.composableLambda(key, block, composer);
    }

    public static void setNodeProperties(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer same,
            CompositionLocalMap locals) {
        BundleUtils.set(policy, composer, node.getSetMeasurePolicy());
        BundleUtils.set(locals, composer, node.getSetResolvedCompositionLocals());
    }

    public static void applyPolicyAndLocals(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy,
            Composer same, CompositionLocalMap locals) {
        setNodeProperties(node, composer, policy, same, locals);
    }

    public static void applyMeasurePolicy(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy,
            Composer same, CompositionLocalMap locals) {
        setNodeProperties(node, composer, policy, same, locals);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** A StateFlow collected as State with the default context and policy (vms MainMapScreen, SettingsComposables). */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, null, composer, 0, 3);
    }
}
