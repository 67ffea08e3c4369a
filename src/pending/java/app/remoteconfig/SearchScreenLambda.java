/*
 * Builds the search screen from nested composable lambdas, all served by one class. Kind 2
 * forwards every field to the autocomplete search screen function. Kind 0 draws a full-size themed
 * surface and nests a kind-1 instance. Kind 1 lays out a column holding the app header, the
 * expanded or collapsed slot, a scaffold, and a search column with an optional search field and
 * the search bar. Kinds 0 and 1 skip their body when the composer reports nothing changed.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the search screen: the surface (kind 0), its content (kind 1)
 * and the autocomplete search screen entry (kind 2).
 */
public final class SearchScreenLambda implements Function2 {
    /**
     * invoke switches on this: 0 and 1 have explicit branches, and any other value takes the
     * autocomplete branch.
     */
    public final int kind;
    /**
     * Holds the view model for kind 2 and the outer content lambda for kinds 0 and 1; invoke casts
     * it per kind.
     */
    public final Object viewModel;
    /**
     * Holds a Location for kind 2 and the inner content lambda otherwise.
     */
    public final Object locationOrContent;
    /**
     * Holds the query string for kind 2 and a Context otherwise; kind 1 builds the search-field
     * action from that Context.
     */
    public final Object contextOrQuery;
    public final boolean expanded;
    /**
     * When true, kind 1 leaves out the search field but still draws the search bar.
     */
    public final boolean loading;
    public final Function0 leadingContent;
    public final ActionAction2 onSearch;
    public final Function0 trailingContent;
    public final Function0 bodyContent;
    /**
     * topPadding goes to the expanded content and bottomPadding to the collapsed content.
     */
    public final int topPadding;
    public final int bottomPadding;

