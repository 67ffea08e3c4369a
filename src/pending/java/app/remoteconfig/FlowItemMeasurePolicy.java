/*
 * Creates measured flow items for a lazy layout. Each index gets its key and content type from the
 * ItemProvider, plus its cached children, and these are bundled with the stored alignment, spacing
 * and constraint settings into a FlowItemData. Child constraints are fixed once in the constructor
 * from the parent constraints and are bounded along one axis only. measureChild ignores its two
 * middle ints and delegates to createItem.
 */
package app.remoteconfig;

import java.util.List;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FlowItemMeasurePolicy extends ModifierNodeElement {
    public final ItemProvider measureArrangement;
    public final boolean reverseLayout;
    public final SubcomposeScope horizontalArrangement;
    public final int maxLinesCount;
    public final int spacing;
    public final HorizontalAlign verticalArrangement;
    public final VerticalAlign crossAxisAlignment;
    public final int lineSpacing;
    public final int itemCount;
    public final long constraints;
    public final ScrollState layoutDirectionSource;
    public final long maxSize;
    public final SubcomposeScope itemSpacing;

    public FlowItemMeasurePolicy(long parentConstraints, boolean z, ItemProvider itemProvider, SubcomposeScope scope, int i, int i2, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, int i3, int i4, long j, ScrollState scrollState) {
        super(4);
        this.reverseLayout = z;
        this.horizontalArrangement = scope;
        this.maxLinesCount = i;
        this.spacing = i2;
        this.verticalArrangement = horizontalAlign;
        this.crossAxisAlignment = verticalAlign;
        this.lineSpacing = i3;
        this.itemCount = i4;
        this.constraints = j;
        this.layoutDirectionSource = scrollState;
        this.measureArrangement = itemProvider;
        this.itemSpacing = scope;
        // When reverseLayout is true, the max width follows the parent and the max height is
        // Integer.MAX_VALUE. When it is false, the width is unbounded and the height follows the
        // parent.
        this.maxSize = ConstraintUtils.createConstraints(0, z ? MathUtils2.getMaxWidth(parentConstraints) : Integer.MAX_VALUE, 0, !z ? MathUtils2.getMaxHeight(parentConstraints) : Integer.MAX_VALUE, 5);
    }

    public final FlowItemData createItem(int i, long j) {
        ItemProvider itemProvider = this.measureArrangement;
        Object key = itemProvider.getKey(i);
        Object type = itemProvider.intervals.getContentType(i);
        List value = getCachedItems(itemSpacing, i, j);
        // The item at index maxLinesCount - 1 gets no trailing spacing. With maxLinesCount 5 and
        // spacing 8, indexes 0 to 3 get 8 and index 4 gets 0.
        int spacingAfter = i == this.maxLinesCount - 1 ? 0 : this.spacing;
        LayoutDirectionKind layoutDirection = this.horizontalArrangement.measureScope.getLayoutDirection();
        // The layout direction and the pinned items are read at creation time, so each item keeps
        // the values current when it was built.
        PinnedItemList pinnedItems = this.layoutDirectionSource.pinnedItems;
        return new FlowItemData(i, value, this.reverseLayout, this.verticalArrangement, this.crossAxisAlignment, layoutDirection, this.lineSpacing, this.itemCount, spacingAfter, this.constraints, key, type, pinnedItems, j);
    }

    @Override
    public final MeasuredItem measureChild(int i, int i2, int i3, long j) {
        return createItem(i, j);
    }
}
