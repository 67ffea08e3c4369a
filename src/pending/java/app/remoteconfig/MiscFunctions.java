/*
 * Maps one argument to a result through the branch chosen by the kind fixed at construction. Each
 * case casts the argument to the type it expects and fails with ClassCastException on any other
 * type. The cases cover popup placement candidates, statement and preference formatting,
 * navigation-entry lookups, handle-based model creation, fade transitions, search-result keys, a
 * vertical gradient drawn near the bottom, and layout or layer invalidation. Kind 28 builds an
 * update label, and any unlisted kind builds a download label.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.ContextWrapper;

import com.belrarix.search.VMSearchData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Pair;

public final class MiscFunctions implements ValueMapper {
    public final int kind;

    public MiscFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                Frame frame = (Frame) obj;
                // Only the low 32 bits of the packed offset are kept as the anchor coordinate, and
                // the size is split the same way below. For example, an anchor of 300 against a
                // size of 800 compares 300 with 400 and picks lowerPlacement.
                int anchorPosition = (int) (frame.layout.anchorOffset() & 4294967295L);
                long size = frame.size;
                // Anchors in the upper half get the lower placement, the rest the upper one.
                Placement placement = anchorPosition < (int) (size & 4294967295L) / 2 ? PlacementRules.lowerPlacement : PlacementRules.upperPlacement;
                // The three fixed candidates come first and the size-dependent one last, and the
                // results keep this order.
                List items = Builders.listOf(new Item[]{PlacementRules.leading, PlacementRules.centered, PlacementRules.trailing, placement});
                Density density = frame.layout;
                // The extent's low 32 bits go to every candidate, together with the layout density
                // and the full packed size.
                int i2 = (int) (frame.extent & 4294967295L);
                ResultList results = new ResultList(items.size());
                int count = items.size();
                while (i < count) {
                    results.add(((Item) items.get(i)).place(density, size, i2));
                    i++;
                }
                return results;
            case 1:
                SqlStatementBinder.apply((SqlStatement) obj);
                return unit;
            case 2:
                SqlStatement statement = (SqlStatement) obj;
                PropertyRef[] properties = SqlStatementBinder.properties;
                statement.set(StatementKeys.clearKey, unit);
                return unit;
            case 3:
                Range range = (Range) obj;
                // The text starts with "[" and ends with ")", and ", " separates the start from
                // the end.
                return RangeFormatter.format(range.start, range.end, "[", ", ", ")");
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                // Calling getClass on the argument, here and in later cases, throws
                // NullPointerException at once when the argument is null.
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined element by element with ", " because String.valueOf would
                // only show an array reference; every other value goes through String.valueOf.
                String valueText = value instanceof byte[] ? ArrayStrings.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                return StringBuilders.appendAll(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", valueText);
            case 5:
                CreationContext creationContext = (CreationContext) obj;
                creationContext.getClass();
                // Cases 5 and 6 both build a handle from the creation context, but only this case
                // checks the context for null first.
                return new HandleViewModel(NavHelpers.createHandle(creationContext));
            case 6:
                CreationContext creationContext2 = (CreationContext) obj;
                return new HandleHolder(NavHelpers.createHandle(creationContext2));
            case 7:
                Context context = (Context) obj;
                context.getClass();
                if (context instanceof ContextWrapper) {
                    // Unwraps exactly one level; a Context that is not a wrapper gives null.
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 8:
                NavEntry navEntry = (NavEntry) obj;
                navEntry.getClass();
                NavGroup parent = navEntry.parent;
                // The parent is returned only when this entry is that parent's start destination.
                // Cases 8 and 9 behave identically.
                if (parent == null || parent.nodes.startId != navEntry.info.id) {
                    return null;
                }
                return parent;
            case 9:
                NavEntry navEntry2 = (NavEntry) obj;
                navEntry2.getClass();
                NavGroup parent2 = navEntry2.parent;
                if (parent2 == null || parent2.nodes.startId != navEntry2.info.id) {
                    return null;
                }
                return parent2;
            case 10:
                NavEntry navEntry3 = (NavEntry) obj;
                navEntry3.getClass();
                return navEntry3.info.id;
            case 11:
                ((CreationContext) obj).getClass();
                // Each call creates a new NavStore; the context is only null-checked.
                return new NavStore();
            case 12:
                NavEntry navEntry4 = (NavEntry) obj;
                navEntry4.getClass();
                // Returns null for an entry that has no parent.
                return navEntry4.parent;
            case 13:
                SourceNode sourceNode = (SourceNode) obj;
                return new NodeAdapter(sourceNode);
            case 14:
                AnimatedScope scope = (AnimatedScope) obj;
                // Cases 14 and 15 return the same pair: a fade-in and a fade-out, each on a tween
                // built with 700 as its first argument.
                return new TransitionPair(FadeSpecs.enter(Builders.tween(700, 0, null, 6), 2), FadeSpecs.exit(Builders.tween(700, 0, null, 6), 2));
            case 15:
                AnimatedScope scope2 = (AnimatedScope) obj;
                return new TransitionPair(FadeSpecs.enter(Builders.tween(700, 0, null, 6), 2), FadeSpecs.exit(Builders.tween(700, 0, null, 6), 2));
            case 16:
                return unit;
            case 17:
                NavEntry navEntry5 = (NavEntry) obj;
                navEntry5.getClass();
                if (navEntry5 instanceof NavGroup) {
                    NodeTable nodeTable = ((NavGroup) navEntry5).nodes;
                    // Only a NavGroup resolves to its start node through its own table; any other
                    // entry yields the null set at the top.
                    obj2 = nodeTable.lookup(nodeTable.startId);
                }
                return obj2;
            case 18:
                return ((StackEntry) obj).payload;
            case 19:
                NavEntry destination = ((StackEntry) ((AnimatedScope) obj).current()).destination;
                destination.getClass();
                Hierarchical hierarchical = (Hierarchical) destination;
                int defaultId = NavEntry.DEFAULT_ID;
                for (Iterator iterator = NavHelpers.hierarchy(hierarchical).iterator(); iterator.hasNext();) {
                    NavEntry ancestor = (NavEntry) iterator.next();
                }
                return null;
            case 20:
                Candidate candidate = (Candidate) obj;
                // Every candidate is accepted.
                return Boolean.TRUE;
            case 21:
                SearchResultItem searchResult = (SearchResultItem) obj;
                searchResult.getClass();
                VMSearchData searchData = searchResult.data;
                // Builds a key from the name, latitude and longitude joined by "|"; for example, a
                // place named Cafe at 12.5, 77.6 gives "Cafe|12.5|77.6".
                return searchData.getName() + "|" + searchData.getLngLat().latitude + "|" + searchData.getLngLat().longitude;
            case 22:
                DrawCache drawCache = (DrawCache) obj;
                drawCache.getClass();
                float floor = 0.0F;
                Pair[] stops = new Pair[3];
                stops[0] = new Pair(Float.valueOf(0.0F), new ColorValue(ColorValue.clear));
                // The stops run from clear at the gradient's start to the base colour at alpha
                // 0.42 at 40 percent of the way, and alpha 0.9 at the end.
                stops[1] = new Pair(Float.valueOf(0.4F), new ColorValue(ColorValue.withAlpha(ColorValue.base, 0.42F)));
                stops[2] = new Pair(Float.valueOf(1.0F), new ColorValue(ColorValue.withAlpha(ColorValue.base, 0.9F)));
                // The gradient starts 136 density-scaled units before the float held in the size's
                // low 32 bits, which is also where it ends. For example, 1000 at density 2 starts
                // at 728, while 200 gives -72, which is clamped to 0 below.
                float startY = Float.intBitsToFloat((int) (drawCache.bounds.size() & 4294967295L)) - drawCache.density() * 136.0F;
                GradientBrush brush = Gradients.vertical(stops, !(startY < 0.0F) ? startY : floor, Float.intBitsToFloat((int) (drawCache.bounds.size() & 4294967295L)), 8);
                return drawCache.onDraw(new DrawCallback(7, new BrushDrawAction(4, brush)));
            case 23:
                Callback callback = ((ClickTarget) obj).onClick;
                // Does nothing when no click callback is set.
                if (callback != null) {
                    callback.invoke();
                    return unit;
                }
                return unit;
            case 24:
                LayoutNode layoutNode = (LayoutNode) obj;
                NodeFactory factory = layoutNode.factory;
                try {
                    // Only an attached node's layer is invalidated, and any failure is passed to
                    // the factory's error handler.
                    if (layoutNode.isAttached()) {
                        layoutNode.invalidateLayer(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    factory.handleError(th);
                    throw null;
                }
            case 25:
                LayerHandle layer = ((LayoutNode) obj).layer;
                // Without a layer there is nothing to invalidate.
                if (layer != null) {
                    ((GraphicsLayer) layer).invalidate();
                    return unit;
                }
                return unit;
            case 26:
                ((Long) obj).getClass();
                return unit;
            case 27:
                ModifierNodeRef nodeRef = (ModifierNodeRef) obj;
                // Detached references skip the update request.
                if (nodeRef.isAttached()) {
                    nodeRef.owner.requestUpdate();
                }
                return unit;
            case 28:
                String version = (String) obj;
                version.getClass();
                // Places the given text after a middle dot. Any unlisted kind falls through to the
                // download label instead.
                return "Update available · " + version;
            default:
                String version2 = (String) obj;
                version2.getClass();
                return "Download " + version2;
        }
    }
}