    /**
     * Constructor for kind 2, where the three shared object fields hold the view model, Location
     * and query.
     */
    public SearchScreenLambda(VMAutocompleteViewModel model, Location location, String query, boolean expanded, boolean loading, Function0 leadingContent, ActionAction2 onSearch, Function0 trailingContent, Function0 bodyContent, int topPadding,
            int bottomPadding) {
        kind = 2;
        this.viewModel = model;
        this.locationOrContent = location;
        this.contextOrQuery = query;
        this.expanded = expanded;
        this.loading = loading;
        this.leadingContent = leadingContent;
        this.onSearch = onSearch;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier root = Modifier2.INSTANCE;
        Object contextOrQuery = this.contextOrQuery;
        Object locationOrContent = this.locationOrContent;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Function0 outerContent = (Function0) viewModel;
                    Function0 innerContent = (Function0) locationOrContent;
                    Context context = (Context) contextOrQuery;
                    Composer handle = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    // notSkipped is false only when the two low bits equal 2, and the lowest bit
                    // is the forced flag. For example, changed 2 gives notSkipped false and forced
                    // 0, while changed 3 gives true and 1. When shouldExecute answers false, the
                    // group is skipped.
                    boolean notSkipped = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    ComposerHandleImpl impl = (ComposerHandleImpl) handle;
                    if (impl.shouldExecute(notSkipped, forced)) {
                        CompositionLocalKey themeKey = SharedStateKt.LocalContentSpec;
                        // Shape and content color both come from the ThemeValues held by the
                        // LocalContentSpec composition local.
                        ShapeSpec shape = ((ThemeValues) impl.consume(themeKey)).shapes.extraLarge;
                        long contentColor = ColorUtils.colorValue(((ThemeValues) impl.consume(themeKey)).colors);
                        // The surface's content is a kind-1 instance made by the second
                        // constructor, so outerContent, innerContent and context land in its
                        // object fields unchanged.
                        ComposeClock.drawIndicator(PaddingUtils.fillMaxSize(root, 1.0F), shape, contentColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(-1515369408,
                                new SearchScreenLambda(this.expanded, this.topPadding, this.leadingContent, this.trailingContent, this.bottomPadding, this.bodyContent, outerContent, innerContent, this.loading, context,
                                this.onSearch, 1), impl), impl, 12582918, 120);
                    } else {
                        // Skipping to the group end keeps the composer's position in step when the
                        // body does not run.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 outerContent = (Function0) viewModel;
                    Function0 innerContent = (Function0) locationOrContent;
                    Context context = (Context) contextOrQuery;
                    Composer handle = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    boolean notSkipped = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    ComposerHandleImpl impl = (ComposerHandleImpl) handle;
                    if (impl.shouldExecute(notSkipped, forced)) {
                        // ── header Column ────────────────────────────────────────────────
                        Modifier headerMod = PaddingModifier2.padding(ReflectionUtil.withScope(PaddingUtils.fillMaxSize(root, 1.0F), ReflectionUtil.currentScope(impl), true), 16.0F, 24.0F, 16.0F, 16.0F);
                        // This alignment is reused by the regular-header column below.
                        HorizontalAlign columnAlign = BoundsPresets.verticalAlign;
                        // a vertical gap of 16.dp between cells
                        ColumnState colState = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new Logger3(15)), columnAlign, impl, 48);
                        // hash1 is read before the node starts and later set as the node's
                        // composite key hash.
                        int hash1 = Long.hashCode(impl.currentHash);
                        LocalValueMap locals1 = impl.getCompositionLocalMap();
                        Modifier resolvedHeader = ComposedModifierKt.materializeModifier(impl, headerMod);
                        // Each layout node here follows the same steps: start a reusable node,
                        // create it when inserting or reuse it otherwise, then apply measure
                        // policy, composition locals, key hash and modifier through the
                        // ComposeUiNode setters.
                        impl.startReusableNode();
                        boolean inserting = impl.inserting;
                        // The node constructor is fetched once and reused for every node built in
                        // this branch.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.setMeasurePolicy(colState, impl, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.setMeasurePolicy(locals1, impl, setLocalMap);
                        Integer hashValue = hash1;
                        Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.setMeasurePolicy(hashValue, impl, setHashCode);
                        NodeUpdater.endNode(impl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.setMeasurePolicy(resolvedHeader, impl, setModifier);
                        // Screens under 480 dp tall get a compact header: a row with a 40 dp logo
                        // and a small headline. Taller screens get a column with a 56 dp logo and
                        // a medium headline.
                        if (((Configuration) impl.consume(ConfigLocals.LOCAL_CONFIGURATION)).screenHeightDp < 480) {
                            // small header
                            impl.startGroup(1996897596);
                            VerticalAlign rowArr = BoundsPresets.center;
                            // Items in the compact header row sit 12 dp apart.
                            RowState rowState = StyleCache.rememberStyle(new SpacedArrangement(12.0F, true, new Logger3(15)), rowArr, impl, 48);
                            int hash2 = Long.hashCode(impl.currentHash);
                            LocalValueMap locals2 = impl.getCompositionLocalMap();
                            Modifier rowMod = ComposedModifierKt.materializeModifier(impl, root);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.setMeasurePolicy(rowState, impl, setMeasurePolicy);
                            NodeUpdater.setMeasurePolicy(locals2, impl, setLocalMap);
                            StringBuilderUtils.setHashCode(hash2, impl, setHashCode, impl);
                            NodeUpdater.setMeasurePolicy(rowMod, impl, setModifier);

                            // ── logo section ─────────────────────────────────────────────
                            RemoteConfigComposables2.drawLogoMark(null, 40.0F, null, impl, 48, 5);
                            // The title is the app_name string, drawn in the theme's onSurface
                            // color.
                            String title = StringResources.getString(impl, R.string.app_name);
                            CompositionLocalKey themeKey = SharedStateKt.LocalContentSpec;
                            ComposeRuntime.drawText(title, null, ((ThemeValues) impl.consume(themeKey)).colors.onSurface, 0L, null, 0L, null, null, 0L, 0, false,
                                    0, 0, ((ThemeValues) impl.consume(themeKey)).typography.headlineSmall, impl, 0, 0, 131066);
                            // endGroup(true) pairs with startReusableNode for the row, and
                            // endGroup(false) pairs with the startGroup of this branch.
                            impl.endGroup(true);
                            impl.endGroup(false);
                        } else {
                            // regular header
                            impl.startGroup(1997480954);
                            // a vertical gap of 12.dp between cells
                            ColumnState colState2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new Logger3(15)), columnAlign, impl, 48);
                            int hash2 = Long.hashCode(impl.currentHash);
                            LocalValueMap locals2 = impl.getCompositionLocalMap();
                            Modifier colMod = ComposedModifierKt.materializeModifier(impl, root);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.setMeasurePolicy(colState2, impl, setMeasurePolicy);
                            NodeUpdater.setMeasurePolicy(locals2, impl, setLocalMap);
                            StringBuilderUtils.setHashCode(hash2, impl, setHashCode, impl);
                            NodeUpdater.setMeasurePolicy(colMod, impl, setModifier);

                            // ── logo Mark ─────────────────────────────────────────────────
                            RemoteConfigComposables2.drawLogoMark(null, 56.0F, null, impl, 48, 5);
                            String title2 = StringResources.getString(impl, R.string.app_name);
                            CompositionLocalKey themeKey = SharedStateKt.LocalContentSpec;
                            long onSurface2 = ((ThemeValues) impl.consume(themeKey)).colors.onSurface;
                            TextStyleSpec style2 = ((ThemeValues) impl.consume(themeKey)).typography.headlineMedium;
                            // Unlike the compact header, the title here also gets a
                            // TextDecorationSpec(3).
                            ComposeRuntime.drawText(title2, null, onSurface2, 0L, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, style2, impl, 0, 0, 130042);
                            impl.endGroup(true);
                            impl.endGroup(false);
                        }
                        // ── content slot (caller's composable) ───────────────────────
                        boolean expanded = this.expanded;
                        Function0 leadingContent = this.leadingContent;
                        Function0 bodyContent = this.bodyContent;
                        // Each state has its own group: expanded shows the leading and trailing
                        // content with topPadding, and collapsed shows bodyContent with
                        // bottomPadding.
                        if (expanded) {
                            impl.startGroup(1998119895);
                            SearchHelper.showExpandedContent(this.topPadding, leadingContent, this.trailingContent, impl, 0);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1998221792);
                            SearchHelper.showCollapsedContent(bodyContent, this.bottomPadding, impl, 0);
                            impl.endGroup(false);
                        }
                        // The scaffold's content is a SearchContentLambda, which receives both
                        // content lambdas, expanded, leadingContent and bodyContent.
                        ListContainer.drawScaffold(null, null,
                                ComposableLambdas.composableLambda(-1641133266, new SearchContentLambda(outerContent, expanded, leadingContent, bodyContent, innerContent), impl),
                                impl, 390);

                        // ── search bar ───────────────────────────────────────────────────
                        Modifier barModifier = PaddingUtils.fillMaxSize(root, 1.0F);
                        // The search column fills the available size.
                        ColumnState searchColumn = ColumnKt.columnMeasurePolicy(Alignment2.top, BoundsPresets.centerVertical, impl, 0);
                        int hash3 = Long.hashCode(impl.currentHash);
                        LocalValueMap locals3 = impl.getCompositionLocalMap();
                        Modifier searchBarModifier = ComposedModifierKt.materializeModifier(impl, barModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.setMeasurePolicy(searchColumn, impl, setMeasurePolicy);
                        NodeUpdater.setMeasurePolicy(locals3, impl, setLocalMap);
                        StringBuilderUtils.setHashCode(hash3, impl, setHashCode, impl);
                        NodeUpdater.setMeasurePolicy(searchBarModifier, impl, setModifier);
                        boolean loading = this.loading;
                        SlotMarker empty = Composer.Companion.getEmpty();
                        // While loading, an empty group with its own key takes the field's place,
                        // so group structure stays consistent between the two states.
                        if (!loading) {
                            impl.startGroup(1863916445);
                            // The ContextAction is remembered and rebuilt only when context
                            // changes or nothing is stored yet, which shows up as the Composer
                            // empty marker.
                            boolean changedCtx = impl.changed(context);
                            Object current = impl.rememberedValue();
                            if (changedCtx || current == empty) {
                                current = new ContextAction(context, 3);
                                impl.updateRememberedValue(current);
                            }
                            SearchHelper.showSearchField(null, false, null, (ActionAction2) current, impl, 0, 7);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1865132110);
                            impl.endGroup(false);
                        }
                        ActionAction2 onSearch = this.onSearch;
                        // onSearch is wrapped in a kind-9 ValueCallback2, which is rebuilt only
                        // when the lambda changes or no value is remembered.
                        boolean changedBar = impl.changedLambda(onSearch);
                        Object prev = impl.rememberedValue();
                        if (changedBar || prev == empty) {
                            prev = new ValueCallback2(9, onSearch);
                            impl.updateRememberedValue(prev);
                        }
                        ListContainer.showSearchBar((ActionAction2) prev, PaddingUtils.paddingAll(PaddingUtils.fillMaxSize(root, 1.0F), 3), null, impl, 48, 4);
                        // These two calls close the search column node and then the outer column
                        // node, in reverse order of their starts.
                        impl.endGroup(true);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The shared fields are cast back to the view model, Location and query, and
                    // every field is forwarded with the raw change flags.
                    VMAutocompleteViewModel model = (VMAutocompleteViewModel) viewModel;
                    Location location = (Location) locationOrContent;
                    String query = (String) contextOrQuery;
                    Composer handle = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    return VMAutocompleteSearchScreenKt.VMAutocompleteSearchScreenOverload(model, location, query, this.expanded, this.loading, this.leadingContent, this.onSearch, this.trailingContent,
                            this.bodyContent, this.topPadding, this.bottomPadding, handle, changedFlags);
                }
        }
    }

    /**
     * Constructor for kinds 0 and 1: outerContent, innerContent and context fill viewModel,
     * locationOrContent and contextOrQuery.
     */
    public SearchScreenLambda(boolean expanded, int topPadding, Function0 leadingContent, Function0 trailingContent, int bottomPadding, Function0 bodyContent, Function0 outerContent, Function0 innerContent, boolean loading, Context context,
            ActionAction2 onSearch, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.topPadding = topPadding;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomPadding = bottomPadding;
        this.bodyContent = bodyContent;
        this.viewModel = outerContent;
        this.locationOrContent = innerContent;
        this.loading = loading;
        this.contextOrQuery = context;
        this.onSearch = onSearch;
    }
}
